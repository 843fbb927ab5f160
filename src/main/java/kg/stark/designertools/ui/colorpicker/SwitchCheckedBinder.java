/*
 * Mirrors the view model's enabled LiveData onto the form's switch.
 */
package kg.stark.designertools.ui.colorpicker;

import androidx.appcompat.widget.SwitchCompat;

import app.ui.binding.SettingsFormBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SwitchCheckedBinder extends Lambda implements Function1 {
    public final SettingsFormBinding binding;

    public SwitchCheckedBinder(SettingsFormBinding binding) {
        super(1);
        this.binding = binding;
    }

    /**
     * The switch is set only when its state differs, so a matching value leaves the switch and its
     * change listener alone. A null value never equals the switch's state, so it always reaches
     * the null check and throws there.
     */
    public final void applyChecked(Boolean checked) {
        boolean shouldUpdate = !Intrinsics.areEqual(this.binding.switchToggle.isChecked(), checked);
        if (shouldUpdate) {
            SwitchCompat switchToggle = this.binding.switchToggle;
            Intrinsics.checkNotNull(checked);
            switchToggle.setChecked(checked);
        }
    }

    @Override
    public Object invoke(Object p1) {
        this.applyChecked((Boolean) p1);
        return Unit.INSTANCE;
    }
}
