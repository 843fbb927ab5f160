/*
 * Observes the view model's color LiveData, logs each ARGB value as hex, and pushes it onto the
 * gradient seek bar.
 */
package kg.stark.designertools.ui.colorpicker;

import android.util.Log;

import app.ui.binding.SettingsFormBinding;

import kg.stark.designertools.colorwheel.gradientseekbar.GradientSeekBar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import seekbar.GradientSeekBarUtils;

import app.storage.ColorHelper;

public final class ArgbObserver extends Lambda implements Function1 {
    public final SettingsFormBinding binding;

    public ArgbObserver(SettingsFormBinding binding) {
        super(1);
        this.binding = binding;
    }

    public final void applyArgb(Integer argb) {
        ColorHelper helper = ColorHelper.INSTANCE;
        // A null value from LiveData throws here, before anything is logged or applied.
        Intrinsics.checkNotNull(argb);
        Log.d("ColorPickerFragment", "setupObservers: argb:" + helper.toHexRgb(argb));
        // The bar is written only when the value differs, so it is left untouched when the
        // observed color already matches. For example, this happens when the color was set on the
        // view model from the bar in the first place.
        if (this.binding.gradientSeekBar.getArgb() != argb) {
            GradientSeekBar seekBar = this.binding.gradientSeekBar;
            Intrinsics.checkNotNullExpressionValue(seekBar, "alphaSeekBar");
            GradientSeekBarUtils.setArgb(seekBar, argb);
        }

    }

    @Override
    public Object invoke(Object p1) {
        this.applyArgb((Integer) p1);
        return Unit.INSTANCE;
    }
}
