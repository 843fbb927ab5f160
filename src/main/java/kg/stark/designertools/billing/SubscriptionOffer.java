package kg.stark.designertools.billing;

import billing.SubscriptionType;

import ce.e_2;
import ce.f_2;

import com.android.billingclient.api.ProductDetails;

import java.util.Arrays;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import oe.a_2;

import pe.g_2;
import pe.l_2;

import util.BillingPeriodUtils;

/**
 * Pricing for one subscription product. The constructor fixes the paid recurring phase and the
 * optional free-trial phase. The other values are derived from them.
 */
public final class SubscriptionOffer {
    public final SubscriptionType type;
    public final ProductDetails details;
    public final String offerId;

    public ProductDetails.SubscriptionOfferDetails recurringDetails;
    public ProductDetails.PricingPhase recurringPricing;
    public ProductDetails.SubscriptionOfferDetails freeTrialDetails;
    public ProductDetails.PricingPhase freeTrialPricing;

    public final e_2 priceAmount;

    public final e_2 productId;

    public final e_2 offerToken;

    public final e_2 freeTrialOfferToken;

    public final e_2 formattedPrice;

    public final e_2 hasOfferDetails;

    public final e_2 trialDays;

    public final e_2 hasFreeTrial;

    public final e_2 pricePerMonth;

    public static final Companion Companion;

    public SubscriptionOffer(SubscriptionType type, ProductDetails details, String offerId) {
        super();
        this.type = type;
        this.details = details;
        this.offerId = offerId;

        // A product with no subscription offer list is rejected.
        List<ProductDetails.SubscriptionOfferDetails> offerDetailsList = details.getSubscriptionOfferDetails();
        if (offerDetailsList == null) {
            throw new IllegalStateException("Required value was null.".toString());
        }
        // Every phase of every offer is scanned. Later matches overwrite earlier ones, so the last
        // paid phase with recurrence mode 1 (infinite) and the last free phase with mode 2
        // (finite) win. Free phases with other modes are ignored.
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

        // After these checks, recurringDetails and recurringPricing are never null.
        if (!(this.recurringDetails != null)) {
            throw new IllegalStateException("Check failed.".toString());
        }
        if (!(this.recurringPricing != null)) {
            throw new IllegalStateException("Check failed.".toString());
        }

        this.priceAmount = f_2.b(new a_2(){
            @Override
            public final Double c() {
                // Micros to currency units: 4,990,000 becomes 4.99.
                return ((double)recurringPricing.getPriceAmountMicros() / 1000000.0f);
            }
        });
        this.productId = f_2.b(new a_2(){
            @Override
            public final String c() {
                String pid = getProductDetails().getProductId();
                l_2.e(pid, "getProductId(...)");
                return pid;
            }
        });
        this.offerToken = f_2.b(new a_2(){
            @Override
            public final String c() {
                String token = (recurringDetails != null ? recurringDetails : null).getOfferToken();
                l_2.e(token, "getOfferToken(...)");
                return token;
            }
        });
        this.freeTrialOfferToken = f_2.b(new a_2(){

            @Override
            public final String c() {
                // Null when no free-trial phase was found.
                return (freeTrialDetails != null ? freeTrialDetails.getOfferToken() : null);
            }
        });
        this.formattedPrice = f_2.b(new a_2(){

            @Override
            public final String c() {
                String price = (recurringPricing != null? recurringPricing: null).getFormattedPrice();
                l_2.e(price, "getFormattedPrice(...)");
                return price;
            }
        });
        this.hasOfferDetails = f_2.b(new a_2(){

            @Override
            public final java.lang.Boolean c() {
                // True only when an offer id was given.
                return (getOfferId() == null ? false : true);
            }
        });
        this.trialDays = f_2.b(new a_2(){

            @Override
            public final Integer c() {
                return computeTrialDays();
            }
        });
        this.hasFreeTrial = f_2.b(new a_2(){

            @Override
            public final java.lang.Boolean c() {
                // Derived from the day count, so a trial whose unit is neither D nor W reports no
                // trial.
                return (getTrialDays() == 0 ? false : true);
            }
        });
        // A monthly price is scaled to a year, a yearly price to a month.
        this.pricePerMonth = f_2.b(new a_2(){

            @Override
            public final String c() {
                switch (getSubscriptionType()) {
                    case MONTH:
                        // A monthly price of 4.99 gives 59.88.
                        return formatAmountOf(SubscriptionOffer.this, getPriceAmount() * 12.0F);
                    case YEAR:
                        // A yearly price of 59.99 gives 4.999..., formatted as "5.00".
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
     * Returns 0 when there is no trial phase, the unit is not 'D' or 'W', or parsing fails. A
     * count of 2 gives 2 with 'D' and 14 with 'W'.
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
            int count = BillingPeriodUtils.parsePeriodCount(this.freeTrialPricing.getBillingPeriod());
            // The last character of the billing period is its unit.
            char unit = ye.q_2.p0(this.freeTrialPricing.getBillingPeriod());
            if (unit != 'D') {
                if (unit != 'W') {
                    return n;
                }
                // Weeks to days.
                count *= 7;
            }
            n = count;
        }
        catch(Exception ex) {
            // A parse failure is reported and the result stays 0.
            ca.a_2.a(fb.a_2.a).c(ex);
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

    public final String formatPrice(double amount) {
        // No locale is passed, so the default locale picks the decimal separator: 59.88 may print
        // as "59,88".
        String format = String.format("%.2f", Arrays.copyOf(((Object[])new Object[]{Double.valueOf(amount)}), 1));
        l_2.e(format, "format(this, *args)");
        String original = this.getFormattedPrice();
        // Replaces the number inside the store-formatted price, keeping its currency text: "$4.99"
        // with 59.88 gives "$59.88". Only numbers with a decimal part match, so a price shown as
        // "500" has no match.
        return new ye.e_2("\\d+\\.\\d+|\\d+,\\d+").b(original, format);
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

    public final boolean validatePricing() {
        boolean offerDetailsPresent = ((Boolean)this.hasOfferDetails.getValue()).booleanValue();
        return true;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(g_2 marker) {
            this();
        }

        /**
         * The type is the first SubscriptionType whose product id equals the product's. A product
         * with no matching type fails.
         */
        public final SubscriptionOffer create(ProductDetails product, String offerId) {
            l_2.f(product, "product");
            SubscriptionType[] subs = SubscriptionType.values();
            SubscriptionType type = null;
            for(SubscriptionType sub : subs) {
                if (l_2.a(sub.getProductId(), product.getProductId())) {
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
