/*
 * Cleanup holder attached to each keyed view model. closeAll clears ActivityRetainedRegistry, sets
 * open, and then walks the closeables set, so it returns normally only when that set is empty.
 */
package app.viewmodel;

import helpers.ClosableHandler;
import registry.ActivityRetainedRegistry;
import retained.Releasable;
import retained.RetainedScope;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class ViewModelCleanup implements RetainedScope, Releasable {
    public final Set closeables = new HashSet();
    public boolean open = false;

    public void closeAll() {
        ActivityRetainedRegistry.clear();
        this.open = true;
        Iterator it = this.closeables.iterator();
        // Any registered entry ends the call with a NullPointerException.
        if (it.hasNext()) {
            ClosableHandler.close(it.next());
            throw null;
        }
    }
}
