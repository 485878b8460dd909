/*
 * Whether the current user follows the asked user; isFollowing reads the same flag from data.
 */
package com.evviren.hola.app.data.network.response

data class UserFollowResponse(
    val data: UserFollowData
) : BaseResponse() {

    val isFollowing: Boolean get() = data.following
}
