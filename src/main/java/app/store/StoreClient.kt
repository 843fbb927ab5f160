/*
 * Exposes the stored key to purchase signature checks; start does nothing.
 */
package app.store

import billing.PurchaseStorage

/**
 * Where the store's public key for checking purchase signatures comes from: the one kept in
 * PurchaseStorage. This build reaches no key server, so start() brings no key and a purchase
 * checked against appKey fails verification unless a key is stored.
 */
class StoreClient(private val storage: PurchaseStorage) {
    fun start() {}

    /**
     * Read on every access; a null key becomes an empty string.
     */
    val appKey: String
        get() = storage.getPublicKey().orEmpty()
}
