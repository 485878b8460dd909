/*
 * Receives the reaction a user taps on a ReactionsView.
 */
package com.evviren.hola.app.mvvm.profile

interface ReactionActions {
    fun onUserReaction(reactionType: ReactionType)
}
