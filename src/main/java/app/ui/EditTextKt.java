/*
 * Puts the cursor after the last character, but only when the field has focus; an unfocused field
 * keeps its selection.
 */
package app.ui;

import android.widget.EditText;

import kotlin.jvm.internal.Intrinsics;

public abstract class EditTextKt {
    public static final void moveCursorToEnd(EditText $this$moveCursorToEnd) {
        Intrinsics.checkNotNullParameter($this$moveCursorToEnd, "<this>");
        if ($this$moveCursorToEnd.isFocused()) {
            $this$moveCursorToEnd.setSelection($this$moveCursorToEnd.length());
        }
    }
}
