/*
 * One page of the photo slider: the photo and, once loaded, its reaction counts.
 */
package com.evviren.hola.app.mvvm.slider

import com.evviren.hola.app.data.network.response.PhotoResponse
import com.evviren.hola.app.data.network.response.ReactionCounts

class PhotoSliderItemViewModel(val photo: PhotoResponse, var reactionCounts: ReactionCounts? = null) {
    companion object {
        fun of(photo: PhotoResponse) = PhotoSliderItemViewModel(photo)
    }
}
