/*
 * A finished Play purchase for the server to verify and credit: the product, Play's purchase token,
 * the order id (missing for some test and pending purchases) and whether it is a one-time product
 * ("inapp") or a subscription ("subs").
 */
package com.evviren.hola.app.data.network.request

data class VerifyPurchaseRequest(
    val productId: String,
    val purchaseToken: String,
    val orderId: String?,
    val productType: String
)
