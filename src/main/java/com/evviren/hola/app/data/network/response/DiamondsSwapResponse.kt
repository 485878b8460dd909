/*
 * Same shape as DiamondsResponse: a nullable DiamondsData payload on top of BaseResponse.
 */
package com.evviren.hola.app.data.network.response

data class DiamondsSwapResponse(val data: DiamondsData?): BaseResponse()
