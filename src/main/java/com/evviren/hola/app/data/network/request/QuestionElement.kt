/*
 * A question sticker on a story: its position and width as fractions of the story surface, and
 * the question text.
 */
package com.evviren.hola.app.data.network.request

import android.graphics.PointF

data class QuestionElement(
    val position: PointF,
    val widthR: Float,
    val text: String
)
