/*
 * Two plans, each tied to the fixed product id string the store lists it under.
 */
package billing;

/**
 * The subscription plans and the store product of each.
 */
public enum SubscriptionType {
    MONTH("pro_monthly"),
    YEAR("pro_yearly");

    private final String productId;

    SubscriptionType(String productId) {
        this.productId = productId;
    }

    public final String getProductId() {
        return productId;
    }
}
