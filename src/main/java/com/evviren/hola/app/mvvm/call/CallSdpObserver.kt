package com.evviren.hola.app.mvvm.call

import org.webrtc.SdpObserver
import org.webrtc.SessionDescription
import timber.log.Timber

/**
 * Logs every SDP result under the given tag; callers override the steps they act on.
 */
open class CallSdpObserver(private val tag: String) : SdpObserver {
    override fun onCreateSuccess(sessionDescription: SessionDescription?) {
        Timber.d("$tag onCreateSuccess: ${sessionDescription?.type}")
    }

    override fun onSetSuccess() {
        Timber.d("$tag onSetSuccess")
    }

    override fun onCreateFailure(error: String?) {
        Timber.e("$tag onCreateFailure: $error")
    }

    override fun onSetFailure(error: String?) {
        Timber.e("$tag onSetFailure: $error")
    }
}
