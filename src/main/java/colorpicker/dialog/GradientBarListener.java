/*
 * Two-argument GradientSeekBar callback for the gradient builder. invoke unboxes a float and an
 * int, and onColorChanged adds the bar's current alpha before calling
 * GradientPickerDialogBuilder.onColorWheelChanged. That call leads to updateFromWheel, which
 * notifies onColorChanged and recolors the preview.
 */
package colorpicker.dialog;

import kg.stark.designertools.colorwheel.gradientseekbar.GradientSeekBar;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import seekbar.GradientSeekBarUtils;

public final class GradientBarListener extends Lambda implements Function2 {
    public final GradientSeekBar bar;
    public final GradientPickerDialogBuilder builder;

    public GradientBarListener(GradientSeekBar seekBar, GradientPickerDialogBuilder builder) {
        super(2);
        this.bar = seekBar;
        this.builder = builder;
    }

    public final void onColorChanged(float h, int g) {
        // The alpha is read from the bar each time a change arrives, not cached.
        int color = GradientSeekBarUtils.getAlpha(this.bar);
        GradientPickerDialogBuilder.onColorWheelChanged(this.builder,h, g, color);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        this.onColorChanged(((Number) obj).floatValue(), ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
