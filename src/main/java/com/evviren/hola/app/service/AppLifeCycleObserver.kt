/*
 * Keeps the realtime socket connected while a signed-in user has the app in front. The calls screen
 * calls afterUserLoggedIn once the main screen is up and registers this object for the
 * application's activity callbacks; from then on every activity that comes to the foreground
 * starts the socket again if it was dropped while the app was away (SocketManager.start does
 * nothing while the current socket is still active, so repeated starts and repeated registrations
 * are harmless). Once the stored user is gone (logout, ban) it stops, until the next
 * afterUserLoggedIn.
 */
package com.evviren.hola.app.service

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.data.network.socket.SocketManager
import com.evviren.hola.app.data.pref.PreferenceProvider
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.di
import org.kodein.di.instance

class AppLifeCycleObserver : Application.ActivityLifecycleCallbacks, DIAware {

    override val di: DI by di(HolaApp.getAppInstance())

    private val socketManager: SocketManager by instance()
    private val preferenceProvider: PreferenceProvider by instance()

    @Volatile
    private var userLoggedIn = false

    /**
     * Connects right away when the given activity is already in front; otherwise the next
     * activity start does it.
     */
    fun afterUserLoggedIn(activity: Activity) {
        userLoggedIn = true
        val inFront = (activity as? LifecycleOwner)
            ?.lifecycle?.currentState?.isAtLeast(Lifecycle.State.STARTED) ?: true
        if (inFront && !activity.isFinishing) {
            socketManager.start()
        }
    }

    override fun onActivityStarted(activity: Activity) {
        if (!userLoggedIn) return
        if (preferenceProvider.getUserId().isNullOrEmpty()) {
            userLoggedIn = false
            return
        }
        socketManager.start()
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
