/*
 * Describes one move between two integer positions, along with the target and the game mode.
 */
package com.evviren.hola.app.data.network.request

data class JelliesMoveRequest(val withId: String, val gameMode: String, val from: Int, val to: Int)
