/*
 * Maps touches to the StoryTouchEvents callbacks. A long press starts on an ACTION_MOVE more than
 * 300 ms after ACTION_DOWN and ends on the next ACTION_UP. A release in the left or right 15% of
 * the display width is a side tap. Every other event goes through handleTouch. It hands the event
 * to the view when viewTouchEnabled is true, or else to a GestureDetector that turns fast vertical
 * flings into onSwipeTop or onSwipeBottom. Events consumed above never reach the detector, so a
 * fling ending near an edge counts as a side tap.
 */
package com.evviren.hola.app.ui

import android.content.Context
import android.util.DisplayMetrics
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import timber.log.Timber
import kotlin.math.abs

open class StoryTouchListener(
        ctx: Context,
        var viewTouchEnabled: Boolean
) : View.OnTouchListener, StoryTouchEvents {

    private val width: Float
    private val gestureDetector: GestureDetector
    var longPress = false
    var touchStart: Long = 0
    var isCustomEnabled = true

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (isCustomEnabled) {
            Timber.d("onTouch")
            when (event.action) {
                MotionEvent.ACTION_DOWN -> touchStart = System.currentTimeMillis()
                MotionEvent.ACTION_UP -> {
                    if (longPress) {
                        onLongPressEnded()
                        longPress = false
                        return true;
                    }
                    // Example with a width of 1080: x 950 gives about 0.88, over 0.85, so
                    // onTouchRight runs. x 100 gives about 0.09, under 0.15, so onTouchLeft runs.
                    if (event.x / width > 1 - TOUCH_SIDE_THRESHOLD) {
                        onTouchRight()
                        return true;
                    }
                    if (event.x / width < TOUCH_SIDE_THRESHOLD) {
                        onTouchLeft()
                        return true;
                    }
                }
                MotionEvent.ACTION_MOVE -> {
                    if (System.currentTimeMillis() - touchStart > LONG_TOUCH_THRESHOLD && !longPress) {
                        longPress = true
                        onLongPressStarted()
                        return true;
                    }
                }
            }
            // While a long press is active every event is consumed, so neither the view nor the
            // gesture detector sees it.
            return if (longPress) {
                // return true to interrupt the MotionEvent
                true
            } else handleTouch(event, v)
        }
        return handleTouch(event, v);
    }

    private fun handleTouch(event: MotionEvent, v: View): Boolean {
        // use the gesture detector (if the view touch is deactivated)
        return if (viewTouchEnabled)
            v.onTouchEvent(event)
        else gestureDetector.onTouchEvent(event)
    }

    private inner class GestureListener : GestureDetector.SimpleOnGestureListener() {
        /**
         * Returning true here makes handleTouch, and so onTouch, return true for ACTION_DOWN. That
         * keeps the later events of the gesture coming to this listener.
         */
        override fun onDown(e: MotionEvent): Boolean {
            return true
        }

        // Recognizes vertical swipes
        override fun onFling(
                e1: MotionEvent?,
                e2: MotionEvent,
                velocityX: Float,
                velocityY: Float
        ): Boolean {
            try {
                // A null e1 makes !! throw, and the catch then returns false. Example: e1.y 800,
                // e2.y 500 and velocityY -2000 give diffY -300, both limits are passed, and
                // onSwipeTop runs.
                val diffY = e2.y - e1!!.y
                if (abs(diffY) > SWIPE_THRESHOLD && abs(velocityY) > SWIPE_VELOCITY_THRESHOLD) {
                    if (diffY > 0) {
                        onSwipeBottom()
                    } else {
                        onSwipeTop()
                    }

                    return true
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
            return false
        }
    }

    companion object {
        private const val LONG_TOUCH_THRESHOLD = 300
        private const val SWIPE_THRESHOLD = 100
        private const val TOUCH_SIDE_THRESHOLD = 0.15
        private const val SWIPE_VELOCITY_THRESHOLD = 100

    }

    init {
        gestureDetector = GestureDetector(ctx, GestureListener())
        val wm = ctx.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = wm.defaultDisplay
        val metrics = DisplayMetrics()
        display.getMetrics(metrics)
        width = metrics.widthPixels.toFloat()
    }
}
