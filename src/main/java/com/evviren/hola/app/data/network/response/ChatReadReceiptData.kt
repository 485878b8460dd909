/*
 * Pairs a read-receipt on/off flag with its integer price.
 */
package com.evviren.hola.app.data.network.response

data class ChatReadReceiptData(
    val readReceiptActive: Boolean,
    val readReceiptPrice: Int
)
