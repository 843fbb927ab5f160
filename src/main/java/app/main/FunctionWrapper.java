/*
 * Adapts a no-argument function into a splash-screen keep-on-screen condition: shouldKeepOnScreen
 * invokes the function and unboxes its result as a boolean. Equality and the hash code delegate to
 * the wrapped function, so two wrappers around the same function compare equal.
 */
package app.main;

import ce.Function;
import kotlin.jvm.functions.Function0;
import pe.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import app.navigation.SplashScreen;

public final class FunctionWrapper implements SplashScreen.KeepOnScreenCondition, FunctionAdapter {
    public final Function0 function;

    public FunctionWrapper(Function0 function) {
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override
    public final Function getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final boolean shouldKeepOnScreen() {
        // Throws ClassCastException if the function returns something other than a Boolean, and
        // NullPointerException if it returns null.
        return (Boolean) this.function.invoke();
    }

    @Override
    public final boolean equals(Object other) {
        boolean result;
        // Any object that implements both interfaces can match, not only a FunctionWrapper, as
        // long as its delegate equals this one's.
        if (other instanceof SplashScreen.KeepOnScreenCondition && other instanceof FunctionAdapter) {
            result = Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
        } else {
            result = false;
        }

        return result;
    }

    @Override
    public final int hashCode() {
        return this.getFunctionDelegate().hashCode();
    }
}
