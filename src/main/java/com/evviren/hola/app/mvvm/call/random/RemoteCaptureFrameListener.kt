/*
 * Grabs one bitmap from the remote video view, passes it to the callback, then stops listening.
 */
package com.evviren.hola.app.mvvm.call.random

import android.graphics.Bitmap
import com.evviren.hola.app.mvvm.base.Callback
import org.webrtc.EglRenderer

class RemoteCaptureFrameListener(
    private val callback: Callback<Bitmap>,
    private val activity: RandomCallActivity
) : EglRenderer.FrameListener {
    override fun onFrame(bitmap: Bitmap?) {
        // Null bitmaps are skipped and the listener stays registered.
        bitmap?.let {
            callback.call(it)
            activity.runOnUiThread {
                activity.binding.remoteSurfaceView.removeFrameListener(this)
            }
        }
    }
}
