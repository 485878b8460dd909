package com.evviren.hola.app.mvvm.game.boxes

import com.evviren.hola.app.mvvm.game.GameState
import java.util.Date

/** The shared game state of a boxes game, rebuilt from each game update. */
class BoxesGameState(
    id: String,
    gameMode: String,
    userId: String,
    withId: String,
    turn: String,
    state: String,
    moveout: Int,
    winner: String,
    expiresAt: Date,
    updatedAt: Date
) : GameState(id, gameMode, "Boxes", userId, withId, turn, state, winner, moveout, expiresAt, updatedAt) {
    init {
        turnUserId = turn
    }
}
