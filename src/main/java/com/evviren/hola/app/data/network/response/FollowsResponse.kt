/*
 * One page of follower or following entries, the list itself being data.
 */
package com.evviren.hola.app.data.network.response

data class FollowsResponse(
    val data: ArrayList<Follow>
) : BaseResponse()
