/*
 * Its data may be null, so callers must check before reading preferences.
 */
package com.evviren.hola.app.data.network.response

data class TranslationResponse(
    val data: TranslationData?
) : BaseResponse()
