/*
 * Connects to Google Play Billing, restores the user's subscription and publishes the available
 * subscription offers to the UI. observeLifecycle opens the connection, and a successful
 * onBillingSetupFinished runs fetchPurchases. That method queries owned subscriptions and hands
 * them to processPurchases, which verifies, acknowledges and stores each purchased item and then
 * calls fetchSubscriptions to load product details and post them through purchases. Purchases made
 * through launchPurchaseFlow return through onPurchasesUpdated and take the same processPurchases
 * path. Failures are recorded to Crashlytics as SecurityException and retried, with fixed delays
 * for fetches and a doubling delay for reconnection.
 */
package kg.stark.designertools.billing

import android.app.Activity
import android.content.Context
import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.acknowledgePurchase
import com.android.billingclient.api.queryProductDetails
import com.android.billingclient.api.queryPurchasesAsync
import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ParametersBuilder
import com.google.firebase.analytics.analytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.ui.ScopesKt.ioScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import billing.SubscriptionType
import billing.PurchaseStorage
import billing.PurchaseVerifier
import app.store.StoreClient
import java.lang.ref.WeakReference

/**
 * The ViewModel serves as the billing client's purchase listener, its connection-state listener
 * and a lifecycle observer; observeLifecycle registers it as an observer and onCleared removes it.
 */
