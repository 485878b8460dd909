/*
 * Wraps a ChallengeRankingWithTypeData payload as a BaseResponse whose data field can be
 * reassigned.
 */
package com.evviren.hola.app.data.network.response

data class ChallengeRankingWithTypeResponse(
    var data: ChallengeRankingWithTypeData
) : BaseResponse()
