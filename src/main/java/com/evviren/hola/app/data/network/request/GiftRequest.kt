/*
 * A gift request naming a target and a type, where streamId defaults to null when it is left out.
 */
package com.evviren.hola.app.data.network.request

data class GiftRequest(val withId: String, val type: String, val streamId: String? = null)
