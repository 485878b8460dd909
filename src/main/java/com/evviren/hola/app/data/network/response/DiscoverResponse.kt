/*
 * Wraps a non-null DiscoverData; unlike the diamonds responses, it does not extend BaseResponse.
 */
package com.evviren.hola.app.data.network.response

data class DiscoverResponse(
    val data: DiscoverData
)
