/*
 * Carries a single non-null Boolean flag, isDate, and nothing else.
 */
package com.evviren.hola.app.data.network.socket.response

data class ProfilePhotoSortTypeResponse(
    val isDate: Boolean
)
