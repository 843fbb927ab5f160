/*
 * Opens the default preferences file through the module. Dagger's check throws
 * NullPointerException on a null result and otherwise returns it unchanged.
 */
package modules;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Preconditions;

/**
 * Makes the SharedPreferences binding through AppModule.providePreferences.
 */
public final class PreferencesFactory {
    public static SharedPreferences provide(AppModule module, Context context) {
        return Preconditions.checkNotNullFromProvides(module.providePreferences(context));
    }
}
