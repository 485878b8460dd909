/*
 * Wraps a translated Message in a response extending BaseResponse.
 */
package com.evviren.hola.app.data.network.response

data class TranslateMessageResponse(
    val data: TranslatedMessage
) : BaseResponse()
