/*
 * Socket event: a user was banned from a stream; viewers compare bannedId with themselves.
 */
package com.evviren.hola.app.data.network.response

import com.evviren.hola.app.data.network.socket.response.BaseStreamSocketEvent

data class StreamBanResponse(
    val bannedId: String
) : BaseStreamSocketEvent()
