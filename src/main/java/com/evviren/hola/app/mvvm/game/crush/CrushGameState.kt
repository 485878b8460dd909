/*
 * Holds the live state of a tile-matching match on top of GameState: both board layers, score,
 * moves left, seeds and the pending swap. Mutators update fields, then mark the state changed and
 * notify observers with an update-type tag, so observers learn what kind of change happened.
 * Outgoing swaps go through sendSwap, which records the indices and board before the notification.
 */
package com.evviren.hola.app.mvvm.game.crush

import com.evviren.hola.app.data.network.response.DiamondScore
import com.evviren.hola.app.mvvm.game.GameState
import java.util.Date
import java.util.concurrent.atomic.AtomicBoolean

open class CrushGameState(gameMode_: String, board_: IntArray, jellies_: IntArray,
                          userId_: String, withId_: String, seed: Int, turn_: String,
                          id_: String, state_: String, winner_: String, _moveTimeout: Int,
                          _expiresAt: Date, _updatedAt: Date,
                          _score: DiamondScore, _movesLeft: Int, _gameType: String
) : GameState(id_, gameMode_, _gameType, userId_, withId_, turn_, state_,
              winner_, _moveTimeout, _expiresAt, _updatedAt)
{
    var currentUserId = ""
    var currentSeed: Int
    var isWaitingForSwapResponse = false
    private var mustSendSwap = false
    var isShuffled = false
    var swapIndexOne = 0
        private set
    var swapIndexTwo = 0
        private set
    var board: IntArray
    var jellies: IntArray
    var score: DiamondScore
    var movesLeft: Int
    var randomSeeds: IntArray? = null

    fun setShuffleNotification() {
        setChanged()
        notifyObservers(UPDATE_TYPE_SHUFFLING)
    }

    /**
     * Assigning movesLeft directly sends no notification; observers only hear about the change
     * through this setter.
     */
    fun setLeftMoves(movesLeft: Int) {
        this.movesLeft = movesLeft
        setChanged()
        notifyObservers(UPDATE_TYPE_MOVES_LEFT)
    }

    fun clear() {
        turn = ""
        // Resets the turn bookkeeping so that no player holds the turn and both timers read zero.
        isMyTurn = false
        totalTurnTime = 0
        remainingTurnTime = 0
        setMustResync(false)
        setHasInitialized(false)
    }

    private fun sendSwap(indexOne: Int, indexTwo: Int, board: IntArray) {
        swapIndexOne = indexOne
        swapIndexTwo = indexTwo
        // The board argument goes into jellies, which matches the crosswise layout set in init.
        this.jellies = board
        mustSendSwap = true
        setChanged()
        notifyObservers(UPDATE_TYPE_SEND_SWAP)
    }

    fun doShuffle() {
        setChanged()
        notifyObservers(UPDATE_TYPE_DO_SHUFFLE)
    }

    fun sendSwapJellies(indexOne: Int, indexTwo: Int, board: IntArray, blocks: IntArray) {
        // This is stored before sendSwap is called, so observers notified there already see the
        // new blocks.
        this.board = blocks
        sendSwap(indexOne, indexTwo, board)
    }

    fun sendSwapDiamonds(indexOne: Int, indexTwo: Int, board: IntArray) {
        sendSwap(indexOne, indexTwo, board)
    }

    init {
        // Filled crosswise: board takes the jellies layer, jellies takes the tile board
        this.board = jellies_
        jellies = board_
        score = _score
        this.movesLeft = _movesLeft
        currentUserId = ""
        currentSeed = seed
    }
}
