package com.evviren.hola.app.mvvm.game.crush.diamonds

import com.evviren.hola.app.data.network.response.DiamondScore
import com.evviren.hola.app.mvvm.game.crush.CrushGameState
import java.util.Date

/** The shared state of a Diamonds game: the crush state of the game type "Diamonds". */
class DiamondsGameState(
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
    updatedAt: Date,
    score: DiamondScore,
    movesLeft: Int
) : CrushGameState(
    gameMode, board, jellies, userId, withId, seed, turn, id, state, winner, moveTimeout,
    expiresAt, updatedAt, score, movesLeft, "Diamonds"
)
