/*
 * The current user's record against one opponent in one game: wins, draws and losses.
 */
package com.evviren.hola.app.data.network.response

data class RatingsData(
    val win: Int,
    val draw: Int,
    val lost: Int
)
