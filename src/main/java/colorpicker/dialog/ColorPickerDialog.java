/*
 * Builds the single-color picker dialog: a new ColorPickerDialogBuilder is made for the context,
 * the caller's init function configures it, and the dialog that builder creates is returned.
 */
package colorpicker.dialog;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public abstract class ColorPickerDialog {


    public final static androidx.appcompat.app.AlertDialog create(Context context, Function1<? super ColorPickerDialogBuilder, Unit> init) {
        Intrinsics.checkNotNullParameter(init, "init");
        //initialize and return the constructed dialog built with the builder
        ColorPickerDialogBuilder builder = new ColorPickerDialogBuilder(context);
        init.invoke(builder);
        // Returns null when context is null, because the builder's create does.
        return builder.create();
    }


}
