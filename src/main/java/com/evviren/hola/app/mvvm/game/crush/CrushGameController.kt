/*
 * Defines the queued actions of a tile-swapping match: swaps, explosion checks, reverts, destroys,
 * free falls, sync and hints. Follow-up actions are built from the action that caused them through
 * the copying constructor, so the swapped tile places and flags carry along the chain. Each action
 * has a type string from the companion and a priority, and the comparator sorts lower priority
 * numbers first.
 */
package com.evviren.hola.app.mvvm.game.crush

import android.graphics.Point
import com.evviren.hola.app.mvvm.game.GameController
import java.util.ArrayList
import java.util.Comparator

abstract class CrushGameController(private val crushGameState: CrushGameState) : GameController() {
    abstract class CrushAction : GameAction {
        lateinit var firstTilePlace: Point
        lateinit var secondTilePlace: Point
        /**
         * The copying constructor does not copy this, so every action, derived ones included,
         * starts with its own new event.
         */
        var crushSwapEvent = CrushSwapEvent()
        var sendIfValid: Boolean = false
        var maxExplosion: Int = 0
        var mustCheckValidity: Boolean = false
        var mustSync: Boolean = false

        constructor(actionType: String, priority: Int) : super(actionType, priority)
        /**
         * Copies tile places and flags from the source action. The source must have both tile
         * places set, because reading an unset lateinit throws
         * UninitializedPropertyAccessException.
         */
        constructor(actionType: String, crushAction: CrushAction, priority: Int) : super(
            actionType,
            priority
        ) {
            firstTilePlace = crushAction.firstTilePlace
            secondTilePlace = crushAction.secondTilePlace
            sendIfValid = crushAction.sendIfValid
            maxExplosion = crushAction.maxExplosion
            mustCheckValidity = crushAction.mustCheckValidity
            mustSync = crushAction.mustSync
        }
    }

    class SyncAction : CrushAction {
        /**
         * Only the two-argument constructor sets this. Reading it on an action built from the
         * board alone throws.
         */
        lateinit var blocks: IntArray
        var board: IntArray

        constructor(board: IntArray, blocks: IntArray) : this(board) {
            this.blocks = blocks
        }

        constructor(board: IntArray) : super(ACTION_TYPE_SYNC, 1) {
            this.board = board
        }
    }

    class HintAction(var show: Boolean) : CrushAction(ACTION_TYPE_HINT, 1)
    class SyncStartAction : CrushAction(ACTION_TYPE_SYNC_START, 1)
    /**
     * The type marks whose swap it is: true gives ACTION_TYPE_MY_SWAP and false gives
     * ACTION_TYPE_RIVAL_SWAP. Priority 2 is the highest number used here.
     */
    class SwapAction(isMine: Boolean) : CrushAction(
        if (isMine) ACTION_TYPE_MY_SWAP else ACTION_TYPE_RIVAL_SWAP, 2
    )

    class ExplosionCheckAction : CrushAction {
        var canDoRevert = false

        constructor(crushAction: CrushAction, canDoRevert: Boolean) : super(
            ACTION_TYPE_CHECK_EXPLOSION,
            crushAction,
            1
        ) {
            this.canDoRevert = canDoRevert
        }

        /**
         * Works like the two-argument form but also overrides sendIfValid, which would otherwise
         * come from the source action.
         */
        constructor(crushAction: CrushAction, canDoRevert: Boolean, sendSwapIfValid: Boolean) : super(
            ACTION_TYPE_CHECK_EXPLOSION,
            crushAction,
            1
        ) {
            this.canDoRevert = canDoRevert
            sendIfValid = sendSwapIfValid
        }
    }

    class RevertSwapAction(crushAction: CrushAction) : CrushAction(
        ACTION_TYPE_REVERT_SWAP,
        crushAction,
        1
    )

    class DestroyAction(
        crushAction: CrushAction, explosions: List<CrushBoard.Explosion>
    ) : CrushAction(ACTION_TYPE_DESTROY, crushAction, 1) {
        /**
         * Keeps one list per explosion, so tiles stay grouped by the explosion that removed them.
         */
        var allExplodedTiles: MutableList<List<Point>> = ArrayList()

        init {
            for (e in explosions) {
                allExplodedTiles.add(e.explodedTiles)
            }
        }
    }

    class FreeFallAction(
        crushAction: CrushAction, explosionChunks: List<List<Point>>
    ) : CrushAction(ACTION_TYPE_FREE_FALL, crushAction, 1) {
        /**
         * Flattens the chunks in order without removing duplicates: chunks [[a, b], [b, c]] give
         * [a, b, b, c].
         */
        var allExplodedTiles: MutableList<Point> = ArrayList()

        init {
            for (l in explosionChunks) {
                this.allExplodedTiles.addAll(l)
            }
        }
    }

    inner class GameActionComparator : Comparator<GameAction> {
        override fun compare(actionOne: GameAction, actionTwo: GameAction): Int {
            // Sorts in ascending priority: comparing a priority-1 check with a priority-2 swap
            // gives 1 - 2 = -1, so the check sorts first.
            return actionOne.priority - actionTwo.priority
        }
    }

    companion object {
        protected val ACTION_TYPE_MY_SWAP = "ACTION_TYPE_MY_SWAP"
        protected val ACTION_TYPE_RIVAL_SWAP = "ACTION_TYPE_RIVAL_SWAP"
        protected val ACTION_TYPE_CHECK_EXPLOSION = "ACTION_TYPE_CHECK_EXPLOSION"
        protected val ACTION_TYPE_REVERT_SWAP = "ACTION_TYPE_REVERT_SWAP"
        protected val ACTION_TYPE_DESTROY = "ACTION_TYPE_DESTROY"
        protected val ACTION_TYPE_FREE_FALL = "ACTION_TYPE_FREE_FALL"
        protected val ACTION_TYPE_SYNC_START = "ACTION_TYPE_SYNC_START"
        protected val ACTION_TYPE_SYNC = "ACTION_TYPE_SYNC"
        protected val ACTION_TYPE_HINT = "ACTION_TYPE_HINT"
    }

}
