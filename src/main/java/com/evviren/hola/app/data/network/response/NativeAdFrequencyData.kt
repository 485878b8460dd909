/*
 * The native ad frequency as a single count.
 */
package com.evviren.hola.app.data.network.response

data class NativeAdFrequencyData(
    val nativeAdFrequency: Int
)
