/*
 * Ends the given call, with the reason string the client chose (skip, timeout, background, ...).
 */
package com.evviren.hola.app.data.network.request

data class CallEndRequest(val callId: String, val endReason: String)
