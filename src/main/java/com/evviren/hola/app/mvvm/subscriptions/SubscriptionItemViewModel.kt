/*
 * Data-binding state for one subscription option. mapSubscription fills the observable header,
 * duration, unit, footer and price texts from a Subscriptions record and the matching Play Billing
 * ProductDetails. weeklyPrice is used as the baseline for the discount shown on non-weekly plans.
 */
package com.evviren.hola.app.mvvm.subscriptions

import androidx.databinding.ObservableField
import com.android.billingclient.api.ProductDetails
import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.response.Subscriptions
import com.evviren.hola.app.managers.ResourceManager
import kotlin.math.roundToInt

class SubscriptionItemViewModel(var resourceManager: ResourceManager) {

    var hasFocus: ObservableField<Boolean> = ObservableField(false)
    var specialTextHeader: ObservableField<String> = ObservableField("")
    var specialTextFooter: ObservableField<String> = ObservableField("")
    var durationText: ObservableField<String> = ObservableField("")
    var monthText: ObservableField<String> = ObservableField("")
    var priceText: ObservableField<String> = ObservableField("")
    var productDetails: ProductDetails? = null


    fun mapSubscription(subscription: Subscriptions, weeklyPrice: Double, productDetails: ProductDetails?) {
        this.productDetails = productDetails
        // If bestValue and popular are both true, none of these three branches runs and the header
        // keeps its earlier value.
        if (subscription.bestValue && !subscription.popular) specialTextHeader.set(resourceManager.getString(R.string.best_value))
        if (!subscription.bestValue && subscription.popular) specialTextHeader.set(resourceManager.getString(R.string.most_popular))
        if (!subscription.bestValue && !subscription.popular) specialTextHeader.set(null)
        durationText.set(subscription.duration.toString())
        // Any unit other than "week" is labelled as a month.
        val monthUnit: String = if (subscription.unit == "week") {
            resourceManager.getString(R.string.store_unit_week)
        } else {
            resourceManager.getString(R.string.store_unit_month)
        }
        // A duration of 1 uses the singular unit. Any other duration appends the plural suffix.
        if (subscription.duration == 1) {
            monthText.set(monthUnit)
        } else {
            monthText.set(monthUnit + resourceManager.getString(R.string.store_unit_plural))
        }

        // When productDetails or its offer list is null, the footer and price keep their earlier
        // values. Only the first offer and its first pricing phase are used.
        productDetails?.subscriptionOfferDetails?.let {
            val offerDetail = it[0]
            val pricingPhase = offerDetail.pricingPhases.pricingPhaseList[0]
            // Prices come in micros, so 9_990_000 becomes 9.99.
            val price: Double = pricingPhase.priceAmountMicros.toDouble().div(1_000_000)
            if (subscription.unit == "week") {
                subscription.duration
                specialTextFooter.set(null)
            } else {
                // Discount in percent of the monthly plan's per-week price against the weekly price
                val discount = 100 - (price.div(subscription.duration).div(4).div(weeklyPrice).times(100))
                specialTextFooter.set(resourceManager.getString(R.string.store_subscription_text_discount, discount.roundToInt()))
            }
            // The currency code is placed directly before the amount, as in "USD9.99".
            // String.format uses the default locale, so the decimal separator can differ by
            // locale.
            priceText.set(pricingPhase.priceCurrencyCode + String.format("%.2f", price))
        }
    }

}
