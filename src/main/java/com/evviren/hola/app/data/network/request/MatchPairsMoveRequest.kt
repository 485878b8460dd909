/*
 * One card flip in a match pairs game: the card location, the opponent and the
 * game mode.
 */
package com.evviren.hola.app.data.network.request

data class MatchPairsMoveRequest(val location: Int, val withId: String, val gameMode: String)
