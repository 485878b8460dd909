/*
 * onViewCreated sizes the board, sends the view's touches to the controller and its swaps to
 * onSwapRequested, subscribes to the repository streams and then loads the game through syncGame.
 * Every game that arrives, whether fetched, a rematch, a swap reply or a rival move, is drawn by
 * showGame, which also stores board, blocks and turn and hands a new JelliesGameState to
 * setBasicGameState. A local swap is animated before it is sent, and waitingForSwap holds back
 * further swaps until the reply arrives. A swap reply or rival move whose game has ended is
 * refetched through syncGame rather than drawn.
 */
package com.evviren.hola.app.mvvm.game.crush.jellies

import android.graphics.Point
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.request.JelliesMoveRequest
import com.evviren.hola.app.mvvm.base.BaseGameRepository
import com.evviren.hola.app.mvvm.game.GameFragment
import com.evviren.hola.app.mvvm.game.GameState
import com.evviren.hola.app.mvvm.game.crush.CrushBoard
import com.evviren.hola.app.mvvm.game.crush.CrushCalculations
import com.evviren.hola.app.mvvm.game.crush.CrushViewController
import com.evviren.hola.app.provider.model.constants.args.GameArgs
import com.f2prateek.rx.preferences2.RxSharedPreferences
import java.util.Date
import java.util.Observable
import javax.inject.Inject

/**
 * The Jellies game screen: a match-three board over a layer of coloured blocks. The player swaps
 * two neighbouring jellies on their turn; the server applies the swap (runs, cascades, the blocks
 * taken) and both players' boards are redrawn from the game it sends back.
 */
class JelliesFragment : GameFragment(), JelliesViewModelDependencyProvider {

    /**
     * A new JelliesRepository for each fragment instance.
     */
    override var gameSpesificRepository: BaseGameRepository = JelliesRepository()
    /**
     * The cast throws ClassCastException if a repository of another type is assigned to
     * gameSpesificRepository.
     */
    override val jelliesRepository get() = gameSpesificRepository as JelliesRepository
    override val isHelpAvailable = true

    /** Set by the app graph when the fragment attaches. */
    @Inject
    lateinit var rxSharedPreferences: RxSharedPreferences
    private lateinit var viewModel: JelliesViewModel
    private lateinit var jelliesView: JelliesView
    private val calculations = CrushCalculations()
    /**
     * Null until the first game is shown; onSwapRequested ignores touches while it is null.
     */
    private var board: IntArray? = null
    private var blocks: IntArray? = null
    /**
     * Id of the player to move, compared with currentUserId for the turn indicator and the turn
     * check.
     */
    private var turn = ""
    private var gameMode = ""
    /**
     * True from the start of a local swap until any swap reply arrives.
     */
    private var waitingForSwap = false

    override fun setLayoutId(): Int = R.layout.view_game_crush

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The factory receives the fragment itself as JelliesViewModelDependencyProvider.
        viewModel = ViewModelProvider(this, JelliesViewModelFactory(this)).get(JelliesViewModel::class.java)
        // Missing arguments fall back to an empty rival id and the "regular" mode.
        rivalId = requireArguments().getString("withId") ?: ""
        gameMode = requireArguments().getString("game_mode") ?: "regular"

        calculations.playAreaWidthHeight = squareScreenSize
        // Integer division: a 1000-pixel square over 9 tiles gives 111-pixel tiles covering 999
        // pixels, and a padding of 11.
        calculations.tileWidthHeight = squareScreenSize / CrushViewController.TILES_PER_LINE
        calculations.tileIntrovertPadding = calculations.tileWidthHeight / 10
        jelliesView = JelliesView(requireContext())
        // The calculations are filled above before this call receives the object.
        jelliesView.init(calculations, false, true, "Jellies")
        layoutGame.addView(jelliesView, FrameLayout.LayoutParams(squareScreenSize, squareScreenSize, Gravity.CENTER))
        crushViewController = JelliesViewController(jelliesView, calculations, gameMode)
        // Touches reach the controller, which reports each swap it recognises to onSwapRequested.
        crushViewController.swapListener = ::onSwapRequested
        jelliesView.setOnTouchListener(crushViewController)

