/*
 * Wraps a non-null LocalLoginData under the data field of this response.
 */
package com.evviren.hola.app.data.network.response

data class LocalLoginResponse(
	val data: LocalLoginData
): BaseResponse()
