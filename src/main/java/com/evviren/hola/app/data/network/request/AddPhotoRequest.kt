/*
 * A profile photo already uploaded to storage under fileName, to be added to the user's photos.
 */
package com.evviren.hola.app.data.network.request

data class AddPhotoRequest(val fileName: String)
