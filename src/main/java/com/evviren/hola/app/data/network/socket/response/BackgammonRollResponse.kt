/*
 * Socket "backgammon_game_roll" payload: the game after the rival rolled the dice.
 */
package com.evviren.hola.app.data.network.socket.response

import com.evviren.hola.app.data.network.response.BackgammonGame

data class BackgammonRollResponse(
    val game: BackgammonGame
)
