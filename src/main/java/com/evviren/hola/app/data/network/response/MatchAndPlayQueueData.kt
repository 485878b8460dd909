/*
 * Queue-up payload in which queue and match are each nullable, so it may hold either, both or
 * neither.
 */
package com.evviren.hola.app.data.network.response

data class MatchAndPlayQueueData(
    var queue: QueueData?,
    var match: MatchData?
)
