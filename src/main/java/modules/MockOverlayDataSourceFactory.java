/*
 * Delegates with the context alone and returns the StorageUtils, throwing NullPointerException if
 * the module ever returns null.
 */
package modules;

import android.content.Context;
import app.storage.StorageUtils;

import dagger.internal.Preconditions;

/**
 * Makes the StorageUtils binding through AppModule.provideMockOverlayDataSource.
 */
public final class MockOverlayDataSourceFactory {
    public static StorageUtils provide(AppModule module, Context context) {
        return Preconditions.checkNotNullFromProvides(module.provideMockOverlayDataSource(context));
    }
}
