/*
 * Tells the chat partner whether the user is typing.
 */
package com.evviren.hola.app.data.network.request

data class SendTypingRequest(val withId: String, val isTyping: Boolean)
