/*
 * Wraps a PreMatch alongside non-null caller and callee string identifiers.
 */
package com.evviren.hola.app.data.network.socket.response

data class PreMatchResponse(
    val preMatch: PreMatch,
    val callerId: String,
    val calleeId: String,
)
