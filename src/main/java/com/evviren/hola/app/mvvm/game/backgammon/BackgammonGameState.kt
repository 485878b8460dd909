package com.evviren.hola.app.mvvm.game.backgammon

import com.evviren.hola.app.mvvm.game.GameState
import java.util.Date

/** The shared game state of a backgammon game, rebuilt from each game update. */
class BackgammonGameState(
    id: String,
    gameMode: String,
    gameType: String,
    userId: String,
    withId: String,
    turn: String,
    state: String,
    moveout: Int,
    winner: String,
    expiresAt: Date,
    updatedAt: Date
) : GameState(id, gameMode, gameType, userId, withId, turn, state, winner, moveout, expiresAt, updatedAt) {
    init {
        turnUserId = turn
    }
}
