/*
 * App-wide LiveData that lets screens signal each other without a reference: list refreshes after
 * a report or ban, the banned user's id, the owner whose last story was watched, the in-app
 * notification badge count, the jump to the games tab, the closing of the konfetti screen, and
 * the users challenged to a game, which are collected until a screen clears them.
 */
package com.evviren.hola.app.data.shared

import androidx.lifecycle.MutableLiveData

object SharedLiveData {

    val refreshConversationsLiveData = MutableLiveData<Boolean>()

    val refreshDiscoverLiveData = MutableLiveData<Boolean>()

    /** Ids of users just reported or banned, so lists can drop their rows. */
    val userBannedLiveData = MutableLiveData<String>()

    /** Id of the user whose last story was just watched. */
    val noStoriesLeftForUserLiveData = MutableLiveData<String>()

    val inAppNotificationCountLiveData = MutableLiveData<Int>()

    val navigateToRecentGamesMyTurnLiveData = MutableLiveData<Boolean>()

    val shouldCloseKonfettiActivity = MutableLiveData<Boolean>()

    /** A game type paired with the ids of every user challenged since the last clear. */
    val challengedWithGameTypeLiveData = MutableLiveData<Pair<String, List<String>>>()

    private val challengedPeople = LinkedHashSet<String>()

    /** Asks both the conversations and the discover lists to reload. */
    fun updateRefresh(refresh: Boolean) {
        refreshConversationsLiveData.postValue(refresh)
        refreshDiscoverLiveData.postValue(refresh)
    }

    /** Adds the id once and returns a snapshot of all ids challenged so far. */
    @Synchronized
    fun appendNewChallengedWithId(withId: String): List<String> {
        challengedPeople.add(withId)
        return challengedPeople.toList()
    }

    @Synchronized
    fun clearChallengedPeople() {
        challengedPeople.clear()
    }
}
