/*
 * Answer to the available-games request for a chat partner; data is null when the server sends
 * no list.
 */
package com.evviren.hola.app.data.network.response

data class AvailableGamesResponse(
    val data: AvailableGamesData?
) : BaseResponse()
