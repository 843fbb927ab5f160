/*
 * Static setters that each write one dependency straight into a field of MainActivity. Parameter
 * names do not match their types; each method assigns the field that matches the parameter's type,
 * not its name.
 */
package app.main;

import app.overlay.OverlayController;
import kg.stark.designertools.ui.main.MainActivity;
import billing.PurchaseStorage;
import xd.NavigationHelper;

public abstract class MainActivityFieldInjector {
    public static void setThemeHelper(MainActivity mainActivity, PurchaseStorage themeHelper) {
        mainActivity.purchaseStorage = themeHelper;
    }

    public static void setBillingHelper(MainActivity mainActivity, OverlayController billingHelper) {
        mainActivity.overlayController = billingHelper;
    }

    public static void setNavigationHelper(MainActivity mainActivity, NavigationHelper navigationHelper) {
        mainActivity.navigationHelper = navigationHelper;
    }
}
