/*
 * Decides whether the Instagram dialog should appear when the main screen opens from splash or
 * login, and shows it if so. The decision reads and updates counters in PreferenceProvider and
 * checks the link state in SharedPrefRepository.
 */
package com.evviren.hola.app.mvvm.instagrampopup

import androidx.fragment.app.FragmentManager
import com.evviren.hola.app.data.pref.PreferenceProvider
import com.evviren.hola.app.mvvm.sharedprefs.SharedPrefRepository

class InstagramPopupManager(
    val preferenceProvider: PreferenceProvider
) {

    companion object {
        private const val INSTAGRAM_POPUP_COUNT_THRESHOLD = 3
    }

    private val sharedPrefRepository by lazy {
        SharedPrefRepository()
    }

    fun checkInstagramPopupForMainActivity(
        isFromSplashOrLogin: Boolean,
        fragmentManager: FragmentManager
    ) {
        // The short-circuit means nothing is counted unless the screen was opened from splash or
        // login.
        if (isFromSplashOrLogin && checkInstagramPopupShouldShow()) {
            showInstagramPopup(fragmentManager)
        }
    }

    private fun checkInstagramPopupShouldShow(): Boolean {
        // With no logged-in user, nothing is counted and the method returns false.
        val loggedUserId = preferenceProvider.getUserId()
        if (!loggedUserId.isNullOrEmpty()) {
            val loggedInUserBanned = preferenceProvider.isUserBanned()
            // Banned or already-linked users return before the counter changes.
            if (loggedInUserBanned) return false

            val loggedUserConnectedToInstagram = sharedPrefRepository.instagramConnected &&
                    sharedPrefRepository.instagramUsername.isNotEmpty()
            if (loggedUserConnectedToInstagram) return false

            val loggedUserInstagramPopupShown = preferenceProvider.isInstagramPopupShown()
            if (loggedUserInstagramPopupShown) return false

            // The stored count is the number of earlier qualifying opens. For example, stored 0
            // becomes 1 and 1 becomes 2, and both are saved. Stored 2 becomes 3 and reaches the
            // threshold, so the count resets to 0, the shown flag is set, and the dialog appears
            // once. After that, the check at the shown flag always returns false.
            val loggedUserInstagramPopupCount = preferenceProvider.getInstagramPopupCount() + 1
            if (loggedUserInstagramPopupCount == INSTAGRAM_POPUP_COUNT_THRESHOLD) {
                preferenceProvider.setInstagramPopupCount(0)
                preferenceProvider.setInstagramPopupShown(true)
                return true
            } else {
                preferenceProvider.setInstagramPopupCount(
                    loggedUserInstagramPopupCount
                )
            }
        }

        return false
    }

    private fun showInstagramPopup(fragmentManager: FragmentManager) {
        InstagramPopupDialogFragment.newInstance()
            .show(fragmentManager, InstagramPopupDialogFragment.TAG)
    }

}
