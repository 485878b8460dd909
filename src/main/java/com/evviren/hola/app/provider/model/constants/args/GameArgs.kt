/*
 * Game mode rules shared by the game screens. "live" (a game inside a random call) and
 * "matchAndPlay" (a game with a matched stranger) are played against a move clock; "regular" and
 * "challenge" games are turn based with no time limit.
 */
package com.evviren.hola.app.provider.model.constants.args

object GameArgs {

    private const val MODE_LIVE = "live"
    private const val MODE_MATCH_AND_PLAY = "matchAndPlay"

    fun isTimeBased(mode: String?): Boolean = mode == MODE_LIVE || mode == MODE_MATCH_AND_PLAY
}
