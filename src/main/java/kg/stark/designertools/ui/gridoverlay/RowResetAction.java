package kg.stark.designertools.ui.gridoverlay;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Cancel callback that restores the row picker's starting value. That value was already replaced
 * by the fallback if it was zero.
 */
public final class RowResetAction extends Lambda implements Function0 {
    public final GridOverlayFragment fragment;
    public final int initialRow;

    public RowResetAction(GridOverlayFragment fragment, int initialRow) {
        super(0);
        this.fragment = fragment;
        this.initialRow = initialRow;
    }

    public Object invoke() {
        this.resetRow();
        return Unit.INSTANCE;
    }

    public final void resetRow() {
        fragment.getViewModel().setRows(initialRow);
    }
}
