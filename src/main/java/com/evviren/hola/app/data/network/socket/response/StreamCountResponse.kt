/*
 * Wraps one non-null Int count; data-class equality compares only that value.
 */
package com.evviren.hola.app.data.network.socket.response

data class StreamCountResponse(
    val count: Int
)
