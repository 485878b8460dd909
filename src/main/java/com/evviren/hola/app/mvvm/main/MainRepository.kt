/*
 * The main screen's calls to the server: the user check run when the screen opens (its outcome
 * lands in the LiveData flags MainViewModel hands over), the camera resolution for video calls
 * (kept in preferences for the call screens), the user's store information, the stream
 * configuration and the device permission report.
 */
package com.evviren.hola.app.mvvm.main

import android.os.Build
import androidx.lifecycle.MutableLiveData
import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.data.network.request.DevicePermissionsRequest
import com.evviren.hola.app.data.network.request.UserCheckRequest
import com.evviren.hola.app.data.network.response.BaseResponse
import com.evviren.hola.app.data.network.response.StoreInfoData
import com.evviren.hola.app.data.network.service.ApiService
import com.evviren.hola.app.data.pref.PreferenceProvider
import com.evviren.hola.app.mvvm.base.BaseRepository
import com.evviren.hola.app.provider.model.enums.StatusReasons
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import org.kodein.di.DIAware
import org.kodein.di.android.di
import org.kodein.di.instance
import timber.log.Timber
import java.util.Locale
import javax.inject.Inject

/**
 * Two injection containers meet here: Dagger fills apiService in init, and Kodein resolves
 * preferenceProvider lazily from the application-wide container.
 */
class MainRepository : BaseRepository(), DIAware {

    override val di by di(HolaApp.appInstance)

    /**
     * Filled only by the inject call in init, so every method below depends on init having
     * finished.
     */
    @Inject
    lateinit var apiService: ApiService

    private val preferenceProvider: PreferenceProvider by instance()

    /** The last store information the server sent for the signed-in user. */
    val storeInfoLiveData = MutableLiveData<StoreInfoData>()

    init {
        HolaApp.appComponent.inject(this)
    }

    /**
     * Writes the result into LiveData the caller owns, and the subscription is added to the
     * caller's CompositeDisposable, so clearing that container stops the request before any flag
     * is set.
     */
    fun checkUser(
        compositeDisposable: CompositeDisposable,
        smsVerificationRequiredLiveData: MutableLiveData<Boolean>,
        showTermsAndConditionsLiveData: MutableLiveData<Boolean>,
        isAppAvailableLiveData: MutableLiveData<Boolean>,
        showUpdateRequiredLiveData: MutableLiveData<Boolean>,
        googleServiceWarningLiveData: MutableLiveData<Boolean>,
        reloginRequiredLiveData: MutableLiveData<Boolean>
    ) {
        val request = UserCheckRequest(
            language = Locale.getDefault().language,
            buildNumber = "238",
            version = "4.4.5",
            platform = "android",
            deviceModel = Build.MODEL,
            os = Build.VERSION.RELEASE,
            countryCode = Locale.getDefault().country,
            idfa = null
        )
        apiService.userSelfCheck(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                isAppAvailableLiveData.value = true
                // Only the exact string "required" raises the SMS flag; any other value or a
                // missing data block leaves it unchanged, and it is never set back to false here.
                if (response.data?.smsVerificationStatus == "required") {
                    smsVerificationRequiredLiveData.value = true
                }
            }, { error ->
                Timber.e("main user check error: ${error.message}")
                // Errors are matched by their message against StatusReasons constant names: a
                // message of "RELOGIN_REQUIRED" sets reloginRequiredLiveData to true, while any
                // other message, including null, is only logged.
                when (error.message) {
                    StatusReasons.UPDATE_REQUIRED.name -> showUpdateRequiredLiveData.value = true
                    StatusReasons.RELOGIN_REQUIRED.name -> reloginRequiredLiveData.value = true
                    // False here is what makes MainActivity open the availability screen.
                    StatusReasons.FEATURE_NOT_SUPPORTED.name -> isAppAvailableLiveData.value = false
                }
            })
            .addTo(compositeDisposable)
    }

    /** Asks the server which camera resolution suits this screen size and keeps it for calls. */
    fun getCameraResolution(windowSize: Pair<Int, Int>) {
        // Sends the screen width and height as two separate values, for example 1080 and 2340. The
        // result is stored in preferences without returning to the main thread, and the
        // subscription goes into this repository's own compositeDisposable rather than a caller's.
        apiService.getCameraResolutionConfig(windowSize.first, windowSize.second)
            .subscribeOn(Schedulers.io())
            .subscribe({ response ->
                preferenceProvider.setVideoCallCameraResolutions(response.data.config)
            }, { Timber.e(it) })
            .addTo(compositeDisposable)
    }

    /**
     * Observed on the main thread because LiveData.value may only be set there; on failure the
     * last store information stays as it was.
     */
    fun getStoreInformation() {
        apiService.getUserStoreInfo()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ storeInfoLiveData.value = it.data }, { Timber.e(it) })
            .addTo(compositeDisposable)
    }

    /**
     * Returns the call without subscribing; the caller chooses the threads and owns the
     * subscription.
     */
    fun getStreamConfig(): Observable<BaseResponse> = apiService.getStreamConfig()

    fun updateDevicePermissions(request: DevicePermissionsRequest): Observable<BaseResponse> =
        apiService.updateDevicePermissions(request)
}
