/*
 * Wraps an optional game, so a payload may carry no game at all.
 */
package com.evviren.hola.app.data.network.response

data class MatchPairsData(
    val game: MatchPairsGame?,
)
