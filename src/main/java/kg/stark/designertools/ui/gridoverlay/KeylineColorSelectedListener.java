/*
 * Writes the keyline colour the user confirms in the picker to the fragment's view model.
 */
package kg.stark.designertools.ui.gridoverlay;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Selection callback of the keyline color picker. The chosen int goes to setKeylineColor without
 * any range check.
 */
public final class KeylineColorSelectedListener extends Lambda implements Function1 {
    public final GridOverlayFragment fragment;

    public KeylineColorSelectedListener(GridOverlayFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    public Object invoke(Object p1) {
        // The argument must be a non-null Number; anything else throws on the cast or the
        // unboxing.
        this.onKeylineColorSelected(((Number) p1).intValue());
        return Unit.INSTANCE;
    }

    public final void onKeylineColorSelected(int color) {
        fragment.getViewModel().setKeylineColor(color);
    }
}
