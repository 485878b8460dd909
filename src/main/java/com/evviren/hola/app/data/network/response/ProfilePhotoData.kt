/*
 * Carries one photo, naming the provider model's Photo in full rather than this package's Photo.
 */
package com.evviren.hola.app.data.network.response

data class ProfilePhotoData(val photo: com.evviren.hola.app.provider.model.data.Photo)
