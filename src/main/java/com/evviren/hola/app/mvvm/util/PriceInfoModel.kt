/*
 * The price of one Play product: the amount in micros (price times 1,000,000), the ISO 4217
 * currency code and the localized display text, e.g. 1990000, "USD", "$1.99".
 */
package com.evviren.hola.app.mvvm.util

data class PriceInfoModel(
    val priceMicros: Long,
    val priceCurrencyCode: String,
    val formattedPrice: String
)
