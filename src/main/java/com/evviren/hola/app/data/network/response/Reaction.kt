/*
 * One reaction in a reaction list: its id, the user who reacted, which reaction, and whether the
 * viewer follows them.
 */
package com.evviren.hola.app.data.network.response

data class Reaction(
    val id: String,
    val with: With,
    val reaction: String,
    val followed: Boolean
)
