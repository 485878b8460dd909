/*
 * Base Android fragment shared by every game screen; it builds the common frame with a background,
 * a bottom player bar and a confetti view, and leaves the board to subclasses picked by
 * newInstance. The fragment gets names, photos, timeouts, ratings and credit alerts from
 * GameFragmentViewModel. Subclasses report turns, scores and sync state through
 * handleTurnIndicator, handleScores, updateTimer and onSyncStart/onSyncEnd. A move timeout or a
 * ratings reply ends in showEndGame, whose dialog sends its result back to onActivityResult to
 * restart the game or leave. setBasicGameState must run before any member that reads the lateinit
 * gameState.
 */
package com.evviren.hola.app.mvvm.game

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.socket.response.MoveTimeoutResponse
import com.evviren.hola.app.extensions.setVisible
import com.evviren.hola.app.mvvm.base.BaseFragment
import com.evviren.hola.app.mvvm.base.BaseGameRepository
import com.evviren.hola.app.mvvm.chat.ConversationChatActivity
import com.evviren.hola.app.mvvm.core.BackPressable
import com.evviren.hola.app.mvvm.game.backgammon.BackgammonFragment
import com.evviren.hola.app.mvvm.game.boxes.BoxesFragment
import com.evviren.hola.app.mvvm.game.crush.CrushView
import com.evviren.hola.app.mvvm.game.crush.CrushViewController
import com.evviren.hola.app.mvvm.game.crush.diamonds.DiamondsFragment
import com.evviren.hola.app.mvvm.game.crush.jellies.JelliesFragment
import com.evviren.hola.app.mvvm.game.gameEnd.GameEndFragment
import com.evviren.hola.app.mvvm.gameholder.GameHolderActivity
import com.evviren.hola.app.mvvm.gameholder.GameHolderFragment
import com.evviren.hola.app.mvvm.main.GameHolderDestroyedEvent
import com.evviren.hola.app.mvvm.matchpairs.MatchPairsFragment
import com.evviren.hola.app.mvvm.report.getReportDialog
import com.evviren.hola.app.mvvm.rx.RxBus
import com.evviren.hola.app.mvvm.splash.SplashActivity
import com.evviren.hola.app.mvvm.store.StoreBottomSheet
import com.evviren.hola.app.provider.helper.RichNotification
import com.evviren.hola.app.provider.helper.SoundHelper
import com.evviren.hola.app.provider.model.constants.args.GameArgs
import com.evviren.hola.app.provider.model.enums.NotificationType
import com.evviren.hola.app.provider.model.view.CircleSurface
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Observer
import java.util.concurrent.TimeUnit
import nl.dionsegijn.konfetti.KonfettiView
import nl.dionsegijn.konfetti.models.Shape
import nl.dionsegijn.konfetti.models.Size
import timber.log.Timber

/**
 * Also acts as the listener for the report dialogs, so each choice there comes back to one of the
 * set...ClickListener overrides below.
 */
