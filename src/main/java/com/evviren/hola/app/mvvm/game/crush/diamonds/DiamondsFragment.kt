/*
 * Runs one Diamonds match-three game screen. It requests a game from the view model according to
 * the fragment arguments. The first game response builds a shared DiamondsGameState, a
 * DiamondsView, a touch view controller and a DiamondsGameController, then registers LiveData
 * observers that write server results (swaps, opponent moves, pauses, play-again) into that state
 * and resync the controller. The state notifies this fragment as a java.util.Observable, and
 * update routes each string update type to swap sending, syncing, timers, turn indicator, shuffle
 * or moves-left handling. Pause and resume flags trigger a refetch of regular games, and
 * resume/pause block or unblock chat notifications for the rival.
 */
package com.evviren.hola.app.mvvm.game.crush.diamonds

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.amazonaws.mobile.auth.core.internal.util.ThreadUtils
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.request.DiamondsMoveRequest
import com.evviren.hola.app.data.network.response.DiamondsResponse
import com.evviren.hola.app.managers.NotificationBlockedScreen
import com.evviren.hola.app.managers.NotificationPresentingManager
import com.evviren.hola.app.mvvm.base.BaseGameRepository
import com.evviren.hola.app.mvvm.game.GameDependencyProvider
import com.evviren.hola.app.mvvm.game.GameFragment
import com.evviren.hola.app.mvvm.game.GameState
import com.evviren.hola.app.mvvm.game.crush.CrushCalculations
import com.evviren.hola.app.mvvm.game.crush.CrushGameState
import com.evviren.hola.app.provider.helper.RichNotification
import com.evviren.hola.app.provider.model.constants.args.GameArgs
import com.evviren.hola.app.provider.model.enums.NotificationType
import dagger.android.support.AndroidSupportInjection
import java.util.Observable
import javax.inject.Inject
import timber.log.Timber

/**
 * Serves as the DiamondsViewModelDependencyProvider for its own view model factory, which is built
 * with this fragment and reads diamondsRepository from it.
 */
class DiamondsFragment : GameFragment(), DiamondsViewModelDependencyProvider {

    lateinit var viewModel: DiamondsViewModel
    @Inject
    lateinit var rxSharedPreferences: RxSharedPreferences
    private lateinit var diamondsView: DiamondsView
    /**
     * The board is 8 tiles per side, which is why the state is created with IntArray(64): 8 * 8 =
     * 64.
     */
    private val TILES_PER_LINE = 8
    /**
     * Replaced wholesale in onComputeParameters; the view, view controller and layout params all
     * read the instance held at the time the game response arrives.
     */
    private var calculations = CrushCalculations()
    private lateinit var gameController: DiamondsGameController
    /**
     * Holds a paused-game response that could not be applied while tiles were falling; the
     * freeFallEndedLiveData observer applies it later and sets it back to null.
     */
    private var pausedData: DiamondsResponse? = null
    private var startInfoShown = false
    override var gameSpesificRepository: BaseGameRepository = DiamondsRepository()
    /**
     * The cast holds because the property is initialised with a DiamondsRepository; assigning any
     * other repository type would make this getter throw ClassCastException.
     */
    override val diamondsRepository get() = gameSpesificRepository as DiamondsRepository
    /**
     * Set only by restartGame; once true, a recreated view does not request the live game again
     * for the "live" and "matchAndPlay" modes.
     */
    private var isPlayedAgain = false
    var viewModelFactory = DiamondsViewModelFactory(this)
    /**
     * Becomes true in onPause and is cleared in restartGame; while true, every onResume posts true
     * to isPaused, whose observer refetches regular games.
     */
    private var isComingFromPause = false
    private val isPaused = MutableLiveData<Boolean>()
    override val isHelpAvailable = true

