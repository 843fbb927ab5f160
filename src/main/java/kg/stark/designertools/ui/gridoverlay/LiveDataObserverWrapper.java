/*
 * Adapts a Kotlin one-argument function into a LiveData Observer that calls the function with each
 * value it receives. Equality and hash code are delegated to the wrapped function, so two wrappers
 * around the same function count as one observer.
 */
package kg.stark.designertools.ui.gridoverlay;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class LiveDataObserverWrapper implements Observer, FunctionAdapter {
    public final Function1 function;

    public LiveDataObserverWrapper(Function1 function) {
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    public final Function getFunctionDelegate() {
        return this.function;
    }

    public final void onChanged(Object value) {
        function.invoke(value);
    }

    @Override
    public final boolean equals(Object other) {
        // Only an Observer that is also a FunctionAdapter can be equal, and then only when both
        // wrap equal delegates.
        return !(other instanceof Observer) ? false :
                !(other instanceof FunctionAdapter) ? false :
                        Intrinsics.areEqual(this.getFunctionDelegate(),
                                ((FunctionAdapter) other).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        // Consistent with equals, because equal wrappers hold equal delegates.
        return this.getFunctionDelegate().hashCode();
    }
}
