package com.evviren.hola.app.data.network.request

/** A backgammon action against withId's game in mode; from/to are board points (0-23). */
data class BackgammonActionRequest(
    val withId: String,
    val mode: String,
    val from: Int? = null,
    val to: Int? = null
)
