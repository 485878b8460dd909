/*
 * Pinch on a story element: each scale step of the gesture scales the element by the step's factor.
 */
package com.evviren.hola.app.mvvm.story.upload

import android.view.ScaleGestureDetector
import com.evviren.hola.app.ui.ZoomableConstraintLayout

class CustomGestureListener(private val view: ZoomableConstraintLayout) : ScaleGestureDetector.SimpleOnScaleGestureListener() {

    override fun onScale(detector: ScaleGestureDetector): Boolean {
        view.scaleBy(detector.scaleFactor)
        return true
    }
}
