/*
 * Maps touches on a view to the StoryTouchEvents callbacks: a long press, a tap near the left or
 * right screen edge, or a vertical swipe. ACTION_DOWN records the time and Y position. An
 * ACTION_MOVE starts a long press once more than 300 ms have passed. ACTION_UP either ends that
 * long press or classifies the release by its position and vertical travel. With isCustomEnabled
 * false, every event goes straight to the view's own onTouchEvent.
 */
package com.evviren.hola.app.ui

import android.content.Context
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.mvvm.story.MultiStoryPlayerFragment
import timber.log.Timber

open class MultiStoryTouchListener(
        ctx: Context,
        var viewTouchEnabled: Boolean
) : View.OnTouchListener, StoryTouchEvents {

    private val width: Float
    private val height: Float
    var longPress = false
    var touchStart: Long = 0
    var touchStartY = 0f
    var isCustomEnabled = true

    /** A pager host without its own context hands the events to the story player on screen. */
    constructor() : this(HolaApp.appInstance, true)

    /** The player that receives the touch events; a pager host points it at its current page. */
    open lateinit var touchableFragment: MultiStoryPlayerFragment

    /** Called when there is no player to receive an event. */
    open fun onFragmentExit() {}

    private fun forward(event: (StoryTouchEvents) -> Unit) {
        val fragment = try {
            touchableFragment
        } catch (e: RuntimeException) {
            null
        }
        if (fragment == null) onFragmentExit() else event(fragment)
    }

    override fun onTouchLeft() = forward { it.onTouchLeft() }
    override fun onTouchRight() = forward { it.onTouchRight() }
    override fun onSwipeTop() = forward { it.onSwipeTop() }
    override fun onSwipeBottom() = forward { it.onSwipeBottom() }
    override fun onLongPressStarted() = forward { it.onLongPressStarted() }
    override fun onLongPressEnded() = forward { it.onLongPressEnded() }

    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        if (isCustomEnabled) {
            Timber.d("onTouch")
            when (motionEvent.action) {
                MotionEvent.ACTION_DOWN -> {
                    touchStart = System.currentTimeMillis()
                    touchStartY = motionEvent.y
                }
                MotionEvent.ACTION_UP -> {
                    if (longPress) {
                        onLongPressEnded()
                        longPress = false
                        return true;
                    }
                    // x is relative to the view while width is the display's. Example: 950 / 1080
                    // ≈ 0.88, which is over 0.85, so this is a right tap.
                    if (motionEvent.x / width > 1 - TOUCH_SIDE_THRESHOLD) {
                        onTouchRight()
                        return true;
                    }
                    if (motionEvent.x / width < TOUCH_SIDE_THRESHOLD) {
                        onTouchLeft()
                        return true;
                    }
                    // Example: a height of 1920 sets a 192 px limit. Y going from 1000 to 700 is
                    // 300 px upward, so onSwipeTop runs.
                    if (Math.abs(touchStartY - motionEvent.y) > height * SWIPE_THRESHOLD) {
                        if (touchStartY > motionEvent.y) {
                            onSwipeTop()
                        } else {
                            onSwipeBottom()
                        }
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
            // Releases that match no case, such as a tap in the centre, fall through to the view
            // so its own click handling runs.
            return if (longPress) {
                // return true to interrupt the MotionEvent
                true
            } else view.onTouchEvent(motionEvent)
        }
        return view.onTouchEvent(motionEvent);
    }

    companion object {
        private const val LONG_TOUCH_THRESHOLD = 300
        private const val SWIPE_THRESHOLD = 0.1
        private const val TOUCH_SIDE_THRESHOLD = 0.15
        private const val SWIPE_VELOCITY_THRESHOLD = 100
    }

    /**
     * The dimensions are read once from the default display, so the thresholds don't follow later
     * size or rotation changes.
     */
    init {
        val wm = ctx.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = wm.defaultDisplay
        val metrics = DisplayMetrics()
        display.getMetrics(metrics)
        width = metrics.widthPixels.toFloat()
        height = metrics.heightPixels.toFloat()
    }

}