    override fun setLayoutId(): Int {
        return R.layout.view_game_crush
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        AndroidSupportInjection.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Read before any game response arrives, and the response handler writes true to the same
        // key, so this value reports whether an earlier game was already rendered.
        startInfoShown = rxSharedPreferences.getBoolean("diamondsHasBeenPlayed").get()
        viewModel =
            ViewModelProvider(this, viewModelFactory).get(DiamondsViewModel::class.java)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // "withId" and "game_mode" must be present: the !! and the cast throw if either is
        // missing.
        val rivalId = requireArguments().getString("withId")!!
        val gameMode = requireArguments().getString("game_mode") as String
        val endedGame = requireArguments().getBoolean("endedGame")

        // An explicit game_id always wins. Otherwise, modes that are not time based fetch by rival
        // and mode, as an ended game or not. Time-based modes fetch a live game only for "live" or
        // "matchAndPlay" and only before a play-again, e.g. "live" with isPlayedAgain false calls
        // getLiveGame.
        if (requireArguments().containsKey("game_id")) {
            viewModel.getGame(requireArguments().getString("game_id")!!)
        } else {
            if (!GameArgs.isTimeBased(gameMode)) {
                if (endedGame) {
                    viewModel.getGameForEnded(rivalId, gameMode)
                } else viewModel.getGame(rivalId, gameMode)
            } else {
                if (gameMode == "live") {
                    if (!isPlayedAgain) {
                        viewModel.getLiveGame(rivalId, gameMode)
                    }
                } else if (gameMode == "matchAndPlay") {
                    if (!isPlayedAgain) {
                        viewModel.getLiveGame(rivalId, gameMode)
                    }
                }
            }

        }
        // Only regular-mode games are refetched after returning from pause; other modes ignore the
        // flag.
        isPaused.observe(viewLifecycleOwner, {
            if (it && gameMode == "regular") {
                viewModel.getGameForPause(rivalId, gameMode)
            }
        })

        // A play-again in "live" mode asks for a new live game; every other mode asks for a
        // "regular" one.
        viewModel.playAgain.observe(viewLifecycleOwner, {
            if (it) {
                if (gameMode == "live") {
                    viewModel.getLiveGameForPlayAgain(rivalId, gameMode)
                } else viewModel.getGameForPlayAgain(rivalId, "regular")
            }
        })

        // Everything below runs on each diamondsLiveData emission: a new state, view and
        // controllers are created, and the nested observers are attached to them. Emissions
        // without data are ignored.
        viewModel.diamondsLiveData.observe(viewLifecycleOwner, { diamondsResponse ->

            if (diamondsResponse.data == null) return@observe

            val game = diamondsResponse.data!!.game!!

            // Regular games are untimed, so their move time is 0; other modes take moveTimeout
            // from the response.
            val moveTime = if (game.mode == "regular")
                0
            else
                diamondsResponse.data!!.moveTimeout

            // Winner null becomes "". The following setTurnTime gets the remaining time in ms as
            // expiresAt minus now, e.g. an expiry 30 s ahead gives 30000.
            gameState =
                DiamondsGameState(
                    game.mode,
                    IntArray(64),
                    game.board,
                    game.userId,
                    game.withId,
                    game.seed,
                    game.turn,
                    game.id,
                    game.state,
                    game.winner ?: "",
                    moveTime,
                    game.expiresAt,
                    game.updatedAt,
                    game.score,
                    game.movesLeft
                )

            (gameState as DiamondsGameState).setTurnTime(
                moveTime,
                ((gameState as DiamondsGameState).expiresAt.time - System.currentTimeMillis()).toInt()
            )

            (gameState as DiamondsGameState).setLeftMoves(game.movesLeft)

            // Init runs before the preference is set to true, so this launch still sees the value
            // read in onCreateView.
            diamondsView = DiamondsView(requireContext())
            diamondsView.init(calculations, true, startInfoShown, "Diamonds")
            rxSharedPreferences.getBoolean("diamondsHasBeenPlayed").set(true)

            // The view controller receives the view's touch events and is shared with the game
            // controller created below.
            crushViewController = DiamondsViewController(diamondsView, calculations, gameMode, "Diamonds")
            diamondsView.setOnTouchListener(crushViewController)

            // The controller gets the same DiamondsGameState instance as gameState, so changes
            // made through either reference are visible to both.
            gameController =
                DiamondsGameController((gameState as DiamondsGameState), crushViewController, requireContext())

            (gameState as DiamondsGameState).randomSeeds = resources.getIntArray(R.array.randomArray)

            // Registers this fragment so that the state's notifications reach update().
            gameState.addObserver(this)

            // Runs once the current user id is known. If the loaded game has already ended, it
            // posts game-end so the end observer requests ratings.
            viewModel.currentUserIdLiveData.observe(viewLifecycleOwner, { currentUserId ->

                gameController.currentUserId = currentUserId

                // The check uses the game captured from this response, not later server updates.
                if (game.state == "ended") {
                    gameController.gameEndLiveData.postValue(true)
                }

                super.currentUserId = currentUserId
                (gameState as DiamondsGameState).currentUserId = currentUserId

                // The rival is whichever of userId and withId is not the current user, e.g.
                // current "a" with withId "a" and userId "b" gives rival "b".
                if (gameController.currentUserId == gameController.diamondsGameState.withId) {
                    this.rivalId = gameController.diamondsGameState.userId
                } else this.rivalId = gameController.diamondsGameState.withId

                // Indicator 1 means it is the current user's turn; 0 means it is the rival's turn.
                if (gameController.currentUserId == gameController.diamondsGameState.turn) {
                    handleTurnIndicator(1)
                } else handleTurnIndicator(0)




                gameController.handleScores((gameState as DiamondsGameState).score)


                // Chat notifications from this rival are suppressed during the game unless the
                // host activity is a GameDependencyProvider; onPause and onResume toggle the same
                // block.
                if (!(activity is GameDependencyProvider)) {
                    NotificationPresentingManager.block(
                        NotificationBlockedScreen.ChatGame(
                            this.rivalId
                        )
                    )
                }

                gameViewModel.getLocalPhotoUrl(super.currentUserId)
                gameViewModel.getRemotePhotoUrl(super.rivalId)

            })

            // The square play area is anchored at the bottom, and equal side margins centre it
            // within squareScreenSize.
            val params = FrameLayout.LayoutParams(
                calculations.playAreaWidthHeight,
                calculations.playAreaWidthHeight,
                Gravity.BOTTOM
            ).apply {
                setMargins(
                    (squareScreenSize - calculations.playAreaWidthHeight) / 2,
                    calculations.gameAreaExtrovertPadding,
                    (squareScreenSize - calculations.playAreaWidthHeight) / 2,
                    calculations.gameAreaExtrovertPadding
                )
            }
            layoutGame.addView(diamondsView, params)

            // Score updates are posted to the main looper, then written to both the fragment and
            // the player bar.
            gameController.myScoreLiveData.observe(viewLifecycleOwner, { value ->
                Handler(Looper.getMainLooper()).post {
                    this.myScore = value
                    gamePlayerbar.setMyScore(value.toString())
                }
            })

            gameController.rivalScoreLiveData.observe(viewLifecycleOwner, { value ->
                Handler(Looper.getMainLooper()).post {
                    this.rivalScore = value
                    gamePlayerbar.setRivalScore(value.toString())
                }
            })

            // handle server calls triggered from game controller
            viewModel.moveExistLiveData.observe(viewLifecycleOwner, { response ->
                if (response != null) {
                    Timber.i("observer moveexist")
                    // The rival is derived from the response the same way as above; only moves
                    // from the rival of this game are applied, and echoes from other games are
                    // ignored.
                    val rivalId = if (response.game!!.withId == currentUserId) response.game.userId else response.game.withId
                    if (rivalId == this.rivalId) {
                        gameController.handleSwapResponse(response)
                    }
                }
            })

            // Requests ratings for the rival, then posts false so the end is not handled again
            // when the value is re-delivered.
            gameController.gameEndLiveData.observe(viewLifecycleOwner, {
                Timber.i("observer gameend")
                if (it) {
                    // calling super to show rating

                    val rivalId = if (gameController.currentUserId == gameController.diamondsGameState.withId)
                        gameController.diamondsGameState.userId
                    else
                        gameController.diamondsGameState.withId

                    super.gameViewModel.getRatings(
                        rivalId,
                        "Diamonds"
                    )

                    gameController.gameEndLiveData.postValue(false)
                }
            })

            // Applies the server's reply to our swap: it refreshes expiry, timer, scores and moves
            // left. If the server shuffled the board, it loads the new seed and board, raises the
            // shuffle notification and resyncs. An "ended" state triggers game end.
            viewModel.sendSwapLiveData.observe(viewLifecycleOwner, { response ->

                gameController.diamondsGameState.expiresAt = response.data!!.game!!.expiresAt
                gameController.diamondsGameState.updatedAt = response.data!!.game!!.updatedAt

                updateTimer()
                gameController.handleScores(response.data!!.game!!.score)
                gameController.diamondsGameState.setLeftMoves(response.data!!.game!!.movesLeft)
                if (response.data!!.game!!.isShuffled) {
                    gameController.diamondsGameState.currentSeed = response.data!!.game!!.seed
                    gameController.diamondsGameState.setShuffleNotification()
                    gameController.diamondsGameState.board = response.data!!.game!!.board
                    gameController.handleSync(gameController.diamondsGameState)
                }
                if(response.data!!.game!!.state == "ended") {
                    gameController.gameEndLiveData.postValue(true)
                }
            })


            // A non-null response is always remembered. It is applied now only if no free fall is
            // running; otherwise the freeFallEndedLiveData observer applies it when the fall ends.
            viewModel.pausedLiveData.observe(viewLifecycleOwner, { pausedData ->
                Timber.i("observer pausedLivedata")
                if (pausedData != null) {
                    this.pausedData = pausedData
                }
                if (!gameController.isPerformingFreeFall() && pausedData != null) {
                    (gameState as DiamondsGameState).turn = pausedData.data!!.game!!.turn
                    (gameState as DiamondsGameState).board = pausedData.data!!.game!!.board
                    (gameState as DiamondsGameState).score = pausedData.data!!.game!!.score
                    gameController.handleScores((gameState as DiamondsGameState).score)
                    gameController.diamondsGameState.setLeftMoves(pausedData.data!!.game!!.movesLeft)
                    loadingProgressBar.visibility = View.GONE
                    this.pausedData = null
                    // The board sync runs on the UI thread because this observer may change the
                    // view.
                    ThreadUtils.runOnUiThread {
                        gameController.handleSync(gameState as DiamondsGameState)
                    }
                }
            })

            // A play-again response overwrites the existing state in place instead of building a
            // new one, so the observers registered above remain attached.
            viewModel.diamondsPlayAgainLiveData.observe(viewLifecycleOwner, { response ->
                Timber.i("observer diamondsplayagain")

                // The move timeout applies only to time-based modes; other modes get 0.
                val moveout = if (GameArgs.isTimeBased(response.data!!.game!!.mode)) {
                    response.data!!.moveTimeout
                } else
                    0

                (gameState as DiamondsGameState).board = response.data!!.game!!.board
                (gameState as DiamondsGameState).userId = response.data!!.game!!.userId
                (gameState as DiamondsGameState).withId = response.data!!.game!!.withId
                (gameState as DiamondsGameState).currentSeed = response.data!!.game!!.seed
                (gameState as DiamondsGameState).turn = response.data!!.game!!.turn
                (gameState as DiamondsGameState).score = response.data!!.game!!.score
                (gameState as DiamondsGameState).setLeftMoves(response.data!!.game!!.movesLeft)
                (gameState as DiamondsGameState).id = response.data!!.game!!.id
                (gameState as DiamondsGameState).moveout = moveout
                (gameState as DiamondsGameState).expiresAt = response.data!!.game!!.expiresAt
                (gameState as DiamondsGameState).updatedAt = response.data!!.game!!.updatedAt
                (gameState as DiamondsGameState).turn = response.data!!.game!!.turn
                (gameState as DiamondsGameState).setTurnTime(moveout, ((gameState as DiamondsGameState).expiresAt.time - System.currentTimeMillis()).toInt())
                // Scores and moves left are pushed to the controller before the resync is posted.
                gameController.handleScores((gameState as DiamondsGameState).score)
                gameController.diamondsGameState.setLeftMoves((gameState as DiamondsGameState).movesLeft)
                loadingProgressBar.visibility = View.GONE
                Handler(Looper.getMainLooper()).post {
                    gameController.handleSync(gameState as DiamondsGameState)
                }
            })

            // Applies a pause refetch that arrived during a free fall, then resets the flag and
            // the stored data so it is applied once.
            gameController.freeFallEndedLiveData.observe(viewLifecycleOwner, {
                if (it && pausedData != null && pausedData!!.data != null) {
                    (gameState as DiamondsGameState).turn = pausedData!!.data!!.game!!.turn
                    (gameState as DiamondsGameState).board = pausedData!!.data!!.game!!.board
                    (gameState as DiamondsGameState).score = pausedData!!.data!!.game!!.score
                    gameController.handleScores((gameState as DiamondsGameState).score)
                    gameController.diamondsGameState.setLeftMoves(pausedData!!.data!!.game!!.movesLeft)
                    loadingProgressBar.visibility = View.GONE
                    ThreadUtils.runOnUiThread {
                        gameController.handleSync(gameState as DiamondsGameState)
                    }
                    gameController.freeFallEndedLiveData.postValue(false)
                    this.pausedData = null
                }
            })

            // This is the same object registered at the earlier addObserver call;
            // java.util.Observable ignores an observer that is already registered.
            gameController.diamondsGameState.addObserver(this)
            loadingProgressBar.visibility = View.GONE
            // The initial sync draws the loaded board.
            initDiamondsGameView(gameState as DiamondsGameState)
        })
    }

