/*
 * One viewer of a live stream: the user, how many gifts they sent, whether they follow the viewer
 * looking at the list (follow, flipped in place when tapped) and whether they follow the
 * broadcaster (following).
 */
package com.evviren.hola.app.data.network.response

data class StreamViewer(
    val with: StreamUser,
    val giftCount: Int,
    var follow: Boolean,
    val following: Boolean
)
