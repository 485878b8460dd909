/*
 * Receives the reaction a user taps on a StoryReactionsView.
 */
package com.evviren.hola.app.mvvm.profile

interface StoryReactionActions {
    fun onUserReaction(storyReactionType: StoryReactionType)
}
