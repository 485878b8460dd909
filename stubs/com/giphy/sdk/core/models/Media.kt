// Stand-in for the Giphy SDK (not served by the registry): only what the app calls.
package com.giphy.sdk.core.models

/** A GIF, sticker or emoji of the catalogue: its id and the size of its original rendition. */
data class Media(
    val id: String,
    val width: Int = 0,
    val height: Int = 0
)
