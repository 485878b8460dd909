/*
 * The display price of a Play product (e.g. "$1.99"): the first pricing phase of a subscription's
 * first offer, or a one-time product's price; null when Play sent no offer. Callers use both the
 * extension form and the plain-function form.
 */
package com.evviren.hola.app.mvvm.util

import com.android.billingclient.api.ProductDetails

fun ProductDetails.getPrice(): String? = price

@JvmName("getPriceOf")
fun getPrice(productDetails: ProductDetails): String? = productDetails.getPrice()
