/*
 * Holds a camera resolution as width and height plus a frame rate.
 */
package com.evviren.hola.app.data.network.response

data class CameraResolutionConfig(
    val width: Int,
    val height: Int,
    val fps: Int
)
