package kg.stark.designertools.ui.gridoverlay;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Cancel callback that restores the column picker's starting value. That value was already
 * replaced by the fallback if it was zero.
 */
public final class ColumnResetAction extends Lambda implements Function0 {
    public final GridOverlayFragment fragment;

    public final int initialColumn;

    public Object invoke() {
        this.resetColumn();
        return Unit.INSTANCE;
    }

    public ColumnResetAction(GridOverlayFragment fragment, int initialColumn) {
        super(0);
        this.fragment = fragment;
        this.initialColumn = initialColumn;
    }

    public final void resetColumn() {
        fragment.getViewModel().setStrokeWidth(initialColumn);
    }
}
