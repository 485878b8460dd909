/*
 * Answer to an SMS code request; data holds the phone number the code went to.
 */
package com.evviren.hola.app.data.network.response

data class SmsResponse(
    val data: SmsData
) : BaseResponse()
