/*
 * The board's geometry is a square grid derived from the view's smaller side, and both drawing and
 * touch handling take each line's ends from lineEnds, so the lines drawn and the lines tapped
 * always agree. setGame stores a game snapshot and requests a redraw; onDraw paints taken boxes
 * first, then every line, then the dots on top. A finger lift picks the nearest undrawn line and
 * passes its index to onLineTapped. With DOTS 5 there are 25 dots, 16 boxes and 40 lines.
 */
package com.evviren.hola.app.mvvm.game.boxes

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.MotionEvent
import android.view.View
import com.evviren.hola.app.data.network.response.BoxesGame
import kotlin.math.abs

/**
 * Draws a boxes board of DOTS x DOTS dots: the drawn lines, and each taken box in its owner's
 * colour (mine or the rival's). A tap near a free line reports that line's index.
 */
class BoxesBoardView(context: Context) : View(context) {

    /**
     * Compared with each box owner to choose between the two box colours; it must be set before
     * the first draw.
     */
    var myUserId: String = ""
    var onLineTapped: ((Int) -> Unit)? = null
    private var game: BoxesGame? = null

    private val dotPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.DKGRAY }
    private val freeLinePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.LTGRAY; strokeWidth = 6f }
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.BLACK; strokeWidth = 10f }
    private val myBoxPaint = Paint().apply { color = Color.rgb(120, 180, 250) }
    private val rivalBoxPaint = Paint().apply { color = Color.rgb(250, 150, 150) }

    fun setGame(game: BoxesGame) {
        this.game = game
        invalidate()
    }

    /**
     * Dividing by DOTS rather than DOTS - 1 leaves half a cell of margin on each side, e.g. a 500
     * px side gives a cell of 100 and dots from 50 to 450; adding 0f forces float division.
     */
    private val cell get() = minOf(width, height) / (DOTS + 0f)
    private val margin get() = cell / 2

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val game = game ?: return
        // Boxes are indexed row by row over a (DOTS - 1) square, so with DOTS 5 box 6 is column 2,
        // row 1; a missing or empty owner leaves the box unpainted.
        for (box in 0 until (DOTS - 1) * (DOTS - 1)) {
            val owner = game.boxes.getOrNull(box).orEmpty()
            if (owner.isEmpty()) continue
            val x = margin + (box % (DOTS - 1)) * cell
            val y = margin + (box / (DOTS - 1)) * cell
            canvas.drawRect(x, y, x + cell, y + cell, if (owner == myUserId) myBoxPaint else rivalBoxPaint)
        }
        for (line in 0 until LINES) {
            val (x1, y1, x2, y2) = lineEnds(line)
            // Only a value of 1 counts as drawn; a missing entry is painted as free.
            canvas.drawLine(x1, y1, x2, y2, if (game.lines.getOrNull(line) == 1) linePaint else freeLinePaint)
        }
        for (row in 0 until DOTS) for (column in 0 until DOTS) {
            canvas.drawCircle(margin + column * cell, margin + row * cell, cell / 10, dotPaint)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Returning true for every event keeps the gesture coming to this view, so the lift
        // arrives; only the lift acts.
        if (event.actionMasked != MotionEvent.ACTION_UP) return true
        val game = game ?: return true
        // Drawn lines are skipped, so tapping a taken line never reports it; with no free line
        // left, nothing happens.
        val nearest = (0 until LINES)
            .filter { game.lines.getOrNull(it) != 1 }
            .minByOrNull { distanceToLine(it, event.x, event.y) } ?: return true
        // Taps more than a third of a cell from the nearest free line's midpoint are dropped.
        if (distanceToLine(nearest, event.x, event.y) < cell / 3) onLineTapped?.invoke(nearest)
        return true
    }

    /** Horizontal lines come first (row by row), then the vertical ones (row by row). */
    private fun lineEnds(line: Int): FloatArray {
        val horizontalCount = DOTS * (DOTS - 1)
        return if (line < horizontalCount) {
            val row = line / (DOTS - 1)
            val column = line % (DOTS - 1)
            floatArrayOf(margin + column * cell, margin + row * cell, margin + (column + 1) * cell, margin + row * cell)
        } else {
            val index = line - horizontalCount
            val row = index / DOTS
            val column = index % DOTS
            floatArrayOf(margin + column * cell, margin + row * cell, margin + column * cell, margin + (row + 1) * cell)
        }
    }

    private fun distanceToLine(line: Int, x: Float, y: Float): Float {
        val (x1, y1, x2, y2) = lineEnds(line)
        val midX = (x1 + x2) / 2
        val midY = (y1 + y2) / 2
        // Manhattan distance to the midpoint, not to the segment, keeps the test cheap and ties a
        // tap to the middle of a line.
        return abs(midX - x) + abs(midY - y)
    }

    companion object {
        const val DOTS = 5
        /**
         * DOTS rows of DOTS - 1 horizontal lines plus the same count of vertical ones: 40 for DOTS
         * 5.
         */
        const val LINES = 2 * DOTS * (DOTS - 1)
    }
}