    private fun initDiamondsGameView(gameState: CrushGameState) {
        gameController.handleSync(gameState)
    }

    /**
     * The base sync hook runs first, then the controller starts its own sync.
     */
    override fun syncGame() {
        onSyncStart()
        gameController.handleSyncStart()
    }

    private fun syncTurnIndicator() {
        if (gameController.currentUserId == gameController.diamondsGameState.turn) {
            handleTurnIndicator(1)
        } else {
            handleTurnIndicator(0)
        }
    }

    /**
     * The notification is posted to the main looper and is skipped if the fragment has no activity
     * when the post runs.
     */
    private fun showShuffleNotification(){

        Handler(Looper.getMainLooper()).post {
            activity?.let { activity ->
                RichNotification.setType(NotificationType.SUCCESS)
                    .setTitle(resources.getString(R.string.not_your_turn_title))
                    .setText(resources.getString(R.string.crush_game_shuffle))
                    .setIcon("\uD83E\uDD37\u200D♀️")
                    .show(activity)
            }
        }
    }

    /**
     * Redraws the board from the current state after a shuffle, on the UI thread.
     */
    private fun doingShuffle(){
        ThreadUtils.runOnUiThread {
            gameController.handleSync(gameController.diamondsGameState)
        }
    }

    // GameState Observer
    override fun update(o: Observable?, arg: Any?) {
        // The argument must be a String, otherwise the cast throws; unmatched strings are ignored.
        when (arg as String) {
            GameState.UPDATE_TYPE_SEND_SWAP -> sendSwap()
            GameState.UPDATE_TYPE_SYNC -> syncGame()
            GameState.UPDATE_TYPE_LOADING -> crushViewController.setLoading((gameState as DiamondsGameState).isLoading)
            GameState.UPDATE_TYPE_TURN -> syncTurnIndicator()
            GameState.UPDATE_TYPE_TIMER -> super.updateTimer()
            GameState.UPDATE_TYPE_SHOW_RED_NOTIFICATION_STRING -> super.showNotMyTurnNotification()
            GameState.UPDATE_TYPE_SHUFFLING -> showShuffleNotification()
            GameState.UPDATE_TYPE_DO_SHUFFLE -> doingShuffle()
            GameState.UPDATE_TYPE_MOVES_LEFT -> updateMovesLeft()
        }
    }

