package com.evviren.hola.app.mvvm.discover.adapter

/**
 * Taps on a user in a popular-users list: the call button, the avatar of a user with stories,
 * and the avatar of a user without.
 */
interface PopularUsersItemEventListener {
    fun onCallClicked(userId: String)
    fun openStories(userId: String)
    fun openProfile(userId: String)
}
