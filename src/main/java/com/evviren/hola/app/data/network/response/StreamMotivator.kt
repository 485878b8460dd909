/*
 * A stream's top supporter: the user, how many gifts they sent and the diamonds those were
 * worth.
 */
package com.evviren.hola.app.data.network.response

data class StreamMotivator(
    val with: StreamUser,
    val giftCount: Int,
    val totalDiamonds: Int
)
