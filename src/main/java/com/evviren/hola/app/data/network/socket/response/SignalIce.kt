/*
 * The ICE candidate inside a "signal" payload, under the same keys the app sends its own
 * candidates with. sdpMLineIndex is var so a missing index can be set to 0 before use.
 */
package com.evviren.hola.app.data.network.socket.response

data class SignalIce(
    val candidate: String?,
    var sdpMLineIndex: Int?,
    val sdpMid: String?
)
