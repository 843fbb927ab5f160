/*
 * Declares a single accessor for the shared LocaleKtx instance.
 */
package injection;

import localization.LocaleKtx;

/**
 * The app-wide locale helper, for the classes that need it before their members are injected
 * (activities' and services' attachBaseContext).
 */
public interface LocaleEntryPoint {
    LocaleKtx getLocaleKtx();
}
