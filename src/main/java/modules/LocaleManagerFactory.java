/*
 * Only a context is needed, since the module opens the preferences itself. A null result throws
 * NullPointerException.
 */
package modules;

import android.content.Context;
import localization.LocaleKtx;

import dagger.internal.Preconditions;

/**
 * Makes the LocaleKtx binding through AppModule.provideLocaleManager.
 */
public final class LocaleManagerFactory {
    public static LocaleKtx provide(AppModule module, Context context) {
        return Preconditions.checkNotNullFromProvides(module.provideLocaleManager(context));
    }
}
