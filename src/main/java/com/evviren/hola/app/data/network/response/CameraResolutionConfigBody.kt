/*
 * Nests one CameraResolutionConfig under a config field for the response payload.
 */
package com.evviren.hola.app.data.network.response

data class CameraResolutionConfigBody(
    val config: CameraResolutionConfig
)
