/*
 * Delegates to the module with the billing preferences it is given. A null result from the module
 * throws NullPointerException instead of being returned.
 */
package modules;

import android.content.SharedPreferences;
import billing.PurchaseStorage;

import dagger.internal.Preconditions;

/**
 * Makes the PurchaseStorage binding through AppModule.provideBillingRepository.
 */
public final class BillingRepositoryFactory {
    public static PurchaseStorage provide(AppModule module, SharedPreferences billingPreferences) {
        return Preconditions.checkNotNullFromProvides(module.provideBillingRepository(billingPreferences));
    }
}
