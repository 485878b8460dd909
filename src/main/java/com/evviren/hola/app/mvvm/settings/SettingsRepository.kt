/*
 * Loads what the settings tab shows: the signed-in user and its profile (photo, name, subscription,
 * country), gift settings, credits, follower, following and violation counts, and whether the user
 * may contact support. Each request runs on the IO scheduler and delivers on the main thread into
 * LiveData passed in by the view model; a failed request is logged and leaves the LiveData as it
 * was.
 */
package com.evviren.hola.app.mvvm.settings

import androidx.lifecycle.MutableLiveData
import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.data.network.response.GiftSettings
import com.evviren.hola.app.data.network.response.LoginUser
import com.evviren.hola.app.data.network.response.UserProfileResponse
import com.evviren.hola.app.data.network.service.ApiService
import com.evviren.hola.app.data.pref.PreferenceProvider
import com.evviren.hola.app.mvvm.base.BaseRepository
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.di
import org.kodein.di.instance
import timber.log.Timber

class SettingsRepository @Inject constructor(var apiService: ApiService) : BaseRepository(), DIAware {

    override val di: DI by di(HolaApp.appInstance)

    private val preferenceProvider: PreferenceProvider by instance()

    /** The signed-in user as stored at login, or null when nobody is signed in. */
    fun getUser(): LoginUser? = preferenceProvider.getUser()

    fun getProfile(userId: String, profileLiveData: MutableLiveData<UserProfileResponse>) {
        load(apiService.getUserProfile(userId, 0)) { profileLiveData.value = it }
    }

    /** canContact of the signed-in user's own profile. */
    fun getCanContact(canContactLiveData: MutableLiveData<Boolean>) {
        val userId = getUser()?.id ?: return
        load(apiService.getUserProfile(userId, 0)) { response ->
            response.canContact?.let { canContactLiveData.value = it }
        }
    }

    fun getGiftSettings(giftSettingsLiveData: MutableLiveData<GiftSettings>) {
        load(apiService.getGiftSettings()) { giftSettingsLiveData.value = it.data }
    }

    fun getCredits(creditLiveData: MutableLiveData<String>) {
        load(apiService.getUserCredits()) { creditLiveData.value = it.credits.toString() }
    }

    fun getFollowerCount(followerCountLiveData: MutableLiveData<Int>) {
        load(apiService.getFollowerCount()) { followerCountLiveData.value = it.data.count }
    }

    fun getFollowingCount(followingCountLiveData: MutableLiveData<Int>) {
        load(apiService.getFollowingCount()) { followingCountLiveData.value = it.data.count }
    }

    fun getViolationsCount(violationsCountLiveData: MutableLiveData<Int>) {
        load(apiService.getViolationsCount()) { violationsCountLiveData.value = it.data.count }
    }

    private fun <T : Any> load(request: Single<T>, onSuccess: (T) -> Unit) {
        compositeDisposable.add(
            request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onSuccess(it) }, { Timber.e(it) })
        )
    }
}
