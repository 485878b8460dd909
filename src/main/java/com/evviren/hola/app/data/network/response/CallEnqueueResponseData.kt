/*
 * Holds the suspension and missed-match details returned for an enqueued call.
 */
package com.evviren.hola.app.data.network.response

data class CallEnqueueResponseData(
    val suspension: Suspension?,
    val missedMatch: MissedMatch?
)
