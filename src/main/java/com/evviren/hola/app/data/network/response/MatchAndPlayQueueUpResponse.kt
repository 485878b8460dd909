/*
 * Adds the queue-up payload to BaseResponse; data is nullable, so check it before reading queue or
 * match.
 */
package com.evviren.hola.app.data.network.response

data class MatchAndPlayQueueUpResponse(
    val data: MatchAndPlayQueueData?
) : BaseResponse()
