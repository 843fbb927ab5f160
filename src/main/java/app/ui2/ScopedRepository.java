package app.ui2;

import coroutine.Scope;

public abstract class ScopedRepository {
    public Scope scope;

    public final void setScope(Scope scope) {
        this.scope = scope;
    }

    /**
     * Called from ScopedViewModel's constructor; scope stays null until then.
     */
    public final void bindScope(Scope viewModelScope) {
        setScope(viewModelScope);
    }
}
