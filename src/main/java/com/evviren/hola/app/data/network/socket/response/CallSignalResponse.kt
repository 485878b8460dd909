/*
 * Socket "signal" payload for WebRTC negotiation: type is a SignalResponseType name; offers and
 * answers carry sdp, candidates carry ice.
 */
package com.evviren.hola.app.data.network.socket.response

data class CallSignalResponse(
    val type: String?,
    val sdp: String?,
    val ice: SignalIce?
)
