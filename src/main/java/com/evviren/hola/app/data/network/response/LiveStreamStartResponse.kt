/*
 * Wraps a non-null StartLiveStreamData under the data field of this response.
 */
package com.evviren.hola.app.data.network.response

data class LiveStreamStartResponse(
	val data: StartLiveStreamData
): BaseResponse()
