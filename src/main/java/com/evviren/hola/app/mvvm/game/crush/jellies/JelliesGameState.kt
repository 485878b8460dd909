package com.evviren.hola.app.mvvm.game.crush.jellies

import com.evviren.hola.app.data.network.response.DiamondScore
import com.evviren.hola.app.mvvm.game.crush.CrushGameState
import java.util.Date

/** The shared state of a Jellies game: the crush state of the game type "Jellies". */
class JelliesGameState(
    gameMode: String,
    board: IntArray,
    jellies: IntArray,
    userId: String,
    withId: String,
    seed: Int,
    turn: String,
    id: String,
    state: String,
    winner: String,
    moveTimeout: Int,
    expiresAt: Date,
    updatedAt: Date
) : CrushGameState(
    gameMode, board, jellies, userId, withId, seed, turn, id, state, winner, moveTimeout,
    expiresAt, updatedAt, DiamondScore(0, 0), 0, "Jellies"
)
