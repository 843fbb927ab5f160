package kg.stark.designertools.ui.mockoverlay.apps;

import androidx.lifecycle.Observer;

import ce.Function;

import oe.Function1;

import pe.FunctionAdapter;
import pe.Intrinsics;

// Adapts a Kotlin function to a LiveData observer
public final class FunctionObserver implements Observer, FunctionAdapter {

    public final Function1 function;

    public FunctionObserver(Function1 function) {
        super();
        Intrinsics.f(function, "function");
        this.function = function;
    }

    @Override
    public final Function a() {
        return this.function;
    }

    @Override
    public final void b(Object value) {
        this.function.invoke(value);
    }

    /**
     * Two wrappers are equal when they wrap equal functions, so the same function wrapped twice
     * counts as the same observer.
     */
    @Override
    public final boolean equals(Object other) {
        boolean result;
        if (other instanceof Observer && other instanceof FunctionAdapter) {
            result = Intrinsics.a(this.a(), ((FunctionAdapter)other).a());
        } else {
            result = false;
        }

        return result;
    }

    /**
     * Hashes the wrapped function so the hash stays consistent with equals.
     */
    @Override
    public final int hashCode() {
        return this.a().hashCode();
    }
}
