/*
 * One entry of the recent games list: the game (its id, type, mode, state, whose turn it is and
 * who won), the opponent, who started it, and whether the player waiting for the other may end it.
 * getStatus turns these into the RecentGameStatus the row shows for the current user, and
 * doesBelongToMyTurn decides whether the entry belongs on the "my turn" tab.
 */
package com.evviren.hola.app.data.network.response

import java.util.Date

data class GameItem(
    val id: String,
    val gameId: String,
    val userId: String,
    val with: With,
    val type: String,
    val mode: String,
    val state: String,
    val turn: String?,
    val winner: String?,
    val canGameEnd: Boolean,
    val updatedAt: Date
) {

    /**
     * Null when the current user is unknown. An ended game is a win, a loss, or a draw when it has
     * no winner. A requested game is the user's or the opponent's request, depending on who
     * started it, as a challenge in challenge mode. A running game is the user's or the opponent's
     * turn; once the waiting player may end it, it is shown as endable for that player instead.
     */
    fun getStatus(currentUserId: String?): RecentGameStatus? {
        if (currentUserId == null) return null
        val isChallenge = mode == MODE_CHALLENGE
        return when (state) {
            STATE_ENDED -> when (winner) {
                null, "" -> RecentGameStatus.DRAW
                currentUserId -> RecentGameStatus.WIN
                else -> RecentGameStatus.LOSE
            }
            STATE_REQUESTED -> if (userId == currentUserId) {
                if (isChallenge) RecentGameStatus.USER_REQUEST_CHALLENGE else RecentGameStatus.USER_REQUEST
            } else {
                if (isChallenge) RecentGameStatus.REMOTE_REQUEST_CHALLENGE else RecentGameStatus.REMOTE_REQUEST
            }
            else -> if (turn == currentUserId) {
                if (canGameEnd) RecentGameStatus.REMOTE_CAN_END else RecentGameStatus.USER_TURN
            } else {
                if (canGameEnd) RecentGameStatus.USER_CAN_END else RecentGameStatus.REMOTE_TURN
            }
        }
    }

    /**
     * True while the game waits for the current user: it is running and it is their turn, or the
     * opponent asked them to play.
     */
    fun doesBelongToMyTurn(currentUserId: String?): Boolean {
        if (currentUserId == null) return false
        return when (state) {
            STATE_ENDED -> false
            STATE_REQUESTED -> userId != currentUserId
            else -> turn == currentUserId
        }
    }

    companion object {
        private const val STATE_REQUESTED = "requested"
        private const val STATE_ENDED = "ended"
        private const val MODE_CHALLENGE = "challenge"
    }
}
