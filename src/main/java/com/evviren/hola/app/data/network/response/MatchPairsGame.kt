/*
 * Holds one game's state in mutable fields: two integer lists, a score map keyed by string,
 * nullable move and outcome fields, and three timestamps.
 */
package com.evviren.hola.app.data.network.response

import java.util.Date

data class MatchPairsGame(
    var id: String,
    var userId: String,
    var withId: String,
    var turn: String,
    var mode: String,
    var state: String,
    var board: ArrayList<Int>,
    var clientBoard: ArrayList<Int>,
    var score: HashMap<String, Int>,
    var firstMove: Int?,
    var secondMove: Int?,
    var isMatched: Boolean?,
    var isTurnChanged: Boolean?,
    var winner: String?,
    var createdAt: Date,
    var expiresAt: Date,
    var updatedAt: Date
)
