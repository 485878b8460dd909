/*
 * The reply counting the users the current user has blocked; data is null when the server sends
 * none.
 */
package com.evviren.hola.app.data.network.response

data class BlockedUsersCount(
    val data: ListingCount?
) : BaseResponse()
