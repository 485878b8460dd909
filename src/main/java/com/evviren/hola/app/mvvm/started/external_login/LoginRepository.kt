/*
 * Sends social-login requests to the server and reports the results through LiveData fields and
 * preferences. Facebook and Google login build a request with the device country and language,
 * then both go through startLogin. startLogin shows the progress bar, saves each response's data,
 * drops responses that carry no user, and keeps the user in a field. The caller must subscribe to
 * the returned Observable before any of that processing runs, and should then call setUser to
 * persist and publish the kept user. preLogin runs on its own and only stores two login flags.
 */
package com.evviren.hola.app.mvvm.started.external_login

import androidx.lifecycle.MutableLiveData
import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.data.network.request.FacebookLoginRequest
import com.evviren.hola.app.data.network.request.GoogleLoginRequest
import com.evviren.hola.app.data.network.response.LocalLoginResponse
import com.evviren.hola.app.data.network.response.LoginUser
import com.evviren.hola.app.data.network.service.ApiService
import com.evviren.hola.app.data.pref.PreferenceProvider
import com.evviren.hola.app.extensions.getCountryCode
import com.evviren.hola.app.mvvm.base.BaseRepository
import com.evviren.hola.app.provider.model.enums.StatusReasons
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import javax.inject.Inject
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.di
import org.kodein.di.instance

/**
 * This is the LoginRepository.
 * Responsible of retrieving data from the server.
 */
class LoginRepository : BaseRepository(), DIAware {

    /**
     * Kodein is bound to the app instance, and preferenceProvider is resolved through it on first
     * access.
     */
    override val di by di(HolaApp.appInstance)
    val preferenceProvider by instance<PreferenceProvider>()

    @Inject
    lateinit var apiService: ApiService

    /**
     * Holds the user from the last login response that had one, and stays null until then; setUser
     * reads it.
     */
    var user: LoginUser? = null

    var progressBarVisibilityLiveData = MutableLiveData<Boolean>()
    var onErrorLiveData = MutableLiveData<Boolean>()
    var isEighteenLiveData = MutableLiveData<Boolean>()
    /**
     * Holds the user's SMS verification status as a String, not as an SmsVerificationStatus.
     */
    var smsVerificationStatusLiveData = MutableLiveData<String>()
    var userLiveData = MutableLiveData<LoginUser>()

    init {
        // Fills apiService through the app component during construction, before any method can
        // use it.
        HolaApp.appComponent.inject(this)
    }

    /**
     * The prelogin method
     * Fetches the pre-login configuration and stores whether login is allowed
     * without the Facebook age range and without the Facebook gender.
     */
    fun preLogin() {
        // Results arrive on the main thread; if the response has no data, both flags are stored as
        // null.
        apiService.getPreLogin()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                preferenceProvider.allowLoginWithoutFacebookAgeRange = it.data?.allowLoginWithoutFacebookAgeRange
                preferenceProvider.allowLoginWithoutFacebookGender = it.data?.allowLoginWithoutFacebookGender
            }, {
            })
    }

    /**
     * This is the facebookLogin method.
     */
    fun facebookLogin(facebookAccessToken: String, phoneNumber: String? = null, androidId: String?): Observable<Unit> {
        // Country and language come from the device, so the same token can produce different
        // requests on different devices.
        val country = getCountryCode(HolaApp.appInstance)
        val lang = Locale.getDefault().language
        val login: Observable<LocalLoginResponse> = apiService.facebookLogin(
            FacebookLoginRequest(
                facebookAccessToken,
                phoneNumber,
                238,
                "4.4.5",
                androidId,
                "android",
                country,
                lang
            )
        )
        return startLogin(login)
    }

    /**
     * This is the googleLogin method.
     */
    fun googleLogin(
        googleAccessToken: String,
        profileAccessToken: String?,
        phoneNumber: String? = null,
        androidId: String?
    ): Observable<Unit> {
        val country = getCountryCode(HolaApp.appInstance)
        val lang = Locale.getDefault().language
        val login: Observable<LocalLoginResponse> = apiService.googleLogin(
            GoogleLoginRequest(
                null,
                profileAccessToken,
                phoneNumber,
                238,
                "4.4.5",
                androidId,
                "android",
                country,
                lang,
                googleAccessToken
            )
        )
        return startLogin(login)
    }


    /**
     * This is the login method.
     */
    private fun startLogin(loginObservable: Observable<LocalLoginResponse>): Observable<Unit> {
        // Posted as soon as startLogin is called, before any subscription; doOnComplete or
        // doOnError hides it again.
        progressBarVisibilityLiveData.postValue(true)
        return loginObservable
            .subscribeOn(Schedulers.io())
            .doOnNext {
                if (it.data.banInfo != null) {
                    val banDetails = ArrayList<Any?>()
                    banDetails.add(it.data.banInfo!!.message)
                    banDetails.add(it.data.banInfo!!.userId)
                }
                // Runs before the filter, so the response data is stored even when it has no user.
                preferenceProvider.userStore = it.data
            }
            .filter {
                // A response without a user emits nothing, and the stream then just completes.
                it.data.user != null
            }.map {
                // This map yields Unit, which is what subscribers receive. postValue is used
                // because this runs on the io thread, as there is no observeOn.
                user = it.data.user
                smsVerificationStatusLiveData.postValue(user?.smsVerificationStatus)
            }
            .doOnComplete {
                // Also runs when the filter dropped the response, so the spinner is hidden in that
                // case too.
                progressBarVisibilityLiveData.postValue(false)
            }
            .doOnError {
                // Matches the error message against the enum constant's name, for example
                // "ILLEGAL_AGE". The error still reaches the subscriber.
                if (it.message == StatusReasons.ILLEGAL_AGE.name) {
                    isEighteenLiveData.postValue(false)
                }
                progressBarVisibilityLiveData.postValue(false)
            }
    }

    /**
     * This is the setUser method.
     */
    fun setUser() {
        preferenceProvider.user = user
        // setValue must run on the main thread, unlike the postValue calls above.
        userLiveData.value = user
    }

}