class BillingViewModel(
    context: Context,
    private val storeClient: StoreClient,
    private val appSecure: PurchaseStorage,
) : ViewModel(), PurchasesUpdatedListener, BillingClientStateListener, DefaultLifecycleObserver {
    private val crashReporter: FirebaseCrashlytics by lazy { FirebaseCrashlytics.getInstance() }
    private val analytics: FirebaseAnalytics by lazy { Firebase.analytics }
    /**
     * Every SubscriptionType value becomes one product id in the product-details query, so adding
     * an enum entry adds a queried product.
     */
    val productDefinitions: Array<SubscriptionType> by lazy { SubscriptionType.values() }
    /**
     * Built on first access, which is normally the startConnection call in observeLifecycle;
     * `this` is set as the listener, so purchase results arrive in onPurchasesUpdated.
     */
    private val billingClient: BillingClient by lazy { createBillingClient(context) }
    /**
     * retryFetchPurchases stops once this reaches 3.
     */
    private var connectRetries = 0
    /**
     * retryFetchSubscriptions stops once this reaches 3.
     */
    private var purchaseRetries = 0
    /**
     * Held weakly so the ViewModel, which can outlive an Activity, does not keep the owner alive;
     * it is read only in onCleared to remove the observer.
     */
    private var lifecycleOwner: WeakReference<LifecycleOwner>? = null
    /**
     * Each retry doubles this, and a successful onBillingSetupFinished sets it back to 1000 ms.
     */
    private var retryDelayMs = 1000L

    /**
     * Only fetchSubscriptions posts this list, and launchPurchaseFlow reads it to find an existing
     * offer to replace.
     */
    private val _purchases = MutableLiveData<List<SubscriptionOffer>>()
    val purchases: LiveData<List<SubscriptionOffer>> = _purchases

    /**
     * Set true only when a billing flow launches, and set back to false by onPurchasesUpdated,
     * fetchPurchases and fetchSubscriptions.
     */
    private val _loading = MutableLiveData<Boolean>(false)
    val loading: LiveData<Boolean> = _loading

    /**
     * Pending purchases are enabled, so purchases can arrive in the PENDING state;
     * processPurchases only logs those and acts only on PURCHASED.
     */
    private fun createBillingClient(context: Context): BillingClient {
        return BillingClient.newBuilder(context)
            .setListener(this)
            .enablePendingPurchases()
            .build()
    }

    /**
     * Returns true if the purchase is already acknowledged or if either of two acknowledge calls
     * returns OK; the second call runs 2 s after a failed first one. The PURCHASE analytics event
     * is logged only when the first call succeeds. Only the first product id is used for logging,
     * and products.first() throws on an empty list.
     */
    private suspend fun acknowledgePurchase(purchase: Purchase): Boolean {
        val purchased = purchase.products.first()
        Log.d(
            TAG,
            "acknowledgedPurchase: $purchased isAcknowledged:${purchase.isAcknowledged}"
        )
        if (purchase.isAcknowledged) return true
        val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
            .setPurchaseToken(purchase.purchaseToken)
            .build()
        delay(200)
        var result = billingClient.acknowledgePurchase(acknowledgePurchaseParams)
        if (result.responseCode == BillingClient.BillingResponseCode.OK) {
            val params = ParametersBuilder()
            params.param(FirebaseAnalytics.Param.ITEM_NAME, "product:$purchased")
            analytics.logEvent(FirebaseAnalytics.Event.PURCHASE, params.bundle)
            Log.d(TAG, "acknowledgedPurchase: $purchased success")
            return true
        } else {
            crashReporter.recordException(
                SecurityException(
                    "Purchase acknowledge failed with ${
                        responseToString(
                            result
                        )
                    }"
                )
            )
        }
        // Reached only after the first acknowledge call failed and was recorded.
        delay(2000)
        result = billingClient.acknowledgePurchase(acknowledgePurchaseParams)
        val success = result.responseCode == BillingClient.BillingResponseCode.OK
        if (!success) {
            crashReporter.recordException(
                SecurityException(
                    "Purchase acknowledge RETRY failed with ${
                        responseToString(
                            result
                        )
                    }"
                )
            )
        }
        Log.d(TAG, "acknowledgePurchase: $purchased after delay isSuccess:$success")
        return success
    }

    /**
     * Runs on ioScope inside viewModelScope, so the coroutine is cancelled when the ViewModel is
     * cleared. storeClient.start() runs before every query, including retried ones. Only
     * subscription purchases are queried.
     */
    private fun fetchPurchases() = viewModelScope.launch(ioScope) {
        storeClient.start()
        val queryPurchasesParams = QueryPurchasesParams.newBuilder()
            .setProductType(BillingClient.ProductType.SUBS)
            .build()
        val result = billingClient.queryPurchasesAsync(queryPurchasesParams)
        val billingResult = result.billingResult
        Log.d(TAG, "fetchPurchases: result:${responseToString(billingResult)}")
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            processPurchases(result.purchasesList)
        } else {
            crashReporter.recordException(
                SecurityException(
                    "Purchases fetch failed with ${
                        responseToString(
                            billingResult
                        )
                    }"
                )
            )
            // This suspends for 2.5 s inside this coroutine before launching a fresh
            // fetchPurchases, so loading is set to false only after that delay.
            retryFetchPurchases()
        }
        _loading.postValue(false)
    }

    /**
     * activeProductId and offerToken name the product the user already owns and its purchase
     * token, and both may be null. If the client is not ready, the method returns without posting
     * anything, and purchases and loading keep their values.
     */
    private suspend fun fetchSubscriptions(activeProductId: String?, offerToken: String?) {
        val isClientReady = billingClient.isReady
        Log.d(
            TAG,
            "fetchSubscriptions: isClientReady:$isClientReady activeSubscription:$activeProductId"
        )
        if (!isClientReady) return

        val queryProductDetailsParams = QueryProductDetailsParams.newBuilder()
            .apply {
                setProductList(productDefinitions.map {
                    QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(it.productId)
                        .setProductType(BillingClient.ProductType.SUBS)
                        .build()
                })
            }.build()

        val result = billingClient.queryProductDetails(queryProductDetailsParams)
        val billingResult = result.billingResult
        Log.d(
            TAG,
            "fetchSubscriptions: result:${responseToString(billingResult)}"
        )
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            val productDetailsList = result.productDetailsList
            // An empty or null result is recorded and the method returns, so observers keep the
            // previous offer list.
            if (productDetailsList.isNullOrEmpty()) {
                crashReporter.recordException(
                    SecurityException("Subscriptions fetch result is empty products")
                )
                return
            }
            val subscriptions = productDetailsList.map {
                it.printLog()
                // Only the owned product receives the token. For example, owning "a" with token t
                // yields offers (a, t) and (b, null).
                val offerToken2 = if (it.productId == activeProductId) offerToken else null
                SubscriptionOffer.Companion().create(it, offerToken2)
            }
            subscriptions.forEach {
                Log.d(
                    TAG,
                    "fetchSubscriptions: hasTrial:${it.hasFreeTrial()} trialPeriod:${it.getTrialDays()}"
                )
            }
            _purchases.postValue(subscriptions)
            _loading.postValue(false)
        } else {
            _loading.postValue(false)
            // Retries run inline in this coroutine with the same arguments after 2.5 s.
            retryFetchSubscriptions(activeProductId, offerToken)
        }
    }

    /**
     * Logging only: the product summary, its one-time price fields and each subscription offer's
     * tags and pricing phases. For a subscription without one-time offer details, the one-time
     * fields print as null.
     */
    private fun ProductDetails.printLog() {
        Log.i(
            TAG,
            "fetchSubscriptions product: $description id:${productId} title:${title} type:${productType}"
        )
        oneTimePurchaseOfferDetails.let {
            val formattedPrice = it?.formattedPrice
            val priceAmountMicros = it?.priceAmountMicros
            val priceCurrencyCode = it?.priceCurrencyCode
            Log.d(
                TAG,
                "printProduct: oneTime: formattedPrice:$formattedPrice priceAmountMicros:$priceAmountMicros priceCurrencyCode:$priceCurrencyCode"
            )
        }
        subscriptionOfferDetails?.forEach {
            Log.v(
                TAG,
                "printProduct: #######################"
            )
            // Tags are joined with no separator, so ["trial","monthly"] logs as "trialmonthly".
            val tagsString = it.offerTags.fold("") { a, b -> "${a}${b}" }
            Log.d(TAG, "printProduct: tags:$tagsString")
            it.pricingPhases.pricingPhaseList.forEach { pricingPhase ->
                Log.d(
                    TAG,
                    "printProduct: price:${pricingPhase.formattedPrice} priceMicros:${pricingPhase.priceAmountMicros} currency:${pricingPhase.priceCurrencyCode} cycleCount:${pricingPhase.billingCycleCount} period:${pricingPhase.billingPeriod} mode:${pricingPhase.recurrenceMode}"
                )
            }
        }
    }

    /**
     * Runs in its own coroutine, so a caller such as onPurchasesUpdated returns at once. A null or
     * empty list clears the stored purchase. Only items in the PURCHASED state are checked against
     * storeClient.appKey, acknowledged and saved. PENDING and other states are only logged.
     */
    private fun processPurchases(purchases: List<Purchase>?) =
        viewModelScope.launch(ioScope) {
            Log.d(TAG, "processPurchases")
            var activeProductId: String? = null
            var offerToken: String? = null
            if (purchases.isNullOrEmpty()) {
                appSecure.clearPurchase()
            } else {
                purchases.forEach { purchase ->
                    val purchaseState = purchase.purchaseState
                    val productId = purchase.products.first()
                    Log.d(
                        TAG,
                        "processPurchases: state:${stateToString(purchaseState)} purchase:$purchase"
                    )
                    if (purchaseState == Purchase.PurchaseState.PURCHASED) {
                        // The signature check uses the store client's app key as its payload.
                        val payload: String = storeClient.appKey
                        val isSignatureValid = PurchaseVerifier.instance.verifyPurchase(payload, purchase)
                        Log.d(
                            TAG,
                            "processPurchases: purchase:$productId isValid:$isSignatureValid"
                        )
                        if (isSignatureValid) {
                            val acknowledged = acknowledgePurchase(purchase)
                            Log.d(
                                TAG,
                                "processPurchases: purchase:$productId isAcknowledged:$acknowledged"
                            )
                            if (acknowledged) {
                                // The loop overwrites on each pass, so activeProductId ends as the
                                // last product of the last acknowledged purchase, and offerToken
                                // becomes that purchase's token.
                                purchase.products.forEach {
                                    activeProductId = it
                                    offerToken = purchase.purchaseToken
                                }
                                appSecure.savePurchase(purchase)
                            } else {
                                crashReporter.recordException(
                                    SecurityException(
                                        "Purchases acknowledge failed" +
                                                " product:$productId state:${stateToString(purchaseState)}" )
                                )
                            }
                        } else {
                            crashReporter.recordException(
                                SecurityException(
                                    "Purchases validate failed" +
                                            " product:$productId state:${stateToString(purchaseState)}"
                                )
                            )
                        }
                    }
                }
            }
            // Always runs, even with no purchases, so the offer list refreshes after every
            // purchase update with the owned product marked or none marked.
            fetchSubscriptions(activeProductId, offerToken)
        }

    /**
     * fetchPurchases only launches a new coroutine, so the counter goes up immediately after the
     * 2.5 s wait and does not wait for the new fetch to finish.
     */
    private suspend fun retryFetchPurchases() {
        if (connectRetries >= 3) return
        delay(2500)
        fetchPurchases()
        connectRetries++
    }

    /**
     * Unlike retryFetchPurchases, this calls fetchSubscriptions directly and suspends until it
     * returns, and only then increments the counter.
     */
    private suspend fun retryFetchSubscriptions(activeSubscription: String?, offerToken: String?) {
        if (purchaseRetries >= 3) return
        delay(2500)
        fetchSubscriptions(activeSubscription, offerToken)
        purchaseRetries++
    }

    // Reconnects after a delay that doubles on every attempt, up to 15 minutes.
    private fun retry() = viewModelScope.launch(ioScope) {
        // The first retry waits 1000 ms and the next waits 2000 ms. The delay keeps doubling until
        // 1,024,000 ms would exceed the 900,000 ms cap.
        delay(retryDelayMs)
        billingClient.startConnection(this@BillingViewModel)
        // The delay is doubled after startConnection is called, so the value just used applies to
        // this attempt and the doubled value to the next.
        retryDelayMs = kotlin.math.min(retryDelayMs * 2, 900000L)
    }

    /**
     * Must be called to start billing at all. Each call registers the given owner and starts
     * another connection attempt.
     */
    fun observeLifecycle(owner: LifecycleOwner) {
        lifecycleOwner = WeakReference(owner)
        owner.lifecycle.addObserver(this)
        billingClient.startConnection(this@BillingViewModel)
    }

    fun launchPurchaseFlow(activity: Activity, subscription: SubscriptionOffer) {
        val launchBillingFlowParams = BillingFlowParams.ProductDetailsParams.newBuilder()
            .setProductDetails(subscription.getProductDetails())
            .apply {
                // The free-trial offer token takes priority. offerToken is used only when the
                // product has no trial offer.
                setOfferToken(subscription.getFreeTrialOfferToken() ?: subscription.getOfferToken())
            }
            .build()
        val builder = BillingFlowParams.newBuilder()
            .apply {
                setProductDetailsParamsList(
                    listOf(launchBillingFlowParams)
                )
            }

        // The first offer whose validatePricing holds supplies its offerId as the old purchase
        // token, which turns the flow into a subscription update. With no such offer, a plain
        // purchase flow starts.
        val oldOffer = _purchases.value?.firstOrNull { it.validatePricing() }
        oldOffer?.offerId?.let {
            val updateParams = BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                .setOldPurchaseToken(it)
                .build()
            builder.setSubscriptionUpdateParams(updateParams)
        }

        // An OK result means only that the billing UI was shown. The purchase outcome arrives
        // later in onPurchasesUpdated.
        val result = billingClient.launchBillingFlow(activity, builder.build())
        Log.d(TAG, "startPayment: result:${responseToString(result)}")
        if (result.responseCode == BillingClient.BillingResponseCode.OK) {
            _loading.postValue(true)
            val params = ParametersBuilder()
            params.param(FirebaseAnalytics.Param.ITEM_NAME, "product:${subscription.getProductId()}")
            analytics.logEvent(FirebaseAnalytics.Event.BEGIN_CHECKOUT, params.bundle)
            Log.d(TAG, "startPayment: success start loading")
        } else {
            crashReporter.recordException(
                SecurityException(
                    "Payment start failed with ${
                        responseToString(
                            result
                        )
                    }"
                )
            )
        }
    }

    /**
     * Log label for a purchase state, with the raw number kept for unlisted values.
     */
    private fun stateToString(state: Int) = when (state) {
        Purchase.PurchaseState.PENDING -> "PENDING"
        Purchase.PurchaseState.PURCHASED -> "PURCHASED"
        Purchase.PurchaseState.UNSPECIFIED_STATE -> "UNSPECIFIED_STATE"
        else -> "Unknown state:$state"
    }

    /**
     * Produces a string such as "code:OK msg:<debugMessage>". Unlisted codes appear as "Unknown
     * code N".
     */
    private fun responseToString(result: BillingResult) = when (result.responseCode) {
        BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> "BILLING_UNAVAILABLE"
        BillingClient.BillingResponseCode.DEVELOPER_ERROR -> "DEVELOPER_ERROR"
        BillingClient.BillingResponseCode.ERROR -> "ERROR"
        BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED -> "FEATURE_NOT_SUPPORTED"
        BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> "ITEM_ALREADY_OWNED"
        BillingClient.BillingResponseCode.ITEM_NOT_OWNED -> "ITEM_NOT_OWNED"
        BillingClient.BillingResponseCode.ITEM_UNAVAILABLE -> "ITEM_UNAVAILABLE"
        BillingClient.BillingResponseCode.OK -> "OK"
        BillingClient.BillingResponseCode.SERVICE_DISCONNECTED -> "SERVICE_DISCONNECTED"
        BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE -> "SERVICE_UNAVAILABLE"
        BillingClient.BillingResponseCode.USER_CANCELED -> "USER_CANCELED"
        else -> "Unknown code ${result.responseCode}"
    }.let { "code:$it msg:${result.debugMessage}" }

    /**
     * Errors, including USER_CANCELED, are recorded. loading is cleared in every case, even though
     * processPurchases keeps running in its own coroutine.
     */
    override fun onPurchasesUpdated(result: BillingResult, purchases: MutableList<Purchase>?) {
        Log.d(TAG, "onPurchasesUpdated: result:${responseToString(result)}")
        if (result.responseCode == BillingClient.BillingResponseCode.OK) {
            processPurchases(purchases)
        } else {
            crashReporter.recordException(
                SecurityException(
                    "Purchases updated failed with ${
                        responseToString(
                            result
                        )
                    }"
                )
            )
        }
        _loading.postValue(false)
    }

    /**
     * On success, the reconnect delay is reset and purchases are fetched. On failure, a delayed
     * reconnect is scheduled with the current backoff.
     */
    override fun onBillingSetupFinished(result: BillingResult) {
        Log.d(
            TAG,
            "onBillingSetupFinished: result:${responseToString(result)}"
        )
        if (result.responseCode == BillingClient.BillingResponseCode.OK) {
            retryDelayMs = 1000L
            fetchPurchases()
        } else {
            crashReporter.recordException(
                SecurityException(
                    "Billing setup failed with ${
                        responseToString(
                            result
                        )
                    }"
                )
            )
            retry()
        }
    }

    /**
     * Every disconnect schedules a reconnect using the current retryDelayMs.
     */
    override fun onBillingServiceDisconnected() {
        retry()
    }

    /**
     * Removes the lifecycle observer only if the owner has not yet been garbage-collected, then
     * drops the reference.
     */
    override fun onCleared() {
        val lifecycle = lifecycleOwner?.get()
        Log.d("AppBillingViewModel", "onCleared: lifecycle is null:${lifecycle == null}")
        lifecycle?.lifecycle?.removeObserver(this)
        lifecycleOwner = null
        super.onCleared()
    }

    companion object {
        private const val TAG = "BillingViewModel"
    }
}
