/*
 * Adapts a Kotlin one-argument function into a callback that writes a picked ARGB color onto the
 * form's gradient seek bar. ColorPickerDialogConfigurer installs it as the dialog's selection
 * handler.
 */
package kg.stark.designertools.ui.colorpicker;

import app.ui.binding.SettingsFormBinding;

import kg.stark.designertools.colorwheel.gradientseekbar.GradientSeekBar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import seekbar.GradientSeekBarUtils;

public final class AlphaSeekBarBinder extends Lambda implements Function1 {
    public final SettingsFormBinding binding;

    public AlphaSeekBarBinder(SettingsFormBinding binding) {
        super(1);
        this.binding = binding;
    }

    public final void applyArgb(int argb) {
        GradientSeekBar seekBar = this.binding.gradientSeekBar;
        Intrinsics.checkNotNullExpressionValue(seekBar, "alphaSeekBar");
        GradientSeekBarUtils.setArgb(seekBar, argb);
    }

    @Override
    public Object invoke(Object p1) {
        // The boxed argument is read through Number, so any numeric box is accepted. A null
        // argument throws here.
        this.applyArgb(((Number) p1).intValue());
        return Unit.INSTANCE;
    }
}
