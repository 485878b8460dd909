/*
 * Wraps a SpotlightData payload in its data field and extends BaseResponse.
 */
package com.evviren.hola.app.data.network.response

data class SpotlightResponse(
    val data: SpotlightData
) : BaseResponse()
