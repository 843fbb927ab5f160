/*
 * Builds the MockupStorage over the preferences it is given. checkNotNullFromProvides turns a null
 * from the module into a NullPointerException.
 */
package modules;

import android.content.SharedPreferences;
import app.grid.MockupStorage;

import dagger.internal.Preconditions;

/**
 * Makes the MockupStorage binding through AppModule.provideMockRepository.
 */
public final class MockRepositoryFactory {
    public static MockupStorage provide(AppModule module, SharedPreferences preferences) {
        return Preconditions.checkNotNullFromProvides(module.provideMockRepository(preferences));
    }
}
