/*
 * Wraps CallPermissionsData in a BaseResponse; data is declared non-null here.
 */
package com.evviren.hola.app.data.network.response

data class CallPermissionsResponse(
    val data: CallPermissionsData
): BaseResponse()
