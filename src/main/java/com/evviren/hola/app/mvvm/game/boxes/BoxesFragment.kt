/*
 * The screen sets both player ids, adds a BoxesBoardView sized to the square screen, starts
 * listening on the socket and observes gameLiveData before loading the game. Every game, whether
 * answered over REST or pushed by the socket, goes through onGame, which rebuilds the shared game
 * state and updates the board, scores, turn marker and move timer. A tap on a free line becomes
 * sendMove, and its result comes back through the same observer. restartGame asks for a new game
 * with the same rival and mode.
 */
package com.evviren.hola.app.mvvm.game.boxes

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.response.BoxesGame
import com.evviren.hola.app.data.pref.PreferenceProvider
import com.evviren.hola.app.mvvm.base.BaseGameRepository
import com.evviren.hola.app.mvvm.game.GameFragment
import com.evviren.hola.app.mvvm.game.GameState
import com.evviren.hola.app.provider.model.constants.args.GameArgs
import java.util.Observable
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.di
import org.kodein.di.instance

/**
 * The boxes game screen: players take turns drawing a line between two neighbouring dots; whoever
 * closes a box takes it and plays again. The server checks each move and sends the new game.
 */
class BoxesFragment : GameFragment(), DIAware {

    override val di: DI by di(HolaApp.appInstance)
    private val preferenceProvider: PreferenceProvider by instance()

    /**
     * The base class holds the repository as BaseGameRepository; boxesRepository casts it back, so
     * it must stay a BoxesRepository.
     */
    override var gameSpesificRepository: BaseGameRepository = BoxesRepository()
    private val boxesRepository get() = gameSpesificRepository as BoxesRepository
    override val isHelpAvailable = false

    private lateinit var boardView: BoxesBoardView
    /**
     * Kept for taps; until the first game arrives, taps are ignored.
     */
    private var lastGame: BoxesGame? = null

    override fun setLayoutId(): Int = R.layout.view_game_boxes

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must come before the board is built, because the board copies this id to colour the
        // boxes.
        currentUserId = preferenceProvider.userId ?: ""
        rivalId = requireArguments().getString("withId") ?: ""

        boardView = BoxesBoardView(requireContext()).apply {
            myUserId = currentUserId
            onLineTapped = ::onLineTapped
        }
        layoutGame.addView(boardView, FrameLayout.LayoutParams(squareScreenSize, squareScreenSize, Gravity.CENTER))

        gameViewModel.getLocalPhotoUrl(currentUserId)
        gameViewModel.getRemotePhotoUrl(rivalId)

        // Observing with viewLifecycleOwner stops updates once the view is destroyed; syncGame
        // comes last so its answer already has an observer.
        boxesRepository.listenSocketEvents()
        boxesRepository.gameLiveData.observe(viewLifecycleOwner) { onGame(it) }
        syncGame()
    }

    private fun onGame(game: BoxesGame) {
        lastGame = game
        loadingProgressBar.visibility = View.GONE
        // Time-based modes use the timeout the repository last received, or 0 if none has arrived
        // yet; other modes use 0.
        val moveOut = if (GameArgs.isTimeBased(game.mode)) (boxesRepository.moveTimeoutLiveData.value ?: 0) else 0
        setBasicGameState(
            BoxesGameState(
                game.id, game.mode, game.userId, game.withId, game.turn, game.state, moveOut,
                game.winner ?: "", game.expiresAt, game.updatedAt
            ),
            requireActivity()
        )
        boardView.setGame(game)
        // A player missing from the score map counts as 0.
        handleScores(game.scores[currentUserId] ?: 0, game.scores[rivalId] ?: 0)
        // 1 marks the local player's turn, 0 the rival's.
        handleTurnIndicator(if (game.turn == currentUserId) 1 else 0)
        // The remaining time is expiresAt minus now in milliseconds, e.g. an expiry 15 s ahead
        // gives 15000; it is negative once the expiry has passed.
        if (GameArgs.isTimeBased(game.mode)) gameState.setTurnTime(moveOut, (game.expiresAt.time - System.currentTimeMillis()).toInt())
        // Ratings are requested each time an ended game arrives, including repeated ones.
        if (game.state == "ended") gameViewModel.getRatings(rivalId, "Boxes")
    }

    private fun onLineTapped(line: Int) {
        val game = lastGame ?: return
        // Nothing is sent once the game has ended or while it is the rival's turn, which instead
        // shows the not-my-turn notice.
        if (game.state == "ended") return
        if (game.turn != currentUserId) {
            showNotMyTurnNotification()
            return
        }
        boxesRepository.sendMove(rivalId, game.mode, line)
    }

    override fun syncGame() {
        val args = requireArguments()
        // A game_id argument opens that exact game; otherwise the game with the rival in game_mode
        // is loaded, or regular if no mode was passed.
        if (args.containsKey("game_id")) boxesRepository.getGame(args.getString("game_id")!!)
        else boxesRepository.getGame(rivalId, args.getString("game_mode") ?: "regular")
    }

    override fun displayHelp() {}

    /**
     * Only timer ticks and the not-my-turn notice are handled; other update types are ignored.
     */
    override fun update(o: Observable?, arg: Any?) {
        when (arg) {
            GameState.UPDATE_TYPE_TIMER -> updateTimer()
            GameState.UPDATE_TYPE_SHOW_RED_NOTIFICATION_STRING -> showNotMyTurnNotification()
        }
    }

    override fun restartGame() {
        super.restartGame()
        // The spinner stays until the new game reaches onGame, which hides it.
        loadingProgressBar.visibility = View.VISIBLE
        boxesRepository.requestNewGame(rivalId, gameState.gameMode)
    }
}
