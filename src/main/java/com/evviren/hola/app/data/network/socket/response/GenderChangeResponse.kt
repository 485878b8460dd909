/*
 * Socket "gender_change" payload: the gender the server now holds for the current user.
 */
package com.evviren.hola.app.data.network.socket.response

data class GenderChangeResponse(
    val gender: String
)
