/*
 * Invites a user to a game of the given type (game key) in the given mode.
 */
package com.evviren.hola.app.data.network.request

data class GameRequest(val withId: String, val gameType: String, val gameMode: String)
