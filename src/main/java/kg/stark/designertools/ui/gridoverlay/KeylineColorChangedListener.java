/*
 * Passes every intermediate colour from the keyline picker straight to the view model, with one
 * write per change.
 */
package kg.stark.designertools.ui.gridoverlay;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Live-change callback of the keyline color picker. Each intermediate value is written, so cancel
 * has to restore the initial one.
 */
public final class KeylineColorChangedListener extends Lambda implements Function1 {
    public final GridOverlayFragment fragment;

    public KeylineColorChangedListener(GridOverlayFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    public Object invoke(Object p1) {
        // The argument is cast to Number and unboxed, so a null or non-number argument throws.
        this.onKeylineColorChanged(((Number) p1).intValue());
        return Unit.INSTANCE;
    }

    public final void onKeylineColorChanged(int color) {
        fragment.getViewModel().setKeylineColor(color);
    }
}
