package com.evviren.hola.app.data.network.response

/**
 * @Notes 游戏的数据
 */
data class MatchAndPlayAvailableGameInfo(
    val key: String,
    val platform: String,
    val minVersion: String,
    val index: String,
    val id: String,
    var ongoingGame: OngoingGameData?
)
