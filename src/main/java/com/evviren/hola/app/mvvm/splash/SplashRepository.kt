/*
 * Supplies the splash data. It checks the stored user after a fixed delay, fetches the user's
 * spoken languages and runs the auth check, and it publishes each result into a MutableLiveData
 * field. ApiService comes in through the constructor, while preferences and the Room database come
 * lazily from the application's Kodein DI. Every call does its work on the RxJava io scheduler and
 * delivers results on the main thread.
 */
package com.evviren.hola.app.mvvm.splash

import android.os.Handler
import androidx.lifecycle.MutableLiveData
import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.data.network.request.AuthCheckRequest
import com.evviren.hola.app.data.network.response.AuthCheckData
import com.evviren.hola.app.data.network.service.ApiService
import com.evviren.hola.app.data.pref.PreferenceProvider
import com.evviren.hola.app.data.room.HolaDatabase
import com.evviren.hola.app.mvvm.base.BaseRepository
import com.evviren.hola.app.provider.helper.UserHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.di
import org.kodein.di.instance

class SplashRepository @Inject constructor(var apiService: ApiService) :
        BaseRepository(), DIAware {
    /**
     * Resolved from the application instance, so the Kodein lookups below do not depend on any
     * Activity.
     */
    override val di: DI by di(HolaApp.appInstance)

    internal val preferenceProvider: PreferenceProvider by instance()
    private val holaDatabase: HolaDatabase by instance()

    var userExistLiveData: MutableLiveData<Boolean> = MutableLiveData()
    var isSpeakEmptyLiveData = MutableLiveData<Boolean>()
    var authCheckStatus = MutableLiveData<AuthCheckData>()

    /**
     * Each user check waits this long, one second, before it reads anything.
     */
    private val splashDelayInMillis: Long = 1000

    fun checkUser() {
        Handler().postDelayed({
            // On the first run the user is read from Room and cached in preferences, and later
            // runs read preferences directly. The sync flag is set before the database read
            // finishes, so if that read fails, later launches still use preferences.
            if (preferenceProvider.isUserSync()) {
                // setValue needs the main thread, and the Handler posts on the looper of the
                // calling thread.
                userExistLiveData.value = UserHelper.isUserValid(preferenceProvider.getUser())
            } else {
                preferenceProvider.setUserSync()
                getCompositeDisposable().add(holaDatabase.currentUserDao().getUser()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(
                                {
                                    userExistLiveData.value = UserHelper.isUserValid(it)
                                    preferenceProvider.setUser(it)
                                },
                                { //no user
                                    // Any database error counts as no user.
                                    userExistLiveData.value = false
                                }
                        ))
            }
        }, splashDelayInMillis)
    }

    fun getLanguages() {
        getCompositeDisposable()
                .add(apiService.getUserSpokenLanguages()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            // postValue is safe from any thread, and a null list counts as empty
                            // just as an empty one does.
                            isSpeakEmptyLiveData.postValue(it.data.speaks.isNullOrEmpty())
                        }, { it.printStackTrace() }))
    }

    fun getUser() = preferenceProvider.getUser()

    fun authCheck(androidId: String) {
        // Errors are only printed and nothing is posted, so observers of authCheckStatus get no
        // value when the call fails. This subscription is added to the composite disposable.
        getCompositeDisposable().add(apiService.authCheck(AuthCheckRequest(androidId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ authCheckStatus.postValue(it.data) }, { it.printStackTrace() }))
    }
}
