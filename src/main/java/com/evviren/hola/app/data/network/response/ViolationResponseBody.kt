/*
 * Pairs an optional violation with a flag saying whether it may be removed.
 */
package com.evviren.hola.app.data.network.response

data class ViolationResponseBody(val violation: Violation?, val canRemoveViolation: Boolean)
