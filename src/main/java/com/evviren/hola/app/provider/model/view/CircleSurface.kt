/*
 * Clips a WebRTC video renderer to a circle: each size change rebuilds a circular path centred in
 * the view, and every drawing of the children is clipped to that path.
 */
package com.evviren.hola.app.provider.model.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import org.webrtc.SurfaceViewRenderer

/**
 * A video renderer drawn inside a circle, for the players' cameras on the game screens.
 */
class CircleSurface @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SurfaceViewRenderer(context, attrs) {

    private val clipPath = Path()

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        clipPath.reset()
        // The radius is half the shorter side, e.g. 200 by 120 px gives a circle of radius 60
        // centred at (100, 60).
        clipPath.addCircle(w / 2f, h / 2f, minOf(w, h) / 2f, Path.Direction.CW)
    }

    override fun dispatchDraw(canvas: Canvas) {
        canvas.clipPath(clipPath)
        super.dispatchDraw(canvas)
    }
}
