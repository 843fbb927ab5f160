/*
 * Keeps the row-size controls in step with a stream of Integer values. invoke casts each value and
 * passes it to syncRowSlider. A null value throws at checkNotNull before any widget is touched.
 */
package kg.stark.designertools.ui.gridoverlay;

import app.ui.binding.GridSettingsBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Mirrors rowSizeLive into the secondary slider and, while checkBoxPrimary is checked, into the
 * preview's row size.
 */
public final class RowSliderObserver extends Lambda implements Function1 {
    public final GridSettingsBinding binding;

    public RowSliderObserver(GridSettingsBinding binding) {
        super(1);
        this.binding = binding;
    }

    public Object invoke(Object p1) {
        this.syncRowSlider((Integer) p1);
        return Unit.INSTANCE;
    }

    public final void syncRowSlider(Integer rows) {
        Intrinsics.checkNotNull(rows);
        int value = rows.intValue();

        // The float slider value is compared with the widened int. An equal value is not written
        // back, so the slider's change listener is not fired again. Values outside the slider's
        // range or step are rejected by the Material Slider.
        if (binding.sliderSecondary.getValue() != value) {
            binding.sliderSecondary.setValue(value);
        }

        // Unchecked, the preview keeps the 8-row default that updateGridState set.
        if (binding.checkBoxPrimary.isChecked()) {
            binding.gridPreview.setRowSize(value);
        }
    }
}
