/*
 * The gift screen's totals: diamonds collected, gifts received and converted, the diamonds needed
 * before cashing out, what one diamond is worth in dollars, and where cashing out happens.
 */
package com.evviren.hola.app.data.network.response

data class GiftCountData(
    val diamonds: Int,
    val totalGiftCount: Int,
    val convertedGiftCount: Int,
    val diamondsThreshold: Int,
    val diamondsUnitPrice: Double,
    val cashOutURL: String
)
