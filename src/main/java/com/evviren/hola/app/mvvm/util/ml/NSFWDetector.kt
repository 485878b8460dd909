/*
 * Classifies a bitmap as safe or not safe with a bundled TensorFlow Lite model and reports the
 * result through a callback, synchronously on the caller's thread. The model is loaded once, when
 * the object is first used, and every call shares it. isNSFW clamps the threshold, runs the model,
 * takes the top-scoring category and maps it to a flag and an NSFW confidence.
 */
package com.evviren.hola.app.mvvm.util.ml

import android.graphics.Bitmap
import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.ml.NSFWModel
import org.tensorflow.lite.support.image.TensorImage
import timber.log.Timber

object NSFWDetector {
    const val CONFIDENCE_THRESHOLD = 0.7f
    private const val LABEL_SFW = "SFW"
    private const val LABEL_NSFW = "NSFW"

    private val model = NSFWModel.newInstance(HolaApp.appInstance)

    fun isNSFW(
        bitmap: Bitmap,
        confidenceThreshold: Float = CONFIDENCE_THRESHOLD,
        callback: (isNSFW: Boolean, confidence: Float, bitmap: Bitmap) -> Unit
    ) {
        // A threshold outside 0..1, such as 1.5, falls back to 0.7.
        val threshold = if (confidenceThreshold < 0.0f || confidenceThreshold > 1.0f) {
            CONFIDENCE_THRESHOLD
        } else {
            confidenceThreshold
        }
        try {
            val image = TensorImage.fromBitmap(bitmap)

            val outputs = model.process(image)

            val highestPrediction =
                outputs.probabilityAsCategoryList.sortedByDescending { it.score }[0]

            when (highestPrediction.label) {
                LABEL_NSFW -> {
                    if (highestPrediction.score > threshold) {
                        callback(true, highestPrediction.score, bitmap)
                    } else {
                        callback(false, highestPrediction.score, bitmap)
                    }
                }
                LABEL_SFW -> {
                    // An SFW top score is turned into an NSFW confidence. For example, SFW 0.9
                    // gives 0.1, and with threshold 0.7 the image is flagged only if the SFW score
                    // is under 0.3.
                    if (highestPrediction.score < 1.0f - threshold) {
                        callback(true, 1 - highestPrediction.score, bitmap)
                    } else {
                        callback(false, 1 - highestPrediction.score, bitmap)
                    }
                }
                else -> {
                    Timber.e("NSFW Label Error")
                    callback(false, 0f, bitmap)
                }
            }
        } catch (e: Exception) {
            // Any failure, including an empty category list at [0], is reported as not flagged
            // with confidence 0.
            Timber.e("${e.localizedMessage} NSFW Process Image Failure")
            callback(false, 0f, bitmap)
            // Fail safe
        }
    }
}
