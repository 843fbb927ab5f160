/*
 * Stores each dependency straight into a MainActivity field, with no checks. Method names follow
 * the bindings, while the fields are localeKtx, updateHelper and launcher. A later call replaces
 * the earlier value.
 */
package main;

import app.overlay.OverlayController;
import billing.PurchaseStorage;
import kg.stark.designertools.ui.main.MainActivity;
import localization.LocaleKtx;

/**
 * Writes the injected members of MainActivity.
 */
public abstract class MainActivityInjector {
    public static void injectLocaleManager(MainActivity activity, LocaleKtx value) {
        activity.localeKtx = value;
    }

    public static void injectBillingRepository(MainActivity activity, PurchaseStorage value) {
        activity.updateHelper = value;
    }

    public static void injectOverlayLauncher(MainActivity activity, OverlayController value) {
        activity.launcher = value;
    }
}
