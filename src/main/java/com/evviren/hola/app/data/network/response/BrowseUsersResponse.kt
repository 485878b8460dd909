/*
 * One page of the browse grid: the users matching the filter and whether more pages follow.
 */
package com.evviren.hola.app.data.network.response

data class BrowseUsersData(
    val hasMore: Boolean,
    val users: ArrayList<BrowseUser>
)

data class BrowseUsersResponse(
    val data: BrowseUsersData
) : BaseResponse()
