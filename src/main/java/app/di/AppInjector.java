/*
 * Static setters that store injected preferences and purchase storage into App's fields; note the
 * field names differ from the parameter types.
 */
package app.di;

import app.main.AppPreferences;
import billing.PurchaseStorage;
import kg.stark.designertools.App;

/**
 * Writes the application's members.
 */
public abstract class AppInjector {
  public static void injectMainPreferences(App app, AppPreferences preferences) {
    app.mainRepository = preferences;
  }

  public static void injectBillingRepository(App app, PurchaseStorage storage) {
    app.appSecure = storage;
  }
}
