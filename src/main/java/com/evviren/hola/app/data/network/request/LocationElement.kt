/*
 * Pairs a screen PointF position, a width and label text with a Coordinates value taken from the
 * response model.
 */
package com.evviren.hola.app.data.network.request

import android.graphics.PointF
import com.evviren.hola.app.data.network.response.Coordinates

data class LocationElement(
    val position: PointF,
    val widthR: Float,
    val text: String,
    val coordinates: Coordinates
)
