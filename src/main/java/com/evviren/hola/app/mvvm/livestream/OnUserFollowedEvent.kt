/*
 * Immutable value holding a user id; equality and hashing compare only that id.
 */
package com.evviren.hola.app.mvvm.livestream

data class OnUserFollowedEvent(val userId: String)
