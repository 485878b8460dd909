/*
 * Chooses the product to offer in the continue-conversation dialog, shows its credit amount and
 * store price, and wires both buy buttons to purchase it.
 */
package com.evviren.hola.app.mvvm.call.random

import com.android.billingclient.api.ProductDetails
import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.response.Products
import com.evviren.hola.app.mvvm.util.getPrice

@Suppress("NAME_SHADOWING")
internal fun applyProductDetails(
    productList: ArrayList<Products>,
    activity: RandomCallActivity,
    list: List<ProductDetails>?
) {
    // Keeps store details whose id belongs to a product that also has a reference product id.
    val referenceProductDetails = list?.filter {
        productList.any { product ->
            it.productId == product.androidProductId && product.androidReferenceProductId != null
        }
    }
    val productDetails: ProductDetails?
    val product: Products?
    if (!referenceProductDetails.isNullOrEmpty()) {
        // The last such entry wins; with matches A then B, B is offered.
        productDetails = referenceProductDetails.last()
        product = productList.find { it.androidProductId == productDetails.productId }
    } else {
        // On this path productList must not be empty, and productDetails stays null when the store
        // returned no matching id.
        product = productList[0]
        productDetails = list?.find { it.productId == product.androidProductId }
    }
    // Both buttons share one listener, so either buys the same product.
    val buttonClickListener = ProductClickListener(product, activity)
    activity.binding.continueConversationDialog.tvCredits.text = product?.amount.toString()
    activity.binding.continueConversationDialog.credit.text = product?.amount.toString()
    // With no store details the price is null but still formatted into both strings.
    val price = productDetails?.getPrice()
    activity.binding.continueConversationDialog.tvPrice.text =
        activity.resources.getString(R.string.continue_conversation_price, price)
    activity.binding.continueConversationDialog.price.text = activity.getString(R.string.popular_for_price, price)
    activity.binding.continueConversationDialog.viewContinueConversation.apply {
        setOnClickListener(buttonClickListener)
    }
    activity.binding.continueConversationDialog.popularContainerBuyButton.setOnClickListener(buttonClickListener)
}
