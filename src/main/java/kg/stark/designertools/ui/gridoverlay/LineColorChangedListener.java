/*
 * Forwards each colour the line picker reports while it is still open to the view model's line
 * colour.
 */
package kg.stark.designertools.ui.gridoverlay;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Live-change callback of the line color picker. Each intermediate value is written, which is why
 * cancel has to restore the initial one.
 */
public final class LineColorChangedListener extends Lambda implements Function1 {
    public final GridOverlayFragment fragment;

    public Object invoke(Object p1) {
        // A null or non-Number argument throws here, on the cast or the unboxing.
        this.onLineColorChanged(((Number) p1).intValue());
        return Unit.INSTANCE;
    }

    public LineColorChangedListener(GridOverlayFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    public final void onLineColorChanged(int color) {
        fragment.getViewModel().setLineColor(color);
    }
}
