package com.evviren.hola.app.mvvm.game

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Places the bottom player bar of a game screen and lets the user drag it up and down between
 * the action bar and the bottom of the visible area. When the keyboard opens the bar moves to the
 * top, and restorePreviousState puts it back where it was.
 */
class GameFragmentViewController(
    private val gamePlayerbar: GamePlayerbar,
    private val layoutMain: ConstraintLayout,
    private val layoutGame: FrameLayout,
    private val backgroundImage: ImageView,
    private val actionBarHeight: Int,
    private val visibleBottom: Int
) : View.OnTouchListener {

    private var touchOffsetY = 0f
    private var previousY: Float? = null

    private val minY: Float get() = actionBarHeight.toFloat()
    private val maxY: Float get() = (minOf(layoutMain.height, visibleBottom) - gamePlayerbar.height).coerceAtLeast(actionBarHeight).toFloat()

    /** Puts the bar at the bottom of the main layout. */
    fun initBar() {
        gamePlayerbar.y = maxY
        previousY = null
    }

    /** Moves the bar to the top so the keyboard does not cover it, remembering where it was. */
    fun handleKeyboard() {
        if (previousY == null) previousY = gamePlayerbar.y
        gamePlayerbar.y = minY
    }

    fun restorePreviousState() {
        previousY?.let { gamePlayerbar.y = it.coerceIn(minY, maxY) }
        previousY = null
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> touchOffsetY = event.rawY - v.y
            MotionEvent.ACTION_MOVE -> v.y = (event.rawY - touchOffsetY).coerceIn(minY, maxY)
            else -> return false
        }
        return true
    }
}
