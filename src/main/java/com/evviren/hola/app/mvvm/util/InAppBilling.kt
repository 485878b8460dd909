/*
 * Reads display and numeric prices from Play Billing ProductDetails. Subscriptions use the first
 * pricing phase of the first offer, while one-time products use their single offer details.
 */
package com.evviren.hola.app.mvvm.util

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails

/**
 * A null receiver falls to the else branch and yields null, as do absent offer lists.
 */
val ProductDetails?.price: String? get() {
    return when (this?.productType) {
        BillingClient.ProductType.SUBS -> {
            this?.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(0)?.formattedPrice
        }

        else -> {
            this?.oneTimePurchaseOfferDetails?.formattedPrice
        }
    }
}

/**
 * Only INAPP takes the one-time branch, and every other type is read as a subscription; !! throws
 * if that offer data is missing. priceAmountMicros is the price times one million, so 1.99 arrives
 * as 1990000.
 */
fun ProductDetails.getPriceInfoModel(): PriceInfoModel {

    return if (this.productType == BillingClient.ProductType.INAPP) {
        val priceMicros = oneTimePurchaseOfferDetails!!.priceAmountMicros
        val priceCurrencyCode = oneTimePurchaseOfferDetails!!.priceCurrencyCode
        val formattedPrice = oneTimePurchaseOfferDetails!!.formattedPrice
        PriceInfoModel(priceMicros, priceCurrencyCode, formattedPrice)
    } else {
        val pricingPhase = subscriptionOfferDetails!![0].pricingPhases.pricingPhaseList[0]
        val priceMicros = pricingPhase.priceAmountMicros
        val priceCurrencyCode = pricingPhase.priceCurrencyCode
        val formattedPrice = pricingPhase.formattedPrice
        PriceInfoModel(priceMicros, priceCurrencyCode, formattedPrice)
    }

}
