/*
 * Socket event: a match-and-play queue ran out of time without a match.
 */
package com.evviren.hola.app.data.network.response

data class QueueTimeoutData(
    val queueId: String,
    val gameType: String
)
