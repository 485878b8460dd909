/*
 * A diamonds game, null when there is none, with the time allowed for one move.
 */
package com.evviren.hola.app.data.network.response

data class DiamondsData(
    val game: DiamondsGame?,
    val moveTimeout: Int
)
