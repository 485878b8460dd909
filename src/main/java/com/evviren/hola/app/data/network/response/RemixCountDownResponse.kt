/*
 * Socket event: one tick of the countdown before the next remix question, with the seconds left.
 */
package com.evviren.hola.app.data.network.response

data class RemixCountDownResponse(
    val remainingSeconds: Int
)
