/*
 * Match details whose three fields are non-null strings, so each must be set when a MatchData is
 * built.
 */
package com.evviren.hola.app.data.network.response

data class MatchData(
    var gameId: String,
    var withId: String,
    var gameType: String
)
