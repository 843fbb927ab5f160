// Stand-in for Play Billing's BillingClient (com.android.billingclient, not served by the
// registries here). There is no store behind it: it connects at once and answers from what it
// holds: a small catalogue of the app's two plans (data below; a test may hand it others with
// setProducts) and no purchases unless a test's own call sets them (setPurchases), so every run
// is unpaid. A purchase flow it launches finds no store: it reports BILLING_UNAVAILABLE to the
// app's PurchasesUpdatedListener. Only the members the app calls.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import java.util.ArrayList;
import java.util.List;

public class BillingClient {
    public static final class BillingResponseCode {
        public static final int SERVICE_TIMEOUT = -3;
        public static final int FEATURE_NOT_SUPPORTED = -2;
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int SERVICE_UNAVAILABLE = 2;
        public static final int BILLING_UNAVAILABLE = 3;
        public static final int ITEM_UNAVAILABLE = 4;
        public static final int DEVELOPER_ERROR = 5;
        public static final int ERROR = 6;
        public static final int ITEM_ALREADY_OWNED = 7;
        public static final int ITEM_NOT_OWNED = 8;
    }

    public static final class ProductType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";
    }

    private static final String[] CATALOGUE = {
        "{\"productId\":\"pro_monthly\",\"type\":\"subs\",\"title\":\"Pro (monthly)\",\"name\":\"Pro\",\"description\":\"All tools\","
            + "\"subscriptionOfferDetails\":[{\"offerIdToken\":\"monthly-base\",\"basePlanId\":\"monthly\",\"offerTags\":[],"
            + "\"pricingPhases\":[{\"formattedPrice\":\"$4.99\",\"priceAmountMicros\":4990000,\"priceCurrencyCode\":\"USD\",\"billingPeriod\":\"P1M\",\"billingCycleCount\":0,\"recurrenceMode\":1}]}]}",
        "{\"productId\":\"pro_yearly\",\"type\":\"subs\",\"title\":\"Pro (yearly)\",\"name\":\"Pro\",\"description\":\"All tools\","
            + "\"subscriptionOfferDetails\":[{\"offerIdToken\":\"yearly-base\",\"basePlanId\":\"yearly\",\"offerTags\":[],"
            + "\"pricingPhases\":[{\"formattedPrice\":\"$39.99\",\"priceAmountMicros\":39990000,\"priceCurrencyCode\":\"USD\",\"billingPeriod\":\"P1Y\",\"billingCycleCount\":0,\"recurrenceMode\":1}]},"
            + "{\"offerIdToken\":\"yearly-trial\",\"basePlanId\":\"yearly\",\"offerId\":\"trial\",\"offerTags\":[\"trial\"],"
            + "\"pricingPhases\":[{\"formattedPrice\":\"Free\",\"priceAmountMicros\":0,\"priceCurrencyCode\":\"USD\",\"billingPeriod\":\"P7D\",\"billingCycleCount\":1,\"recurrenceMode\":2},"
            + "{\"formattedPrice\":\"$39.99\",\"priceAmountMicros\":39990000,\"priceCurrencyCode\":\"USD\",\"billingPeriod\":\"P1Y\",\"billingCycleCount\":0,\"recurrenceMode\":1}]}]}"
    };

    private static final List<ProductDetails> products = new ArrayList<>();

    static {
        try {
            for (String json : CATALOGUE) products.add(new ProductDetails(json));
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
    }
    private static final List<Purchase> purchases = new ArrayList<>();

    /** For tests: the products the store offers. */
    public static synchronized void setProducts(List<ProductDetails> offered) {
        products.clear();
        products.addAll(offered);
    }

    /** For tests: the purchases the store says the user owns. */
    public static synchronized void setPurchases(List<Purchase> owned) {
        purchases.clear();
        purchases.addAll(owned);
    }

    /**
     * The context is ignored in this stub and no service is bound.
     */
    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Does nothing in this stub, unlike Play Billing, whose build throws unless pending
         * purchases were enabled.
         */
        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            if (listener == null) throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            return new BillingClient(listener);
        }
    }

    private final PurchasesUpdatedListener listener;
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    private static BillingResult result(int code, String message) {
        return BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build();
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * Reports OK at once, before startConnection returns. Play Billing binds the store service and
     * calls back later, and it can call onBillingServiceDisconnected, which this stub never does.
     */
    public void startConnection(BillingClientStateListener stateListener) {
        ready = true;
        stateListener.onBillingSetupFinished(result(BillingResponseCode.OK, ""));
    }

    public void endConnection() {
        ready = false;
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) return result(BillingResponseCode.SERVICE_DISCONNECTED, "Not connected");
        activity.getWindow().getDecorView().post(() ->
            listener.onPurchasesUpdated(result(BillingResponseCode.BILLING_UNAVAILABLE, "No store on this device"), null));
        return result(BillingResponseCode.OK, "");
    }

    /**
     * Returns every held purchase, whatever product type the params ask for; Play Billing returns
     * only purchases of that type.
     */
    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener responseListener) {
        if (!ready) {
            responseListener.onQueryPurchasesResponse(result(BillingResponseCode.SERVICE_DISCONNECTED, "Not connected"), new ArrayList<>());
            return;
        }
        List<Purchase> owned = new ArrayList<>();
        synchronized (BillingClient.class) {
            owned.addAll(purchases);
        }
        responseListener.onQueryPurchasesResponse(result(BillingResponseCode.OK, ""), owned);
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener responseListener) {
        if (!ready) {
            responseListener.onProductDetailsResponse(result(BillingResponseCode.SERVICE_DISCONNECTED, "Not connected"), new ArrayList<>());
            return;
        }
        List<ProductDetails> found = new ArrayList<>();
        synchronized (BillingClient.class) {
            for (QueryProductDetailsParams.Product wanted : params.getProductList())
                for (ProductDetails product : products)
                    if (product.getProductId().equals(wanted.getProductId()) && product.getProductType().equals(wanted.getProductType()))
                        found.add(product);
        }
        responseListener.onProductDetailsResponse(result(BillingResponseCode.OK, ""), found);
    }

    /**
     * Works even when not connected, unlike Play Billing, which answers SERVICE_DISCONNECTED then,
     * as the other calls in this stub do.
     */
    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
        synchronized (BillingClient.class) {
            for (Purchase purchase : purchases)
                if (purchase.getPurchaseToken().equals(params.getPurchaseToken())) {
                    purchase.acknowledge();
                    responseListener.onAcknowledgePurchaseResponse(result(BillingResponseCode.OK, ""));
                    return;
                }
        }
        responseListener.onAcknowledgePurchaseResponse(result(BillingResponseCode.ITEM_NOT_OWNED, "No such purchase"));
    }
}
