/*
 * Socket event: a remix question was answered. It carries the result, whether the answer ended the
 * game, and then the winner's id (null for a draw).
 */
package com.evviren.hola.app.data.network.response

data class RemixAnswerResponse(
    val answerResult: RemixAnswerResult,
    val gameEnded: Boolean,
    val winnerId: String?
)
