/*
 * Sends the device check request to the server and stores content-manager flags, reporting results
 * through callbacks inherited from BaseRepository. apiService comes from the Dagger component
 * injected in init, while preferenceProvider and socketManager are resolved lazily through Kodein
 * from the application instance. Each method builds an Rx chain that does its network work on the
 * io scheduler and observes on the main thread. It then adds the subscription to the caller's
 * CompositeDisposable, so the caller decides when to cancel it.
 */
package com.evviren.hola.app.mvvm.splash

import android.annotation.SuppressLint
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.TextUtils
import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.data.network.request.UserCheckRequest
import com.evviren.hola.app.data.network.service.ApiService
import com.evviren.hola.app.data.network.socket.SocketManager
import com.evviren.hola.app.data.pref.PreferenceProvider
import com.evviren.hola.app.extensions.getCountryCode
import com.evviren.hola.app.extensions.openBrowser
import com.evviren.hola.app.extensions.initSmsFlow
import com.evviren.hola.app.mvvm.main.calls.GoogleServiceWarningDialogFragment
import androidx.fragment.app.FragmentActivity
import com.evviren.hola.app.mvvm.base.BaseRepository
import com.evviren.hola.app.mvvm.util.HolaAppUtils
import com.evviren.hola.app.provider.model.enums.StatusReasons
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import javax.inject.Inject
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.di
import org.kodein.di.instance
import timber.log.Timber

class UserCheckRepository : BaseRepository(), DIAware {
    override val di: DI by di(HolaApp.getAppInstance())

    @Inject
    lateinit var apiService: ApiService
    internal val preferenceProvider: PreferenceProvider by instance()
    internal val socketManager: SocketManager by instance()

    init {
        // Must run during construction so apiService is set before any method uses it; reading it
        // earlier throws UninitializedPropertyAccessException.
        HolaApp.getAppComponent().inject(this)

    }

    @SuppressLint("HardwareIds")
    fun checkUser(compositeDisposable: CompositeDisposable) {
        val androidId = Settings.Secure.getString(
            HolaApp.getAppInstance().contentResolver,
            Settings.Secure.ANDROID_ID
        );
        val countryCode = getCountryCode(HolaApp.getAppInstance())

        // ANDROID_ID and the country code are read before the chain starts, on the calling thread.
        val advertIdSingle: Single<String> =
            HolaAppUtils.getAdvertisingId(HolaApp.getAppInstance().applicationContext)
        val disposable = advertIdSingle
            .flatMap { advertisingId ->
                if (TextUtils.isEmpty(advertisingId)) {
                    /*notify if the advertising id is empty*/
                    runOnMainThread(idfaEmptyCallback())

                }
                val holaUser = UserCheckRequest(
                    Locale.getDefault().language,
                    "238",
                    "4.4.5",
                    platform = "android",
                    deviceModel = Build.MODEL,
                    os = Build.VERSION.RELEASE,
                    deviceId = androidId,
                    countryCode = countryCode,
                    idfa = advertisingId
                )
                apiService.userSelfCheck(holaUser)

            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe({
                Timber.d("user check is successful: $it")
                // A null response, data or status makes the comparison false, so no callback
                // fires.
                if (it?.data?.smsVerificationStatus == "required") runOnMainThread(
                    smsVerificationRequiredCallback()
                )
            }, {
                // Errors are told apart only by message text equal to a StatusReasons name; any
                // other error is just logged.
                if (it.message == StatusReasons.UPDATE_REQUIRED.name) {
                    runOnMainThread(updateRequiredCallback())
                } else if (it.message == StatusReasons.RELOGIN_REQUIRED.name) {
                    runOnMainThread(reloginRequiredCallback(this@UserCheckRepository))
                }
                Timber.e("user check error: ${it.message}")
            })

        disposable.addTo(compositeDisposable)

    }

    fun getIsContentManager(compositeDisposable: CompositeDisposable) {
        // A missing token becomes an empty string, which the filter drops, so the chain completes
        // without calling checkContentManager or changing preferences.
        val disposable = Single.just(preferenceProvider.getToken() ?: "")
            .filter { it != "" }
            .flatMapSingle { apiService.checkContentManager() }
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                preferenceProvider.setContentManager(it.data.isContentManager)
                preferenceProvider.setContentTeamLead(it.data.isTeamLead)

            }, contentManagerErrorHandler())
        disposable.addTo(compositeDisposable)
    }

    /**
     * The advertising id is empty when Google Play services are missing: the current screen shows
     * the Google services warning.
     */
    private fun idfaEmptyCallback(): () -> Unit = {
        (HolaApp.getCurrentActivity() as? FragmentActivity)?.supportFragmentManager?.let {
            GoogleServiceWarningDialogFragment.newInstance()
                .show(it, GoogleServiceWarningDialogFragment.TAG)
        }
    }

    /**
     * The signed-in user's phone number must be verified: the SMS screen opens over the current
     * one (with a stored token it verifies through the user endpoints).
     */
    private fun smsVerificationRequiredCallback(): () -> Unit = {
        HolaApp.getCurrentActivity()?.initSmsFlow()
    }

    /** The server no longer serves this version: the store page opens for an update. */
    private fun updateRequiredCallback(): () -> Unit = {
        openBrowser(
            HolaApp.getAppInstance(),
            "https://play.google.com/store/apps/details?id=" + HolaApp.getAppInstance().packageName
        )
    }

    /**
     * The session is no longer valid: the repository's work stops, the socket closes, the stored
     * user is removed and the app starts over from the splash.
     */
    private fun reloginRequiredCallback(repository: BaseRepository): () -> Unit = {
        repository.onClear()
        socketManager.disconnectSocket()
        preferenceProvider.deleteUser()
        preferenceProvider.deleteUserStore()
        SplashActivity.restartApp(HolaApp.getAppInstance())
    }

    /** A failed content manager check leaves the stored flags as they were. */
    private fun contentManagerErrorHandler(): (Throwable) -> Unit = {
        Timber.e("content manager check error: ${it.message}")
    }

    /**
     * Posts rather than calling directly, so the callback runs on a later pass of the main looper
     * even when already on the main thread.
     */
    private fun runOnMainThread(callback: () -> Unit) {
        Handler(Looper.getMainLooper()).post {
            callback()
        }
    }
}
