/*
 * Holds a stream's view, gift and follower counts as plain integers.
 */
package com.evviren.hola.app.data.network.response

data class StreamInfo(
    val streamViewCount: Int,
    val giftCount: Int,
    val followerCount: Int
)
