/*
 * Repository base holding a coroutine scope that ScopedViewModel supplies through bindScope in its
 * constructor; the scope stays null until that happens.
 */
package app.ui2;

import kotlinx.coroutines.CoroutineScope;

public abstract class ScopedRepository {
    public CoroutineScope scope;

    public final void setScope(CoroutineScope scope) {
        this.scope = scope;
    }

    public final void bindScope(CoroutineScope viewModelScope) {
        setScope(viewModelScope);
    }
}
