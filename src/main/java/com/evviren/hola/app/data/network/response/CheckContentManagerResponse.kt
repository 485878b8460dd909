/*
 * Wraps ContentManagerData as a BaseResponse with a read-only data field.
 */
package com.evviren.hola.app.data.network.response

data class CheckContentManagerResponse(
    val data: ContentManagerData
) : BaseResponse()
