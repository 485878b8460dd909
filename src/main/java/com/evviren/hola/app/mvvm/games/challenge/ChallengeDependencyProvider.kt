package com.evviren.hola.app.mvvm.games.challenge

import com.evviren.hola.app.managers.ResourceManager

/** Gives the challenge view models the screen's repository. */
interface ChallengeDependencyProvider {
    val challengeRepository: ChallengeRepository
}

/** What the per-game challenge cards need from their screen. */
interface ChallengeListDependencyProvider {
    val resourceManager: ResourceManager
    fun onSeeAll(gameType: String)
}

/** What a ranking row needs from its screen: texts, the user's id and the row's actions. */
interface ChallengeListItemDependencyProvider {
    val resourceManager: ResourceManager
    val selfUserId: String
    fun navigateToProfile(withId: String)
    fun navigateToStory(withId: String)
    fun onChallenge(withId: String, gameType: String)
    fun onContinue(withId: String, gameType: String)
}
