/*
 * Drives a phone-number sign-in screen in two steps: enter a number, then enter the SMS code that
 * was sent to it. The repository's state stream is the single driver. Each emitted state is
 * persisted, clears the input and is republished as LiveData. It also rewrites the bound title,
 * description, button and prefix fields. A 30-second countdown runs while a code is pending, and
 * until it finishes the blank-input button stays disabled. Text changes, the countdown callbacks
 * and button clicks all read the latest state and the input text to decide the button's label and
 * enabled flag.
 */
package com.evviren.hola.app.mvvm.started.auth

import android.os.CountDownTimer
import android.text.Editable
import android.text.Html
import android.text.Spanned
import android.text.TextWatcher
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evviren.hola.app.R
import com.evviren.hola.app.mvvm.core.BaseViewModel
import com.evviren.hola.app.provider.helper.EmojiHelper
import io.reactivex.android.schedulers.AndroidSchedulers

class AuthenticationViewModel(private val authenticationDP: AuthenticationDependencyProvider) :
    BaseViewModel() {


    companion object {
        /**
         * Countdown length in milliseconds; ticks come every 1000 ms, so it matches the 30 used as
         * the starting value of the displayed counter.
         */
        private const val duration = 30 * 1000L

    }

    /**
     * Assigned only by setCountDownTimer. The start and cancel helpers touch it only behind
     * timerStarted, so cancelling before any timer exists is a no-op.
     */
    private lateinit var timer: CountDownTimer
    private var timerStarted = false


    private val mutableAuthState = MutableLiveData<AuthenticationState>()


    val authStateLiveData: LiveData<AuthenticationState>
        get() = mutableAuthState

    val titleText: ObservableField<String> = ObservableField()

    val descriptionText: ObservableField<Spanned> = ObservableField()

    val buttonText = ObservableField<String>()
    val inputText: ObservableField<String> = ObservableField()
    val prefixText: ObservableField<String> = ObservableField("")
    val backButtonSrc: ObservableField<Int> = ObservableField()
    val prefixVisibility: ObservableField<Boolean> = ObservableField()
    val buttonEnabled: ObservableField<Boolean> = ObservableField(false)
    var isCancelable = ObservableField<Boolean>(false)


    init {
        // The subscription is registered before onViewModelReady is called, so states emitted from
        // that call onward reach this handler on the main thread.
        authenticationDP.authenticationRepository.getState().observeOn(AndroidSchedulers.mainThread())
            .apply {
                compositeDisposable.add(subscribe { state ->
                    authenticationDP.authenticationRepository.sharedPrefRepository.authenticationState =
                        state
                    inputText.set("")
                    // postValue dispatches asynchronously. Until it runs, mutableAuthState.value,
                    // which is read by the watcher and the click handlers, still holds the
                    // previous state.
                    mutableAuthState.postValue(state)
                    when (state) {
                        AuthenticationState.NEED_NUMBER -> {
                            onNeedNumber()

                        }
                        AuthenticationState.CODE_SENT -> {
                            onCodeSent()

                        }
                        else -> {}
                    }
                })
            }
        authenticationDP.authenticationRepository.onViewModelReady()
    }


    fun onVerified() {
        finish()
    }

    fun onClear() {
        cancelCountDownTimer()
    }

    private val mutableDisplayCountryDialog = MutableLiveData<Boolean>(false)
    val displayCountryDialogLiveData: LiveData<Boolean>
        get() = mutableDisplayCountryDialog


    val inputTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}


        // The button is enabled only for non-blank input. In CODE_SENT with no countdown running
        // it is always enabled: blank input shows resend and typed input shows done.
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            inputText.set(s.toString())
            if (s != null && !s.isBlank()) buttonEnabled.set(true) else buttonEnabled.set(false)
            if (mutableAuthState.value == AuthenticationState.CODE_SENT && !timerStarted) {
                buttonEnabled.set(true)
                if (s == null || s.isBlank()) buttonText.set(
                    authenticationDP.resourceManager.getString(
                        R.string.auth_button_resend
                    )
                )
                else buttonText.set(
                    authenticationDP.resourceManager.getString(
                        R.string.auth_button_done
                    )
                )
            }
        }

        override fun afterTextChanged(s: Editable?) {}
    }


    fun onSubmitButtonClicked() {
        when (mutableAuthState.value) {
            AuthenticationState.NEED_NUMBER -> {
                authenticationDP.authenticationRepository.sendNumber(inputText.get().toString())
            }
            AuthenticationState.CODE_SENT -> {
                // Blank input in CODE_SENT means the button showed resend, so the click requests a
                // new SMS instead of submitting a code.
                if (inputText.get().isNullOrBlank()) {
                    //if you click resend
                    val disposable = authenticationDP.authenticationRepository.resendNumber()
                    // Either repository call may return null, in which case there is nothing to
                    // dispose.
                    disposable?.let { compositeDisposable.add(it) }


                    // The cancel has to come first. setCountDownTimer returns early while
                    // timerStarted is true, and without it the old timer would keep running
                    // instead of a fresh 30-second one.
                    cancelCountDownTimer()
                    setCountDownTimer()
                    startCountDownTimer()

                } else {
                    val disposable =
                        authenticationDP.authenticationRepository.sendCode(inputText.get().toString())

                    disposable?.let { compositeDisposable.add(it) }
                }
            }
            else -> {}

        }
    }


    fun onBackButtonClicked() {
        when (mutableAuthState.value) {
            AuthenticationState.NEED_NUMBER -> {
                // Closes the screen unless it was explicitly made non-cancelable
                if (isCancelable.get() != false) {
                    finish()
                }
            }
            AuthenticationState.CODE_SENT -> {
                // In the code step, back returns to number entry through the repository; the
                // resulting NEED_NUMBER state then cancels the timer.
                authenticationDP.authenticationRepository.goBack()
            }
            else -> {
            }
        }
    }

    fun onCountrySelected(flag: String, dialCode: String) {
        // The displayed prefix combines flag and dial code, but the repository stores only the
        // dial code, which later forms the number shown in the code-step description.
        prefixText.set("$flag $dialCode")
        authenticationDP.authenticationRepository.countryPrefix = dialCode
    }

    fun onFlagClicked() {
        // One-shot request for the country picker; the UI resets it through onCountyDialogStarted
        // so the dialog is not reopened when the LiveData is observed again.
        mutableDisplayCountryDialog.postValue(true)
    }

    fun onCountyDialogStarted() {
        mutableDisplayCountryDialog.postValue(false)
    }

    fun setInitialPrefix(countryISO: String) {
        val dialCode = authenticationDP.resourceManager.getCountryDialCode(countryISO)
        // The prefix is set only when a dial code is found for the ISO code; otherwise prefixText
        // keeps its previous value.
        dialCode?.let { onCountrySelected(EmojiHelper.locale2emoji(countryISO), dialCode) }
    }


    private fun onNeedNumber() {
        backButtonSrc.set(authenticationDP.resourceManager.getBackButton(true))
        titleText.set(authenticationDP.resourceManager.getString(R.string.auth_number_title))
        setDescriptionText(authenticationDP.resourceManager.getString(R.string.auth_number_description))
        buttonText.set(authenticationDP.resourceManager.getString(R.string.auth_button_next))
        // The input was just cleared, so the next button starts disabled.
        buttonEnabled.set(false)
        prefixVisibility.set(true)
        // Stops a countdown left over from the code step when the user goes back to number entry.
        cancelCountDownTimer()

    }


    private fun onCodeSent() {
        setCountDownTimer()
        startCountDownTimer()
        backButtonSrc.set(authenticationDP.resourceManager.getBackButton(false))
        titleText.set(authenticationDP.resourceManager.getString(R.string.auth_code_title))
        // Appends, on a new line in bold, the dial code followed by the national number so the
        // user sees where the SMS went.
        setDescriptionText(authenticationDP.resourceManager.getString(R.string.auth_code_description) +
                " <br><b><font color=\"#FFFFFF\">" +
                authenticationDP.authenticationRepository.countryPrefix + authenticationDP.authenticationRepository.nationalNumber + "</font></b>")

        prefixVisibility.set(false)
    }


    private fun setDescriptionText(descriptionText: String) {
        // The text is parsed as HTML so that the br, b and font tags in the code-step description
        // render as spans.
        val html: Spanned = Html.fromHtml(descriptionText, Html.FROM_HTML_MODE_LEGACY)
        this@AuthenticationViewModel.descriptionText.set(html)
    }


    private fun setCountDownTimer() {
        if (timerStarted) return
        // Each call builds a new timer whose own counter starts at 30, so a restarted countdown
        // begins again from the top.
        timer = object : CountDownTimer(duration, 1000) {
            var time = 30
            override fun onFinish() {
                timerStarted = false
                // When the countdown ends with blank input the button becomes an enabled resend.
                // With typed input the label becomes done and the enabled flag keeps the value set
                // by the last tick.
                if (inputText.get() == null || inputText.get()!!.isBlank()) {
                    buttonText.set(
                        authenticationDP.resourceManager.getString(
                            R.string.auth_button_resend
                        )
                    )
                    buttonEnabled.set(true)
                } else {
                    buttonText.set(authenticationDP.resourceManager.getString(R.string.auth_button_done))
                }
            }

            override fun onTick(millisUntilFinished: Long) {
                // The counter drops before it is shown. start() fires the first tick at once, so
                // the label reads 29, then 28, one per second.
                time--
                if (inputText.get() == null || inputText.get()!!.isBlank()) {
                    buttonText.set(
                        authenticationDP.resourceManager.getString(
                            R.string.auth_button_resend_in,
                            time
                        )
                    )
                    // The resend button stays disabled while the countdown runs, unless the user
                    // has typed a code.
                    buttonEnabled.set(false)
                } else {
                    buttonText.set(authenticationDP.resourceManager.getString(R.string.auth_button_done))
                    buttonEnabled.set(true)
                }
            }
        }
    }

    fun setIsCancelable(_isCancelable: Boolean) {
        isCancelable.set(_isCancelable)
    }


    private fun startCountDownTimer() {
        if (!timerStarted) {
            // Requires setCountDownTimer to have run first, since timer is lateinit. Both callers
            // create the timer before calling this.
            timer.start()
            timerStarted = true
        }

    }


    private fun cancelCountDownTimer() {
        if (timerStarted) {
            timer.cancel()
            timerStarted = false
        }
    }

    fun getAwsAccessToken(): String? {
        return authenticationDP.authenticationRepository.awsAccessToken
    }

    fun getPhoneNumber(): String? {
        return authenticationDP.authenticationRepository.phoneNumber
    }

    fun getInvalidPhoneNumberLiveData(): LiveData<String?> {
        return authenticationDP.authenticationRepository.getInvalidPhoneNumberLiveData()
    }

    /**
     * provide LiveData describing sms verification code invalid error
     * or need to show it, and when
     */
    fun getWrongSmsVerificationCodeLiveData(): LiveData<Boolean> {
        return authenticationDP.authenticationRepository.getWrongSmsVerificationCodeLiveData()
    }
}
