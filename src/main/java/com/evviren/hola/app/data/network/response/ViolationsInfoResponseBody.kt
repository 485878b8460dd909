/*
 * How many violations the user has and whether one can be removed now.
 */
package com.evviren.hola.app.data.network.response

data class ViolationsInfoResponseBody(
    val violationCount: Int,
    val canRemoveViolation: Boolean
)
