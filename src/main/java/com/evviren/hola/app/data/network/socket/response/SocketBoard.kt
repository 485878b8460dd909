/*
 * Holds board state between userId and withId, including integer board lists, nullable move fields
 * and three timestamps.
 */
package com.evviren.hola.app.data.network.socket.response

import java.util.Date

/**
 * Every property is var and copy() is shallow, so copies share the same board lists.
 */
data class SocketBoard(
    var id: String,
    var userId: String,
    var withId: String,
    var turn: String,
    var mode: String,
    var state: String,
    var board: List<Int>,
    var clientBoard: List<Int>,
    var score: Any,
    var firstMove: Int?,
    var secondMove: Int?,
    var isMatched: Boolean?,
    var isTurnChanged: Boolean?,
    var winner: String?,
    var createdAt: Date,
    var expiresAt: Date,
    var updatedAt: Date
)
