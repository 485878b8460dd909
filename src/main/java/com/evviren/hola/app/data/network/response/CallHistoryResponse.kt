/*
 * Wraps CallHistoryData in a BaseResponse; data is nullable, so callers must handle its absence.
 */
package com.evviren.hola.app.data.network.response

data class CallHistoryResponse(
    val data: CallHistoryData?
): BaseResponse()
