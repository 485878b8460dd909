/*
 * Socket "harasser_approved" payload: the id of the call whose harasser check was cleared.
 */
package com.evviren.hola.app.data.network.socket.response

data class HarasserApprovedResponse(
    val id: String
)
