/*
 * Writes a fixed keyline colour back to the view model when the picker is cancelled, and takes no
 * argument from the dialog.
 */
package kg.stark.designertools.ui.gridoverlay;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Cancel callback that restores the keyline color picker's starting value. That value was already
 * replaced by the fallback if it was zero.
 */
public final class KeylineColorResetAction extends Lambda implements Function0 {
    public final GridOverlayFragment fragment;
    /**
     * Set once in the constructor, so the same value is written however many live changes came
     * before the cancel.
     */
    public final int initialColor;

    public KeylineColorResetAction(GridOverlayFragment fragment, int initialColor) {
        super(0);
        this.fragment = fragment;
        this.initialColor = initialColor;
    }

    public Object invoke() {
        this.resetKeylineColor();
        return Unit.INSTANCE;
    }

    public final void resetKeylineColor() {
        fragment.getViewModel().setKeylineColor(initialColor);
    }
}
