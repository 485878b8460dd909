/*
 * The root of a sticker placed on a story being uploaded (question or location). A pinch gesture
 * scales it through scaleBy; the scale is kept between MIN_SCALE and MAX_SCALE and applied around
 * the layout's centre, so the sticker stays where it was dragged.
 */
package com.evviren.hola.app.ui

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

class ZoomableConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var scale = 1f

    /**
     * Multiplies the current scale by a pinch step's factor, e.g. ScaleGestureDetector's
     * scaleFactor: 1.1 grows the sticker by 10%, 0.9 shrinks it by 10%.
     */
    fun scaleBy(factor: Float) {
        scale = (scale * factor).coerceIn(MIN_SCALE, MAX_SCALE)
        scaleX = scale
        scaleY = scale
    }

    companion object {
        private const val MIN_SCALE = 0.5f
        private const val MAX_SCALE = 3f
    }
}
