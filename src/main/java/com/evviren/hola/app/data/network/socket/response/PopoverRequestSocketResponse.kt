/*
 * Socket "popover_request_2" payload: a popover to show, its id and the moment it expires.
 */
package com.evviren.hola.app.data.network.socket.response

import java.util.Date

data class PopoverRequestSocketResponse(
    val id: String,
    val expiresAt: Date
)
