/*
 * Holds the shared state of one two-player game session and broadcasts its changes through
 * java.util.Observable. Every notification carries one of the companion's string tags as its
 * argument, so observers can tell what changed. Mutators update fields and then call setChanged
 * before notifyObservers, because Observable drops a notification unless the changed flag is set.
 * The logged-in user's id comes from PreferenceProvider, obtained through the app-wide DI
 * container, and is used to work out the rival and whose turn it is. The class is abstract, so
 * only subclasses are instantiated.
 */
package com.evviren.hola.app.mvvm.game

import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.data.pref.PreferenceProvider
import java.util.Date
import java.util.HashMap
import java.util.Observable
import java.util.concurrent.atomic.AtomicBoolean
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.di
import org.kodein.di.instance

abstract class GameState(
    _id : String,
    _gameMode : String,
    _gameType: String,
    _userId: String,
    _withId: String,
    _turn: String,
    _state: String,
    _winner: String?,
    _moveout : Int,
    _expiresAt : Date,
    _updatedAt : Date
): Observable(), DIAware {

    /**
     * Observers match the notifyObservers argument against these exact strings, so renaming a
     * value breaks any observer still comparing against the old text.
     */
    companion object {
        val UPDATE_TYPE_TIMER = "GameState_Timer"
        val UPDATE_TYPE_GAME_END = "GameState_GameEnd"
        val UPDATE_TYPE_SYNC = "GameState_Sync"
        val UPDATE_TYPE_SHOW_RED_NOTIFICATION = "GameState_ShowRedNotification"
        val UPDATE_TYPE_SHOW_RED_NOTIFICATION_STRING = "GameState_ShowRedNotificationString"
        val UPDATE_TYPE_BET = "GameState_Bet"
        val UPDATE_TYPE_LEFT_MOVES = "GameState_LeftMoves"
        val UPDATE_TYPE_PLAYER_SCORES = "GameState_PlayerScores"
        val UPDATE_TYPE_TURN = "GameState_Turn"
        val UPDATE_TYPE_RIVAL_PROFILE = "GameState_RivalProfile"
        val UPDATE_TYPE_SWITCH_TO_STORE = "GameState_SwitchToStore"
        val UPDATE_TYPE_LOADING = "GameState_Loading"
        val UPDATE_TYPE_GAME_LEVEL = "GameState_Level"
        val UPDATE_TYPE_SCROLL_MESSAGES_TO_TOP = "GameState_ScrollMessagesToTop"
        val UPDATE_TYPE_SHOW_TURNINDICATOR = "GameState_ShowTurnIndicator"
        val UPDATE_TYPE_HIDE_TURNINDICATOR = "GameState_HideTurnIndicator"
        val UPDATE_TYPE_GAMESTATE = "GameState_GameState"
        val UPDATE_TYPE_LASTMOVEDATE = "GameState_LastMoveDate"

        // Crush
        val UPDATE_TYPE_SEND_SWAP = "CrushGameState_SendSwap"
        val UPDATE_TYPE_SHOW_SHUFFLED_NOTIFICATION = "CrushGameState_Shuffled"
        val UPDATE_TYPE_SHUFFLING = "CrushGameState_Shuffling"
        val UPDATE_TYPE_DO_SHUFFLE = "CrushGameState_Do_Shuffle"
        val UPDATE_TYPE_MOVES_LEFT = "CrushGameState_moves_left"
    }

    /**
     * The init block reads preferenceProvider through this container, so HolaApp.appInstance must
     * already be set when any GameState is constructed.
     */
    override val di: DI by di(HolaApp.appInstance)

    private val preferenceProvider: PreferenceProvider by instance()

    var id : String = _id
    var gameMode : String = _gameMode
    var gameType : String = _gameType
    var userId : String = _userId
    var withId : String = _withId
    var turn : String = _turn
        /**
         * Every assignment notifies UPDATE_TYPE_TURN, even when the new value equals the old one.
         */
        set (value) {
            field = value
            setChanged()
            notifyObservers(UPDATE_TYPE_TURN)
        }
    var state : String = _state
    var moveout : Int = _moveout
    var winner : String? = _winner
    var expiresAt : Date = _expiresAt
    var updatedAt : Date = _updatedAt


    var isGameEnded = false
    var isNewGame = false
    var isLoading = false
    var isMyTurn = false

    var timeOutLimit = 0
    var totalTurnTime = 0
    var remainingTurnTime = 0

    var myScore = 0
    var rivalScore = 0

    var gameLevel = 0
    var lastMoveDate: String? = null

    /**
     * setIsMyTurn runs before the notification, so observers handling UPDATE_TYPE_TURN already see
     * the updated isMyTurn.
     */
    var turnUserId: String? = null
        set (value) {
            field = value
            setIsMyTurn()
            setChanged()
            notifyObservers(UPDATE_TYPE_TURN)
        }
    var redNotificationStringId: Int = 0
    var scores: HashMap<String, String>? = null
    var rivalId : String

    /**
     * Atomic flags let the resync and initialized markers be read and written from different
     * threads; the accessor pairs below only wrap get and set.
     */
    var mustResync: AtomicBoolean = AtomicBoolean()
    var hasInitialized: AtomicBoolean = AtomicBoolean()
    var gameParam: String? = null
    var gameState: String? = null

    init {
        // If the game's userId is not the logged-in user, the rival is userId; otherwise the rival
        // is withId. For example, with logged-in user A, userId A and withId B, rivalId becomes B.
        // The !! throws if no user id is stored.
        rivalId = if (_userId != preferenceProvider.getUserId()!!) userId else withId
        mustResync.set(false)
        hasInitialized.set(false)
    }

    fun isMustResync(): Boolean {
        return this.mustResync.get()
    }

    fun setMustResync(newState: Boolean) {
        this.mustResync.set(newState)
    }

    fun isHasInitialized(): Boolean {
        return this.hasInitialized.get()
    }

    fun setHasInitialized(hasInitialized : Boolean) {
        this.hasInitialized.set(hasInitialized)
    }

    /**
     * A null turnUserId leaves isMyTurn at its previous value instead of resetting it to false.
     */
    private fun setIsMyTurn() {
        if (turnUserId != null) {
            isMyTurn = preferenceProvider.getUserId()!! == turnUserId
        }
    }


    fun setTurnTime(totalTurnTime: Int, remainingTurnTime: Int) {
        this.totalTurnTime = totalTurnTime
        this.remainingTurnTime = remainingTurnTime
        setChanged()
        notifyObservers(UPDATE_TYPE_TIMER)
    }

    /**
     * Refills the remaining time to the full turn length: total 30 with 12 remaining becomes 30
     * and 30, and the timer tag is sent.
     */
    fun restartTurnTime() {
        setTurnTime(totalTurnTime, totalTurnTime)
    }


    /**
     * Both the logged-in user id and rivalId must be keys in the map, or the !! throws before any
     * observer is notified. For example, {A: 3, B: 5} with user A and rival B gives myScore 3 and
     * rivalScore 5.
     */
    open fun setCurrentScores(currentScores: Map<String, Int>) {
        myScore = currentScores[preferenceProvider.getUserId()]!!
        rivalScore = currentScores[rivalId]!!
        setChanged()
        notifyObservers(UPDATE_TYPE_PLAYER_SCORES)
    }

    fun setHideTurnIndicator() {
        setChanged()
        notifyObservers(UPDATE_TYPE_HIDE_TURNINDICATOR)
    }

    fun setMustSync() {
        setChanged()
        notifyObservers(UPDATE_TYPE_SYNC)
    }

    /**
     * Sends the _STRING variant of the red notification tag, not
     * UPDATE_TYPE_SHOW_RED_NOTIFICATION.
     */
    fun setShowRedNotification() {
        setChanged()
        notifyObservers(UPDATE_TYPE_SHOW_RED_NOTIFICATION_STRING)
    }

    fun setShowTurnIndicator() {
        setChanged()
        notifyObservers(UPDATE_TYPE_SHOW_TURNINDICATOR)
    }
}
