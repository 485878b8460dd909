/*
 * Extends BaseResponse with optional game data that callers must null-check.
 */
package com.evviren.hola.app.data.network.response

data class MatchPairsResponse(
    val data: MatchPairsData?,
) : BaseResponse()
