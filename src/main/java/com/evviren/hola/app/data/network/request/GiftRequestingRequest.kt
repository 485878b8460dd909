/*
 * Wraps one target identifier for a gift-requesting call.
 */
package com.evviren.hola.app.data.network.request

data class GiftRequestingRequest(val withId: String)
