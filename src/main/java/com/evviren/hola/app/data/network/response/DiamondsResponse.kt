/*
 * Wraps an optional DiamondsData payload alongside the fields inherited from BaseResponse.
 */
package com.evviren.hola.app.data.network.response

data class DiamondsResponse(val data: DiamondsData?) : BaseResponse()
