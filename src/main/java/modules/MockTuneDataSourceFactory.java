/*
 * Calls the module with the context. The result goes through Dagger's not-null check, which throws
 * NullPointerException on null.
 */
package modules;

import android.content.Context;
import app.storage.ImageUtils;

import dagger.internal.Preconditions;

/**
 * Makes the ImageUtils binding through AppModule.provideMockTuneDataSource.
 */
public final class MockTuneDataSourceFactory {
    public static ImageUtils provide(AppModule module, Context context) {
        return Preconditions.checkNotNullFromProvides(module.provideMockTuneDataSource(context));
    }
}
