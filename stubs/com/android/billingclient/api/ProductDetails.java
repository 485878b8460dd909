// Stand-in for Google Play Billing (not served by the registry): only what the app calls. It answers
// unpaid: it connects, describes the products the app asks for with a placeholder price, and every
// purchase flow ends without a purchase.
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

/**
 * What Play tells about one product. The stand-in builds one for each product the app asks for,
 * with a placeholder price (one US dollar) since no store is there to price it.
 */
public final class ProductDetails {
    static final String PLACEHOLDER_PRICE = "$1.00";
    static final long PLACEHOLDER_MICROS = 1_000_000L;
    static final String PLACEHOLDER_CURRENCY = "USD";

    public static final class OneTimePurchaseOfferDetails {
        public String getFormattedPrice() {
            return PLACEHOLDER_PRICE;
        }

        public long getPriceAmountMicros() {
            return PLACEHOLDER_MICROS;
        }

        public String getPriceCurrencyCode() {
            return PLACEHOLDER_CURRENCY;
        }
    }

    public static final class PricingPhase {
        public String getFormattedPrice() {
            return PLACEHOLDER_PRICE;
        }

        public long getPriceAmountMicros() {
            return PLACEHOLDER_MICROS;
        }

        public String getPriceCurrencyCode() {
            return PLACEHOLDER_CURRENCY;
        }
    }

    public static final class PricingPhases {
        private final List<PricingPhase> pricingPhaseList = Collections.singletonList(new PricingPhase());

        public List<PricingPhase> getPricingPhaseList() {
            return pricingPhaseList;
        }
    }

    public static final class SubscriptionOfferDetails {
        private final String offerToken;
        private final PricingPhases pricingPhases = new PricingPhases();

        SubscriptionOfferDetails(String offerToken) {
            this.offerToken = offerToken;
        }

        public String getOfferToken() {
            return offerToken;
        }

        public PricingPhases getPricingPhases() {
            return pricingPhases;
        }
    }

    private final String productId;
    private final String productType;
    private final OneTimePurchaseOfferDetails oneTimePurchaseOfferDetails;
    private final List<SubscriptionOfferDetails> subscriptionOfferDetails;

    ProductDetails(String productId, String productType) {
        this.productId = productId;
        this.productType = productType;
        if (BillingClient.ProductType.SUBS.equals(productType)) {
            oneTimePurchaseOfferDetails = null;
            subscriptionOfferDetails = Collections.singletonList(new SubscriptionOfferDetails(productId + ":base"));
        } else {
            oneTimePurchaseOfferDetails = new OneTimePurchaseOfferDetails();
            subscriptionOfferDetails = null;
        }
    }

    public String getProductId() {
        return productId;
    }

    public String getProductType() {
        return productType;
    }

    /** Null for subscriptions. */
    public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() {
        return oneTimePurchaseOfferDetails;
    }

    /** Null for one-time products. */
    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        return subscriptionOfferDetails;
    }
}
