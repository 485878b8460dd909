/*
 * The game a credit change was for: its type and mode.
 */
package com.evviren.hola.app.data.network.response

data class GameCreditHistory(
    val gameType: String,
    val gameMode: String
)
