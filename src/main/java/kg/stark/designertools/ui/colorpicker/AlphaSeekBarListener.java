/*
 * Listens to the alpha seek bar and passes each change on to
 * ColorPickerFragment.updateFromAlphaSeekBar through its static forwarder. Each change arrives as
 * an offset and a color, and the bar's current alpha is read from the bar itself.
 */
package kg.stark.designertools.ui.colorpicker;

import kg.stark.designertools.colorwheel.gradientseekbar.GradientSeekBar;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import seekbar.GradientSeekBarUtils;

public final class AlphaSeekBarListener extends Lambda implements Function2 {
    public final GradientSeekBar seekBar;
    public final ColorPickerFragment fragment;

    public AlphaSeekBarListener(GradientSeekBar seekBar, ColorPickerFragment fragment) {
        super(2);
        this.seekBar = seekBar;
        this.fragment = fragment;
    }

    public final void onAlphaChanged(float offset, int color) {
        // Alpha is taken from the bar at the moment of the call, since the callback arguments
        // carry only offset and color.
        int alpha = GradientSeekBarUtils.getAlpha(this.seekBar);
        ColorPickerFragment.forwardAlphaSeekBarUpdate(this.fragment, offset, color, alpha);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        this.onAlphaChanged(((Number) p1).floatValue(), ((Number) p2).intValue());
        return Unit.INSTANCE;
    }
}
