/*
 * Wraps a single message id string as an immutable value.
 */
package com.evviren.hola.app.data.network.request

data class TranslateMessageRequest(
    val messageId: String
)
