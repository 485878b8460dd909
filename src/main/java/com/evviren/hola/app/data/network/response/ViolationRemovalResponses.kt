/*
 * Lists the three possible outcomes of an attempt to remove a violation.
 */
package com.evviren.hola.app.data.network.response

enum class ViolationRemovalResponses {
    SUCCESS,
    DISALLOWED_ACTION,
    FAILED
}
