/*
 * Runs the screen of a two-player card game in which each turn reveals one or two cards on a grid
 * and the server reports whether they match. The view model delivers game snapshots through
 * several LiveData streams: a full game load, the reply to the player's own move, socket pushes of
 * rival moves, and play-again results. Each observer copies the snapshot into the fragment's
 * fields, rebuilds the shared game state for the base fragment, refreshes scores and the turn
 * indicator, and then animates cards. initializeView builds the card grid and loads the six
 * animations, so it must run before any move animation. Cards are made clickable per location from
 * clientBoard, and a pending-move flag blocks a second tap while a move is in flight.
 */
package com.evviren.hola.app.mvvm.matchpairs

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.response.MatchPairsGame
import com.evviren.hola.app.data.network.socket.response.SocketBoard
import com.evviren.hola.app.extensions.setVisibility
import com.evviren.hola.app.managers.NotificationBlockedScreen
import com.evviren.hola.app.managers.NotificationPresentingManager
import com.evviren.hola.app.mvvm.base.BaseGameRepository
import com.evviren.hola.app.mvvm.game.GameDependencyProvider
import com.evviren.hola.app.mvvm.game.GameFragment
import com.evviren.hola.app.mvvm.game.GameState
import com.evviren.hola.app.mvvm.game.MatchPairs.MatchPairsGameState
import com.evviren.hola.app.mvvm.game.MatchPairs.MatchPairsViewModelFactory
import com.evviren.hola.app.provider.helper.SoundHelper
import timber.log.Timber
import java.util.Date
import java.util.Observable

class MatchPairsFragment : GameFragment(), MatchPairsViewModelDependencyProvider {

    /**
     * Assigned in onCreateView, so any observer or click handler touching it must run after that
     * call.
     */
    lateinit var matchPairsViewModel: MatchPairsViewModel
    lateinit var createdAt: Date
    lateinit var expiresAt: Date
    lateinit var updatedAt: Date
    /**
     * Loaded in initializeView. Odd-numbered animations use match_pair_scale1 and even-numbered
     * ones use match_pair_scale2. Callers start animation1, animation3 or animation5 on a card.
     * The end listeners set on animation1 and animation5 swap in the card picture and then chain
     * into animation2.
     */
    lateinit var animation1: Animation
    lateinit var animation2: Animation
    lateinit var animation3: Animation
    lateinit var animation4: Animation
    lateinit var animation5: Animation
    lateinit var animation6: Animation

    var userId = ""
    var withId = ""
    /**
     * Holds the user id of the player whose turn it is. It is compared against currentUserId to
     * decide clickability and the turn indicator.
     */
    var turn = ""
    var mode = ""
    var state = ""
    /**
     * For each grid location, holds an index into imageNames. For example, a value of 5 at
     * location 3 shows the sixth drawable on card 3.
     */
    var board = arrayListOf<Int>()
    /**
     * Per-location visibility for this client. 0 means the card is closed and tappable. Any other
     * value shows the picture from board.
     */
    var clientBoard = arrayListOf<Int>()
    /**
     * Scores keyed by user id, so lookups use currentUserId and rivalId.
     */
    var score = hashMapOf<String, Int>()

    var isMatched = false
    var isTurnChanged = false
    var winner = ""
    /**
     * Grid locations of the cards picked in the current move. The value is -1 when that card has
     * not been picked yet.
     */
    var firstMove = -1
    var secondMove = -1
    /**
     * 0 in regular mode. In other modes it is the turn length in milliseconds, taken as expiresAt
     * minus updatedAt.
     */
    var moveOut = 0
    override val isHelpAvailable = false
    /**
     * Set when a card is tapped and cleared in handleMyMove and restartGame. While it is true,
     * further taps send no move.
     */
    var isPerformingMyMove = false
    var anyMoveMade = false
    var singleCardMove = false

    /**
     * Both score streams are fed by initializeInformation and update the player bar through their
     * observers.
     */
    var myScoreLiveData = MutableLiveData<Int?>()
    var rivalScoreLiveData = MutableLiveData<Int?>()

    var imageNames = arrayListOf<Int>()

    /**
     * The index in this list equals the card location, because initializeView adds views row by
     * row in the same order as its location formula.
     */
    var imageViewsArray: ArrayList<ImageView> = ArrayList()

