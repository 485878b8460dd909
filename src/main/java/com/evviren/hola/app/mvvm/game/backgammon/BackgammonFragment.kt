/*
 * Runs the backgammon game screen on top of the shared game fragment: it fills a view model from
 * the fragment arguments and the stored user id, subscribes to its live data, then requests the
 * game. Each game update is copied into a BackgammonGameState for the base class. The first update
 * builds the board view. Later updates first replay the rival's last action (move, place or pick)
 * as an animation and only then change the board state. It also warns when dice remain but no move
 * is possible, and routes Observable notifications from the game state to the timer, the red
 * notification and the turn indicator.
 */
package com.evviren.hola.app.mvvm.game.backgammon

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.evviren.hola.app.R
import com.evviren.hola.app.data.pref.PreferenceProvider
import com.evviren.hola.app.mvvm.base.BaseGameRepository
import com.evviren.hola.app.mvvm.game.GameFragment
import com.evviren.hola.app.mvvm.game.GameState
import com.evviren.hola.app.provider.helper.RichNotification
import com.evviren.hola.app.provider.model.constants.args.GameArgs
import com.evviren.hola.app.provider.model.enums.NotificationType
import java.util.Observable
import org.kodein.di.DIAware
import org.kodein.di.android.x.di
import org.kodein.di.instance

class BackgammonFragment: GameFragment(), BackgammonFragmentDependencyProvider, DIAware {

    override val di by di()
    private val preferenceProvider: PreferenceProvider by instance()
    /**
     * Built when the fragment is constructed and handed this fragment, which implements
     * BackgammonFragmentDependencyProvider.
     */
    private val viewModelFactory: BackgammonViewModelFactory = BackgammonViewModelFactory(this)
    lateinit var viewModel: BackgammonViewModel
    private lateinit var backgammonView: BackgammonView
    override val backgammonRepository: BackgammonRepository = BackgammonRepository()
    override var isHelpAvailable: Boolean = false
        private set
    /**
     * The base class works on the same repository instance as backgammonRepository.
     */
    override var gameSpesificRepository: BaseGameRepository = backgammonRepository

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        viewModel = ViewModelProvider(this, viewModelFactory).get(BackgammonViewModel::class.java)
        // Both "withId" and "game_mode" must be in the arguments, and a user id must be stored, or
        // the !! throws.
        rivalId = requireArguments().getString("withId")!!
        currentUserId = preferenceProvider.userId!!

        val gameMode = requireArguments().getString("game_mode")!!


        // These must be set before getGame, which reads viewModel.gameMode.
        viewModel.gameMode = gameMode
        viewModel.currentUserId = currentUserId
        viewModel.rivalId = rivalId
        // A new view hierarchy needs its own board view, built on the next update.
        viewModel.backgammonViewIsInitialized = false

