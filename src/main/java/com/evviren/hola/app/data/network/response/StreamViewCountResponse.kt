/*
 * Socket event: the number of viewers of a stream changed.
 */
package com.evviren.hola.app.data.network.response

import com.evviren.hola.app.data.network.socket.response.BaseStreamSocketEvent

data class StreamViewCountResponse(
    val count: Int
) : BaseStreamSocketEvent()
