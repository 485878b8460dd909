/*
 * How often native ads are shown, wrapped in data.
 */
package com.evviren.hola.app.data.network.response

data class NativeAdFrequencyResponse(
    val data: NativeAdFrequencyData
) : BaseResponse()
