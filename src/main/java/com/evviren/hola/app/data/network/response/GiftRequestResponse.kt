/*
 * A request from the call partner to be sent a gift, identified by the request's id.
 */
package com.evviren.hola.app.data.network.response

data class GiftRequestResponse(
    val id: String
)
