/*
 * Wraps one Play Billing subscription product as an offer. It picks out the paid recurring pricing
 * phase and any free-trial phase, and exposes price, tokens, trial length and a rescaled price
 * string. The constructor scans every pricing phase of every offer once and throws if no paid
 * recurring phase is found. The derived values are then computed lazily on first read and cached.
 * Companion.create maps the product id to a SubscriptionType before construction. formatPrice
 * rebuilds a price string by swapping the number inside the store's formatted price for a new
 * amount.
 */
package kg.stark.designertools.billing;

import billing.SubscriptionType;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import com.android.billingclient.api.ProductDetails;

import java.util.Arrays;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.ui.StringExtensionsKt;

public final class SubscriptionOffer {
    public final SubscriptionType type;
    public final ProductDetails details;
    /**
     * May be null; validatePricing reports only whether it is non-null.
     */
    public final String offerId;

    /**
     * Filled by the constructor scan; when several phases match, the last one scanned wins.
     */
    public ProductDetails.SubscriptionOfferDetails recurringDetails;
    public ProductDetails.PricingPhase recurringPricing;
    /**
     * Both stay null when no phase is free with recurrence mode 2, and the trial getters then
     * report no trial.
     */
    public ProductDetails.SubscriptionOfferDetails freeTrialDetails;
    public ProductDetails.PricingPhase freeTrialPricing;

    /**
     * Each Lazy below runs its block on the first getter call and returns the cached value
     * afterwards.
     */
    public final Lazy priceAmount;

    public final Lazy productId;

    public final Lazy offerToken;

    public final Lazy freeTrialOfferToken;

    public final Lazy formattedPrice;

    public final Lazy hasOfferDetails;

    public final Lazy trialDays;

    public final Lazy hasFreeTrial;

    public final Lazy pricePerMonth;

    public static final Companion Companion;

