/*
 * A user's stories as the player shows them: the owner, their stories in order, and whether the
 * viewer follows them.
 */
package com.evviren.hola.app.data.network.response

data class UserStoriesViewModel(
    val with: With,
    val stories: ArrayList<Story>,
    val followed: Boolean
) {
    companion object {
        /**
         * Wraps a single story as a one-story list, so single stories and whole lists take the same
         * path through the player.
         */
        fun of(data: UserStoryData): UserStoriesViewModel =
            UserStoriesViewModel(data.with, arrayListOf(data.story), data.followed)
    }
}
