/*
 * A backgammon game as the server keeps it. Boards hold the pieces on each of the 24 points from
 * each colour's own side; hit counts the pieces on the bar, picked those borne off. dice are the
 * last roll and remainingMoves the pips still to play, while possiblePicks, possiblePlaces and
 * possibleMoves ([from, to] pairs) list what the player to move may do now. isTurnChanged tells
 * whether this update handed the turn over; winner stays null until the game ends.
 */
package com.evviren.hola.app.data.network.response

import java.util.Date

data class BackgammonGame(
    val id: String,
    val userId: String,
    val withId: String,
    val whiteUser: String,
    val turn: String,
    val mode: String,
    val state: String,
    val winner: String?,
    val isTurnChanged: Boolean,
    val dice: IntArray,
    val remainingMoves: IntArray,
    val whiteBoard: IntArray,
    val blackBoard: IntArray,
    val whiteHit: Int,
    val blackHit: Int,
    val whitePicked: Int,
    val blackPicked: Int,
    val possiblePicks: IntArray,
    val possiblePlaces: IntArray,
    val possibleMoves: Array<IntArray>,
    val updatedAt: Date,
    val expiresAt: Date
)
