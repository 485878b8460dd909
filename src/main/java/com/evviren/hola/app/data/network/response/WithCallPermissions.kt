/*
 * The user a call permission was asked from or given to: username and profile photo.
 */
package com.evviren.hola.app.data.network.response

data class WithCallPermissions(
    val username: String,
    val photo: PhotoResponse?
)
