/*
 * Socket event: one tick of the time left to answer the current remix question, in seconds.
 */
package com.evviren.hola.app.data.network.response

data class RemixQuestionTimerResponse(
    val remainingSeconds: Int
)
