/*
 * Answer to the available-gifts request for a partner; data is null when the server sends no
 * list.
 */
package com.evviren.hola.app.data.network.response

data class AvailableGiftsResponse(
    val data: AvailableGiftsData?
) : BaseResponse()
