/*
 * Holds one product from the stub's data file. In Play Billing a subscription can carry several
 * offers, each with several pricing phases, such as a free trial before the base price. Here every
 * subscription gives exactly one offer with one phase at the product's single price.
 */
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for Play Billing's product details (see BillingClient): a product of the stand-in's
 * data file, with one price.
 */
public class ProductDetails {
    private final String productId;
    private final String name;
    private final String type;
    private final long priceAmountMicros;
    private final String formattedPrice;

    ProductDetails(String productId, String name, String type, long priceAmountMicros, String formattedPrice) {
        this.productId = productId;
        this.name = name;
        this.type = type;
        this.priceAmountMicros = priceAmountMicros;
        this.formattedPrice = formattedPrice;
    }

    public String getProductId() {
        return productId;
    }

    public String getName() {
        return name;
    }

    /** The one offer of a subscription; null for a one-time product. */
    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        return BillingClient.ProductType.SUBS.equals(type)
                ? Collections.singletonList(new SubscriptionOfferDetails(new PricingPhase(this))) : null;
    }

    /** The price of a one-time product; null for a subscription. */
    public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() {
        return BillingClient.ProductType.INAPP.equals(type) ? new OneTimePurchaseOfferDetails(this) : null;
    }

    public static final class SubscriptionOfferDetails {
        private final PricingPhases phases;

        SubscriptionOfferDetails(PricingPhase phase) {
            phases = new PricingPhases(phase);
        }

        public PricingPhases getPricingPhases() {
            return phases;
        }
    }

    public static final class PricingPhases {
        private final List<PricingPhase> list;

        PricingPhases(PricingPhase phase) {
            list = Collections.singletonList(phase);
        }

        public List<PricingPhase> getPricingPhaseList() {
            return list;
        }
    }

    public static final class PricingPhase {
        private final ProductDetails product;

        PricingPhase(ProductDetails product) {
            this.product = product;
        }

        public long getPriceAmountMicros() {
            return product.priceAmountMicros;
        }

        public String getFormattedPrice() {
            return product.formattedPrice;
        }
    }

    public static final class OneTimePurchaseOfferDetails {
        private final ProductDetails product;

        OneTimePurchaseOfferDetails(ProductDetails product) {
            this.product = product;
        }

        public long getPriceAmountMicros() {
            return product.priceAmountMicros;
        }

        public String getFormattedPrice() {
            return product.formattedPrice;
        }
    }
}
