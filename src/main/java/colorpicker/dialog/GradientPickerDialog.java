/*
 * Builds the gradient picker dialog: a GradientPickerDialogBuilder is made for the context, the
 * caller's init function configures it, and the dialog it creates is returned.
 */
package colorpicker.dialog;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public abstract class GradientPickerDialog {



    public static final androidx.appcompat.app.AlertDialog create(Context context, Function1<? super GradientPickerDialogBuilder, Unit> init) {
        Intrinsics.checkNotNullParameter(init, "init");
        //finally create
        GradientPickerDialogBuilder builder = new GradientPickerDialogBuilder(context);
        //invoke builder
        init.invoke(builder);
        // Null when context is null, as the builder's create returns.
        return builder.create();
    }

}
