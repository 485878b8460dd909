/*
 * One swap in a diamonds game: the opponent, the game mode and the two tile indices swapped.
 */
package com.evviren.hola.app.data.network.request

data class DiamondsMoveRequest(val withId: String, val gameMode: String, val from: Int, val to: Int)
