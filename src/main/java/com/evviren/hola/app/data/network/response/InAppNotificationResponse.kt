/*
 * One page of in-app notifications; data is null when the server sends none.
 */
package com.evviren.hola.app.data.network.response

data class InAppNotificationResponse(
    val data: InAppNotificationResponseBody?
) : BaseResponse()
