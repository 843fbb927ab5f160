/*
 * Calls the module with whatever preferences it is handed and returns the result, throwing
 * NullPointerException through Dagger's check if that result is null.
 */
package modules;

import android.content.SharedPreferences;
import app.grid.ColorPickerStorage;

import dagger.internal.Preconditions;

/**
 * Makes the ColorPickerStorage binding through AppModule.provideColorPickerRepository.
 */
public final class ColorPickerRepositoryFactory {
    public static ColorPickerStorage provide(AppModule module, SharedPreferences preferences) {
        return Preconditions.checkNotNullFromProvides(module.provideColorPickerRepository(preferences));
    }
}
