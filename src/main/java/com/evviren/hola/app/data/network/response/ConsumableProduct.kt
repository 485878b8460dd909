/*
 * Pairs a product identifier with an integer change amount, and both are required.
 */
package com.evviren.hola.app.data.network.response

data class ConsumableProduct(
    val productId: String,
    val change: Int
)
