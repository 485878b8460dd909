/*
 * How one remix answer went: which option was chosen (0 left, 1 right), by whom, whether it was
 * right, and the points it brought (negative for a wrong answer).
 */
package com.evviren.hola.app.data.network.response

data class RemixAnswerResult(
    val userAnswer: Int,
    val answeredUserId: String,
    val isAnswerCorrect: Boolean,
    val pointsReceived: Int
)
