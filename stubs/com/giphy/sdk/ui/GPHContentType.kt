// Stand-in for the Giphy SDK (not served by the registry): only what the app calls.
package com.giphy.sdk.ui

enum class GPHContentType {
    gif,
    sticker,
    text,
    emoji,
    recents
}
