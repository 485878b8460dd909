/*
 * Exposes the main screen's startup checks and device calls to the UI by forwarding them to
 * MainRepository. checkUser hands the repository six LiveData flags for it to fill in, which the
 * screen observes. Stream config and permission updates are subscribed here on the io scheduler,
 * with errors logged through Timber. All subscriptions go into the inherited compositeDisposable.
 */
package com.evviren.hola.app.mvvm.main

import androidx.lifecycle.MutableLiveData
import com.evviren.hola.app.data.network.request.DevicePermissionsRequest
import com.evviren.hola.app.mvvm.core.BaseViewModel
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class MainViewModel constructor(private val mainDependencyProvider: MainDependencyProvider) :
    BaseViewModel() {

    /**
     * Resolved from the dependency provider only on first use, so building the view model does not
     * create the repository.
     */
    private val mainRepository: MainRepository by lazy {
        mainDependencyProvider.getMainRepository()
    }

    val smsVerificationRequiredLiveData = MutableLiveData<Boolean>()
    val showTermsAndConditionsLiveData = MutableLiveData<Boolean>()
    val isAppAvailableLiveData = MutableLiveData<Boolean>()
    val showUpdateRequiredLiveData = MutableLiveData<Boolean>()
    val googleServiceWarningLiveData = MutableLiveData<Boolean>()
    val reloginRequiredLiveData = MutableLiveData<Boolean>()


    fun checkUser() {
        // The repository gets the composite and the LiveData objects themselves, so it both owns
        // the subscription and posts the results.
        mainRepository.checkUser(
            compositeDisposable,
            smsVerificationRequiredLiveData,
            showTermsAndConditionsLiveData,
            isAppAvailableLiveData,
            showUpdateRequiredLiveData,
            googleServiceWarningLiveData,
            reloginRequiredLiveData
        )
    }

    fun getCameraResolution(windowSize: Pair<Int, Int>) {
        mainRepository.getCameraResolution(windowSize)
    }


    fun getStoreInformation() {
        mainRepository.getStoreInformation()
    }

    /**
     * The emitted config is not used here; errors reach Timber through doOnError.
     */
    fun getStreamConfig() {
        mainRepository.getStreamConfig()
            .doOnError { Timber.e(it) }
            .subscribeOn(Schedulers.io())
            .subscribe({
            }, { })
            .addTo(compositeDisposable)
    }

    /**
     * The three flags go into one request, in the order camera, microphone, notification.
     */
    fun updateDevicePermissions(camera: Boolean, microphone: Boolean, notification: Boolean) {
        mainRepository.updateDevicePermissions(
            DevicePermissionsRequest(
                camera,
                microphone,
                notification
            )
        )
            .doOnError { Timber.e(it) }
            .subscribeOn(Schedulers.io())
            .subscribe({ }, { })
            .addTo(compositeDisposable)
    }

}
