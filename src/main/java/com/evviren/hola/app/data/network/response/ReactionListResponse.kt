/*
 * Response type extending BaseResponse whose data payload holds a reaction list.
 */
package com.evviren.hola.app.data.network.response

data class ReactionListResponse(
    val data: ReactionList
) : BaseResponse()
