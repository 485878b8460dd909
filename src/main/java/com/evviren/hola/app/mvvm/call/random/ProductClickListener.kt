/*
 * Debounced click handler that starts an in-app purchase of the given product through the
 * activity's billing helper.
 */
package com.evviren.hola.app.mvvm.call.random

import android.view.View
import com.android.billingclient.api.BillingClient
import com.evviren.hola.app.data.network.response.Products
import com.evviren.hola.app.ui.DebouncedOnClickListener

@Suppress("NAME_SHADOWING")
class ProductClickListener(private val product: Products?, private val activity: RandomCallActivity) : DebouncedOnClickListener() {
    override fun onDebouncedClick(v: View) {
        // Nothing happens when the product or its Android product id is null.
        product?.androidProductId?.let {
            activity.inAppBilling.startPurchaseFlow(it, BillingClient.ProductType.INAPP)
        }
    }
}
