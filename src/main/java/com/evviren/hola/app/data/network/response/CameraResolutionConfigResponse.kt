/*
 * Carries a CameraResolutionConfigBody as data in a response extending BaseResponse.
 */
package com.evviren.hola.app.data.network.response

data class CameraResolutionConfigResponse(
    val data: CameraResolutionConfigBody
) : BaseResponse()
