package app.ui;

import coroutines.DispatcherProvider;
import coroutines.TaskDispatcher;

public abstract class ScopesKt {
    /**
     * Both scopes are created once at class load from the same background() call.
     */
    public static final TaskDispatcher defaultScope = DispatcherProvider.background();
    public static final TaskDispatcher ioScope = DispatcherProvider.background();

    public static final TaskDispatcher getDefaultScope() {
        return defaultScope;
    }

    public static final TaskDispatcher getIoScope() {
        return ioScope;
    }
}
