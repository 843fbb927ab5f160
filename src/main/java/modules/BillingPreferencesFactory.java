/*
 * Hands the call to AppModule.provideBillingPreferences. checkNotNullFromProvides throws
 * NullPointerException if the module returns null and passes any other result through.
 */
package modules;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Preconditions;

/**
 * Makes the SharedPreferences binding through AppModule.provideBillingPreferences.
 */
public final class BillingPreferencesFactory {
    public static SharedPreferences provide(AppModule module, Context context) {
        return Preconditions.checkNotNullFromProvides(module.provideBillingPreferences(context));
    }
}
