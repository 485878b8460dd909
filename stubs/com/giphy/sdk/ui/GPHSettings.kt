// Stand-in for the Giphy SDK (not served by the registry): only what the app calls.
package com.giphy.sdk.ui

/** Options of the picker dialog. */
data class GPHSettings(
    var mediaTypeConfig: Array<GPHContentType> = arrayOf(GPHContentType.gif),
    var showCheckeredBackground: Boolean = false
)