    public SubscriptionOffer(SubscriptionType type, ProductDetails details, String offerId) {
        super();
        this.type = type;
        this.details = details;
        this.offerId = offerId;

        List<ProductDetails.SubscriptionOfferDetails> offerDetailsList = details.getSubscriptionOfferDetails();
        // Play Billing returns null offer details for non-subscription products, so those are
        // rejected here.
        if (offerDetailsList == null) {
            throw new IllegalStateException("Required value was null.".toString());
        }
        for(ProductDetails.SubscriptionOfferDetails offerDetails : offerDetailsList) {
            for(ProductDetails.PricingPhase pricing : offerDetails.getPricingPhases().getPricingPhaseList()) {
                // Paid recurring phase
                if (pricing.getPriceAmountMicros() > 0 && pricing.getRecurrenceMode() == 1) {
                    this.recurringDetails = offerDetails;
                    this.recurringPricing = pricing;
                // Free trial phase
                } else if (pricing.getPriceAmountMicros() == 0L && pricing.getRecurrenceMode() == 2) {
                    this.freeTrialDetails = offerDetails;
                    this.freeTrialPricing = pricing;
                }
            }
        }

        // Fails when no phase priced above zero with mode 1 exists, so an offer never exists
        // without recurring pricing.
        if (!(this.recurringDetails != null)) {
            throw new IllegalStateException("Check failed.".toString());
        }
        if (!(this.recurringPricing != null)) {
            throw new IllegalStateException("Check failed.".toString());
        }

        this.priceAmount = LazyKt.lazy(new Function0(){
            @Override
            public final Double invoke() {
                // Micros to currency units: 4990000 / 1000000 gives 4.99.
                return ((double)recurringPricing.getPriceAmountMicros() / 1000000.0f);
            }
        });
        this.productId = LazyKt.lazy(new Function0(){
            @Override
            public final String invoke() {
                String pid = getProductDetails().getProductId();
                Intrinsics.checkNotNullExpressionValue(pid, "getProductId(...)");
                return pid;
            }
        });
        this.offerToken = LazyKt.lazy(new Function0(){
            @Override
            public final String invoke() {
                // recurringDetails is non-null after the constructor checks, so this yields its
                // offer token, checked to be non-null.
                String token = (recurringDetails != null ? recurringDetails : null).getOfferToken();
                Intrinsics.checkNotNullExpressionValue(token, "getOfferToken(...)");
                return token;
            }
        });
        this.freeTrialOfferToken = LazyKt.lazy(new Function0(){

            @Override
            public final String invoke() {
                // Null when the scan found no trial phase.
                return (freeTrialDetails != null ? freeTrialDetails.getOfferToken() : null);
            }
        });
        this.formattedPrice = LazyKt.lazy(new Function0(){

            @Override
            public final String invoke() {
                String price = (recurringPricing != null? recurringPricing: null).getFormattedPrice();
                Intrinsics.checkNotNullExpressionValue(price, "getFormattedPrice(...)");
                return price;
            }
        });
        this.hasOfferDetails = LazyKt.lazy(new Function0(){

            @Override
            public final java.lang.Boolean invoke() {
                return (getOfferId() == null ? false : true);
            }
        });
        this.trialDays = LazyKt.lazy(new Function0(){

            @Override
            public final Integer invoke() {
                // Cached once here; trialDaysOf calls computeTrialDays again on each use.
                return computeTrialDays();
            }
        });
        this.hasFreeTrial = LazyKt.lazy(new Function0(){

            @Override
            public final java.lang.Boolean invoke() {
                // A trial whose unit gives 0 days reads as no trial.
                return (getTrialDays() == 0 ? false : true);
            }
        });
        // A monthly price is scaled to a year, a yearly price to a month.
        this.pricePerMonth = LazyKt.lazy(new Function0(){

            @Override
            public final String invoke() {
                // Example: monthly 4.99 gives 4.99 × 12 = 59.88; yearly 59.99 gives 59.99 / 12 ≈
                // 4.999, shown as 5.00. Either figure is set into the store's price string by
                // formatPrice.
                switch (getSubscriptionType()) {
                    case MONTH:
                        return formatAmountOf(SubscriptionOffer.this, getPriceAmount() * 12.0F);
                    case YEAR:
                        return formatAmountOf(SubscriptionOffer.this, getPriceAmount() / 12.0F);
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            }
        });
    }

    static {
        Companion = new Companion(null);
    }

    public static final String formatAmountOf(SubscriptionOffer offer, double amount) {
        return offer.formatPrice(amount);
    }

    public static final int trialDaysOf(SubscriptionOffer offer) {
        return offer.computeTrialDays();
    }

    /**
     * The count comes from parseFirstNumber on the trial's billing period. A unit of D keeps the
     * count, W multiplies it by 7, and any other unit gives 0. Example: a count of 2 ending in W
     * gives 14. With no trial phase the result is 0.
     */
    public final int computeTrialDays() {
        int n = 0;
        if (this.freeTrialDetails == null) {
            return n;
        }
        if (this.freeTrialPricing == null) {
            return n;
        }
        try {
            int count = StringExtensionsKt.parseFirstNumber(this.freeTrialPricing.getBillingPeriod());
            // The last character of the billing period is its unit.
            char unit = StringsKt.last(this.freeTrialPricing.getBillingPeriod());
            if (unit != 'D') {
                if (unit != 'W') {
                    return n;
                }
                count *= 7;
            }
            n = count;
        }
        catch(Exception ex) {
            FirebaseCrashlytics.getInstance().recordException(ex);
        }

        return n;
    }

    public static final ProductDetails.SubscriptionOfferDetails getFreeTrialDetails(SubscriptionOffer offer) {
        return offer.freeTrialDetails;
    }

    public static final ProductDetails.PricingPhase getRecurringPricing(SubscriptionOffer offer) {
        return offer.recurringPricing;
    }

    public static final ProductDetails.SubscriptionOfferDetails getRecurringDetails(SubscriptionOffer offer) {
        return offer.recurringDetails;
    }

    /**
     * Example: a formatted price of "$4.99" with amount 59.88 gives the format "59.88", and the
     * regex turns the string into "$59.88". Every decimal number in the string is replaced, and a
     * price with no decimal part, such as "¥500", is returned unchanged.
     */
    public final String formatPrice(double amount) {
        // String.format uses the default locale, so the separator may be a comma, e.g. "59,88";
        // the regex matches either form in the original.
        String format = String.format("%.2f", Arrays.copyOf(((Object[])new Object[]{Double.valueOf(amount)}), 1));
        Intrinsics.checkNotNullExpressionValue(format, "format(this, *args)");
        String original = this.getFormattedPrice();
        return new Regex("\\d+\\.\\d+|\\d+,\\d+").replace(original, format);
    }

    public final double getPriceAmount() {
        return (double)((Number)this.priceAmount.getValue()).doubleValue();
    }

    public final ProductDetails getProductDetails() {
        return this.details;
    }

    public final boolean hasFreeTrial() {
        return ((Boolean)this.hasFreeTrial.getValue()).booleanValue();
    }

    public final String getProductId() {
        return (String)this.productId.getValue();
    }

    public final String getOfferToken() {
        return (String)this.offerToken.getValue();
    }

    public final String getFormattedPrice() {
        return (String)this.formattedPrice.getValue();
    }

    public final String getPricePerMonth() {
        return (String)this.pricePerMonth.getValue();
    }

    public final String getOfferId() {
        return this.offerId;
    }

    public final int getTrialDays() {
        return ((Number)this.trialDays.getValue()).intValue();
    }

    public final String getFreeTrialOfferToken() {
        return (String)this.freeTrialOfferToken.getValue();
    }

    public final SubscriptionType getSubscriptionType() {
        return this.type;
    }

    /**
     * Returns only whether offerId was given; no pricing field is read.
     */
    public final boolean validatePricing() {
        boolean offerDetailsPresent = ((Boolean)this.hasOfferDetails.getValue()).booleanValue();
        return offerDetailsPresent;
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Delegates to the no-argument constructor; the static initializer uses this overload.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Linear search for the first SubscriptionType whose product id equals the product's;
         * areEqual also handles null ids. An unknown id throws IllegalStateException naming it,
         * and the constructor can still throw if no recurring phase exists.
         */
        public final SubscriptionOffer create(ProductDetails product, String offerId) {
            Intrinsics.checkNotNullParameter(product, "product");
            SubscriptionType[] subs = SubscriptionType.values();
            SubscriptionType type = null;
            for(SubscriptionType sub : subs) {
                if (Intrinsics.areEqual(sub.getProductId(), product.getProductId())) {
                    type = sub;
                    break;
                }
            }

            if (type == null) {
                throw new IllegalStateException(("Subscription for product id: " + product.getProductId() + " not found").toString());
            }
            return new SubscriptionOffer(type, product, offerId);
        }
    }
}
