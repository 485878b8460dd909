/*
 * A store product as Google Play Billing knows it: its Play product id and its product type,
 * "inapp" for one-time credit packs or "subs" for subscriptions (BillingClient.ProductType values).
 */
package com.evviren.hola.app.mvvm.util

data class ProductModel(
    val productId: String,
    val productType: String
)
