/*
 * Reports an opponent from inside a game: who, why, which game type, and an optional free text.
 */
package com.evviren.hola.app.data.network.request

data class GameReportRequest(
    val withId: String,
    val reason: String,
    val gameType: String,
    val message: String?
)
