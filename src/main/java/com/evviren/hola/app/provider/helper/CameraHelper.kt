/*
 * Wraps a WebRTC camera capturer for a call. createCameraCapturer picks a device once,
 * initializeVideoCapturer attaches it to a surface helper and observer, and startCapture and
 * stopCapture run and release it. Camera switches report back to this class as the switch handler.
 * It pushes the new facing into both a LiveData and an Rx subject, so UI and stream code can
 * follow it.
 */
package com.evviren.hola.app.provider.helper

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.evviren.hola.app.data.network.response.CameraResolutionConfig
import io.reactivex.subjects.PublishSubject
import org.webrtc.Camera1Enumerator
import org.webrtc.CameraEnumerator
import org.webrtc.CameraVideoCapturer
import org.webrtc.CapturerObserver
import org.webrtc.SurfaceTextureHelper
import org.webrtc.VideoCapturer
import timber.log.Timber

class CameraHelper : CameraVideoCapturer.CameraSwitchHandler {

    private var videoCapturer: CameraVideoCapturer? = null

    var videoCapturerAndroid: VideoCapturer? = null
    var switchedPublishSubject = PublishSubject.create<Boolean>()

    private var isStarted = false

    fun createCameraCapturer() {
        if (videoCapturerAndroid == null) {
            // Runs only while no capturer exists, so repeated calls keep the first device.
            // Camera1Enumerator(false) uses the Camera1 API without capture to texture.
            this.videoCapturerAndroid = createCameraCapturer(Camera1Enumerator(false))
        }
    }

    /**
     * Front-facing devices are tried first, then the rest; null is returned when no device yields
     * a capturer. The chosen capturer also stays in videoCapturer, which switchCamera uses.
     */
    private fun createCameraCapturer(enumerator: CameraEnumerator): VideoCapturer? {
        val deviceNames = enumerator.deviceNames

        // First, try to find front facing camera
        for (deviceName in deviceNames) {
            if (enumerator.isFrontFacing(deviceName)) {
                videoCapturer = enumerator.createCapturer(deviceName, null)
                if (videoCapturer != null) {
                    return videoCapturer
                }
            }
        }

        // Front facing camera not found, try something else
        for (deviceName in deviceNames) {
            if (!enumerator.isFrontFacing(deviceName)) {
                videoCapturer = enumerator.createCapturer(deviceName, null)
                if (videoCapturer != null) {
                    switched.postValue(false)
                    return videoCapturer
                }
            }
        }
        return null
    }

    /**
     * Starts true to match the front-first choice; a rear fallback and onCameraSwitchDone change it.
     */
    var switched = MutableLiveData(true)

    fun isCameraFront() = switched.value == true

    fun isCameraReady() = videoCapturerAndroid != null

    fun startCapture(config: CameraResolutionConfig) {
        if (!isStarted) {
            // initializeVideoCapturer must run before this. isStarted makes repeat calls do
            // nothing until stopCapture resets it.
            videoCapturerAndroid?.startCapture(config.width, config.height, config.fps)
            isStarted = true
        }
    }

    fun stopCapture() {
        videoCapturer?.stopCapture()
        videoCapturerAndroid?.stopCapture()
        videoCapturer?.dispose()
        videoCapturerAndroid?.dispose()
        isStarted = false
    }

    fun switchCamera() {
        videoCapturer?.switchCamera(this)
    }

    fun initializeVideoCapturer(
        surfaceTextureHelper: SurfaceTextureHelper?,
        context: Context,
        capturerObserver: CapturerObserver?
    ) {
        videoCapturerAndroid?.initialize(
            surfaceTextureHelper,
            context,
            capturerObserver
        )
    }

    fun isScreenCast() = videoCapturerAndroid?.isScreencast ?: false

    //region Switch camera callback
    override fun onCameraSwitchDone(isFrontFacing: Boolean) {
        // postValue is used because the switch callback may arrive off the main thread.
        switched.postValue(isFrontFacing)
        switchedPublishSubject.onNext(isFrontFacing)
    }

    override fun onCameraSwitchError(errorDescription: String?) {
        Timber.e("Camera switch error: $errorDescription")
    }
    //endregion

}
