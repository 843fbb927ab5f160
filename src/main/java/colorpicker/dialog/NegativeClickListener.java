/*
 * Handles the single-color dialog's negative button by forwarding to
 * ColorPickerDialogBuilder.onNegativeClick, so onCancel runs if set.
 */
package colorpicker.dialog;

import android.content.DialogInterface;

public final class NegativeClickListener implements DialogInterface.OnClickListener {
    public final ColorPickerDialogBuilder builder;

    public NegativeClickListener(ColorPickerDialogBuilder builder) {
        this.builder = builder;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        ColorPickerDialogBuilder.onNegativeClick(this.builder, dialogInterface, i);
    }
}
