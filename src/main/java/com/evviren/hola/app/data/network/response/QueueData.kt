/*
 * The match-and-play queue the user has joined: its id (used to leave it) and the game it is for.
 */
package com.evviren.hola.app.data.network.response

data class QueueData(
    val id: String,
    val gameType: String,
    val userGenderPreference: String = ""
)
