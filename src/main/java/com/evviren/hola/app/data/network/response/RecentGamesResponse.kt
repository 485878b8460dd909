/*
 * Response type extending BaseResponse whose data payload holds recent games.
 */
package com.evviren.hola.app.data.network.response

data class RecentGamesResponse(
    val data: RecentGamesData
) : BaseResponse()