    override var gameSpesificRepository: BaseGameRepository = MatchPairsRepository()

    public override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Timber.i("onCreateView")

        // The factory passes this fragment as the dependency provider. The viewModelFactory
        // property is initialised during construction, so it already exists when this line runs.
        matchPairsViewModel = ViewModelProvider(this, viewModelFactory)
            .get(MatchPairsViewModel::class.java)
        // Must run before any board value is used as an index into imageNames.
        initializeImageNames()
        return super.onCreateView(inflater, container, savedInstanceState)

    }

    private val viewModelFactory = MatchPairsViewModelFactory(this)

    override val matchPairsRepository: MatchPairsRepository
        get() = gameSpesificRepository as MatchPairsRepository

    override fun setLayoutId(): Int {
        return R.layout.matchpair_fragment
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The arguments carry either game_id or withId plus game_mode plus endedGame. The !! calls
        // throw if the chosen set is incomplete.
        val withIdFromBundle = requireArguments().getString("withId")
        val mode = requireArguments().getString("game_mode")
        val endedGame = requireArguments().getBoolean("endedGame")
        if (requireArguments().containsKey("game_id")) {
            matchPairsViewModel.getGame(requireArguments().getString("game_id")!!)
        } else {
            matchPairsViewModel.getGame(
                withIdFromBundle!!,
                mode!!,
                endedGame
            )
        }

        // Posting to the main looper applies the player-bar update in a separate main-thread
        // message after the current observer call.
        myScoreLiveData.observe(viewLifecycleOwner) { score ->
            Handler(Looper.getMainLooper()).post {
                myScore = score!!
                gamePlayerbar.setMyScore(score.toString())
            }

        }

        rivalScoreLiveData.observe(viewLifecycleOwner) { score ->
            Handler(Looper.getMainLooper()).post {
                rivalScore = score!!
                gamePlayerbar.setRivalScore(score.toString())
            }
        }

        // Reply to the player's own move. The grid is not rebuilt here; only fields, timer, scores
        // and the pair outcome are refreshed.
        matchPairsViewModel.matchPairsLiveData.observe(viewLifecycleOwner) { game ->

            if (game != null) {
                Timber.i("matchPairsLiveData")
                // Non-clickable cards let taps fall through to layoutGame, so this listener is
                // what shows the not-your-turn notice.
                layoutGame.setOnClickListener {
                    if (turn != currentUserId) {
                        showNotMyTurnNotification()
                    }
                }
                setGameVariables(game)
                setGameRequirements(game)
                initializeInformation()
                showUserMove()
                Timber.i("-USER MOVE- USER: ${score[currentUserId]} RIVAL: ${score[rivalId]}")
                loadingProgressBar.visibility = View.GONE
            }
        }

        // Emits the location confirmed for the player's own tap. -1 is ignored inside
        // handleMyMove.
        matchPairsViewModel.handleMyMoveLiveData.observe(viewLifecycleOwner) { location ->

            if (location != null) {
                handleMyMove(location)
            }

        }


        // Rival moves pushed over the socket. SocketBoard is converted by the ForSocket variants,
        // and the grid is reused rather than rebuilt.
        matchPairsViewModel.socketResponseLiveData.observe(viewLifecycleOwner) { matchPairsMoveResponse ->
            layoutGame.setOnClickListener {
                if (turn != currentUserId) {
                    showNotMyTurnNotification()
                }
            }
            setGameVariablesForSocket(matchPairsMoveResponse.game)
            setGameRequirementsForSocket(matchPairsMoveResponse.game)
            initializeInformation()
            showRivalMove()

        }

        // Full game load. This is the only first-load path that calls initializeView, so it
        // creates the grid and the animations that the other observers rely on.
        matchPairsViewModel.gameLiveData.observe(viewLifecycleOwner) { game ->

            if (game != null) {
                Timber.i("GetGame")
                layoutGame.setOnClickListener {
                    if (game.turn != currentUserId) {
                        showNotMyTurnNotification()
                    }

                }
                setGameVariables(game)
                setGameRequirements(game)
                initializeView(game)
                initializeInformation()
                showGameMove()
                Timber.i("-GAME MOVE- USER: ${score[currentUserId]} RIVAL: ${score[rivalId]}")

                // Chat notifications from the rival are suppressed only when the host activity is
                // not a GameDependencyProvider. onResume and onPause repeat this block and undo
                // it.
                if (rivalId != "" && activity !is GameDependencyProvider)
                    NotificationPresentingManager.block(NotificationBlockedScreen.ChatGame(rivalId))

                loadingProgressBar.visibility = View.GONE
            }
        }

        // Closes the two revealed cards after a failed pair. Replacing the listeners with closing
        // ones stops animation5's earlier reveal listener from re-showing the second picture when
        // it ends. Clicks are re-enabled 1000 ms later through waitForClickability.
        matchPairsViewModel.closeAnimations.observe(viewLifecycleOwner) {
            val closeFirst = firstMove
            val closeSecond = secondMove
            animation3.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationEnd(animation: Animation) {
                    imageViewsArray.getOrNull(closeFirst)?.setImageResource(0)
                    imageViewsArray.getOrNull(closeFirst)?.setBackgroundResource(R.drawable.toborderforbejimage)
                    imageViewsArray.getOrNull(closeFirst)?.startAnimation(animation4)
                }

                override fun onAnimationRepeat(animation: Animation) {
                }

                override fun onAnimationStart(animation: Animation) {
                }
            })

            animation5.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationEnd(animation: Animation) {
                    imageViewsArray.getOrNull(closeSecond)?.setImageResource(0)
                    imageViewsArray.getOrNull(closeSecond)?.setBackgroundResource(R.drawable.toborderforbejimage)
                    imageViewsArray.getOrNull(closeSecond)?.startAnimation(animation6)
                }

                override fun onAnimationRepeat(animation: Animation) {
                }

                override fun onAnimationStart(animation: Animation) {
                }
            })
            imageViewsArray.getOrNull(firstMove)?.startAnimation(animation3)
            imageViewsArray.getOrNull(secondMove)?.startAnimation(animation5)
            matchPairsViewModel.signalToWaitForClickability(1000)
        }

        // Only the player whose turn it is gets closed cards made tappable again.
        matchPairsViewModel.waitForClickability.observe(viewLifecycleOwner) {

            if (turn == currentUserId) {

                makeCardsClickable()
            }
        }

        matchPairsViewModel.progressBarVisibilityLiveData.observe(viewLifecycleOwner) { visible ->
            this.view?.findViewById<ProgressBar>(R.id.match_pairs_progress_bar)?.setVisibility(visible!!)
        }


        // Uses the fragment field this.mode, not the local mode read from the arguments. Any mode
        // other than live is reset to regular before the new game is requested.
        matchPairsViewModel.playAgain.observe(viewLifecycleOwner) { playAgain ->
            if (playAgain!!) {
                if (this.mode == "live") {
                    matchPairsViewModel.getLiveGameForPlayAgain(withIdFromBundle!!, this.mode)
                } else {
                    this.mode = "regular"
                    matchPairsViewModel.getGameForPlayAgain(withIdFromBundle!!, "regular")
                }
            }
        }


        // Same sequence as the full load, including rebuilding the grid, because restartGame
        // emptied imageViewsArray.
        matchPairsViewModel.matchPairsPlayAgainLiveData.observe(viewLifecycleOwner) { game ->
            if (game != null) {
                layoutGame.setOnClickListener {
                    if (game.turn != currentUserId) {
                        showNotMyTurnNotification()
                    }
                }
                setGameVariables(game)
                setGameRequirements(game)
                initializeView(game)
                initializeInformation()
                showGameMove()
                Timber.i("-GAME MOVE- USER: ${score[currentUserId]} RIVAL: ${score[rivalId]}")
                if (rivalId != "" && activity !is GameDependencyProvider)
                    NotificationPresentingManager.block(NotificationBlockedScreen.ChatGame(rivalId))
                loadingProgressBar.visibility = View.GONE
            }

        }

    }

    override fun onResume() {
        super.onResume()
        if (rivalId != "" && activity !is GameDependencyProvider) {
            NotificationPresentingManager.block(NotificationBlockedScreen.ChatGame(rivalId))
        }
    }

    override fun onPause() {
        super.onPause()
        if (rivalId != "" && activity !is GameDependencyProvider) {
            NotificationPresentingManager.unblock(NotificationBlockedScreen.ChatGame(rivalId))
        }
    }

    /**
     * Walks clientBoard in step with the card views. For example, clientBoard [0, 3, 0] makes
     * cards 0 and 2 clickable and card 1 not. getOrNull skips locations that have no view.
     */
    private fun makeCardsClickable() {
        var index = 0
        for (card in clientBoard) {
            imageViewsArray.getOrNull(index)?.isClickable = card == 0
            index++
        }
    }

    private fun allCardsNonClickable() {
        for (view in imageViewsArray) {
            view.isClickable = false
        }
    }


    /**
     * The order fixes the meaning of board values: 0 is elephant and 11 is penguin. Board values
     * must therefore stay in 0..11.
     */
    private fun initializeImageNames() {
        this.imageNames.add(R.drawable.elephant)
        this.imageNames.add(R.drawable.cat)
        this.imageNames.add(R.drawable.hedgehog)
        this.imageNames.add(R.drawable.duck)
        this.imageNames.add(R.drawable.tucan)
        this.imageNames.add(R.drawable.panda)
        this.imageNames.add(R.drawable.squirrel)
        this.imageNames.add(R.drawable.dog)
        this.imageNames.add(R.drawable.tiger)
        this.imageNames.add(R.drawable.zebra)
        this.imageNames.add(R.drawable.iguana)
        this.imageNames.add(R.drawable.penguin)
    }

    /**
     * Inflates the fragment layout into a fresh FrameLayout, takes its backgroundLinearLayout as
     * the grid container, and replaces everything in layoutGame with it. Each row is a
     * ConstraintLayout holding numOfColumns square card views.
     */
    private fun initializeView(gameData: MatchPairsGame) {
        Timber.i("Initializing game")
        animation1 = AnimationUtils.loadAnimation(context, R.anim.match_pair_scale1)
        animation2 = AnimationUtils.loadAnimation(context, R.anim.match_pair_scale2)
        animation3 = AnimationUtils.loadAnimation(context, R.anim.match_pair_scale1)
        animation4 = AnimationUtils.loadAnimation(context, R.anim.match_pair_scale2)
        animation5 = AnimationUtils.loadAnimation(context, R.anim.match_pair_scale1)
        animation6 = AnimationUtils.loadAnimation(context, R.anim.match_pair_scale2)

        val frameLayout = FrameLayout(requireContext())
        val backgroundImageLayout = View.inflate(context, R.layout.matchpair_fragment, frameLayout)
            .findViewById<LinearLayout>(R.id.backgroundLinearLayout)

        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT,
            Gravity.BOTTOM
        )
        // These margins are raw pixels, not dp.
        params.setMargins(40, 40, 40, 60)
        layoutGame.removeAllViews()
        layoutGame.addView(frameLayout, params)

        for (i in 1..matchPairsViewModel.numOfRows) {
            val constraintLayout = ConstraintLayout(requireContext())

            constraintLayout.id = View.generateViewId()

            constraintLayout.layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )

            constraintLayout.setPadding(0, 10, 0, 10)
            backgroundImageLayout.addView(constraintLayout)
            for (j in 1..matchPairsViewModel.numOfColumns) {
                val imageView = ImageView(context)
                imageView.setBackgroundResource(R.drawable.toborderforimage)
                imageView.clipToOutline = true
                imageView.adjustViewBounds = true
                imageView.scaleType = ImageView.ScaleType.FIT_XY

                // Row-major index. For example, with 4 columns, row i=2 and column j=3 give 1*4 +
                // 2 = 6.
                val location = (i - 1) * matchPairsViewModel.numOfColumns + (j - 1)

                imageView.tag = location
                imageView.id = View.generateViewId()

                imageViewsArray.add(imageView)

                // Already opened cards show their picture, closed ones the card back
                if (gameData.clientBoard.get(location) == null || gameData.clientBoard.get(location) != 0) {
                    imageView.setImageResource(
                        imageNames.get(
                            gameData.board.get(location)
                        )
                    )
                    imageView.setBackgroundResource(0)
                    imageView.setPadding(0, 0, 0, 0)
                } else {
                    imageView.setImageResource(0)

                    imageView.setBackgroundResource(R.drawable.toborderforbejimage)
                }
                // 51 dp converted to pixels for the current screen density, used as both width and
                // height of each card.
                val size =
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        51F,
                        resources.displayMetrics
                    ).toInt()

                imageView.layoutParams = ConstraintLayout.LayoutParams(size, size)
                val layoutParams = imageView.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.setMargins(7, 7, 7, 7)

                // The click handler captures this card's location and the game's mode at build
                // time.
                imageView.setOnClickListener {
                    if (!isPerformingMyMove) {
                        isPerformingMyMove = true
                        matchPairsViewModel.sendMove(location, rivalId, gameData.mode)
                    }
                }
                constraintLayout.addView(imageView)
            }
            // Called after the row is filled, because the horizontal chain needs the ids of all
            // the row's cards.
            applyConstraintSet(i, constraintLayout, backgroundImageLayout)
        }
    }


    /**
     * Anchors row i below the previous row and spreads its cards evenly. Row 1 attaches to the
     * container's top. Any later row attaches to child i-2, which is the previous row; for
     * example, i=3 uses child 1, which is row 2. Every card gets weight 1 in a CHAIN_SPREAD chain
     * between the parent's left and right edges.
     */
    private fun applyConstraintSet(
        i: Int,
        constraintLayout: ConstraintLayout,
        backgroundImageLayout: LinearLayout
    ) {
        val constraintSet = ConstraintSet()
        constraintSet.clone(constraintLayout)

        if (i == 1) {
            constraintSet.connect(
                constraintLayout.id,
                ConstraintSet.TOP,
                backgroundImageLayout.id,
                ConstraintSet.TOP
            )
        } else {
            val aboveLayout = backgroundImageLayout.getChildAt(i - 2)
            constraintSet.connect(
                constraintLayout.id,
                ConstraintSet.TOP,
                aboveLayout.id,
                ConstraintSet.BOTTOM
            )
        }

        val idArray = IntArray(constraintLayout.childCount)
        val weightArray = FloatArray(constraintLayout.childCount)
        for (k in 0..constraintLayout.childCount - 1) {
            idArray[k] = constraintLayout.getChildAt(k).id
            weightArray[k] = 1.0f
        }
        constraintSet.createHorizontalChain(
            ConstraintSet.PARENT_ID,
            ConstraintSet.LEFT,
            ConstraintSet.PARENT_ID,
            ConstraintSet.RIGHT,
            idArray,
            weightArray,
            ConstraintSet.CHAIN_SPREAD
        )

        constraintSet.applyTo(constraintLayout)
    }


    /**
     * Reveals the card the server accepted for the player's own tap. Clearing isPerformingMyMove
     * here allows the next tap, so the second card of a pair can be sent only after the first is
     * confirmed.
     */
    private fun handleMyMove(intLocation: Int) {
        if (intLocation == -1) {
            return
        }
        isPerformingMyMove = false
        Timber.i("Location: $intLocation")
        animation1.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                Timber.i("User Animation")
            }

            // The picture is swapped in only once animation1 ends, and animation2 then plays on
            // the same card.
            override fun onAnimationEnd(animation: Animation) {
                imageViewsArray.getOrNull(intLocation)?.setImageResource(
                    imageNames.get(
                        board.get(intLocation)
                    )
                )

                imageViewsArray.getOrNull(intLocation)?.setBackgroundResource(0)

                imageViewsArray.getOrNull(intLocation)?.setPadding(0, 0, 0, 0)

                imageViewsArray.getOrNull(intLocation)?.startAnimation(animation2)
            }

            override fun onAnimationRepeat(animation: Animation) {
                throw NotImplementedError("An operation is not implemented: not implemented")
            }

        })
        // Prevents tapping the same card again while it is open.
        imageViewsArray.getOrNull(intLocation)?.isClickable = false
        imageViewsArray.getOrNull(intLocation)?.startAnimation(animation1)
    }

    /**
     * Turn indicator 1 means it is this player's turn; 0 means it is the rival's.
     */
    private fun initializeInformation() {
        myScoreLiveData.postValue(score[currentUserId])
        rivalScoreLiveData.postValue(score[rivalId])

        gameViewModel.getLocalPhotoUrl(currentUserId)
        gameViewModel.getRemotePhotoUrl(rivalId)

        if (currentUserId == turn) {
            handleTurnIndicator(1)
        } else {
            handleTurnIndicator(0)
        }
    }


    /**
     * Returns whichever participant is not the current user. For example, if userId is "a", withId
     * is "b" and currentUserId is "b", the result is "a".
     */
    private fun findRivalId(): String {
        var idToFill = ""
        if (userId == currentUserId) {
            idToFill = withId
        } else {
            idToFill = userId
        }
        return idToFill
    }

    /**
     * Order matters here. firstMove and secondMove must be set before isSingleCardMove and
     * isAnyMoveMade read them, and rivalId must be set before the one-card check below.
     * currentUserIdLiveData must already hold a value, or !! throws.
     */
    private fun setGameVariables(gameData: MatchPairsGame) {
        currentUserId = matchPairsViewModel.currentUserIdLiveData.value!!
        userId = gameData.userId
        withId = gameData.withId
        firstMove = gameData.firstMove ?: -1
        secondMove = gameData.secondMove ?: -1
        singleCardMove = isSingleCardMove()
        board = gameData.board
        clientBoard = gameData.clientBoard
        score = gameData.score
        turn = gameData.turn
        mode = gameData.mode
        state = gameData.state
        isMatched = gameData.isMatched ?: false
        isTurnChanged = gameData.isTurnChanged ?: false
        winner = gameData.winner ?: ""
        expiresAt = gameData.expiresAt
        rivalId = findRivalId()
        anyMoveMade = isAnyMoveMade()

        // The rival opened only one card: keep it closed locally
        if (turn == rivalId && anyMoveMade && secondMove == -1) {
            // clientBoard is the same list object as gameData.clientBoard, so this change is also
            // visible through the snapshot.
            clientBoard[firstMove] = 0
        }

    }

    /**
     * Turns a snapshot into the shared MatchPairsGameState, fetches ratings once the game has
     * ended, and restarts the turn timer where a new turn begins.
     */
    private fun setGameRequirements(gameData: MatchPairsGame) {
        if (gameData.state == "ended") {
            gameViewModel.getRatings(rivalId, "MatchPairs")
        }

        // For example, expiresAt.time minus updatedAt.time of 30000 gives a 30000 ms turn. The
        // value is 0 in regular mode.
        moveOut = if (gameData.mode == "regular") 0
        else
            (gameData.expiresAt.time - gameData.updatedAt.time).toInt()
        gameState = MatchPairsGameState(
            gameId = gameData.id,
            gameMode = gameData.mode,
            gameType = "MatchPairs",
            hasteUserId = gameData.userId,
            withId = gameData.withId,
            turn = gameData.turn,
            gameState = gameData.state,
            moveOut = moveOut,
            winnerId = gameData.winner ?: "",
            expiresAt = gameData.expiresAt,
            updadetAt = gameData.updatedAt
        )
        setBasicGameState(gameState, requireActivity())
        // After only one card is picked, the running timer is left alone, because the turn
        // continues. A requested game always starts the timer. The remaining time is expiresAt
        // minus the current clock, in milliseconds.
        if (!singleCardMove || state == "requested") {
            (gameState as MatchPairsGameState).setTurnTime(
                moveOut,
                ((gameState as MatchPairsGameState).expiresAt.time - System.currentTimeMillis()).toInt()
            )
        }
    }

    /**
     * Socket counterpart of setGameVariables. It differs in the casts and score conversion below,
     * and it does not close the rival's single open card locally.
     */
    private fun setGameVariablesForSocket(gameData: SocketBoard) {
        currentUserId = matchPairsViewModel.currentUserIdLiveData.value!!
        userId = gameData.userId
        withId = gameData.withId
        firstMove = gameData.firstMove ?: -1
        secondMove = gameData.secondMove ?: -1
        singleCardMove = isSingleCardMove()
        // These casts require the socket payload's lists to be ArrayList instances at runtime.
        board = gameData.board as ArrayList<Int>
        clientBoard = gameData.clientBoard as ArrayList<Int>
        score = createScore(gameData.score as Map<String, Double>)
        turn = gameData.turn
        mode = gameData.mode
        state = gameData.state
        isMatched = gameData.isMatched ?: false
        isTurnChanged = gameData.isTurnChanged ?: false
        winner = gameData.winner ?: ""
        expiresAt = gameData.expiresAt
        rivalId = findRivalId()
        anyMoveMade = isAnyMoveMade()

    }

    /**
     * Socket scores arrive as Double values and are truncated toward zero, so 3.0 becomes 3 and
     * 2.9 becomes 2.
     */
    private fun createScore(scoreLinked: Map<String, Double>): HashMap<String, Int> {
        var scoreToReturn = HashMap<String, Int>()
        for ((k, v) in scoreLinked) {
            scoreToReturn.set(k, v.toInt())
        }
        return scoreToReturn
    }

    private fun setGameRequirementsForSocket(gameData: SocketBoard) {
        if (gameData.state == "ended") {
            gameViewModel.getRatings(rivalId, "MatchPairs")
        }

        moveOut = if (gameData.mode == "regular") 0
        else
            (gameData.expiresAt.time - gameData.updatedAt.time).toInt()
        gameState = MatchPairsGameState(
            gameId = gameData.id,
            gameMode = gameData.mode,
            gameType = "MatchPairs",
            hasteUserId = gameData.userId,
            withId = gameData.withId,
            turn = gameData.turn,
            gameState = gameData.state,
            moveOut = moveOut,
            winnerId = gameData.winner ?: "",
            expiresAt = gameData.expiresAt,
            updadetAt = gameData.updatedAt
        )
        setBasicGameState(gameState, requireActivity())
        // Unlike setGameRequirements, there is no requested-state exception here, so a single-card
        // socket update never restarts the timer.
        if (!singleCardMove) {
            (gameState as MatchPairsGameState).setTurnTime(
                moveOut,
                ((gameState as MatchPairsGameState).expiresAt.time - System.currentTimeMillis()).toInt()
            )
        }
    }

    /**
     * Restores a loaded game on screen. It first disables all cards, then sets up reveal listeners
     * for both picked cards and chooses what to show. With one card picked on this player's turn,
     * that card is revealed and the closed cards become tappable. With both cards picked, both are
     * revealed and then either closed after 1000 ms or kept with a sound on a match. With no move
     * yet, the grid is only made tappable on this player's turn.
     */
    private fun showGameMove() {

        allCardsNonClickable()

        animation1.setAnimationListener(object : Animation.AnimationListener {

            override fun onAnimationStart(animation: Animation) {

            }

            override fun onAnimationEnd(animation: Animation) {
                imageViewsArray.getOrNull(firstMove)?.setImageResource(imageNames.get(board.get(firstMove)))
                imageViewsArray.getOrNull(firstMove)?.setBackgroundResource(0)
                imageViewsArray.getOrNull(firstMove)?.setPadding(0, 0, 0, 0)
                imageViewsArray.getOrNull(firstMove)?.startAnimation(animation2)
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })

        animation5.setAnimationListener(object : Animation.AnimationListener {

            override fun onAnimationStart(animation: Animation) {

            }

            override fun onAnimationEnd(animation: Animation) {
                imageViewsArray.getOrNull(secondMove)?.setImageResource(imageNames.get(board.get(secondMove)))
                imageViewsArray.getOrNull(secondMove)?.setBackgroundResource(0)
                imageViewsArray.getOrNull(secondMove)?.setPadding(0, 0, 0, 0)
                imageViewsArray.getOrNull(secondMove)?.startAnimation(animation2)
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })

        // anyMoveMade is checked first because singleCardMove is also true when no card has been
        // picked.
        if (anyMoveMade) {
            if (singleCardMove) {
                if (currentUserId == turn) {
                    imageViewsArray.getOrNull(firstMove)?.startAnimation(animation1)
                    makeCardsClickable()
                }
            } else { // Both cards
                Timber.i("Game: Both Cards")
                Timber.i("anyMoveMade $anyMoveMade singleCardMove $singleCardMove firstMove $firstMove secondMove $secondMove")
                imageViewsArray.getOrNull(firstMove)?.startAnimation(animation1)
                imageViewsArray.getOrNull(secondMove)?.startAnimation(animation5)

                if (!isMatched) {
                    matchPairsViewModel.signalToCloseAnimations(1000)
                } else {
                    matchPairsViewModel.signalToWaitForClickability(1000)

                    SoundHelper.play(SoundHelper.MATCH_PAIRS_SOUND)
                }
            }
        } else {
            if (currentUserId == turn) {
                makeCardsClickable()
            }
        }
    }

    /**
     * The card itself was already revealed by handleMyMove, so this only settles the outcome once
     * both cards of the pair have been picked.
     */
    private fun showUserMove() {

        if (anyMoveMade && !singleCardMove) {
            allCardsNonClickable()

            if (!isMatched) {
                matchPairsViewModel.signalToCloseAnimations(1000)
            } else {
                matchPairsViewModel.signalToWaitForClickability(1000)

                SoundHelper.play(SoundHelper.MATCH_PAIRS_SOUND)
            }
        }
    }

    /**
     * Animates a rival move from the socket. A rival's first card alone triggers no animation;
     * only a completed pair is revealed, then closed or celebrated with a sound.
     */
    private fun showRivalMove() {

        animation1.setAnimationListener(object : Animation.AnimationListener {

            override fun onAnimationStart(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
                imageViewsArray.getOrNull(firstMove)?.setImageResource(imageNames.get(board.get(firstMove)))
                imageViewsArray.getOrNull(firstMove)?.setBackgroundResource(0)
                imageViewsArray.getOrNull(firstMove)?.setPadding(0, 0, 0, 0)
                imageViewsArray.getOrNull(firstMove)?.startAnimation(animation2)
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })

        animation5.setAnimationListener(object : Animation.AnimationListener {

            override fun onAnimationStart(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
                imageViewsArray.getOrNull(secondMove)?.setImageResource(imageNames.get(board.get(secondMove)))
                imageViewsArray.getOrNull(secondMove)?.setBackgroundResource(0)
                imageViewsArray.getOrNull(secondMove)?.setPadding(0, 0, 0, 0)
                imageViewsArray.getOrNull(secondMove)?.startAnimation(animation2)
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })

        if (!singleCardMove) {
            allCardsNonClickable()
            imageViewsArray.getOrNull(firstMove)?.startAnimation(animation1)
            imageViewsArray.getOrNull(secondMove)?.startAnimation(animation5)

            if (!isMatched) {
                matchPairsViewModel.signalToCloseAnimations(1000)
            } else {
                SoundHelper.play(SoundHelper.MATCH_PAIRS_SOUND)
            }
        }
    }

    /**
     * Requires that initializeView has already loaded the animations, because touching an
     * unassigned lateinit property throws. setPlayAgain(true) feeds the playAgain observer, which
     * requests the next game.
     */
    override fun restartGame() {
        super.restartGame()
        super.loadingProgressBar.visibility = View.VISIBLE
        isFromTimeout = false
        isPerformingMyMove = false
        singleCardMove = false
        anyMoveMade = false
        moveOut = 0
        // Emptied because initializeView appends cards and the card index must equal its location.
        imageViewsArray.clear()

        // Dropping the listeners keeps old reveal callbacks from acting on the next game's views.
        animation1.setAnimationListener(null)
        animation2.setAnimationListener(null)
        animation3.setAnimationListener(null)
        animation4.setAnimationListener(null)
        animation5.setAnimationListener(null)
        animation6.setAnimationListener(null)
        matchPairsViewModel.setPlayAgain(true)

    }

    override fun displayHelp() {

    }

    /**
     * Returns the same gameState object it was given after the base class has processed it.
     */
    override fun setBasicGameState(gameState: GameState, activity: Activity): GameState {
        super.setBasicGameState(gameState, activity)
        return gameState
    }


    override fun syncGame() {}

    /**
     * arg must be a String, because the cast throws otherwise. Only the timer update type is
     * handled.
     */
    override fun update(o: Observable?, arg: Any?) {
        if (arg as String == GameState.UPDATE_TYPE_TIMER) {
            updateTimer()
        }
    }

    /**
     * For example, firstMove 4 and secondMove -1 give true here, and isSingleCardMove also gives
     * true.
     */
    private fun isAnyMoveMade(): Boolean {
        return (firstMove != -1 || secondMove != -1)
    }

    /**
     * Also true when both moves are -1, so callers pair it with isAnyMoveMade.
     */
    private fun isSingleCardMove(): Boolean {
        return (firstMove == -1 || secondMove == -1)
    }
}
