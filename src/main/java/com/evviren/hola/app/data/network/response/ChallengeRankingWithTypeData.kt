/*
 * Holds a reassignable TopRank list without a gameType, unlike ChallengeRanking.
 */
package com.evviren.hola.app.data.network.response

data class ChallengeRankingWithTypeData(
    var topRanks: List<TopRank>
)
