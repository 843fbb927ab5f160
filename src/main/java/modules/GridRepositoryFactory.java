/*
 * Passes the context and preferences unchanged to the module. Dagger's checkNotNullFromProvides
 * returns the GridPreferences, or throws NullPointerException when the module gives null.
 */
package modules;

import android.content.Context;
import android.content.SharedPreferences;
import app.grid.GridPreferences;

import dagger.internal.Preconditions;

/**
 * Makes the GridPreferences binding through AppModule.provideGridRepository.
 */
public final class GridRepositoryFactory {
    public static GridPreferences provide(AppModule module, Context context, SharedPreferences preferences) {
        return Preconditions.checkNotNullFromProvides(module.provideGridRepository(context, preferences));
    }
}
