/*
 * Injects each tile at creation, then lets LocaleTileService run its own setup.
 */
package tile;

import app.di.ServiceC;
import app.ui2.LocaleTileService;
import dagger.hilt.android.internal.managers.ServiceComponentManager;

/**
 * Hilt's base for the quick-settings tiles: the tile's members are injected before it starts.
 */
public abstract class InjectedTileService extends LocaleTileService {
    @Override
    public void onCreate() {
        // Runs before super.onCreate, so the injected fields are already set when the base class
        // sets up.
        inject((ServiceC) new ServiceComponentManager(this).generatedComponent());
        super.onCreate();
    }

    protected abstract void inject(ServiceC component);
}
