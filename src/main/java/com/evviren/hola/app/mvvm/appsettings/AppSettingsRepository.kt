/*
 * Reads and saves the user's call and app preferences on the server: the call gender preference
 * (a subscription may be required for male or female only), the call timer and face-detect
 * protection. It also logs out and deletes the account; both forget the stored user on success.
 * Requests run on the IO scheduler and deliver on the main thread into LiveData passed in by the
 * view model.
 */
package com.evviren.hola.app.mvvm.appsettings

import androidx.lifecycle.MutableLiveData
import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.data.network.request.UpdateUserSettingsRequest
import com.evviren.hola.app.data.network.response.AppSettings
import com.evviren.hola.app.data.network.response.BaseResponse
import com.evviren.hola.app.data.network.response.UserSettingsResponseData
import com.evviren.hola.app.data.network.service.ApiService
import com.evviren.hola.app.data.pref.PreferenceProvider
import com.evviren.hola.app.mvvm.base.BaseRepository
import com.evviren.hola.app.provider.model.enums.CallGenderPreferenceTypes
import com.evviren.hola.app.provider.model.enums.StatusReasons
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.di
import org.kodein.di.instance
import timber.log.Timber

class AppSettingsRepository @Inject constructor(var apiService: ApiService) : BaseRepository(), DIAware {

    override val di: DI by di(HolaApp.appInstance)

    private val preferenceProvider: PreferenceProvider by instance()

    fun getUserSettings(userSettingsLiveData: MutableLiveData<UserSettingsResponseData?>) {
        compositeDisposable.add(
            apiService.getUserSettings()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ userSettingsLiveData.value = it.data }, { Timber.e(it) })
        )
    }

    /**
     * Saves the preference; on success it is stored locally and published. A SUBSCRIPTION_REQUIRED
     * refusal raises subscriptionRequiredLiveData instead.
     */
    fun updateGenderPreference(
        genderPreference: CallGenderPreferenceTypes,
        genderPreferenceLiveData: MutableLiveData<CallGenderPreferenceTypes>,
        subscriptionRequiredLiveData: MutableLiveData<Boolean>
    ) {
        compositeDisposable.add(
            apiService.updateUserSettings(UpdateUserSettingsRequest(genderPreference.value))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    preferenceProvider.setGenderPreference(genderPreference.value)
                    genderPreferenceLiveData.value = genderPreference
                }, {
                    if (it.message == StatusReasons.SUBSCRIPTION_REQUIRED.name) {
                        subscriptionRequiredLiveData.value = true
                    }
                    Timber.e(it)
                })
        )
    }

    fun updateAppSettings(appSettings: AppSettings) {
        compositeDisposable.add(
            apiService.updateAppSettings(appSettings)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ }, { Timber.e(it) })
        )
    }

    fun logoutUser(logoutLiveData: MutableLiveData<Boolean>) {
        signOut(apiService.logout(), logoutLiveData)
    }

    fun deleteAccount(logoutLiveData: MutableLiveData<Boolean>) {
        signOut(apiService.deleteAccount(), logoutLiveData)
    }

    private fun signOut(request: Single<BaseResponse>, logoutLiveData: MutableLiveData<Boolean>) {
        compositeDisposable.add(
            request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    preferenceProvider.deleteUser()
                    logoutLiveData.value = true
                }, { Timber.e(it) })
        )
    }
}
