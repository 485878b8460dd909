/*
 * Pairs the instant-call users payload with the fields inherited from BaseResponse.
 */
package com.evviren.hola.app.data.network.response

data class InstantCallUsersResponse(
    val data:InstantCallUsersData
) : BaseResponse()
