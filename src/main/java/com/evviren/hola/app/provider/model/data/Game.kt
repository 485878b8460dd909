/*
 * The game object of a game push notification, read from the payload by Gson. Only its id is
 * needed, to give all notifications of one game the same notification id.
 */
package com.evviren.hola.app.provider.model.data

data class Game(
    val id: String
)
