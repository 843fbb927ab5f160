/*
 * Opens MainActivity's premium screen under Robolectric through the action_more menu item and
 * checks it against the BillingClient used here. The tests cover the plan prices, discount and
 * trial text, a buy press that is answered with BILLING_UNAVAILABLE, and seeded purchases or
 * stored orders that must leave the app unlicensed. Each test builds its own activity after
 * FirebaseApp is started. Store answers that arrive later are awaited by polling the main looper
 * with waitFor.
 */
package kg.stark.designertools.ui.premium

import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.ui.StringExtensionsKt
import billing.PurchaseStorage
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.google.firebase.FirebaseApp
import kg.stark.designertools.R
import kg.stark.designertools.ui.main.MainActivity
import kg.stark.designertools.ui.main.MainViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class PremiumTest {
    /**
     * A getter rather than a stored value, so every read returns the application Robolectric made
     * for the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * A new PurchaseStorage on each read, over the same "billing" preferences file that the tests
     * also read directly.
     */
    private val purchases get() = PurchaseStorage(app.getSharedPreferences("billing", Context.MODE_PRIVATE))

    @Before
    fun startFirebase() {
        FirebaseApp.initializeApp(app)
    }

    @After
    fun noPurchases() = BillingClient.setPurchases(emptyList())

    /**
     * Polls up to 200 times with 25 ms sleeps, about 5 seconds in all; on timeout it simply
     * returns, and the caller's assertions then report the failure.
     */
    private fun waitFor(done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(25)
        }
    }

    private fun premiumScreen(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(activity).clickMenuItem(R.id.action_more)
        // Advances the looper clock by one second so work posted by the menu click, including
        // short delays, has run before the screen is read.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
        return activity
    }

    private fun MainActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun thePlansShowTheirPricesDiscountAndTrial() {
        val activity = premiumScreen()
        val nav = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        assertEquals(R.id.more_destination, nav.currentDestination?.id)
        waitFor { activity.text(R.id.detailFive).isNotEmpty() }
        // the first monthly plan is selected first
        assertEquals("$4.99", activity.text(R.id.detailFive))
        assertEquals("Monthly", activity.text(R.id.detailFour))
        // 33% agrees with the yearly plan against twelve monthly ones: 4.99 × 12 = 59.88, and
        // 39.99 / 59.88 ≈ 0.668.
        assertEquals("33%", activity.text(R.id.footerNote))
        assertEquals("Save 33%", activity.text(R.id.detailSix))

        activity.findViewById<View>(R.id.secondCard).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("$39.99", activity.text(R.id.detailFive))
        // $3.33 is the yearly $39.99 spread over twelve months, 3.3325 cut to cents.
        assertEquals("$3.33", activity.text(R.id.detailTwo))
        // The trial text follows the yearly-trial offer in the BillingClient catalogue, whose free
        // phase has billingPeriod P7D.
        assertEquals("7 days free", activity.text(R.id.footerDetail))
        assertEquals("Start free trial", activity.text(R.id.detailButton))
        assertTrue(activity.findViewById<View>(R.id.secondCard).isSelected)

        // a period's count parses past a separator or a fraction
        assertEquals(1000, StringExtensionsKt.parseFirstNumber("P1,000D"))
        // 1.5 gives 1, so the digits after the point are dropped, not rounded up.
        assertEquals(1, StringExtensionsKt.parseFirstNumber("P1.5W"))
    }

    @Test
    fun theBuyButtonLaunchesTheFlowWhichTheStoreStandInCannotComplete() {
        val activity = premiumScreen()
        waitFor { activity.text(R.id.detailFive).isNotEmpty() }
        activity.findViewById<View>(R.id.detailButton).performClick()
        waitFor { ShadowLog.getLogsForTag("BillingViewModel").any { it.msg.startsWith("onPurchasesUpdated") } }
        assertTrue(ShadowLog.getLogsForTag("BillingViewModel").any { it.msg == "startPayment: success start loading" })
        assertTrue(ShadowLog.getLogsForTag("BillingViewModel").any { it.msg.contains("onPurchasesUpdated: result:code:BILLING_UNAVAILABLE") })
        assertFalse(purchases.isLicensed())
    }

    @Test
    fun aPurchaseSetByTheTestFailsVerificationAndTheAppStaysLocked() {
        // BillingClient will report this pro_yearly purchase as owned; the app is expected to
        // reject its signature and store nothing.
        BillingClient.setPurchases(listOf(Purchase("""{"productId":"pro_yearly","purchaseToken":"token-1","purchaseState":0}""", "c2lnbmF0dXJl")))
        val activity = premiumScreen()
        waitFor { activity.text(R.id.detailFive).isNotEmpty() }
        assertFalse(purchases.isLicensed())
        assertNull(app.getSharedPreferences("billing", Context.MODE_PRIVATE).getString("very_secret_order_original", null))
        val main = ViewModelProvider(activity)[MainViewModel::class.java]
        assertTrue(main.isLocked())
        // no offer is owned, so the ads flag stays on
        assertEquals(true, main.boolLive.value)
    }

    @Test
    fun anEmptyPurchaseAnswerClearsTheStoredPurchase() {
        // commit() writes at once, so the seeded order is stored before the activity starts;
        // BillingClient then answers with no purchases.
        app.getSharedPreferences("billing", Context.MODE_PRIVATE).edit().putString("very_secret_order_original", "{}").putString("very_secret_order_signature", "x").commit()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor { app.getSharedPreferences("billing", Context.MODE_PRIVATE).getString("very_secret_order_original", null) == null }
        assertNull(app.getSharedPreferences("billing", Context.MODE_PRIVATE).getString("very_secret_order_original", null))
        assertFalse(activity.isFinishing)
    }
}
