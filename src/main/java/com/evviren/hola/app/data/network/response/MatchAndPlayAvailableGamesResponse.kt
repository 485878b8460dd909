package com.evviren.hola.app.data.network.response

/**
 * @Notes 获取可用的 game 的接口
 */
data class MatchAndPlayAvailableGamesResponse(
    val data: MatchAndPlayAvailableGameData?
) : BaseResponse()
