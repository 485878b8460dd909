/*
 * Told by the places list when a place is picked, so the sheet can close.
 */
package com.evviren.hola.app.mvvm.story.upload.locationselector

interface LocationItemClickedListener {
    fun onLocationItemClicked()
}
