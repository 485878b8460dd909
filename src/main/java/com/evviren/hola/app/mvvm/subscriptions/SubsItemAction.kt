/*
 * Fills the subscription dialog's three options (left, middle, right, by the plans' index order)
 * from the store's plans and their billing product details, with the weekly plan's price as the
 * discount baseline, then hides the progress indicator.
 */
package com.evviren.hola.app.mvvm.subscriptions

import com.android.billingclient.api.ProductDetails
import com.evviren.hola.app.data.network.response.Subscriptions

fun subsItemAction(
    subs: List<Subscriptions>,
    viewModel: SubscriptionsDialogViewModel
): suspend (List<ProductDetails>?) -> Unit = { productDetailsList ->
    val sorted = subs.sortedBy { it.index }
    fun details(plan: Subscriptions) = productDetailsList?.find { it.productId == plan.androidProductId }
    val weeklyPrice = sorted.firstOrNull { it.unit == "week" }?.let { details(it) }
        ?.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.firstOrNull()
        ?.priceAmountMicros?.toDouble()?.div(1_000_000) ?: 0.0
    listOf(viewModel.subscriptionItemLeft, viewModel.subscriptionItemMiddle, viewModel.subscriptionItemRight)
        .zip(sorted)
        .forEach { (item, plan) -> item.mapSubscription(plan, weeklyPrice, details(plan)) }
    viewModel.progressVisible.set(false)
}
