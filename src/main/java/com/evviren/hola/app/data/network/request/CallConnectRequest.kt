/*
 * Tells the server that the peer connection of the given call is up.
 */
package com.evviren.hola.app.data.network.request

data class CallConnectRequest(val callId: String)
