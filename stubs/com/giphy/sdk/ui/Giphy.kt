// Stand-in for the Giphy SDK (not served by the registry): only what the app calls.
package com.giphy.sdk.ui

import android.content.Context

/** Holds the API key the app configures; the stand-in makes no calls to the catalogue. */
object Giphy {
    var apiKey: String? = null
        private set

    fun configure(context: Context, apiKey: String) {
        this.apiKey = apiKey
    }
}
