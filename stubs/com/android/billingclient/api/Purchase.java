// Stand-in for Play Billing's Purchase (com.android.billingclient, not served by the registries
// here): a purchase as the store hands it over, its JSON and the store's signature of it. Only the
// members the app calls.
package com.android.billingclient.api;

public class Purchase {
    private final String originalJson;
    private final String signature;

    public Purchase(String jsonPurchaseInfo, String signature) {
        this.originalJson = jsonPurchaseInfo;
        this.signature = signature;
    }

    public String getOriginalJson() {
        return originalJson;
    }

    public String getSignature() {
        return signature;
    }
}
