/*
 * Handles the single-color dialog's positive button by forwarding to
 * ColorPickerDialogBuilder.onPositiveClick, so onColorSelected gets the wheel's RGB.
 */
package colorpicker.dialog;

import android.content.DialogInterface;

public final class PositiveClickListener implements DialogInterface.OnClickListener {
    public final ColorPickerDialogBuilder builder;

    public PositiveClickListener(ColorPickerDialogBuilder builder) {
        this.builder = builder;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        ColorPickerDialogBuilder.onPositiveClick(this.builder, dialogInterface, i);
    }
}
