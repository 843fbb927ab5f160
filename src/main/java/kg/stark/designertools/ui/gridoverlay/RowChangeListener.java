package kg.stark.designertools.ui.gridoverlay;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Selection callback of the row picker. The chosen int goes to setRows without any range check.
 */
public final class RowChangeListener extends Lambda implements Function1 {
    public final GridOverlayFragment fragment;

    public RowChangeListener(GridOverlayFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    public Object invoke(Object p1) {
        this.onRowChanged(((Number) p1).intValue());
        return Unit.INSTANCE;
    }

    public final void onRowChanged(int row) {
        fragment.getViewModel().setRows(row);
    }
}
