/*
 * Immutable event naming a stream, its streamer, and an end-on-close flag.
 */
package com.evviren.hola.app.mvvm.call.random

data class EndStreamEvent(
    val callEndStreamWhenClose: Boolean,
    val streamId: String,
    val streamerId: String
)
