/*
 * A game request just sent from a chat: the state the server gave it, with the game key and mode
 * it was asked for.
 */
package com.evviren.hola.app.data.network.response

data class GameDataForChat(
    val state: String,
    val gameKey: String,
    val gameMode: String
)