        // Once the own id is known, both players' photos are requested.
        viewModel.currentUserIdLiveData.observe(viewLifecycleOwner) {
            currentUserId = it
            gameViewModel.getLocalPhotoUrl(it)
            gameViewModel.getRemotePhotoUrl(rivalId)
        }
        // moveTimeout is taken from the response, not the game; a response without data or game is
        // ignored.
        viewModel.jelliesLiveData.observe(viewLifecycleOwner) { response ->
            val data = response.data ?: return@observe
            data.game?.let {
                showGame(it.id, it.userId, it.withId, it.turn, it.mode, it.state, it.winner, it.board, it.jellies,
                    data.moveTimeout, it.expiresAt, it.updatedAt)
            }
        }
        // Rematch games are shown exactly like fetched ones.
        viewModel.jelliesPlayAgainLiveData.observe(viewLifecycleOwner) { response ->
            val data = response.data ?: return@observe
            data.game?.let {
                showGame(it.id, it.userId, it.withId, it.turn, it.mode, it.state, it.winner, it.board, it.jellies,
                    data.moveTimeout, it.expiresAt, it.updatedAt)
            }
        }
        // Cleared on every reply, even one without a game, so the next swap is accepted. The
        // timeout passed on is that of the state now shown.
        viewModel.sendSwapLiveData.observe(viewLifecycleOwner) { response ->
            waitingForSwap = false
            response.data?.game?.let {
                // A move's game names no winner: the ended game is fetched for it.
                if (it.state == "ended") syncGame() else showGame(it.id, it.userId, it.withId, it.turn, it.mode, it.state, null, it.board, it.jellies,
                    gameState.moveout, it.expiresAt, it.updatedAt)
            }
        }
        viewModel.moveExistLiveData.observe(viewLifecycleOwner) { response ->
            val game = response?.game ?: return@observe
            // Moves from games that involve neither side as rivalId are ignored.
            if (game.userId != rivalId && game.withId != rivalId) return@observe
            // The rival's swap is animated from its indices, and the server's board is drawn only
            // after the animation ends, by a task posted to the view's queue.
            jelliesView.swapTiles(pointOf(response.from), pointOf(response.to)) {
                jelliesView.post {
                    if (game.state == "ended") syncGame() else showGame(game.id, game.userId, game.withId, game.turn, game.mode, game.state, null, game.board,
                        game.jellies, gameState.moveout, game.expiresAt, game.updatedAt)
                }
            }
        }
        // Initial load; the result arrives through the observers registered above.
        syncGame()
    }

    private fun showGame(
        id: String, userId: String, withId: String, turn: String, mode: String, state: String,
        winner: String?, board: IntArray, jellies: IntArray, moveTimeout: Int, expiresAt: Date, updatedAt: Date
    ) {
        // restartGame shows the progress bar; the next game shown hides it.
        loadingProgressBar.visibility = View.GONE
        this.board = board
        this.blocks = jellies
        this.turn = turn
        // Only time-based modes carry a move timeout; other modes store 0.
        val moveOut = if (GameArgs.isTimeBased(mode)) moveTimeout else 0
        setBasicGameState(
            JelliesGameState(mode, board, jellies, userId, withId, 0, turn, id, state, winner ?: "", moveOut,
                expiresAt, updatedAt),
            requireActivity()
        )
        jelliesView.setPostDestroyBlocks(jellies)
        jelliesView.showBoard(board, jellies) { }
        // 1 when it is the own turn, 0 otherwise.
        handleTurnIndicator(if (turn == currentUserId) 1 else 0)
        // Remaining milliseconds of the turn: a game expiring 30 seconds from now gives 30000, and
        // an expired one a negative number.
        if (GameArgs.isTimeBased(mode)) gameState.setTurnTime(moveOut, (expiresAt.time - System.currentTimeMillis()).toInt())
        if (state == "ended") gameViewModel.getRatings(rivalId, "Jellies")
    }

    private fun onSwapRequested(from: Point, to: Point) {
        // Ignores swaps while one is in flight or before any board has arrived.
        if (waitingForSwap || board == null) return
        if (turn != currentUserId) {
            showNotMyTurnNotification()
            return
        }
        // Set before the animation, so touches during it are ignored too.
        waitingForSwap = true
        // The request carries board indices and is sent only once the local animation has
        // finished.
        jelliesView.swapTiles(from, to) {
            viewModel.sendSwap(
                JelliesMoveRequest(rivalId, gameMode, CrushBoard.convertPointToIndex(from), CrushBoard.convertPointToIndex(to))
            )
        }
    }

    /**
     * Inverse layout of a row-major index: with 9 tiles per line, index 20 becomes column 2, row
     * 2.
     */
    private fun pointOf(index: Int) = Point(index % CrushViewController.TILES_PER_LINE, index / CrushViewController.TILES_PER_LINE)

    override fun syncGame() {
        // Precedence: a game id first, then the endedGame flag, then live mode, else a fetch by
        // rival and mode. A game_id key stored with a null value throws on the !! operator.
        val args = requireArguments()
        when {
            args.containsKey("game_id") -> viewModel.getGame(args.getString("game_id")!!)
            args.getBoolean("endedGame") -> viewModel.getGameForEnded(rivalId, gameMode)
            gameMode == "live" -> viewModel.getLiveGame(rivalId, gameMode)
            else -> viewModel.getGame(rivalId, gameMode)
        }
    }

    override fun displayHelp() {
        jelliesView.startingInfoForJellies.visibility = View.VISIBLE
    }

    /**
     * Only timer updates and the not-your-turn notification are handled; any other argument is
     * ignored.
     */
    override fun update(o: Observable?, arg: Any?) {
        when (arg) {
            GameState.UPDATE_TYPE_TIMER -> updateTimer()
            GameState.UPDATE_TYPE_SHOW_RED_NOTIFICATION_STRING -> showNotMyTurnNotification()
        }
    }

    override fun restartGame() {
        super.restartGame()
        loadingProgressBar.visibility = View.VISIBLE
        // Live mode fetches the existing game into the rematch stream; other modes request a new
        // game using the mode of the state shown, not the argument.
        if (gameMode == "live") viewModel.getLiveGameForPlayAgain(rivalId, gameMode)
        else viewModel.getGameForPlayAgain(rivalId, gameState.gameMode)
    }
}
