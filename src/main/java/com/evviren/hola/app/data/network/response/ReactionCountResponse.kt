/*
 * Response type extending BaseResponse whose data payload holds reaction tallies.
 */
package com.evviren.hola.app.data.network.response

data class ReactionCountResponse(
    val data: ReactionCountData
) : BaseResponse()
