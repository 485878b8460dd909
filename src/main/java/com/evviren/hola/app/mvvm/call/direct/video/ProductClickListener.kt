/*
 * Starts an in-app purchase flow for the product's Android product id when clicked with
 * debouncing.
 */
package com.evviren.hola.app.mvvm.call.direct.video

import android.view.View
import com.evviren.hola.app.data.network.response.Products
import com.evviren.hola.app.ui.DebouncedOnClickListener

class ProductClickListener(private val product: Products?, private val activity: VideoCallActivity) : DebouncedOnClickListener() {
    override fun onDebouncedClick(v: View) {
        // Does nothing if either the product or its id is null.
        product?.androidProductId?.let { productId ->
            activity.inAppBilling.startPurchaseFlow(productId, "inapp")
        }
    }
}