abstract class GameFragment() : BaseFragment(), Observer, BackPressable,
    GameReportDialogListener {
    /**
     * Created only inside the first global layout callback in onCreateView, so code that runs
     * before that first layout must check isInitialized.
     */
    lateinit var gameFragmentViewController: GameFragmentViewController
    private lateinit var konfettiView: KonfettiView
    /**
     * Smaller side of the physical display in pixels, set by onComputeParameters for subclasses to
     * size a square board.
     */
    var squareScreenSize: Int = 0

    private var gameScreenClosedListener: GameScreenClosedListener? = null
    private var gameEndDialog: GameEndFragment? = null
    private var gameScreenListener: GameScreenListener? = null

    private var screenHeight = 0
    private var screenWidth = 0
    lateinit var gameState: GameState
    internal lateinit var crushViewController: CrushViewController
    lateinit var layoutMain: ConstraintLayout
    lateinit var layoutGame: FrameLayout
    lateinit var backgroundImage: ImageView
    lateinit var gamePlayerbar: GamePlayerbar
    /**
     * Set once the last-seconds tick sound has started, so later timer ticks do not start it
     * again; cleared when the sound is stopped or the timer stream ends.
     */
    @JvmField
    internal var startedTickSound: Boolean = false
    private var localVideoField: CardView? = null
    private var remoteVideoField: CardView? = null
    private var localVideoView: CircleSurface? = null
    private var remoteVideoView: CircleSurface? = null
    private var switchLocalCameraButton: ImageButton? = null
    private var timerDisposable: io.reactivex.disposables.Disposable? = null
    lateinit var loadingProgressBar: ProgressBar
    lateinit var gameViewModel: GameFragmentViewModel

    var gameRepository: GameRepository = GameRepository()
    /**
     * Each subclass supplies its own repository; onViewCreated observes its insufficient-credits
     * notification.
     */
    abstract var gameSpesificRepository: BaseGameRepository
    /**
     * Built at construction from gameRepository, so the view model made in onCreateView uses that
     * same repository instance.
     */
    var viewModelFactoryForGame: GameFragmentViewModelFactory =
        GameFragmentViewModelFactory(gameRepository)

    /**
     * Set by the timeout observer so the ratings observer takes the winner from
     * moveTimeoutResponse instead of from scores or gameState.
     */
    var isFromTimeout: Boolean = false
    /**
     * Assigned only in the timeout path and read only while isFromTimeout is true, so it is never
     * read before being set.
     */
    private lateinit var moveTimeoutResponse: MoveTimeoutResponse

    var rivalId: String = ""
    var currentUserId: String = ""
    /**
     * Last scores given to handleScores; the ratings observer compares them when the game has not
     * reached the "ended" state.
     */
    var myScore: Int = 0
    var rivalScore: Int = 0
    private var rivalPhotoUrl: String = ""
    private var myPhotoUrl: String = ""
    private var rivalUsername: String = ""
    private var myUsername: String = ""


    abstract fun displayHelp()
    abstract fun syncGame()
    abstract val isHelpAvailable: Boolean

    /**
     * Keeps the state and registers this fragment as its java.util.Observer, so state changes
     * arrive in update(); subclasses may override to add their own setup.
     */
    open fun setBasicGameState(gameState: GameState, activity: Activity): GameState {
        this.gameState = gameState
        this.gameState.addObserver(this)
        return this.gameState
    }


    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_game_base, container, false)
        layoutMain = view.findViewById(R.id.game_base_layout_main)
        layoutGame = view.findViewById(R.id.fl_game)
        backgroundImage = view.findViewById(R.id.iv_game_bg)
        loadingProgressBar = view.findViewById(R.id.game_loading_progress_bar)
        konfettiView = view.findViewById(R.id.konfetti_view)
        gamePlayerbar = view.findViewById(R.id.game_player_bar_bottom)

        // Sizes are only known after the first layout pass, so the view controller and background
        // height are set up here rather than straight after inflation.
        layoutMain.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener removes itself first so this setup runs only once, even though
                // global layout fires on every layout pass.
                layoutMain.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val mainRect = Rect()
                val tv = TypedValue()
                requireActivity().theme.resolveAttribute(com.google.android.material.R.attr.actionBarSize, tv, true)
                // Converts the theme's action bar size attribute to pixels so the controller gets
                // a real height instead of a raw attribute value.
                val actionBarHeight = TypedValue.complexToDimensionPixelSize(
                    tv.data,
                    resources.displayMetrics
                )
                layoutMain.getGlobalVisibleRect(mainRect)
                gameFragmentViewController = GameFragmentViewController(
                    gamePlayerbar,
                    layoutMain,
                    layoutGame,
                    backgroundImage,
                    actionBarHeight,
                    mainRect.bottom
                )
                // The background stops where the player bar starts: with the visible bottom at
                // 1920 px and a bar 200 px tall it gets 1720 px. The bar is INVISIBLE rather than
                // GONE at this point, so it still has its measured height.
                backgroundImage.layoutParams.height = mainRect.bottom - gamePlayerbar.height
                // The view controller handles drags on the player bar.
                gamePlayerbar.setOnTouchListener(gameFragmentViewController)
            }
        })

        // Scoped to this fragment, so the view model lives as long as the fragment, not its
        // activity.
        gameViewModel = ViewModelProvider(this, viewModelFactoryForGame).get(
            GameFragmentViewModel::class.java
        )

        konfettiView.build().addColors(-0x100, -0xff0100, -0xff01, -0xffff01, -0x10000)
            .setDirection(0.0, 359.0).setSpeed(1f, 2f).setFadeOutEnabled(true)
            .setTimeToLive(20000L).addShapes(Shape.RECT, Shape.CIRCLE)
            .addSizes(
                Size(12)
            )
            .setPosition(
                -50f,
                konfettiView.width + 5000f, -50f, -50f
            )
            .streamFor(300, 50000000L)

        loadPhotos()

        // The mode decides whether the countdown is shown at all; without a "game_mode" argument
        // the bar keeps its layout default.
        arguments?.getString("game_mode")?.let {
            if (!GameArgs.isTimeBased(it)) {
                gamePlayerbar.setTimerVisibility(View.GONE)
            } else {
                gamePlayerbar.setTimerVisibility(View.VISIBLE)
            }
        }

        // Fires only when the game frame already had a non-zero top, so the bar is reset and shown
        // on later relayouts but not on the first one.
        layoutGame.addOnLayoutChangeListener { _, _, _, _, _, _, oldTop, _, _ ->
            if (oldTop != 0) {
                // Relayouts can happen before the first global layout callback has created the
                // controller.
                if (this::gameFragmentViewController.isInitialized) {
                    gameFragmentViewController.initBar()
                    displayBottomGameBar()
                }
            }
        }

        gameViewModel.myUsername.observe(viewLifecycleOwner, {
            myUsername = it
            gamePlayerbar.setMyName(myUsername)
        })

        gameViewModel.rivalUsername.observe(viewLifecycleOwner, {
            rivalUsername = it
            gamePlayerbar.setRivalName(rivalUsername)
        })

        // Runs before any subclass board code, so squareScreenSize is ready for it.
        onComputeParameters()
        setMainLayoutTouchListener()
        // Hidden but kept in the layout so its height can be measured; the layout change listener
        // shows it again.
        hideBottomGameBar()
        return view
    }

    /**
     * Forwards to the view controller's keyboard handling.
     */
    fun hideByUpMove() {
        gameFragmentViewController?.let { gfvc ->
            gfvc.handleKeyboard()
        }
    }

    fun restoreGameBarState() {
        gameFragmentViewController.restorePreviousState()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A move timeout only ends the game when the mode is time based and the timeout is for
        // this game type; it then asks for ratings, and the ratings observer shows the result.
        gameViewModel.timeoutLiveData.observe(viewLifecycleOwner, {
            if (this::gameState.isInitialized) {
                if (GameArgs.isTimeBased(gameState.gameMode) && it != null && gameState.gameType == it.gameType) {
                    isFromTimeout = true
                    moveTimeoutResponse = it
                    // The rival is whichever of the two ids in gameState is not the current user.
                    val rivalId =
                        if (currentUserId == gameState.withId) gameState.userId else gameState.withId
                    gameViewModel.getRatings(rivalId, gameState.gameType)
                    // Clears the value so the same timeout is not handled again when the observer
                    // is attached again.
                    gameViewModel.timeoutLiveData.postValue(null)
                }
            }
        })

        gameViewModel.ratingsLiveData.observe(viewLifecycleOwner, {
            Timber.i("observer ratings")
            // Null is the cleared state posted after handling, so only a real ratings reply shows
            // the end screen.
            if (it != null) {
                // 1 = current user won, 2 = rival won, 0 = draw
                var result = 0
                val state = gameState.state
                if (!isFromTimeout) {
                    // A finished game takes its result from the winner field; an empty winner
                    // counts as a draw.
                    if (state == "ended") {
                        if (gameState.winner.isNullOrEmpty()) {
                            result = 0
                        } else {
                            result = if (gameState.winner == currentUserId) 1 else 2
                        }
                    } else when (gameState.gameType) {
                        "MatchPairs", "Diamonds", "Boxes" -> {
                            result = if (myScore > rivalScore) 1 else if (myScore == rivalScore) 0 else 2
                        }
                        "Jellies" -> {
                            result = if (myScore < rivalScore) 1 else if (myScore == rivalScore) 0 else 2
                        }
                    }
                } else {
                    result = if (currentUserId == moveTimeoutResponse.winner) 1 else 2
                    isFromTimeout = false
                }

                showEndGame(
                    result,
                    it.data!!.win,
                    it.data!!.draw,
                    it.data!!.lost,
                    gameState.gameType,
                    rivalId,
                    gameState.gameMode
                )
                // Consumes the reply so it does not show the end dialog a second time.
                gameViewModel.ratingsLiveData.postValue(null)
            }
        })

        gameSpesificRepository.getInsufficientCreditsNotification()
            .observe(viewLifecycleOwner, { notify ->
                if (notify) {
                    // Opens the store only while attached to an activity, then posts false so the
                    // alert is not acted on again.
                    activity?.let {
                        StoreBottomSheet(it)?.show()
                    }
                    gameSpesificRepository.getInsufficientCreditsNotification()
                        .postValue(false)
                }
            })
    }


    override fun updateStatusBarColor(colorResId: Int) {
        // When nested inside GameHolderFragment the holder handles the status bar, so this
        // fragment leaves it alone.
        if (parentFragment is GameHolderFragment) {
            return
        }
        super.updateStatusBarColor(colorResId)
    }

    private fun displayBottomGameBar() {
        gamePlayerbar?.let {
            it.visibility = View.VISIBLE
        }
    }

    private fun hideBottomGameBar() {
        gamePlayerbar?.let {
            it.visibility = View.INVISIBLE
        }
    }

    private fun loadPhotos() {
        // Each photo URL is kept for the end dialog as well as shown on the player bar.
        gameViewModel.localPhotoUrl.observe(viewLifecycleOwner, { photoUrl ->
            myPhotoUrl = photoUrl
            gamePlayerbar.setMyImage(myPhotoUrl)
        })
        gameViewModel.remotePhotoUrl.observe(viewLifecycleOwner, { photoUrl ->
            rivalPhotoUrl = photoUrl
            gamePlayerbar.setRivalImage(rivalPhotoUrl)
        })

    }

    /**
     * Uses the system display metrics, which give the full screen size rather than this window's:
     * on a 1080 x 2340 screen squareScreenSize becomes 1080.
     */
    open fun onComputeParameters() {
        screenWidth = Resources.getSystem().displayMetrics.widthPixels
        screenHeight = Resources.getSystem().displayMetrics.heightPixels
        squareScreenSize = screenWidth.coerceAtMost(screenHeight)
    }

    /**
     * Marks the state as loading while a subclass syncs the game; onSyncEnd clears it.
     */
    fun onSyncStart() {
        gameState.isLoading = true
    }

    fun onSyncEnd() {
        gameState.isLoading = false
    }


    /**
     * winner uses the same 1/2/0 coding as the ratings observer; only 1 shows confetti.
     */
    fun showEndGame(
        winner: Int,
        win: Int, draw: Int, lost: Int,
        gameType: String, rivalId: String, gameMode: String
    ) {
        // The countdown and its tick sound stop before the dialog opens.
        stopTimer()
        if (winner == 1) {
            konfettiView.visibility = View.VISIBLE
        }
        gameEndDialog = GameEndFragment.newInstance(winner, win, draw, lost, gameType, rivalId, gameMode, rivalPhotoUrl, myPhotoUrl, rivalUsername)
        gameScreenClosedListener?.onGameEnded()
        // The dialog cannot be dismissed by the user; it returns its choice to onActivityResult
        // through the target fragment with request code 100.
        gameEndDialog!!.isCancelable = false
        gameEndDialog!!.setTargetFragment(this, 100)
        // Nothing is shown when the fragment is not attached to a manager.
        fragmentManager?.let { gameEndDialog!!.show(it, "") }
    }

    /**
     * Shows the caution notice only while attached to an activity, so getString and
     * requireActivity have a context.
     */
    fun showNotMyTurnNotification() {
        activity?.let {
            RichNotification.setType(NotificationType.CAUTION)
                .setTitle(getString(R.string.not_your_turn_title))
                .setText(getString(R.string.not_your_turn_notification))
                .setId(1)
                .show(requireActivity())
        }
    }

    /**
     * Posts to the main looper so callers on other threads can update the bar; a turn of 1 marks
     * the current user's turn and any other value the rival's.
     */
    fun handleTurnIndicator(turn: Int) {
        activity?.let {
            Handler(Looper.getMainLooper()).post {
                if (turn == 1) {
                    gamePlayerbar.setTurn(true)

                }
                else {
                    gamePlayerbar.setTurn(false)
                }
            }
        }
    }

    /**
     * Stores the scores used later to decide the result, then shows them on the bar.
     */
    fun handleScores(myScore: Int, rivalScore: Int) {
        this.myScore = myScore
        this.rivalScore = rivalScore
        gamePlayerbar.setMyScore(myScore.toString())
        gamePlayerbar.setRivalScore(rivalScore.toString())
    }

    /**
     * Restarts the countdown from gameState: the bar shows the time left until expiresAt, and the
     * stream runs for moveout milliseconds in 150 ms steps. Does nothing in modes that are not
     * time based.
     */
    fun updateTimer() {
        if (!GameArgs.isTimeBased(gameState.gameMode)) {
            return
        }

        // Disposes any earlier stream first so only one countdown updates the bar.
        stopTimer()

        val currentTimeMillis = System.currentTimeMillis()
        val expiresAtMillis = gameState.expiresAt.time
        val total = expiresAtMillis - currentTimeMillis
        val moveout = gameState.moveout
        val intervalMs = 150

        gamePlayerbar.setTimer(total)
        gamePlayerbar.setTurnTime(moveout)

        // Interval emits 0, 1, 2 … every 150 ms. doOnNext and doAfterNext run for each value
        // before takeWhile checks it, and doFinally runs when takeWhile ends the stream or
        // stopTimer disposes it.
        timerDisposable = Observable.interval(intervalMs.toLong(), TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                // The shown time drops by 150 ms per tick from the value computed at start.
                gamePlayerbar.setTimer(total - it * intervalMs)
            }
            .doAfterNext {
                // Tick sound for the last five seconds of the current user's turn
                if ((moveout - (it * intervalMs)).let { remaining -> remaining in (intervalMs+1) until 5001L }) {
                    // The sound plays in the range 151..5000 ms left. With moveout 6000 it starts
                    // at tick 7 (4950 left) and stops at tick 39 (150 left). Only on the current
                    // user's turn, and never in "live" mode.
                    if (!startedTickSound) {
                        if (currentUserId == gameState.turn) {
                            if (gameState.gameMode != "live") {
                                startedTickSound = true
                                SoundHelper.play(
                                    SoundHelper.MATCH_PLAY_LAST_5_SECONDS,
                                    SoundHelper.SoundPlayOptions().apply { expectedToStop = true }
                                )
                            }
                        }
                    }
                }
                else if (startedTickSound) {
                    if (gameState.gameMode != "live") {
                        SoundHelper.stop(SoundHelper.MATCH_PLAY_LAST_5_SECONDS)
                        startedTickSound = false
                    }
                }
            }
            .doFinally {
                // Resets the flag however the stream ends, so the next countdown can start the
                // sound again.
                startedTickSound = false
            }
            .takeWhile { moveout - it * intervalMs > 0 }
            .doOnComplete {
                gamePlayerbar.setTimer(0)
            }
            .subscribe({ }, { Timber.e(it) })
    }

    /**
     * Same mode check as updateTimer, so only time-based games dispose their countdown here.
     */
    private fun stopTimer() {
        if (!GameArgs.isTimeBased(gameState.gameMode)) {
            return
        }
        if (startedTickSound) {
            SoundHelper.stop(SoundHelper.MATCH_PLAY_LAST_5_SECONDS)
        }
        if (timerDisposable != null) {
            if (!timerDisposable!!.isDisposed) {
                timerDisposable?.dispose()
            }
        }
    }

    /**
     * Offers help only when the subclass reports it is available.
     */
    fun displayGameReportBottomDialog() {
        GameReportBottomSheetDialog.newInstance(isHelpAvailable).show(childFragmentManager, "")
    }

    /**
     * Reports the rival with a fixed reason and the current game's id and type, then closes the
     * dialog that asked.
     */
    override fun setNotPlayingClickListener(dialog: DialogFragment) {
        sendGameReport(rivalId, gameState.id, "notPlaying", gameState.gameType, null)
        dialog.dismiss()
    }

    override fun setStuckClickListener(dialog: DialogFragment) {
        sendGameReport(rivalId, gameState.id, "stuck", gameState.gameType, null)
        dialog.dismiss()
    }

    /**
     * The free-text report needs its own dialog, which sends the report on submit.
     */
    override fun setOtherClickListener(dialog: DialogFragment) {
        displayOtherGameReportDialog()
        dialog.dismiss()
    }

    override fun setHelpClickListener(dialog: DialogFragment) {
        this.displayHelp()
        dialog.dismiss()
    }

    override fun setOnBlockUserClickListener(dialog: DialogFragment) {
        onBlockUserClicked()
        dialog.dismiss()
    }

    override fun setOnReportIssueClickListener(dialog: DialogFragment) {
        onReportIssueClicked()
        dialog.dismiss()
    }

    private fun displayGameReportIssueDialog() {
        GameReportDialog.newInstance(isHelpAvailable)
            .show(childFragmentManager, "")
    }


    private fun sendGameReport(
        withId: String,
        gameId: String,
        reason: String,
        gameType: String,
        message: String?
    ) {
        gameViewModel.sendGameReport(
            withId, gameId, reason, gameType, message
        )
    }

    private fun onBlockUserClicked() {
        displayUserReportDialog(rivalId)
    }

    private fun onReportIssueClicked() {
        displayGameReportIssueDialog()
    }

    override fun onResume() {
        super.onResume()
        gameScreenListener?.onGameScreenOpened()
        gameScreenClosedListener?.onScreenOpened()
    }

    override fun onDestroyView() {
        if (this::gameState.isInitialized) {
            stopTimer()
        }
        RxBus.publish(GameHolderDestroyedEvent())
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        gameEndDialog?.dismissAllowingStateLoss()
    }

    override fun onStop() {
        super.onStop()
        gameScreenListener?.onGameScreenClosed()
        gameScreenClosedListener?.onScreenClosed()
    }

    /**
     * After a user report is sent, the whole app restarts from the splash screen.
     */
    private fun displayUserReportDialog(userId: String) {
        with(getReportDialog(requireContext()) { reason ->
            gameViewModel.reportUser(userId, reason)
            SplashActivity.restartApp(requireContext())
        }) {
            show()
        }
    }

    private fun displayOtherGameReportDialog() {
        val otherGameReportDialog = GameReportOtherDialog.newInstance()
        // The message is read from the dialog when submit is pressed, so the report holds the text
        // typed at that moment.
        otherGameReportDialog.submitClickListener = View.OnClickListener {
            sendGameReport(rivalId, gameState.id, "other", gameState.gameType, otherGameReportDialog.getReportMessage())
            otherGameReportDialog.dismiss()
        }

        if (!otherGameReportDialog.isAdded) {
            fragmentManager?.let { otherGameReportDialog.show(it, otherGameReportDialog.tag) }
        }
    }

    /**
     * Every result hides the confetti and closes the end dialog. For request 100, result 200
     * restarts the game and 201 passes a back press to the parent, which must implement
     * BackPressable.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        konfettiView.visibility = View.GONE
        gameEndDialog?.dismissAllowingStateLoss()
        if (requestCode == 100) {
            if (resultCode == 200) {
                restartGame()
            }
            if (resultCode == 201) {
                (parentFragment as BackPressable).onBackPressed()
            }
        }
    }

    /**
     * Outside "live" mode a restart always switches to "regular" mode, tells the holder's view
     * model when there is one, and hides the countdown. In "live" mode nothing changes here.
     */
    open fun restartGame() {
        if (gameState.gameMode != "live") {
            gameState.gameMode = "regular"
            if (parentFragment is GameHolderFragment) {
                (parentFragment as GameHolderFragment).viewModel.gameMode.postValue("regular")
            }
            gamePlayerbar.setTimerVisibility(View.GONE)
        }
    }

    /**
     * Pops this fragment, rejoins the call when the activity provides GameDependencyProvider, and
     * finishes a GameHolderActivity; it reports the press as handled in every case.
     */
    override fun onBackPressed(): Boolean {
        fragmentManager?.popBackStack()
        if (activity is GameDependencyProvider) {
            activity?.let {
                val provider = it as GameDependencyProvider
                provider.connectionRepository.returnToCall()
            }
        }
        if (activity is ConversationChatActivity) {
            onDestroy()
        }
        if (activity is GameHolderActivity) {
            activity?.finish()
        }
        return true
    }


    private fun setMainLayoutTouchListener() {
        // Any touch on the main layout hides the crush games' starting hints once that controller
        // exists; returning true consumes the touch.
        layoutMain.setOnTouchListener { _, _ ->
            if (this::crushViewController.isInitialized) {
                val crushView: CrushView = crushViewController.crushView
                crushView.startingInfoForJellies.setVisible(false)
                crushView.startingInfoForDiamonds.setVisible(false)
                crushView.diamondStartInfoHelper.setVisible(false)
            }
            true
        }
    }

    companion object {
        /**
         * Maps the game type name to its subclass and attaches the bundle as arguments; an unknown
         * name throws IllegalStateException.
         */
        fun newInstance(gameType: String, bundle: Bundle) =
            when (gameType) {
                "MatchPairs" -> MatchPairsFragment()
                "Diamonds" -> DiamondsFragment()
                "Jellies" -> JelliesFragment()
                "Boxes" -> BoxesFragment()
                "Backgammon" -> BackgammonFragment()
                else -> throw IllegalStateException("Unexpected game type")
            }.also {
                it.arguments = bundle
            }

        /**
         * Builds the arguments bundle: "game_mode" is read in onCreateView for timer visibility,
         * and "game_id" is added only when one is given.
         */
        fun createArguments(
            remoteUserId: String,
            gameMode: String,
            gameId: String? = null,
            gameEnded: Boolean = false
        ): Bundle {
            val bundle = Bundle()
            bundle.putString("withId", remoteUserId)
            bundle.putString("game_mode", gameMode)
            if (gameId != null) {
                bundle.putString("game_id", gameId)
            }
            bundle.putBoolean("endedGame", gameEnded)
            return bundle
        }
    }

}
