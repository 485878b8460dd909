/*
 * Wraps a ViewStreamData payload in the shared BaseResponse envelope type.
 */
package com.evviren.hola.app.data.network.response

data class ViewStreamResponse(val data: ViewStreamData) : BaseResponse()
