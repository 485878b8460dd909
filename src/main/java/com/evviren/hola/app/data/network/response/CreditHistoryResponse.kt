/*
 * One page of credit history; data is null when the server sends none.
 */
package com.evviren.hola.app.data.network.response

data class CreditHistoryResponse(
    val data: CreditHistoryData?
) : BaseResponse()
