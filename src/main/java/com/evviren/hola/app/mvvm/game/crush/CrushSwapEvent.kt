/*
 * Carries the data of one swap event: turn, player, board, indices, end state, winner and scores.
 * State, board, seed and the shuffle flag have private setters, and setGameState is the only shown
 * way to change state.
 */
package com.evviren.hola.app.mvvm.game.crush

import java.util.HashMap

open class CrushSwapEvent {
    var state = 0
        private set
    var turn: String? = null
    var name: String? = null
    var pic: String? = null
    var board: IntArray? = null
        private set
    var indices: IntArray? = null
    var isGameEnded = false
    var winner: String? = null
    var withId: String? = null
    var scores: HashMap<String, String>? = null
    var currentSeed = 0
        private set
    var isShuffled = false
        private set

    fun getGameState() = state

    fun setGameState(gameState: Int) {
        state = gameState
    }
}
