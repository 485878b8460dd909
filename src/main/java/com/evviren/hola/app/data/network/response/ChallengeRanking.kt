/*
 * Pairs a gameType string with a TopRank list; both properties are reassignable vars.
 */
package com.evviren.hola.app.data.network.response

data class ChallengeRanking(
    var gameType: String,
    var topRanks: List<TopRank>
)
