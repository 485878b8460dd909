/*
 * Takes one non-null frame bitmap from the local surface view and hands it to the callback. It
 * then detaches itself so that later frames are ignored.
 */
package com.evviren.hola.app.mvvm.call.direct.video

import android.graphics.Bitmap
import com.evviren.hola.app.mvvm.base.Callback
import org.webrtc.EglRenderer

class LocalCaptureFrameListener(private val callback: Callback<Bitmap>, private val activity: VideoCallActivity) : EglRenderer.FrameListener {
    override fun onFrame(bitmap: Bitmap?) {
        // A null frame keeps the listener attached, so the next frame is tried as well.
        if (bitmap != null) {
            callback.call(bitmap)

            activity.runOnUiThread { activity.binding.localSurfaceView.removeFrameListener(/* listener= */ this) }
        }
    }
}
