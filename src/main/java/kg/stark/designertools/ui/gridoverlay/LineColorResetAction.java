/*
 * Restores a fixed line colour in the view model when the picker is cancelled, ignoring anything
 * from the dialog.
 */
package kg.stark.designertools.ui.gridoverlay;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Cancel callback that restores the line color picker's starting value. That value was already
 * replaced by the fallback if it was zero.
 */
public final class LineColorResetAction extends Lambda implements Function0 {
    public final GridOverlayFragment fragment;

    /**
     * Fixed in the constructor, so a cancel always writes this value, whatever the live changes
     * set in between.
     */
    public final int initialColor;

    public Object invoke() {
        this.resetLineColor();
        return Unit.INSTANCE;
    }

    public LineColorResetAction(GridOverlayFragment fragment, int initialColor) {
        super(0);
        this.fragment = fragment;
        this.initialColor = initialColor;
    }

    public final void resetLineColor() {
        fragment.getViewModel().setLineColor(initialColor);
    }
}
