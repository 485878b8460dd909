/*
 * Names one call for the call actions that need nothing but its id (busy, approve harasser).
 */
package com.evviren.hola.app.data.network.request

data class CallRequest(val callId: String)
