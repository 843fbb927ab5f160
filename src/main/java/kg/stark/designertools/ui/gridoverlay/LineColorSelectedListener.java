/*
 * Writes the line colour the user confirms in the picker to the fragment's view model.
 */
package kg.stark.designertools.ui.gridoverlay;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Selection callback of the line color picker. The chosen int goes to setLineColor with no range
 * check.
 */
public final class LineColorSelectedListener extends Lambda implements Function1 {
    public final GridOverlayFragment fragment;

    public Object invoke(Object p1) {
        // The argument is cast to Number and unboxed, so null or another type throws.
        this.onLineColorSelected(((Number) p1).intValue());
        return Unit.INSTANCE;
    }

    public LineColorSelectedListener(GridOverlayFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    public final void onLineColorSelected(int color) {
        fragment.getViewModel().setLineColor(color);
    }
}
