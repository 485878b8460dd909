package com.evviren.hola.app.data.network.request

/** Draws line (0-39) in the boxes game with withId in mode. */
data class BoxesMoveRequest(val withId: String, val gameMode: String, val line: Int)