        setObservers()
        getGame()


        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initGamePhotos()

    }

    private fun setObservers(){
        viewModel.backgammonGameLiveData.observe(viewLifecycleOwner, Observer { game ->
            viewModel.rollButtonVisible = viewModel.isMyTurn() && game.isTurnChanged

            // Only time-based modes get the view model's move timeout; other modes pass 0 as the
            // turn time.
            val time = if(GameArgs.isTimeBased(game.mode)) viewModel.getMoveTimeout() else 0

            // A null winner is passed on as an empty string.
            val basicGameState = BackgammonGameState(
                game.id,
                game.mode,
                "Backgammon",
                game.userId,
                game.withId,
                game.turn,
                game.state,
                time,
                game.winner ?: "",
                game.expiresAt,
                game.updatedAt
            )

            setBasicGameState(basicGameState, requireActivity())

            //Initialize Backgammon View
            if(!viewModel.backgammonViewIsInitialized){
                // On the first update the board is a square of squareScreenSize on each side,
                // anchored to the bottom of layoutGame.
                backgroundImage.setImageResource(R.drawable.bg_backgammon)

                val squareScreenSize = squareScreenSize
                val params = FrameLayout.LayoutParams(
                    squareScreenSize,
                    squareScreenSize,
                    Gravity.BOTTOM
                )
                viewModel.screenSize = squareScreenSize
                // The player is white when the game's whiteUser matches the stored user id.
                viewModel.isWhite = game.whiteUser == preferenceProvider.userId

                backgammonView = BackgammonView(requireContext())
                backgammonView.setBackgroundResource(R.drawable.tavla_bg)
                layoutGame.addView(backgammonView, params)
                // From now on updates go to createAnimationAndChangeState instead of building the
                // view again.
                viewModel.backgammonViewIsInitialized = true

            }else{
                createAnimationAndChangeState()
            }

            setTime(time)

            // The turn indicator is only updated when the server marks the turn as changed.
            if(game.isTurnChanged)
                handleTurn(game.turn)

            // Ratings are requested once the game has a winner.
            if(game.winner != null){
                gameViewModel.getRatings(rivalId, "Backgammon")
            }

            viewModel.progressBarVisibility(false)

            checkNoPossibleMoves()

            backgammonView.invalidate()

        })

        viewModel.notMyTurnLiveData.observe(viewLifecycleOwner, Observer {
            showNotMyTurnNotification()
        })

        viewModel.progressBarVisibility.observe(viewLifecycleOwner, Observer {
            loadingProgressBar.visibility = if(it) View.VISIBLE else View.GONE
        })
    }

    /**
     * Each branch first resets the animation type to NONE, then builds start and finish
     * rectangles. changeGameState runs only in the animation's end callback, so the board is
     * redrawn after the piece lands; with no animation it runs at once.
     */
    private fun createAnimationAndChangeState(){
        when(viewModel.animationType.value){
            BackgammonSocketAnimationType.MOVE -> {

                resetAnimationType()

                animateBrokenPiece()

                // Rival point indexes are mirrored into rows, for example fromAnimation 5 gives
                // row 18; among rectangles in that row with column below 5, the one with the
                // highest column is moved.
                val startRectRow = 23 - viewModel.fromAnimation.value!!
                //Take the Rectangle that has the max Column value (index) in the same row.
                val startRect = backgammonView.rivalRects.filter { it.row == startRectRow && it.column < 5}.maxBy { it.column }
                // rivalBoard[23 - startRect.row] is the source point's count; above 5, a copy is
                // added at the same spot so the stack still shows a piece after the moved one
                // leaves.
                if(viewModel.rivalBoard[23 - startRect.row] > 5){
                    backgammonView.rivalRects.add(backgammonView.createRectAtLocation(startRect.row, startRect.column))
                }

                //Destination row
                val finishRect = backgammonView.createRectAtLocation(23 - viewModel.toAnimation.value!!, viewModel.rivalBoard[viewModel.toAnimation.value!!])

                backgammonView.animateRect(startRect, finishRect) {
                    backgammonView.changeGameState()
                }
            }

            BackgammonSocketAnimationType.PLACE -> {

                resetAnimationType()

                animateBrokenPiece()

                // With more than one hit piece, a fresh hit rectangle is added so one piece stays
                // visible in the hit area while another moves out.
                if(viewModel.rivalHitPieces > 1){
                    backgammonView.rivalRects.add(backgammonView.createRivalHitRect())
                }

                // The entering piece starts from the rival hit rectangle; its target column is the
                // destination count in rivalBoard.
                backgammonView.rivalRects.add(backgammonView.rivalHitRect)
                val startRect = backgammonView.rivalHitRect

                //Destination row
                val finishRect = backgammonView.createRectAtLocation(23 - viewModel.toAnimation.value!!, viewModel.rivalBoard[viewModel.toAnimation.value!!])

                backgammonView.animateRect(startRect, finishRect){
                    backgammonView.changeGameState()
                }
            }

            BackgammonSocketAnimationType.PICK -> {

                resetAnimationType()

                // Same mirrored row lookup as in MOVE.
                val startRectRow = 23 - viewModel.fromAnimation.value!!
                //Take the Rectangle that has the max Column value (index) in the same row.
                val startRect = backgammonView.rivalRects.filter { it.row == startRectRow && it.column < 5}.maxBy { it.column }

                //Create new picked rectangle first right at where there was an old rectangle to show picking a rectangle
                val newPickedRect = backgammonView.createRectInPickedPieceInPosition(startRect.rect.left, startRect.rect.top, viewModel.rivalPickedPieces)
                backgammonView.rivalPickedRect.add(newPickedRect)

                //Remove old rectangle, the picked copy replaces it
                backgammonView.rivalRects.remove(startRect)

                // The target slot depends on the number of pieces the rival has already picked.
                val finishPickedRect = backgammonView.createRectForRivalPickedPiece(viewModel.rivalPickedPieces)

                backgammonView.animateRect(newPickedRect, finishPickedRect){
                    backgammonView.changeGameState()
                }
            }

            else -> {

                resetAnimationType()

                backgammonView.changeGameState()
            }
        }
    }

    private fun resetAnimationType(){
        // postValue applies NONE later on the main thread, not during this call.
        viewModel.animationType.postValue(BackgammonSocketAnimationType.NONE)
    }

    private fun animateBrokenPiece(){

        // The rival's destination point, seen in the player's own indexing, holding exactly one
        // own piece means that piece was hit; first throws if no rectangle is in that row.
        if(viewModel.myBoard[23 - viewModel.toAnimation.value!!] == 1){
            //Animate broken piece
            val brokenRect = backgammonView.myRects.first { it.row == 23 - viewModel.toAnimation.value!! }

            backgammonView.animateRect(brokenRect, backgammonView.myHitRect) {}
        }
    }

    private fun checkNoPossibleMoves(){
        val gameData = viewModel.gameData
        // Warns only when moves remain, no pick, place or move is possible, and there is no
        // winner.
        if(gameData.remainingMoves.isNotEmpty() && gameData.possiblePicks.isEmpty() && gameData.possiblePlaces.isEmpty() && gameData.possibleMoves.isEmpty() && gameData.winner == null){

            // If remainingMoves still equals the full roll (doubles give dice.size * 2, for
            // example 4 moves for two 3s; otherwise dice.size), the blank texts are used;
            // otherwise the no-move texts.
            RichNotification.setType(NotificationType.CAUTION)
                .setTitle(getString(R.string.not_your_turn_title))
                .setText(getString(
                    if(gameData.remainingMoves.size == if(gameData.dice[0] == gameData.dice[1]) gameData.dice.size * 2
                                else gameData.dice.size){
                        if(!viewModel.isMyTurn()) R.string.backgammon_notification_my_blank
                        else R.string.backgammon_notification_opponent_blank
                    }else{
                        if(!viewModel.isMyTurn()) R.string.backgammon_notification_my_no_move
                        else R.string.backgammon_notification_opponent_no_move
                    }))
                .setId(1)
                .show(requireActivity())
        }
    }

    private fun getGame(){
        viewModel.getGame(rivalId, viewModel.gameMode)
    }

    override fun displayHelp(){

    }

    /**
     * Remaining time is expiresAt minus now in milliseconds, truncated to Int; it is negative once
     * expiresAt has passed.
     */
    private fun setTime(moveOut: Int){
        (gameState as BackgammonGameState).setTurnTime(moveOut, (((gameState as BackgammonGameState).expiresAt.time - System.currentTimeMillis())).toInt())
    }

    private fun handleTurn(turn: String){
        // 1 marks the current user's turn, 0 the rival's.
        handleTurnIndicator(if(currentUserId == turn) 1 else 0)
    }

    override fun syncGame(){

    }

    private fun initGamePhotos(){
        // Photos are requested only after the view exists.
        gameViewModel.getLocalPhotoUrl(preferenceProvider.userId!!)
        gameViewModel.getRemotePhotoUrl(rivalId)
    }

    /**
     * The base restart runs first, then a new game with the same rival is requested.
     */
    override fun restartGame(){
        super.restartGame()
        viewModel.getGameForPlayAgain(rivalId)
    }

    //Sync when turn is changed
    private fun syncTurnIndicator(){
        // Reads the view model's isMyTurn instead of a turn id.
        handleTurnIndicator(if(viewModel.isMyTurn()) 1 else 0)
    }

    /**
     * A null arg and unknown update types are ignored; a non-String arg makes the cast throw.
     */
    override fun update(o: Observable?, arg: Any?) {
        if(arg != null){
            val updateType = arg as String
            when(updateType){
                GameState.UPDATE_TYPE_TIMER ->{
                    super.updateTimer()
                }

                GameState.UPDATE_TYPE_SHOW_RED_NOTIFICATION_STRING -> {
                    super.showNotMyTurnNotification()
                }

                GameState.UPDATE_TYPE_TURN -> {
                    syncTurnIndicator()
                }
            }
        }
    }
    override fun setLayoutId(): Int {
        // Layout inflated by the base class in its onCreateView.
        return R.layout.fragment_backgammon
    }
}
