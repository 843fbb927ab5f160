package kg.stark.designertools.ui.gridoverlay;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Selection callback of the column picker. The chosen int goes to setStrokeWidth without any range
 * check.
 */
public final class ColumnChangeListener extends Lambda implements Function1 {
    public final GridOverlayFragment fragment;

    public Object invoke(Object p1) {
        this.onColumnChanged(((Number) p1).intValue());
        return Unit.INSTANCE;
    }

    public ColumnChangeListener(GridOverlayFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    public final void onColumnChanged(int column) {
        fragment.getViewModel().setStrokeWidth(column);
    }
}
