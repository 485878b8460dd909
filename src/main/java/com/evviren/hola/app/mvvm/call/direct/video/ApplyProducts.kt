/*
 * Picks one product and its billing detail, fills the continue-conversation views with its amount
 * and price, and makes both buy targets purchase it. For example, if product A has a reference id
 * and B does not, and both have details, then A is chosen.
 */
package com.evviren.hola.app.mvvm.call.direct.video

import com.android.billingclient.api.ProductDetails
import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.response.Products
import com.evviren.hola.app.mvvm.util.getPrice

internal fun VideoCallActivity.applyProducts(
    productDetails: List<ProductDetails>?,
    products: ArrayList<Products>
) {
    // Keeps only the details whose id matches a product that has a reference product id. If
    // productDetails is null, the result is null.
    val rProductDetails = productDetails?.filter { details ->
        products.any { products ->
            details.productId == products.androidProductId && products.androidReferenceProductId != null
        }
    }
    // Prefer the last detail whose product has a reference product id.
    val productDetail: ProductDetails?
    val product: Products?
    if (!rProductDetails.isNullOrEmpty()) {
        productDetail = rProductDetails.last()
        // A matching product always exists because of the filter, but the first one with that id
        // may lack a reference id.
        product =
            products.firstOrNull { it.androidProductId == productDetail.productId }
    } else {
        // Otherwise fall back to the first product and its matching detail.
        product = products[0]
        // This branch reads products[0], so products must not be empty here. The detail is null if
        // none matches.
        productDetail = productDetails?.firstOrNull { it.productId == product.androidProductId }
    }
    val productClickListener = ProductClickListener(product, this)
    continueConversationBinding.tvCredits.text = "${product?.amount}"
    continueConversationBinding.credit.text = "${product?.amount}"
    // The price is null when no billing detail was found.
    val price = productDetail?.getPrice()
    continueConversationBinding.tvPrice.text = resources.getString(
        R.string.continue_conversation_price,
        price
    )
    continueConversationBinding.price.text = getString(R.string.popular_for_price, price)
    // Both views share one listener instance, so both buy the same product.
    continueConversationBinding.viewContinueConversation.setOnClickListener(
        productClickListener
    )
    continueConversationBinding.popularContainerBuyButton.setOnClickListener(
        productClickListener
    )
}
