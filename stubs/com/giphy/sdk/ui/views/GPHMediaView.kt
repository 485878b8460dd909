// Stand-in for the Giphy SDK (not served by the registry): only what the app calls.
package com.giphy.sdk.ui.views

import android.content.Context
import android.util.AttributeSet

/** The media view used in layouts; a GifView. */
open class GPHMediaView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : GifView(context, attrs, defStyleAttr)
