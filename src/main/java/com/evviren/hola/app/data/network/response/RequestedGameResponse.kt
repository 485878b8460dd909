/*
 * Answer to a game request; data carries the state the new request was given.
 */
package com.evviren.hola.app.data.network.response

data class RequestedGameResponse(
    val data: RequestedGameData?
) : BaseResponse()
