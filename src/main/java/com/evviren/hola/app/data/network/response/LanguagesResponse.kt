/*
 * Wraps a non-null LanguageData, so the data field can never be null.
 */
package com.evviren.hola.app.data.network.response

data class LanguagesResponse(val data: LanguageData): BaseResponse()
