/*
 * One change of the user's credits: why (a CreditHistoryReason string), by how much, the balance
 * left after it, when, and what the reason needs to be described: the other user's name, the gift
 * or cash-out type, the cashed-out amount, or the game.
 */
package com.evviren.hola.app.data.network.response

import java.util.Date

data class CreditHistory(
    val reason: String,
    val change: Int,
    val remainingCredits: Int,
    val date: Date,
    val username: String?,
    val type: String?,
    val amount: Double?,
    val game: GameCreditHistory?
)
