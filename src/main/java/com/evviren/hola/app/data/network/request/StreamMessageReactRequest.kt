/*
 * Pairs a reaction string with the id of the message it targets.
 */
package com.evviren.hola.app.data.network.request

data class StreamMessageReactRequest(
    val reaction: String,
    val streamMessageId: String
)
