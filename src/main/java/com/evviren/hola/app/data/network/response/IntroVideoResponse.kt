/*
 * Response whose intro video data object is non-null, extending BaseResponse.
 */
package com.evviren.hola.app.data.network.response

data class IntroVideoResponse(
    val data: IntroVideoResponseData
) : BaseResponse()
