/*
 * Pairs a string identifier with an expiration date; neither may be null.
 */
package com.evviren.hola.app.data.network.socket.response

import java.util.Date

data class PreMatch(
    val expirationDate: Date,
    val id: String
)
