/*
 * One latest game winner: the user, their profile photo and the icon of the game they won.
 */
package com.evviren.hola.app.mvvm.discover.model

data class Winner(
    var userId: String,
    var profilePhotoUrl: String? = null,
    var gameImageUrl: String? = null
)
