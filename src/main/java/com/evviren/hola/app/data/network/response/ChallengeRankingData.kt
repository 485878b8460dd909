/*
 * Holds a reassignable list of ChallengeRanking entries as a response payload.
 */
package com.evviren.hola.app.data.network.response

data class ChallengeRankingData(
    var challengeRankings: List<ChallengeRanking>
)
