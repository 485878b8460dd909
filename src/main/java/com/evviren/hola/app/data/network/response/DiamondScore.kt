/*
 * The two players' scores in a diamonds game: user is the game's userId, with its withId.
 */
package com.evviren.hola.app.data.network.response

data class DiamondScore(
    val user: Int,
    val with: Int
)
