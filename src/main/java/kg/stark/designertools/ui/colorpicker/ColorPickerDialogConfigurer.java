/*
 * Configures the color picker dialog builder from the form. The dialog opens on the seek bar's
 * current ARGB, and a selected color is written back to the same bar through AlphaSeekBarBinder,
 * so the bar is both the source and the target of the dialog.
 */
package kg.stark.designertools.ui.colorpicker;

import app.ui.binding.SettingsFormBinding;

import colorpicker.dialog.ColorPickerDialogBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ColorPickerDialogConfigurer extends Lambda implements Function1 {
    public final SettingsFormBinding binding;

    public ColorPickerDialogConfigurer(SettingsFormBinding binding) {
        super(1);
        this.binding = binding;
    }

    public final void configure(ColorPickerDialogBuilder $this$colorPickerDialog) {
        Intrinsics.checkNotNullParameter($this$colorPickerDialog, "$this$colorPickerDialog");
        $this$colorPickerDialog.setInitialColor(this.binding.gradientSeekBar.getArgb());
        $this$colorPickerDialog.setOnColorSelected(new AlphaSeekBarBinder(this.binding));
    }

    @Override
    public Object invoke(Object p1) {
        this.configure((ColorPickerDialogBuilder) p1);
        return Unit.INSTANCE;
    }
}
