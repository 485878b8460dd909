/*
 * Wraps a SpeakData payload in its data field and extends BaseResponse.
 */
package com.evviren.hola.app.data.network.response

data class SpeaksResponse(val data: SpeakData) :
    BaseResponse()
