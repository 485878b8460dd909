/*
 * Result of rejecting a gift request, reduced to one success flag.
 */
package com.evviren.hola.app.data.network.response

data class RejectGiftRequestingResponse(
    val success: Boolean
)
