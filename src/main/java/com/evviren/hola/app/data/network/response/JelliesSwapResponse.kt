/*
 * Wraps a nullable JelliesMoveData as the swap result, so data may be absent.
 */
package com.evviren.hola.app.data.network.response

data class JelliesSwapResponse(val data: JelliesMoveData?) : BaseResponse()
