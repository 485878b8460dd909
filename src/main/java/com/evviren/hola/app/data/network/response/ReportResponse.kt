/*
 * Wraps a ReportData payload in its data field and extends BaseResponse.
 */
package com.evviren.hola.app.data.network.response

data class ReportResponse(
    val data: ReportData
) : BaseResponse()
