/*
 * Wraps the given PurchaseStorage in a StoreClient through the module, throwing
 * NullPointerException if the module yields null.
 */
package modules;

import app.store.StoreClient;
import billing.PurchaseStorage;

import dagger.internal.Preconditions;

/**
 * Makes the StoreClient binding through AppModule.providePurchaseClient.
 */
public final class PurchaseClientFactory {
    public static StoreClient provide(AppModule module, PurchaseStorage purchases) {
        return Preconditions.checkNotNullFromProvides(module.providePurchaseClient(purchases));
    }
}
