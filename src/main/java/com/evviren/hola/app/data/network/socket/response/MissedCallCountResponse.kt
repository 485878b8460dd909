/*
 * Socket "unaware_missed_call_count" payload: how many missed calls the user has not seen yet.
 */
package com.evviren.hola.app.data.network.socket.response

data class MissedCallCountResponse(
    val count: Int
)
