/*
 * How far a story's boost has run: elapsedTime of duration, in seconds.
 */
package com.evviren.hola.app.data.network.response

data class BoostData(
    val elapsedTime: Long,
    val duration: Long
)
