package com.evviren.hola.app.mvvm.game.MatchPairs

import com.evviren.hola.app.mvvm.game.GameState
import java.util.Date

/** The shared game state of a match pairs game, built from each snapshot the server sends. */
class MatchPairsGameState(
    gameId: String,
    gameMode: String,
    gameType: String,
    hasteUserId: String,
    withId: String,
    turn: String,
    gameState: String,
    moveOut: Int,
    winnerId: String,
    expiresAt: Date,
    updadetAt: Date
) : GameState(
    gameId, gameMode, gameType, hasteUserId, withId, turn, gameState,
    winnerId, moveOut, expiresAt, updadetAt
) {
    init {
        this.gameState = gameState
        turnUserId = turn
    }
}
