/*
 * Keeps the column-size controls in step with a stream of Integer values. invoke casts each value
 * and passes it to syncColumnSlider. A null value throws at checkNotNull before any widget is
 * touched.
 */
package kg.stark.designertools.ui.gridoverlay;

import app.ui.binding.GridSettingsBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Mirrors columnSizeLive into the primary slider and, while checkBoxPrimary is checked, into the
 * preview's column size.
 */
public final class ColumnSliderObserver extends Lambda implements Function1 {
    public final GridSettingsBinding binding;

    public ColumnSliderObserver(GridSettingsBinding binding) {
        super(1);
        this.binding = binding;
    }

    public Object invoke(Object p1) {
        syncColumnSlider((Integer) p1);
        return Unit.INSTANCE;
    }

    public final void syncColumnSlider(Integer columns) {
        Intrinsics.checkNotNull(columns);
        int value = columns;

        // The slider holds a float, so the int is widened for the comparison. An equal value is
        // not written back, which keeps the slider's own change listener from firing again. The
        // Material Slider rejects values outside its range or off its step size.
        if (binding.sliderPrimary.getValue() != value) {
            binding.sliderPrimary.setValue(value);
        }

        // Unchecked, the preview keeps the size updateGridState last gave it, which is 8 while
        // custom size is off.
        if (binding.checkBoxPrimary.isChecked()) {
            binding.gridPreview.setColumnSize(value);
        }
    }
}
