/*
 * Runs ML Kit face detection on one bitmap and reports through a listener. The listener gets the Z
 * head Euler angle of the first face found, a not-found call for an empty result, or the failure
 * message. apply starts asynchronous processing, and release drops the listener so later callbacks
 * are ignored. A private helper converts an ARGB bitmap into an NV21 byte buffer using fixed-point
 * RGB-to-YUV coefficients.
 */
package com.evviren.hola.app.mvvm.call.random

import android.graphics.Bitmap
import com.google.mlkit.vision.face.FaceDetection
import com.google.mlkit.vision.face.FaceDetectorOptions
import com.google.mlkit.vision.common.InputImage
import kotlin.math.ceil

class FaceDetector(private val bitmap: Bitmap, private var faceDetectorListener: FaceDetectorListener?) {
    private fun toNv21(inputWidth: Int, inputHeight: Int, scaled: Bitmap): ByteArray {
        val argb = IntArray(inputWidth * inputHeight)
        scaled.getPixels(argb, 0, inputWidth, 0, 0, inputWidth, inputHeight)
        // Y takes one byte per pixel and chroma one V/U pair per 2x2 block, rounded up; a 5x3
        // image needs 15 + 2*3*2 = 27 bytes.
        val yuv =
            ByteArray(inputWidth * inputHeight + 2 * ceil(inputHeight / 2.0).toInt() * ceil(
                inputWidth / 2.0
            ).toInt())
        encodeYUV420SP(yuv, argb, inputWidth, inputHeight)
        // The scaled bitmap is recycled here, so callers must not use it afterwards.
        scaled.recycle()
        return yuv
    }

    // Writes the Y plane first, then interleaved V/U samples after it (NV21 layout)
    private fun encodeYUV420SP(yuv420sp: ByteArray, argb: IntArray, width: Int, height: Int) {
        var r: Int
        var g: Int
        var b: Int
        var y: Int
        var u: Int
        var v: Int
        var index = 0
        val frameSize = width * height
        var yIndex = 0
        var uvIndex = frameSize
        for (j in 0 until height) {
            for (i in 0 until width) {
                // Infix and/shr apply left to right, so each channel is masked and then shifted
                // down to 0..255.
                r = argb[index] and 0xff0000 shr 16
                g = argb[index] and 0xff00 shr 8
                b = argb[index] and 0xff shr 0

                // Weighted sum plus 128 for rounding, shifted right by 8; white gives y =
                // (56100+128) shr 8 + 16 = 235 and u = v = 128.
                y = (66 * r + 129 * g + 25 * b + 128 shr 8) + 16
                u = (-38 * r - 74 * g + 112 * b + 128 shr 8) + 128
                v = (112 * r - 94 * g - 18 * b + 128 shr 8) + 128
                if (y < 0) {
                    y = 0
                } else if (y > 255) {
                    y = 255
                }
                yuv420sp[yIndex++] = y.toByte()
                // Chroma is written only on even rows at even pixel indices, one V then U pair per
                // 2x2 block.
                if (j % 2 == 0 && index % 2 == 0) {
                    if (v < 0) {
                        v = 0
                    } else if (v > 255) {
                        v = 255
                    }
                    yuv420sp[uvIndex++] = v.toByte()
                    if (u < 0) {
                        u = 0
                    } else if (u > 255) {
                        u = 255
                    }
                    yuv420sp[uvIndex++] = u.toByte()
                }
                index++
            }
        }
    }

    fun apply() {
        val inputImage = InputImage.fromBitmap(bitmap, 0)
        val options = FaceDetectorOptions.Builder()
            .setPerformanceMode(FaceDetectorOptions.PERFORMANCE_MODE_ACCURATE)
            .setLandmarkMode(FaceDetectorOptions.LANDMARK_MODE_ALL)
            .setClassificationMode(FaceDetectorOptions.CLASSIFICATION_MODE_ALL)
            .build()

        val detector = FaceDetection.getClient(options)
        detector.process(inputImage)
            .addOnSuccessListener { faces ->
                if (faces.isEmpty()) {
                    faceDetectorListener?.onFaceNotFound()
                } else {
                    faceDetectorListener?.onFaceFound(faces.first().headEulerAngleZ)

                }
            }
            .addOnFailureListener { e ->
                faceDetectorListener?.onFailed(e.message)

            }
            .addOnCompleteListener { detector.close() }
    }

    fun release() {
        // With the listener null, pending success or failure callbacks do nothing through the safe
        // calls.
        faceDetectorListener = null
    }

    interface FaceDetectorListener {
        fun onFaceFound(headEulerAngleZ: Float)
        fun onFaceNotFound()
        fun onFailed(exceptionMessage: String?)
    }
}
