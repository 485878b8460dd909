/*
 * One native ad: the button title, a photo or a video to show (photo wins when both are set), and
 * where the button leads.
 */
package com.evviren.hola.app.data.network.response

data class NativeAdData(
    val buttonTitle: String,
    val photoURL: String?,
    val videoURL: String?,
    val callToActionURL: String?
)
