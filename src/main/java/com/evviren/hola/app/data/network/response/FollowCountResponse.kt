/*
 * Wraps a non-null FollowCount payload on top of BaseResponse's inherited fields.
 */
package com.evviren.hola.app.data.network.response

data class FollowCountResponse(
    val data: FollowCount
): BaseResponse()
