/*
 * Reflects each Boolean it receives onto the grid switch; in GridOverlayFragment it follows
 * serviceActiveLive. invoke casts the value and forwards it to syncSwitch.
 */
package kg.stark.designertools.ui.gridoverlay;

import androidx.appcompat.widget.SwitchCompat;

import app.ui.binding.GridSettingsBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SwitchObserver extends Lambda implements Function1 {
    public final GridSettingsBinding binding;

    public SwitchObserver(GridSettingsBinding binding) {
        super(1);
        this.binding = binding;
    }

    public Object invoke(Object p1) {
        this.syncSwitch((Boolean) p1);
        return Unit.INSTANCE;
    }


    public final void syncSwitch(Boolean enabled) {
        SwitchCompat switchCompat = binding.switchGrid;
        Intrinsics.checkNotNull(enabled);
        // When the state actually changes, setting the switch here also notifies its
        // OnCheckedChangeListener, just as a user tap does.
        switchCompat.setChecked(enabled);
    }
}
