/*
 * Reacts to app-wide lifecycle events. On start it marks the app as in the foreground through
 * HolaApp, a subject and ApplicationLifecycleDelegate, then refreshes gender and content-manager
 * data and starts pinging. On stop it reverses those flags and stops pinging. On resume it
 * rechecks the user, but only once HolaApp reports main initialization. All Rx work goes into one
 * CompositeDisposable that ON_DESTROY clears, and a bus event for removed user data also stops
 * pinging.
 */
package com.evviren.hola.app.mvvm.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.data.pref.PreferenceProvider
import com.evviren.hola.app.mvvm.instagrampopup.InstagramPopupManager
import com.evviren.hola.app.mvvm.main.GenderInfoRepository
import com.evviren.hola.app.mvvm.main.PingRepository
import com.evviren.hola.app.mvvm.rx.OnUserDataRemovedEvent
import com.evviren.hola.app.mvvm.rx.RxBus
import com.evviren.hola.app.mvvm.splash.UserCheckRepository
import com.evviren.hola.app.mvvm.util.EventManager
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject
import org.kodein.di.DIAware
import org.kodein.di.android.di
import org.kodein.di.instance

class ApplicationLifecycleCallbacks : DIAware, LifecycleEventObserver {

    override val di by di(HolaApp.appInstance)

    /**
     * A PublishSubject replays nothing, so subscribers only see foreground/background changes that
     * happen after they subscribe.
     */
    private val appInBackgrounded: PublishSubject<Boolean> = PublishSubject.create()

    /**
     * This must stay declared above the init block, because initObservers adds to it during
     * construction and the lazy delegate would not exist yet otherwise.
     */
    private val compositeDisposable by lazy { CompositeDisposable() }

    init {
        initObservers()
    }

    private val genderInfoRepository by lazy { GenderInfoRepository() }
    private val pingRepository by lazy { PingRepository() }
    private val userCheckRepository by lazy { UserCheckRepository() }
    private val preferenceProvider: PreferenceProvider by instance()
    private val instagramPopupManager: InstagramPopupManager by instance()

    private fun initObservers() {
        RxBus.listen(OnUserDataRemovedEvent::class.java).subscribe {
            pingRepository.stopPinging()
        }.addTo(compositeDisposable)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> onStart()
            Lifecycle.Event.ON_STOP -> onStop()
            Lifecycle.Event.ON_RESUME -> onResume()
            // clear() disposes everything added so far, including the bus subscription, but leaves
            // the container usable for later additions.
            Lifecycle.Event.ON_DESTROY -> compositeDisposable.clear()
            else -> return
        }
    }

    fun onStart() {
        HolaApp.setAppInBackground(false)
        appInBackgrounded.onNext(false)
        ApplicationLifecycleDelegate.updateApplicationState(true)
        genderInfoRepository.getLastGenderInfo()
        userCheckRepository.getIsContentManager(compositeDisposable)
        startPinging()
    }

    fun startPinging() {
        pingRepository.startPinging()
    }

    fun onStop() {
        HolaApp.setAppInBackground(true)
        appInBackgrounded.onNext(true)
        ApplicationLifecycleDelegate.updateApplicationState(false)
        pingRepository.stopPinging()
    }

    fun onResume() {
        // Nothing is checked until HolaApp reports main initialization, so resumes before that do
        // no work.
        if (HolaApp.isMainInitialized) {
            userCheckRepository.checkUser(compositeDisposable)
            userCheckRepository.getIsContentManager(compositeDisposable)
            if (HolaApp.getCurrentActivity() != null) {
                val currentLoggedGender = preferenceProvider.getUser()?.isUserFemale()
                // Comparing with true makes a missing user or a null gender count as not female,
                // so no login event is sent.
                val isFemaleUser = currentLoggedGender == true
                if (isFemaleUser) {
                    EventManager.sendLoginEvent(true)
                }
            }
        }
    }

    fun appInBackgroundedObservable(): Observable<Boolean> {
        return appInBackgrounded
    }
}
