/*
 * Face detection result for the screenshot requested during a direct video call: the copy taken
 * before detection is uploaded whatever the result; only the isFaceDetected flag differs, and a
 * detector failure counts as no face.
 */
package com.evviren.hola.app.mvvm.call.direct.video

import com.evviren.hola.app.mvvm.call.random.FaceDetector
import timber.log.Timber

internal fun createFaceDetectorListener(activity: VideoCallActivity): FaceDetector.FaceDetectorListener =
    object : FaceDetector.FaceDetectorListener {
        override fun onFaceFound(headEulerAngleZ: Float) {
            activity.myBitmapCopy?.let { activity.uploadScreenShot(it, true) }
        }

        override fun onFaceNotFound() {
            activity.myBitmapCopy?.let { activity.uploadScreenShot(it, false) }
        }

        override fun onFailed(exceptionMessage: String?) {
            Timber.e("Screenshot face detection failed:$exceptionMessage")
            activity.myBitmapCopy?.let { activity.uploadScreenShot(it, false) }
        }
    }

/** Logs a failure of the screenshot request timer. */
internal fun handleScreenshotRequestError(throwable: Throwable) {
    Timber.e(throwable)
}
