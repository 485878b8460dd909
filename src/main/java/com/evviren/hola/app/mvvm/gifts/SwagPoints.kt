/*
 * The diamond progress arc of the gifts screen: a ring filled in proportion to points / max, with
 * the indicator icon (the user's photo) drawn in its middle.
 */
package com.evviren.hola.app.mvvm.gifts

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View

/**
 * JvmOverloads generates the (Context) and (Context, AttributeSet) constructors. The second is the
 * one that layout inflation calls.
 */
class SwagPoints @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    var indicatorIcon: Drawable? = null
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Setting the value redraws the view. Any Int is accepted, because onDraw clamps the ratio.
     */
    var points: Int = 0
        set(value) {
            field = value
            invalidate()
        }

    var max: Int = 100
        set(value) {
            field = value
            invalidate()
        }

    /**
     * 8 dp in pixels, twice the stroke of CircularSeekBar.
     */
    private val arcWidth = 8 * resources.displayMetrics.density

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = arcWidth
        color = Color.LTGRAY
    }

    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = arcWidth
        strokeCap = Paint.Cap.ROUND
        color = Color.parseColor("#4AAB45")
    }

    private val bounds = RectF()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The oval is inset by half the arc width, so the stroke stays inside the view's edges.
        val inset = arcWidth / 2
        bounds.set(inset, inset, width - inset, height - inset)
        canvas.drawOval(bounds, trackPaint)
        // points is converted to Float before dividing, so 30 of 120 gives 0.25, or 90 degrees,
        // not the 0 of integer division. A max of 0 or below draws no arc.
        val fraction = if (max > 0) (points.toFloat() / max).coerceIn(0f, 1f) else 0f
        canvas.drawArc(bounds, -90f, 360f * fraction, false, progressPaint)
        indicatorIcon?.let { icon ->
            val size = (minOf(width, height) / 2f).toInt()
            val left = (width - size) / 2
            val top = (height - size) / 2
            // Bounds are set on every draw, so the icon follows resizes. It is drawn after the
            // arc, on top of it.
            icon.setBounds(left, top, left + size, top + size)
            icon.draw(canvas)
        }
    }
}
