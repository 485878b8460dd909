/*
 * Answer to converting a received chat gift; data holds the diamonds it was worth.
 */
package com.evviren.hola.app.data.network.response

data class ConvertGiftResponse(
    val data: ConvertGiftData?
) : BaseResponse()
