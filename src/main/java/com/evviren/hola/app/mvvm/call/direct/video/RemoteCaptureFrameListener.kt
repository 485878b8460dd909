/*
 * Captures one frame from the remote surface view and passes it to the callback if the bitmap is
 * not null.
 */
package com.evviren.hola.app.mvvm.call.direct.video

import android.graphics.Bitmap
import com.evviren.hola.app.mvvm.base.Callback
import org.webrtc.EglRenderer

class RemoteCaptureFrameListener(private val callback: Callback<Bitmap>, private val activity: VideoCallActivity) : EglRenderer.FrameListener {
    override fun onFrame(bitmap: Bitmap?) {
        bitmap?.let(callback::call)
        // The listener detaches itself even when the bitmap is null, so at most one frame is ever
        // seen.
        activity.runOnUiThread { activity.binding.remoteSurfaceView.removeFrameListener(/* listener= */ this) }
    }
}
