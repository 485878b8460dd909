/*
 * Wraps transaction status data in a response that extends BaseResponse.
 */
package com.evviren.hola.app.data.network.response

data class TransactionStatusResponse(
    val data: TransactionStatusData
) : BaseResponse()
