// Stand-in for the Giphy SDK (not served by the registry): only what the app calls.
package com.giphy.sdk.ui.utils

import com.giphy.sdk.core.models.Media

/** Width over height of the original rendition; 1 when the size is unknown. */
val Media.aspectRatio: Float
    get() = if (width > 0 && height > 0) width.toFloat() / height.toFloat() else 1f
