/*
 * Holds one immutable boolean flag, canMakePrivateCall, as a response payload.
 */
package com.evviren.hola.app.data.network.response

data class CanMakePrivateCallData(
    val canMakePrivateCall: Boolean
)
