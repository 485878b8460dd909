/*
 * Groups Instagram photo entries in a mutable java.util.ArrayList of PhotoResponse.
 */
package com.evviren.hola.app.data.network.response

import java.util.ArrayList

data class InstagramPhotos(
    val photos: ArrayList<PhotoResponse>,
)
