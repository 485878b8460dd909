/*
 * Forwards Timber warnings, errors and asserts to Firebase Crashlytics, tagging them with the
 * signed-in user's id. Timber checks isLoggable before calling log, so lower priorities never
 * reach log.
 */
package com.evviren.hola.app.provider.logger

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.evviren.hola.app.data.pref.PreferenceProvider
import timber.log.Timber

class CrashlyticsTree(private val preferenceProvider: PreferenceProvider) : Timber.Tree() {

    override fun isLoggable(tag: String?, priority: Int): Boolean {
        return priority >= Log.WARN
    }

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        val preferenceProvider = preferenceProvider
        val userId = preferenceProvider.getUser()?.id
        val crashlytics = FirebaseCrashlytics.getInstance()

        if (userId != null) {
            crashlytics.setUserId(userId) // only set when a user is signed in
        }

        // The parts are joined with no separator, so priority 5, tag "Net" and message "timeout"
        // become "5Nettimeout".
        crashlytics.log("$priority$tag$message")

        if (t != null) {
            crashlytics.recordException(t)
        }
    }
}
