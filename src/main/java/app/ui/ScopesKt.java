/*
 * Exposes the kotlinx.coroutines Default and IO dispatchers as shared static fields, with getters
 * for Java callers.
 */
package app.ui;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public abstract class ScopesKt {
    /**
     * Both dispatchers are looked up once at class load.
     */
    public static final CoroutineDispatcher defaultScope = Dispatchers.getDefault();
    public static final CoroutineDispatcher ioScope = Dispatchers.getIO();

    public static final CoroutineDispatcher getDefaultScope() {
        return defaultScope;
    }

    public static final CoroutineDispatcher getIoScope() {
        return ioScope;
    }
}
