package com.evviren.hola.app.data.network.response

/**
 * @Notes 游戏匹配的时候需要的可用游戏的数据
 */
data class MatchAndPlayAvailableGameData(
    val availableGames: Array<MatchAndPlayAvailableGameInfo>,
    val genderLimit: MatchAndPlayGenderLimitData
)
