/*
 * Abstract ConstraintLayout base for call views, declaring video-sink, remote-user, tooltip,
 * minimize-button and cleanup operations that subclasses implement.
 */
package com.evviren.hola.app.mvvm.call.direct

import android.content.Context
import android.os.Handler
import android.os.Looper

import androidx.constraintlayout.widget.ConstraintLayout

import com.evviren.hola.app.data.network.response.ProfileData

abstract class CallView(context: Context) : ConstraintLayout(context) {

    /**
     * Bound to the main looper, so runnables posted here run on the UI thread whichever thread
     * posts them.
     */
    protected val minimizeButtonsHandler: Handler = Handler(Looper.getMainLooper())

    abstract fun addVideoSink()

    abstract fun removeVideoSink()

    abstract fun setRemoteUser(profileData: ProfileData?)

    abstract fun onPeerConnected()

    abstract fun showCallTooltip()

    abstract fun hideCallTooltip()

    abstract fun showMinimizeButtons()

    abstract fun clear()

}
