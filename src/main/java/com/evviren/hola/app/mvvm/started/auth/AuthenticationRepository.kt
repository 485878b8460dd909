/*
 * Runs phone-number sign-in by SMS. A caller sets countryPrefix. sendNumber then asks the server
 * to text a code, resendNumber repeats that request, and sendCode submits the code for checking.
 * Progress goes out through the state subject, while send errors and wrong codes go out as
 * LiveData. Each call uses the user endpoints when a token is stored, or the public ones
 * otherwise. Requests run on the io scheduler and report on the main thread, and each returns its
 * Disposable for the caller to dispose.
 */
package com.evviren.hola.app.mvvm.started.auth

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.data.network.request.SmsRequest
import com.evviren.hola.app.data.network.request.VerificationRequest
import com.evviren.hola.app.data.network.service.ApiService
import com.evviren.hola.app.data.pref.PreferenceProvider
import com.evviren.hola.app.mvvm.sharedprefs.SharedPrefRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import org.kodein.di.DIAware
import org.kodein.di.android.di
import org.kodein.di.instance
import timber.log.Timber

class AuthenticationRepository: DIAware {
    override val di by di(HolaApp.getAppInstance())
    private val preferenceProvider: PreferenceProvider by instance()

    /**
     * A PublishSubject replays nothing, so a subscriber sees only the states emitted after it
     * subscribes.
     */
    private val state = PublishSubject.create<AuthenticationState>()
    var sharedPrefRepository = SharedPrefRepository()

    init {
        HolaApp.getAppComponent().inject(this)
    }

    /**
     * nationalNumber is set only by sendNumber or by a caller, so a fresh repository emits
     * NEED_NUMBER.
     */
    fun onViewModelReady() {
        if (!nationalNumber.isNullOrBlank()) {
            state.onNext(sharedPrefRepository.authenticationState)
        } else {
            state.onNext(AuthenticationState.NEED_NUMBER)
        }
    }

    /**
     * Filled by the component injection in init, before any request method can run.
     */
    @Inject lateinit var apiService: ApiService

    val awsAccessToken: String? = null
    var countryPrefix: String? = null
    var nationalNumber: String? = null
    var phoneNumber: String? = null
        private set
    /**
     * Sent with every SMS request and raised after each reply or failure. The first send carries
     * 0, and a following resend carries 1.
     */
    private var retryCounter = 0

    /**
     * Null after a successful send, otherwise the error message of the last failed send.
     */
    private val invalidPhoneNumberMutable = MutableLiveData<String?>(null)

    /**
     * True after a failed verification, false after a successful one.
     */
    private val wrongSmsVerificationCode = MutableLiveData(false)


    /**
     * The number and counter are stored before the prefix check, so they are kept even when null
     * is returned.
     */
    fun sendNumber(number: String): Disposable? {
        nationalNumber = number
        retryCounter = 0

        if(countryPrefix == null)
            return null

        // A stored token means the user is signed in, so the user endpoint is used
        if(preferenceProvider.token != null)
            return apiService.userSms(SmsRequest(countryPrefix!!, nationalNumber!!, retryCounter))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    state.onNext(AuthenticationState.CODE_SENT)
                    invalidPhoneNumberMutable.postValue(null)
                    // phoneNumber comes from the server response rather than being built from the
                    // prefix and number.
                    phoneNumber = response.data.phoneNumber
                    retryCounter++
                }, {
                    Timber.e("Sms error: $it")
                    invalidPhoneNumberMutable.postValue(it.message)
                    retryCounter++
                })
        else
             return apiService.sms(SmsRequest(countryPrefix!!, nationalNumber!!, retryCounter))
                 .subscribeOn(Schedulers.io())
                 .observeOn(AndroidSchedulers.mainThread())
                 .subscribe({ response ->
                     state.onNext(AuthenticationState.CODE_SENT)
                     invalidPhoneNumberMutable.postValue(null)
                     phoneNumber = response.data.phoneNumber
                     retryCounter++
                 }, {
                     Timber.e("Sms error: $it")
                     invalidPhoneNumberMutable.postValue(it.message)
                     retryCounter++
                 })
    }

    /**
     * Keeps the current retryCounter instead of resetting it, so repeated resends send 1, 2, 3 and
     * so on.
     */
    fun resendNumber(): Disposable? {
        if(countryPrefix == null || nationalNumber == null)
            return null

        if(preferenceProvider.token != null)
            return apiService.userSms(SmsRequest(countryPrefix!!, nationalNumber!!, retryCounter))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    state.onNext(AuthenticationState.CODE_SENT)
                    invalidPhoneNumberMutable.postValue(null)
                    phoneNumber = response.data.phoneNumber
                    retryCounter++
                }, {
                    Timber.e("Sms error: $it")
                    invalidPhoneNumberMutable.postValue(it.message)
                    retryCounter++
                })
        else
            return apiService.sms(SmsRequest(countryPrefix!!, nationalNumber!!, retryCounter))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    state.onNext(AuthenticationState.CODE_SENT)
                    invalidPhoneNumberMutable.postValue(null)
                    phoneNumber = response.data.phoneNumber
                    retryCounter++
                }, {
                    Timber.e("Sms error: $it")
                    invalidPhoneNumberMutable.postValue(it.message)
                    retryCounter++
                })
    }

    fun sendCode(code: String): Disposable? {
        // This is stricter than the null check in resendNumber, so blank values also return null.
        if(countryPrefix.isNullOrBlank() || nationalNumber.isNullOrBlank())
            return null

        if(preferenceProvider.token != null)
            return apiService.verifyUser(VerificationRequest(code, countryPrefix!!, nationalNumber!!))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    state.onNext(AuthenticationState.VERIFIED)
                    wrongSmsVerificationCode.postValue(false)
                }, {
                    Timber.e("Sms code verification error: $it")
                    // Any failure, including a network error, is reported as a wrong code.
                    wrongSmsVerificationCode.postValue(true)
                })
        else
            return apiService.verify(VerificationRequest(code, countryPrefix!!, nationalNumber!!))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    state.onNext(AuthenticationState.VERIFIED)
                    wrongSmsVerificationCode.postValue(false)
                }, {
                    Timber.e("Sms code verification error: $it")
                    wrongSmsVerificationCode.postValue(true)
                })
    }

    /**
     * Returns the flow to number entry but leaves the stored prefix, number and counter as they
     * are.
     */
    fun goBack() {
        state.onNext(AuthenticationState.NEED_NUMBER)
    }

    /**
     * This returns the subject itself, so callers can emit states as well as observe them.
     */
    fun getState(): PublishSubject<AuthenticationState> {
        return state
    }

    fun getInvalidPhoneNumberLiveData(): LiveData<String?> {
        return invalidPhoneNumberMutable
    }

    fun getWrongSmsVerificationCodeLiveData(): LiveData<Boolean> {
        return wrongSmsVerificationCode
    }
}
