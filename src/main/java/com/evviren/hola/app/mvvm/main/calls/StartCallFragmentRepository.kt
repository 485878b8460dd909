/*
 * Loads and updates the user's call settings from the API, then copies them into local preferences
 * and into LiveData the caller passes in. Each request runs on the IO scheduler and is observed on
 * the main thread. Its disposable goes into the inherited compositeDisposable, so clearing the
 * repository stops pending work. apiService is field-injected in init, while preferences resolve
 * through Kodein.
 */
package com.evviren.hola.app.mvvm.main.calls

import androidx.lifecycle.MutableLiveData

import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.data.network.request.UpdateUserSettingsRequest
import com.evviren.hola.app.data.network.service.ApiService
import com.evviren.hola.app.data.pref.PreferenceProvider
import com.evviren.hola.app.mvvm.base.BaseRepository
import com.evviren.hola.app.provider.model.enums.CallGenderPreferenceTypes
import com.evviren.hola.app.provider.model.enums.StatusReasons

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.instance
import org.kodein.di.android.di

import timber.log.Timber

class StartCallFragmentRepository : BaseRepository(), DIAware {

    @Inject
    lateinit var apiService: ApiService

    /**
     * Kodein container taken from the application instance; preferenceProvider resolves from it
     * lazily on first use.
     */
    override val di: DI by di(HolaApp.appInstance)
    private val preferenceProvider: PreferenceProvider by instance()

    init {
        // Must run during construction because apiService is lateinit and every request method
        // reads it.
        HolaApp.appComponent.inject(this)
    }

    fun checkUserSettings(
        genderSelectionLiveData: MutableLiveData<String>,
        showUploadAvatarPopupLiveData: MutableLiveData<Boolean>
    ) {
        compositeDisposable.add(
            apiService.getUserSettings()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ userSettingsResponse ->
                    userSettingsResponse.data?.config?.showAds?.let { showAd ->
                        preferenceProvider.setShowAd(showAd)
                    }
                    // Preferences change only for fields present in the response; a null field
                    // leaves the stored value untouched.
                    userSettingsResponse.data?.appSettings?.acceptVoip?.let {
                        preferenceProvider.setAcceptVoip(it)
                    }

                    // Once the user has dismissed the avatar popup it is always hidden. Otherwise
                    // it shows exactly when uploadedPhoto is false, and nothing is posted if that
                    // field is null.
                    if (!preferenceProvider.isUploadAvatarPopupCancelled()) {

                        userSettingsResponse?.data?.uploadedPhoto?.let {
                            showUploadAvatarPopupLiveData.postValue(!it)
                        }
                    } else {
                        showUploadAvatarPopupLiveData.postValue(false)
                    }
                    genderSelectionLiveData.postValue(
                        userSettingsResponse.data?.callGenderPreference ?: CallGenderPreferenceTypes.BOTH.name
                    )

                    // A missing preference falls back to BOTH, both for the UI and for storage.
                    preferenceProvider.setGenderPreference(userSettingsResponse.data?.callGenderPreference ?: CallGenderPreferenceTypes.BOTH.value)

                }, {
                    Timber.e(it)
                    genderSelectionLiveData.postValue(
                        genderSelectionLiveData.value ?: preferenceProvider.genderPreference
                    )
                })
        )
    }

    fun cancelUploadAvatarPopup() {
        preferenceProvider.cancelUploadAvatarPopup()
    }

    fun isEnableNotificationPopupCancelled(): Boolean {
        return preferenceProvider.isEnableNotificationPopupCancelled()
    }

    fun cancelEnableNotificationPopup() {
        preferenceProvider.cancelEnableNotificationPopup()
    }

    fun updateUserSettings(
        genderPreference: CallGenderPreferenceTypes,
        genderSelectionLiveData: MutableLiveData<String>,
        subscriptionRequiredLiveData: MutableLiveData<Boolean>
    ) {

        compositeDisposable.add(
            apiService.updateUserSettings(UpdateUserSettingsRequest(genderPreference.value))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    Timber.d("StartCallRepository call gender preference updated")
                    // Local state changes only after the server accepts the update, so a failed
                    // call leaves the old preference shown.
                    preferenceProvider.setGenderPreference(genderPreference.value)
                    genderSelectionLiveData.postValue(genderPreference.value)
                }, {
                    // Only an error whose message equals the SUBSCRIPTION_REQUIRED name raises the
                    // subscription prompt. Every failure posts the selection still in force, so the
                    // old preference is shown again and the progress bar hides.
                    if (it.message == StatusReasons.SUBSCRIPTION_REQUIRED.name) {
                        subscriptionRequiredLiveData.postValue(true)

                    }
                    Timber.e("StartCallRepository call gender preference error: $it")
                    genderSelectionLiveData.postValue(
                        genderSelectionLiveData.value ?: preferenceProvider.genderPreference
                    )
                })
        )
    }
}
