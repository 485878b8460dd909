// Stand-in for the Giphy SDK (not served by the registry): only what the app calls.
package com.giphy.sdk.core.models.enums

/** Which rendition of a media to show. */
enum class RenditionType {
    original,
    fixedWidth,
    fixedHeight,
    preview
}
