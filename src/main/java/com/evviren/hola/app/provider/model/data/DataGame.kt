/*
 * The game a chat message or conversation refers to, as parsed by Gson. state is "requested",
 * "active" or "ended"; turn holds the id of the user to move, and winner the id of the winner, or
 * null after a draw.
 */
package com.evviren.hola.app.provider.model.data

data class DataGame(
    val type: String,
    val state: String,
    val turn: String?,
    val winner: String?
)
