/*
 * Wraps ChatReadReceiptData in data and, unlike the other responses here, does not extend
 * BaseResponse.
 */
package com.evviren.hola.app.data.network.response

data class ChatReadReceiptResponse(
    val data: ChatReadReceiptData
)
