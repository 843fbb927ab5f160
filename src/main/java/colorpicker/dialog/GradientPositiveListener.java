/*
 * Handles the gradient dialog's positive button by forwarding to
 * GradientPickerDialogBuilder.onPositiveClick, which passes the bar's ARGB to onColorSelected if
 * set.
 */
package colorpicker.dialog;

import android.content.DialogInterface;

public final class GradientPositiveListener implements DialogInterface.OnClickListener {
    public final GradientPickerDialogBuilder builder;

    public GradientPositiveListener(GradientPickerDialogBuilder builder) {
        this.builder = builder;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        GradientPickerDialogBuilder.onPositiveClick(this.builder, dialogInterface, i);
    }
}
