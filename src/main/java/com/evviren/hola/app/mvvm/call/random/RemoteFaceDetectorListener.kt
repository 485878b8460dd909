/*
 * Face detection result for one remote frame: a missing face shows the remote blur, a found face
 * restores the call frame, and every result schedules the next remote round.
 */
package com.evviren.hola.app.mvvm.call.random

import timber.log.Timber

class RemoteFaceDetectorListener(
    private val activity: RandomCallActivity
) : FaceDetector.FaceDetectorListener {
    override fun onFaceNotFound() {
        activity.showRemoteFaceDetectionFailBlur()
        activity.detectRemoteFaceRecursively()
    }

    override fun onFaceFound(headEulerAngleZ: Float) {
        activity.pauseFaceDetectionForRemote()
        activity.detectRemoteFaceRecursively()
    }

    override fun onFailed(exceptionMessage: String?) {
        Timber.e("Remote user face detection failed:$exceptionMessage")
        activity.detectRemoteFaceRecursively()
    }
}
