/*
 * Wraps a nullable JelliesData, so callers must handle a missing data field.
 */
package com.evviren.hola.app.data.network.response

data class JelliesResponse(val data: JelliesData?) : BaseResponse()
