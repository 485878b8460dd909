/*
 * A ring that fills clockwise from the top in proportion to progress / max (e.g. the time a
 * boosted photo has used of its boost).
 */
package com.evviren.hola.app.mvvm.gifts

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * JvmOverloads generates the (Context) and (Context, AttributeSet) constructors. The second is the
 * one that layout inflation calls.
 */
class CircularSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    /**
     * Setting the value redraws the ring. Any float is accepted, because onDraw clamps the ratio.
     */
    var progress: Float = 0f
        set(value) {
            field = value
            invalidate()
        }

    var max: Float = 100f
        set(value) {
            field = value
            invalidate()
        }

    /**
     * 4 dp in pixels. At a density of 2.0 this is 8 px.
     */
    private val strokeWidthPx = 4 * resources.displayMetrics.density

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = strokeWidthPx
        color = Color.LTGRAY
    }

    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = strokeWidthPx
        strokeCap = Paint.Cap.ROUND
        color = Color.parseColor("#DD70C9")
    }

    private val bounds = RectF()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The oval is inset by half the stroke, so the stroke, which is centred on the oval's
        // edge, stays inside the view. With an 8 px stroke, a 100 px view draws its oval from 4 to
        // 96.
        val inset = strokeWidthPx / 2
        bounds.set(inset, inset, width - inset, height - inset)
        canvas.drawOval(bounds, trackPaint)
        // Example: progress 30 of max 120 gives 0.25, a 90-degree arc. A max of 0 or below draws
        // no arc, and progress above max draws a full ring.
        val fraction = if (max > 0f) (progress / max).coerceIn(0f, 1f) else 0f
        // A start angle of -90 degrees is twelve o'clock, and a positive sweep runs clockwise.
        canvas.drawArc(bounds, -90f, 360f * fraction, false, progressPaint)
    }
}
