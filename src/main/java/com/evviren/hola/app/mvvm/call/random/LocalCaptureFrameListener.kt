/*
 * Grabs a single bitmap of the local video view for the callback, then unregisters itself.
 */
package com.evviren.hola.app.mvvm.call.random

import android.graphics.Bitmap
import com.evviren.hola.app.mvvm.base.Callback
import org.webrtc.EglRenderer

class LocalCaptureFrameListener(private val callback: Callback<Bitmap>, private val activity: RandomCallActivity) :
    EglRenderer.FrameListener {
    override fun onFrame(bitmap: Bitmap?) {
        // A null bitmap keeps the listener attached, so it waits for the next frame.
        bitmap?.let {
            callback.call(it)
            activity.runOnUiThread {
                activity.binding.localSurfaceView.removeFrameListener(this)
            }
        }
    }
}
