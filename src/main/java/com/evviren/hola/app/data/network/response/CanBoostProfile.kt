/*
 * Holds one immutable boolean flag, canBoostProfile, as a response payload.
 */
package com.evviren.hola.app.data.network.response

data class CanBoostProfile(
    val canBoostProfile: Boolean
)
