/*
 * Top-level trending user payload, with the page held under its data field.
 */
package com.evviren.hola.app.data.network.response

data class TrendingUserResponse(
    val data: TrendingUserData
)
