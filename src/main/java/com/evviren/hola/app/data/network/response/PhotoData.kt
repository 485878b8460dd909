/*
 * The photo the server stored after an upload.
 */
package com.evviren.hola.app.data.network.response

data class PhotoData(
    val photo: PhotoResponse
)
