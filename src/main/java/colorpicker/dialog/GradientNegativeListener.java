/*
 * Handles the gradient dialog's negative button by forwarding to
 * GradientPickerDialogBuilder.onNegativeClick, which runs the builder's onCancel if set.
 */
package colorpicker.dialog;

import android.content.DialogInterface;

public final class GradientNegativeListener implements DialogInterface.OnClickListener {
    public final GradientPickerDialogBuilder builder;

    public GradientNegativeListener(GradientPickerDialogBuilder builder) {
        this.builder = builder;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        GradientPickerDialogBuilder.onNegativeClick(this.builder, dialogInterface, i);
    }
}
