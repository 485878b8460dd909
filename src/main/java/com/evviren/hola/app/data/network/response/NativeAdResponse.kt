/*
 * The reply carrying the native ad to show.
 */
package com.evviren.hola.app.data.network.response

data class NativeAdResponse(
    val data: NativeAdData
) : BaseResponse()
