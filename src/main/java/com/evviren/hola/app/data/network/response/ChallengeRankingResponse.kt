/*
 * Carries ChallengeRankingData as a reassignable data property, extending BaseResponse.
 */
package com.evviren.hola.app.data.network.response

data class ChallengeRankingResponse(
    var data: ChallengeRankingData
) : BaseResponse()
