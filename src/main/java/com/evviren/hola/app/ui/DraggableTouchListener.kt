/*
 * Lets a view be dragged with one finger, then on release keeps it inside the screen and snaps it
 * to a side and to a top, middle or bottom position. ACTION_DOWN stores the offset between the
 * remembered origin and the finger's raw screen position. ACTION_MOVE adds that offset to each new
 * raw position and reports the result through onDrag. ACTION_UP clamps and snaps, reports the
 * final spot, makes it the next origin, then calls onClick. The position is tracked only in
 * initX/initY, so they must match where onDrag actually puts the view.
 */
package com.evviren.hola.app.ui

import android.util.Log
import android.util.Size
import android.view.MotionEvent
import android.view.View

abstract class DraggableTouchListener(
        private var initX: Int,
        private var initY: Int,
        private var viewWidth: Int,
        private var viewHeight: Int,
        private var tooltipWidth: Int,
        private var tooltipHeight: Int,
        private val screenSize: Size,
) : View.OnTouchListener {

    private var dX = 0f
    private var dY = 0f
    private var finalX = initX.toFloat()
    private var finalY = initY.toFloat()

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Example: origin 100 and a finger at rawX 150 give dX = -50. A move to rawX 300
                // then yields finalX 250.
                dX = initX - event.rawX
                dY = initY - event.rawY
                Log.d("DraggableTouchListener", "x = $initX, y = $initY")
                Log.d("DraggableTouchListener", "rawX = ${event.rawX}, rawY = ${event.rawY}")
                Log.d("DraggableTouchListener", "dX = $dX, dY = $dY")
            }
            MotionEvent.ACTION_MOVE -> {
                finalX = dX + event.rawX
                finalY = dY + event.rawY
                Log.d("DraggableTouchListener", "finalX = $finalX, finalY = $finalY")
                onDrag(finalX.toInt(), finalY.toInt())
            }
            MotionEvent.ACTION_UP -> {
                // Snapping must run before onDragEnd, which copies finalX/finalY into the origin.
                // A tap with no ACTION_MOVE reuses the finalX/finalY left by the previous gesture.
                checkForBoundaries()
                onDragEnd()
                onClick()
            }
        }
        return true
    }

    private fun checkForBoundaries() {
        if (finalX < 0)
            finalX = 0f
        if (finalY < 0)
            finalY = 0f
        if (finalX > screenSize.width - viewWidth)
            finalX = screenSize.width.toFloat() - viewWidth
        if (finalY > screenSize.height - viewHeight)
            finalY = screenSize.height.toFloat() - viewHeight

        // Snap horizontally to the nearest screen side
        if (finalX != 0f || finalX != screenSize.width.toFloat() - viewWidth) {
            // Example: width 1080, tooltipWidth 0 and finalX 400 give 540 > 400, so the view goes
            // to 0.
            finalX = if (screenSize.width / 2f > finalX + tooltipWidth)
                0f
            else
                screenSize.width.toFloat() - viewWidth + tooltipWidth
        }

        // Snap vertically to the top, middle or bottom third
        if (finalY != 0f || finalY != (screenSize.height - viewHeight).toFloat()) {
            finalY = when {
                // Example: height 1920, viewHeight 200, tooltipHeight 0 and finalY 900. 900 is not
                // below 640 but is below 1280, so finalY becomes 860.
                screenSize.height / 3f > finalY - tooltipHeight -> 0f
                screenSize.height * 2f / 3f > finalY - tooltipHeight -> (screenSize.height - viewHeight) / 2f
                else -> screenSize.height - viewHeight.toFloat()
            }
        }
        onDrag(finalX.toInt(), finalY.toInt())
    }

    private fun onDragEnd() {
        initX = finalX.toInt();
        initY = finalY.toInt();
        dX = 0f
        dY = 0f
    }

    abstract fun onDrag(x: Int, y: Int)

    abstract fun onClick()
}