    /**
     * Formats the state's remaining move count into the toolbar text through gameViewModel.
     */
    private fun updateMovesLeft() {
        val gameName = resources.getString(
            R.string.moves_left_info,
            (gameState as DiamondsGameState).movesLeft.toString()
        )
        gameViewModel.gameToolbarData.postValue(gameName)
    }

    /**
     * Sends the two tile indices the controller stored on the state as a move against the
     * opponent; the request is not sent if the fragment is detached or has no activity.
     */
    private fun sendSwap() {
        val state = gameState as DiamondsGameState
        val context = activity
        if (isDetached || context == null) return
        val fromIndex = state.swapIndexOne
        val toIndex = state.swapIndexTwo
        // The opponent is the participant who is not the current user, the same rule used for
        // rivalId.
        val withId = if (gameController.currentUserId == state.userId) state.withId else state.userId
        val mode = state.gameMode
        viewModel.sendSwap(DiamondsMoveRequest(withId, mode, fromIndex, toIndex))
    }

    /**
     * After any earlier pause, posting true makes the isPaused observer refetch a regular game,
     * and the rival's chat notifications are blocked again.
     */
    override fun onResume() {
        super.onResume()
        if (isComingFromPause) {
            isPaused.postValue(true)
        }
        if (rivalId != "" && activity !is GameDependencyProvider) {
            NotificationPresentingManager.block(
                NotificationBlockedScreen.ChatGame(
                    rivalId
                )
            )
        }
    }

