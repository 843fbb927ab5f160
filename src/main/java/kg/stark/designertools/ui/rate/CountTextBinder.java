/*
 * Adapts a one-argument callback so that each Integer it receives is applied to the submit
 * button's label.
 */
package kg.stark.designertools.ui.rate;

import app.ui.binding.RatingFormBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CountTextBinder extends Lambda implements Function1 {
    public final RatingFormBinding binding;

    public CountTextBinder(RatingFormBinding binding) {
        super(1);
        this.binding = binding;
    }

    @Override
    public Object invoke(Object o) {
        updateCount((Integer) o);
        return Unit.INSTANCE;
    }

    public final void updateCount(Integer it) {
        // setText with an int treats the value as a string resource id rather than as text to
        // show, and a null Integer would throw when unboxed.
        this.binding.submitButton.setText(it.intValue());
    }
}
