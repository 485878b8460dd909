/*
 * Marks one message as blurred.
 */
package com.evviren.hola.app.data.network.request

data class SetBlurRequest(val messageId: String)