    /**
     * Marks the coming resume as a return from pause and lifts the notification block for the
     * rival while the screen is hidden.
     */
    override fun onPause() {
        super.onPause()
        isComingFromPause = true
        if (rivalId != "" && activity !is GameDependencyProvider) {
            NotificationPresentingManager.unblock(
                NotificationBlockedScreen.ChatGame(
                    rivalId
                )
            )
        }
    }

    /**
     * Returns the given state unchanged after the base setup.
     */
    override fun setBasicGameState(gameState: GameState, activity: Activity): GameState {
        super.setBasicGameState(gameState, activity)
        return gameState
    }

    /**
     * Example with squareScreenSize 1080: the inner padding is 10 and the outer padding is 32, so
     * each tile is (1080 - 64 - 40) / 8 = 122, the play area is 976 and each side margin is (1080
     * - 976) / 2 = 52.
     */
    override fun onComputeParameters() {
        super.onComputeParameters()
        calculations = CrushCalculations().apply {
            gameAreaIntrovertPadding = (squareScreenSize * 0.01).toInt()
            gameAreaExtrovertPadding = (squareScreenSize * 0.03).toInt()
            tileWidthHeight =
                (squareScreenSize - gameAreaExtrovertPadding * 2 - gameAreaIntrovertPadding * 4) / TILES_PER_LINE
            playAreaWidthHeight = tileWidthHeight * TILES_PER_LINE
            tileIntrovertPadding = (tileWidthHeight * 0.4).toInt()
        }
    }

    /**
     * Shows the loader and clears the pause flags so a resume does not refetch. setPlayAgain(true)
     * fires the playAgain observer, and isPlayedAgain stops the initial live fetch from repeating.
     */
    override fun restartGame() {
        super.restartGame()
        loadingProgressBar.visibility = View.VISIBLE
        isFromTimeout = false
        isComingFromPause = false
        isPaused.postValue(false)
        viewModel.setPlayAgain(true)
        isPlayedAgain = true

    }

    /**
     * Shows the start-info overlays of the current DiamondsView; it needs a game response to have
     * created that view first.
     */
    override fun displayHelp() {
        diamondsView.startingInfoForDiamonds.visibility = View.VISIBLE
        diamondsView.diamondStartInfoHelper.visibility = View.VISIBLE
    }
}
