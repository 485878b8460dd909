package com.evviren.hola.app.data.network.request

/** A chat line sent into a live stream. */
data class StreamMessageRequest(val message: String)
