/*
 * One conversation in the conversations list: the other user, the last message (its type, text,
 * sender and date), whether it was read, and the game or call it refers to when it is about one.
 */
package com.evviren.hola.app.data.network.response

import com.evviren.hola.app.provider.model.data.DataCall
import com.evviren.hola.app.provider.model.data.DataGame
import java.util.Date

data class Conversation(
    val id: String,
    val userId: String,
    val with: With,
    val type: String,
    val message: String,
    val date: Date,
    val read: Boolean,
    val game: DataGame?,
    val call: DataCall?
)
