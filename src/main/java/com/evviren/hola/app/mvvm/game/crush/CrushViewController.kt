package com.evviren.hola.app.mvvm.game.crush

import android.annotation.SuppressLint
import android.graphics.Point
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs

/**
 * Turns touches on a crush board into swaps: a drag that starts on a tile and moves more than
 * half a tile towards a neighbour asks for those two tiles to be swapped (one swap per drag). The
 * game controller sets swapListener and turns touches off while it animates or waits.
 */
abstract class CrushViewController(
    val crushView: CrushView,
    private val calculations: CrushCalculations,
    val gameMode: String,
    val gameType: String
) : View.OnTouchListener {

    /** Receives the two tiles (x = column, y = row) of a requested swap. */
    var swapListener: ((Point, Point) -> Unit)? = null
    var isTouchEnabled = true

    private var startTile: Point? = null
    private var startX = 0f
    private var startY = 0f

    fun setLoading(isLoading: Boolean) {
        crushView.changeLoadingVisibility(isLoading)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (!isTouchEnabled) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                startTile = tileAt(event.x, event.y)
                startX = event.x
                startY = event.y
            }
            MotionEvent.ACTION_MOVE -> {
                val from = startTile ?: return true
                val dx = event.x - startX
                val dy = event.y - startY
                val threshold = calculations.tileWidthHeight / 2f
                if (abs(dx) < threshold && abs(dy) < threshold) return true
                val to = if (abs(dx) > abs(dy)) Point(from.x + if (dx > 0) 1 else -1, from.y)
                else Point(from.x, from.y + if (dy > 0) 1 else -1)
                startTile = null
                if (to.x in 0 until TILES_PER_LINE && to.y in 0 until TILES_PER_LINE) {
                    swapListener?.invoke(from, to)
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> startTile = null
        }
        return true
    }

    private fun tileAt(x: Float, y: Float): Point? {
        val tile = calculations.tileWidthHeight
        if (tile <= 0) return null
        val offset = calculations.gameAreaExtrovertPadding + calculations.gameAreaIntrovertPadding
        val column = ((x - offset) / tile).toInt()
        val row = ((y - offset) / tile).toInt()
        if (x < offset || y < offset || column !in 0 until TILES_PER_LINE || row !in 0 until TILES_PER_LINE) return null
        return Point(column, row)
    }

    companion object {
        const val TILES_PER_LINE = 8
    }
}
