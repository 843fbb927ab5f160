/*
 * Checks that PurchaseStorage reports no licence unless a stored purchase verifies against a
 * stored key. A case with nothing stored, a purchase without a key, a purchase with a malformed
 * key and a cleared purchase all give false.
 */
package billing

import android.content.Context
import com.android.billingclient.api.Purchase
import com.google.firebase.FirebaseApp
import org.junit.Before
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PurchaseStorageTest {
    /**
     * The same "billing" file name that AppModule opens for purchases.
     */
    private val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("billing", Context.MODE_PRIVATE)
    private val storage = PurchaseStorage(prefs)
    // What the platform does before the app starts (FirebaseInitProvider), which Robolectric does not.
    @Before
    fun startFirebase() {
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication())
    }

    /**
     * Play Billing's Purchase is built from the purchase JSON and its signature string.
     */
    private val purchase = Purchase("""{"productId":"pro_yearly","purchaseState":0}""", "c2lnbmF0dXJl")

    @Test
    fun nothingStoredIsNotLicensed() {
        storage.verifyStoredPurchase()
        assertFalse(storage.isLicensed())
    }

    @Test
    fun savedPurchaseWithoutTheStoreKeyIsNotLicensed() {
        storage.savePurchase(purchase)
        assertFalse(storage.isLicensed())
    }

    @Test
    fun savedPurchaseWithAKeyThatIsNoKeyIsNotLicensed() {
        storage.savePublicKey("not a key")
        storage.savePurchase(purchase)
        assertFalse(storage.isLicensed())
        // Verifying directly shows that the malformed key itself fails, not just the licence
        // lookup.
        assertFalse(PurchaseVerifier.instance.verifyPurchase(storage.getPublicKey(), purchase))
    }

    @Test
    fun clearPurchaseRemovesTheStoredPurchase() {
        storage.savePurchase(purchase)
        storage.clearPurchase()
        // Reads both stored entries directly, so the check covers the file itself and not only
        // what isLicensed reports.
        assertNull(prefs.getString("very_secret_order_original", null))
        assertNull(prefs.getString("very_secret_order_signature", null))
        assertFalse(storage.isLicensed())
    }
}
