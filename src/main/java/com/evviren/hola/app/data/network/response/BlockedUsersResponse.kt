/*
 * One page of the users the current user has blocked, the list itself being data.
 */
package com.evviren.hola.app.data.network.response

data class BlockedUsersResponse(
    val data: ArrayList<Ban>
) : BaseResponse()
