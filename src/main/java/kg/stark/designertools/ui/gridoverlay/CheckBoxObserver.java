/*
 * Copies each Boolean it receives onto the secondary check box of the grid settings view. invoke
 * casts the value, calls syncCheckBox and returns Unit, so the class works as a one-argument
 * Kotlin function.
 */
package kg.stark.designertools.ui.gridoverlay;

import com.google.android.material.checkbox.MaterialCheckBox;

import app.ui.binding.GridSettingsBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CheckBoxObserver extends Lambda implements Function1 {
    public final GridSettingsBinding binding;

    public Object invoke(Object p1) {
        this.syncCheckBox((Boolean) p1);
        return Unit.INSTANCE;
    }

    public CheckBoxObserver(GridSettingsBinding binding) {
        super(1);
        this.binding = binding;
    }

    public final void syncCheckBox(Boolean s) {
        MaterialCheckBox checkBox = binding.checkBoxSecondary;
        // A null value throws here, before setChecked is reached.
        Intrinsics.checkNotNull(s);
        checkBox.setChecked(s);
    }
}
