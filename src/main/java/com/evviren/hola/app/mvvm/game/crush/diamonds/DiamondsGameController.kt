package com.evviren.hola.app.mvvm.game.crush.diamonds

import android.content.Context
import android.graphics.Point
import android.os.Handler
import android.os.Looper
import android.util.SparseArray
import androidx.lifecycle.MutableLiveData
import com.evviren.hola.app.data.network.response.DiamondScore
import com.evviren.hola.app.data.network.socket.response.DiamondsMoveResponse
import com.evviren.hola.app.mvvm.base.MultipleActionsEndListener
import com.evviren.hola.app.mvvm.game.crush.CrushBoard
import com.evviren.hola.app.mvvm.game.crush.CrushGameController
import com.evviren.hola.app.mvvm.game.crush.CrushGameState
import com.evviren.hola.app.mvvm.game.crush.CrushViewController

/**
 * Plays the Diamonds board. A swap of the player's is applied on the board: if it makes no run of
 * three it is swapped back; otherwise it is sent to the server and the runs explode, the tiles
 * above fall and new tiles (drawn from the game's seed sequence, as the server does) drop in,
 * again while new runs appear. The rival's swaps and every sync draw the board the server sent.
 */
class DiamondsGameController(
    val diamondsGameState: DiamondsGameState,
    private val viewController: CrushViewController,
    context: Context
) : CrushGameController(diamondsGameState) {

    var currentUserId = ""
    val gameEndLiveData = MutableLiveData<Boolean>()
    val myScoreLiveData = MutableLiveData<Int>()
    val rivalScoreLiveData = MutableLiveData<Int>()
    val freeFallEndedLiveData = MutableLiveData<Boolean>()

    private val board = DiamondsBoard()
    private val crushView = viewController.crushView
    private val mainHandler = Handler(Looper.getMainLooper())

    init {
        viewController.swapListener = { from, to -> onSwapRequested(from, to) }
    }

    fun isPerformingFreeFall() = isPerformingAction

    /** Scores come as the game creator's and the other player's. */
    fun handleScores(score: DiamondScore) {
        val iAmCreator = currentUserId == diamondsGameState.userId
        myScoreLiveData.postValue(if (iAmCreator) score.user else score.with)
        rivalScoreLiveData.postValue(if (iAmCreator) score.with else score.user)
    }

    fun handleSyncStart() {
        addAction(SyncStartAction())
    }

    /** Draws the board held by the state. */
    fun handleSync(state: CrushGameState) {
        addAction(SyncAction(state.board.copyOf()))
    }

    /**
     * The rival's swap: animated, then the board the server computed after it is drawn, with the
     * scores and moves left; the game ends if it was the last swap.
     */
    fun handleSwapResponse(response: DiamondsMoveResponse) {
        val game = response.game ?: return
        addAction(SwapAction(false).apply {
            firstTilePlace = pointOf(response.from)
            secondTilePlace = pointOf(response.to)
        })
        diamondsGameState.board = game.board
        diamondsGameState.currentSeed = game.seed
        diamondsGameState.turn = game.turn
        handleScores(game.score)
        diamondsGameState.setLeftMoves(game.movesLeft)
        addAction(SyncAction(game.board.copyOf()))
        if (game.state == "ended") gameEndLiveData.postValue(true)
    }

    private fun onSwapRequested(from: Point, to: Point) {
        if (isPerformingAction || diamondsGameState.isLoading) return
        if (currentUserId != diamondsGameState.turn) {
            diamondsGameState.setShowRedNotification()
            return
        }
        addAction(SwapAction(true).apply {
            firstTilePlace = from
            secondTilePlace = to
            sendIfValid = true
        })
    }

    override fun performAction(gameAction: GameAction) {
        val action = gameAction as CrushAction
        when {
            action is SyncStartAction -> {
                diamondsGameState.isLoading = true
                action.onActionEnd()
            }
            action is SyncAction -> {
                val sync = action
                board.set(sync.board)
                diamondsGameState.isLoading = false
                crushView.showBoard(sync.board, null) {
                    freeFallEndedLiveData.postValue(true)
                    action.onActionEnd()
                }
            }
            action is SwapAction && action.actionType == RIVAL_SWAP -> crushView.swapTiles(action.firstTilePlace, action.secondTilePlace) {
                action.onActionEnd()
            }
            action is SwapAction -> crushView.swapTiles(action.firstTilePlace, action.secondTilePlace) {
                board.swapDiamonds(action.firstTilePlace, action.secondTilePlace)
                checkExplosions(action, isFirstCheck = true)
            }
            else -> action.onActionEnd()
        }
    }

    /**
     * Explodes the runs on the board. After the player's swap, no run means the swap is undone;
     * a run means the swap is sent to the server. Each round of explosions is followed by the
     * fall and another check, until the board has no run left.
     */
    private fun checkExplosions(action: CrushAction, isFirstCheck: Boolean) {
        board.checkAndExplodeDiamonds(object : CrushBoard.ExplosionCalculationListener {
            override fun onCalculated(explosions: List<CrushBoard.Explosion>) {
                mainHandler.post {
                    if (explosions.isEmpty()) {
                        if (isFirstCheck) {
                            board.swapDiamonds(action.firstTilePlace, action.secondTilePlace)
                            crushView.swapTiles(action.firstTilePlace, action.secondTilePlace) { action.onActionEnd() }
                        } else {
                            diamondsGameState.board = board.get()
                            freeFallEndedLiveData.postValue(true)
                            action.onActionEnd()
                        }
                        return@post
                    }
                    if (isFirstCheck && action.sendIfValid) {
                        diamondsGameState.sendSwapDiamonds(
                            CrushBoard.convertPointToIndex(action.firstTilePlace),
                            CrushBoard.convertPointToIndex(action.secondTilePlace),
                            board.get()
                        )
                    }
                    val exploded = explosions.flatMap { it.explodedTiles }.distinct()
                    crushView.explodeTiles(exploded) { mainHandler.post { fall(action, exploded) } }
                }
            }
        })
    }

    /** Lets each hit column fall and drops new tiles from the seed sequence into it. */
    private fun fall(action: CrushAction, exploded: List<Point>) {
        val seeds = diamondsGameState.randomSeeds ?: IntArray(0)
        val columns = exploded.groupBy { it.x }.toSortedMap()
        val newTiles = SparseArray<List<Int>>()
        var seed = diamondsGameState.currentSeed
        for ((column, points) in columns) {
            val tiles = ArrayList<Int>()
            repeat(points.size) {
                tiles.add(seed % 6)
                if (seeds.isNotEmpty()) seed = seeds[seed % seeds.size]
            }
            newTiles.put(column, tiles)
        }
        diamondsGameState.currentSeed = seed
        board.addNewTilesToColumns(newTiles)
        val fallEnd = MultipleActionsEndListener(columns.size) { checkExplosions(action, isFirstCheck = false) }
        for (i in 0 until newTiles.size()) {
            crushView.freeFallColumns(newTiles.keyAt(i), newTiles.valueAt(i).toMutableList(), fallEnd)
        }
    }

    private fun pointOf(index: Int) = Point(index % 8, index / 8)

    companion object {
        /** The action type CrushGameController gives a rival's SwapAction. */
        private const val RIVAL_SWAP = "ACTION_TYPE_RIVAL_SWAP"
    }
}
