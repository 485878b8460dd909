/*
 * Pairs nullable follower and following lists with a plain hasMore flag.
 */
package com.evviren.hola.app.data.network.response

data class FollowList(
    val follower: List<Follow>?,
    val following: List<Follow>?,
    val hasMore: Boolean
)
