/*
 * Shows the get-started sign-in screen: a looping background video, an agreement line with
 * tappable links, and Facebook and Google sign-in buttons, with the starting state chosen from the
 * arguments bundle. Sign-in calls go to a LoginRepository, and its LiveData streams drive the
 * screen: progress, errors, an under-age dialog, SMS verification and finally the user. A returned
 * user is sent either to setup or, once the view model answers the language lookup, to the main
 * activity through the hosting SplashActivity. A counter shared by the Google result launcher and
 * the error handler limits how many times a failed Google login is retried. onViewCreated must
 * create the view model before it attaches the observers that use it.
 */
package com.evviren.hola.app.mvvm.started

import android.app.Activity
import android.app.ActivityManager
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.AsyncTask
import android.os.Bundle
import android.provider.Settings
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController

import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.RawResourceDataSource
import com.google.android.exoplayer2.util.Util
import com.google.android.gms.auth.api.identity.AuthorizationRequest
import com.google.android.gms.auth.api.identity.AuthorizationResult
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Scope
import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.response.LoginMethods
import com.evviren.hola.app.databinding.GetStartedFragmentBinding
import com.evviren.hola.app.extensions.initSmsFlow
import com.evviren.hola.app.extensions.openBrowser
import com.evviren.hola.app.mvvm.base.BaseFragment
import com.evviren.hola.app.mvvm.splash.SplashActivity
import com.evviren.hola.app.mvvm.started.external_login.AuthCheckStatus
import com.evviren.hola.app.mvvm.started.external_login.LoginRepository
import com.evviren.hola.app.mvvm.started.external_login.SmsVerificationStatus
import com.evviren.hola.app.mvvm.util.EventManager
import com.evviren.hola.app.provider.helper.UserHelper
import com.evviren.hola.app.provider.model.constants.IntentCodes

import java.util.ArrayList
import java.util.HashSet

import javax.inject.Inject

import timber.log.Timber

class GetStartedFragment : BaseFragment() {

    override fun setLayoutId() = R.layout.get_started_fragment

    private var _binding: GetStartedFragmentBinding? = null
    /**
     * Non-null view of _binding. It is valid only between onCreateView and onDestroyView and
     * throws if read outside that window, which is why every observer is tied to
     * viewLifecycleOwner.
     */
    private val binding get() = _binding!!

    /**
     * Must be injected before onViewCreated runs, because the view model is built from this
     * factory there.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Assigned in onViewCreated before initLoginRepositoryObservers, whose user observer calls
     * into it.
     */
    private lateinit var getStartedViewModel: GetStartedViewModel

    /**
     * Created in initFacebookSignIn and given every activity result in onActivityResult, so the
     * Facebook SDK can deliver its login callback.
     */
    private lateinit var callbackManager: CallbackManager
    private var exoPlayer: ExoPlayer? = null

    /**
     * Owned by this fragment instance: every sign-in call, LiveData stream and disposable used
     * here goes through it.
     */
    val loginRepository = LoginRepository()

    /**
     * Filled from the SMS verification result in onActivityResult and passed to facebookLogin. It
     * stays null until then, and the Google path always sends null instead.
     */
    var phoneNumber: String? = null
    /**
     * Read from the arguments by getAuthParams; this field and authCheckStatus must both be
     * non-empty for checkAuthParams to change the initial screen.
     */
    private var loginMethod: String? = null
    private var authCheckStatus: String? = null
    /**
     * Set true when the repository returns a valid user; the isSpeakEmpty observer sends the user
     * to the main activity only while it is true.
     */
    var isUserValid = false

    companion object {
        const val LOGIN_METHOD = "LOGIN_METHOD"
        const val AUTH_CHECK_STATUS = "AUTH_CHECK_STATUS"
        /**
         * Requested in googleButtonClicked and also required among the granted scopes by
         * loginWithGoogle, which asks for authorization again when it is missing.
         */
        const val GENDER_SCOPE = "https://www.googleapis.com/auth/user.gender.read"
        /**
         * Facebook read permissions requested on each login tap. If one appears among the recently
         * denied permissions and the matching preference does not allow login without it, login
         * stops at a dialog.
         */
        const val FACEBOOK_GENDER_REQUEST_KEY = "user_gender"
        const val FACEBOOK_AGE_RANGE_REQUEST_KEY = "user_age_range"
        /**
         * Upper bound for automatic Google retries in handleLoginError. With googleRetryCount
         * starting at 0, failures one to three each retry, and the fourth failure only shows its
         * toast.
         */
        const val MAX_GOOGLE_RETRY_ATTEMPTS = 3
    }

    /**
     * Registered as a property initializer because activity-result launchers must be registered
     * before the fragment is started. It receives the result of the Google consent screen.
     */
    private val googleLoginLauncher: ActivityResultLauncher<IntentSenderRequest> =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                try {
                    // Extracting the result can throw ApiException, which goes to handleLoginError
                    // and may start authorization again.
                    val authorizationResult =
                        Identity.getAuthorizationClient(requireActivity())
                            .getAuthorizationResultFromIntent(result.data)
                    // Reset on a completed consent flow so a later error gets a fresh budget of
                    // retries. The non-OK branch resets it too, so a user who backs out is not
                    // re-prompted automatically.
                    googleRetryCount = 0
                    loginWithGoogle(authorizationResult)
                } catch (e: ApiException) {
                    handleLoginError(e)
                }
            } else {
                googleRetryCount = 0
            }
        }
    /**
     * Shared by googleLoginLauncher and handleLoginError; counts the automatic retries since the
     * last reset.
     */
    private var googleRetryCount = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = GetStartedFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setPrivacyText()
        setLogoGuideline()
        // Must come before initLoginRepositoryObservers, whose user observer calls getLanguages
        // and observes isSpeakEmpty on this view model.
        getStartedViewModel =
            ViewModelProvider(this, viewModelFactory).get(GetStartedViewModel::class.java)
        initPreLogin()
        initBackgroundVideo()
        initLoginRepositoryObservers(view = view)
        initFacebookSignIn()
        // Hides the external login options and shows the loading indicator; checkAuthParams runs
        // afterwards and may reveal them again.
        initGetStarted()
        getAuthParams()
        // Relies on getAuthParams having filled loginMethod and authCheckStatus just before.
        checkAuthParams()
    }

    private fun getAuthParams() {
        // With no arguments both fields stay null, so checkAuthParams keeps the loading state.
        arguments?.let { bundle ->
            authCheckStatus = bundle.getString(AUTH_CHECK_STATUS, null)
            loginMethod = bundle.getString(LOGIN_METHOD, null)
        }
    }

    private fun checkAuthParams() {
        // Copied to locals so the smart cast after the null-or-empty check holds, which it would
        // not for these mutable properties.
        val primerLoginMethod = loginMethod
        val authStatus = authCheckStatus
        if (primerLoginMethod.isNullOrEmpty() || authStatus.isNullOrEmpty()) {
            return
        }
        // Chooses which sign-in button shows first, before the status decides what else happens.
        initLoginOptions(primerLoginMethod)

        // A login status wires the Google button and reveals the options. showSMS wires the Google
        // button, starts the SMS flow and leaves the loading indicator visible. Any other value
        // leaves the screen as initGetStarted set it.
        if (authStatus == AuthCheckStatus.login.name) {
            initGoogleSignIn()
            onLoginRequired()
        } else if (authStatus == AuthCheckStatus.showSMS.name) {
            initGoogleSignIn()
            onSmsRequired()
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops the background video from advancing while the screen is paused; onResume starts it
        // again.
        exoPlayer?.playWhenReady = false
    }

    override fun onResume() {
        super.onResume()
        exoPlayer?.playWhenReady = true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops and releases the player together with the view, because initBackgroundVideo builds
        // a new one each time the view is created.
        exoPlayer?.apply {
            stop()
            release()
        }
        loginRepository.compositeDisposable.clear()
        // Cleared only after the player is released, so nothing reads binding after this point.
        _binding = null
    }

    private fun initPreLogin() {
        // Started before the observers are attached. Anything it posts to a LiveData still reaches
        // them, since LiveData delivers its latest value to new observers.
        loginRepository.preLogin()
    }

    private fun initBackgroundVideo() {
        val renderersFactory = DefaultRenderersFactory(requireContext())
        exoPlayer = SimpleExoPlayer.Builder(requireContext(), renderersFactory).build().apply {
            // Loops the clip forever and crops it to fill the surface without distortion.
            repeatMode = Player.REPEAT_MODE_ALL
            videoScalingMode = C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING
        }
        binding.pvGetStarted.apply {
            player = exoPlayer
            // Hides the playback controls and fills the whole view, so the video acts as a
            // background.
            hideController()
            resizeMode = com.google.android.exoplayer2.ui.AspectRatioFrameLayout.RESIZE_MODE_FILL
        }
        loadVideo()
    }

    private fun loadVideo() {
        // The user agent only configures the data source factory. The media comes from a raw
        // resource bundled with the app.
        val userAgent = Util.getUserAgent(requireContext(), getString(R.string.app_name))
        val progressiveMediaSource = ProgressiveMediaSource.Factory(
            DefaultDataSourceFactory(requireContext(), userAgent),
            DefaultExtractorsFactory()
        ).createMediaSource(
            MediaItem.fromUri(
                RawResourceDataSource.buildRawResourceUri(R.raw.get_started_video)
            )
        )
        exoPlayer?.apply {
            setMediaSource(progressiveMediaSource)
            prepare()
            // Playback starts once the player is prepared; onPause and onResume toggle this flag
            // afterwards.
            playWhenReady = true
        }
    }

    private fun initLoginRepositoryObservers(view: View) {
        // All observers use viewLifecycleOwner, so they stop with the view and never touch binding
        // after onDestroyView.
        loginRepository.progressBarVisibilityLiveData.observe(viewLifecycleOwner,
            { isVisible ->
                if (isVisible) {
                    binding.getStartedProgress.visibility = View.VISIBLE
                } else {
                    binding.getStartedProgress.visibility = View.GONE
                    binding.facebookLoginHolder.isClickable = true
                }
            })

        loginRepository.onErrorLiveData.observe(viewLifecycleOwner, {
            // Makes the Facebook button clickable again after a repository error, so the user can
            // try again.
            if (it) binding.facebookLoginHolder.isClickable = true
        })

        // Only a false value acts. context is checked because the dialog needs one.
        loginRepository.isEighteenLiveData.observe(viewLifecycleOwner, { isEighteen ->
            if (!isEighteen && context != null) {
                val dialog = AlertDialog.Builder(requireContext(), R.style.DialogTheme)
                    .setTitle(getString(R.string.restricted_age))
                    .setMessage(getString(R.string.restricted_age_desc))
                    .setPositiveButton(getString(R.string.sign_out)) { dialogInterface, _ ->
                        (requireContext().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager)
                            .clearApplicationUserData()
                        dialogInterface.dismiss()
                    }.setCancelable(false)
                dialog.show()
            }
        })

        loginRepository.smsVerificationStatusLiveData.observe(
            viewLifecycleOwner,
            { smsVerificationResult ->
                if (smsVerificationResult != null) {
                    // Values are compared by enum name. required opens the SMS flow, verified
                    // continues login, and any other string is ignored.
                    if (smsVerificationResult == SmsVerificationStatus.required.name) {
                        onSmsRequired()
                    } else if (smsVerificationResult == SmsVerificationStatus.verified.name) {
                        onSmsVerified()
                    }
                }
            }
        )

        loginRepository.userLiveData.observe(viewLifecycleOwner,
            { user ->
                user?.let {
                    // A valid user starts the language lookup, whose answer arrives through
                    // isSpeakEmpty below. An invalid user goes straight to setup.
                    if (UserHelper.isUserValid(user)) {
                        isUserValid = true
                        getStartedViewModel.getLanguages()
                    } else {
                        val navController = Navigation.findNavController(view)
                        navController.navigate(R.id.getStartToSetupAction)
                    }
                }

                // Decides the final destination. For example, a valid user with a non-empty
                // language result goes to the main activity, while an invalid user or an empty
                // result goes to setup.
                getStartedViewModel.isSpeakEmpty.removeObservers(viewLifecycleOwner)
                getStartedViewModel.isSpeakEmpty.observe(viewLifecycleOwner, { isEmpty ->
                    if (!isEmpty && isUserValid) {
                        EventManager.sendLoginEvent(user.isUserFemale())
                        (requireActivity() as SplashActivity).directToMainActivity()
                    } else {
                        // Navigates only while this fragment is still the current destination.
                        // Once setup is shown, the action is not tried again from a destination
                        // where it would not resolve.
                        if (findNavController().currentDestination?.id == R.id.getStartedFragment) {
                            val navController = Navigation.findNavController(view)
                            navController.navigate(R.id.getStartToSetupAction)
                        }
                    }
                })
            }
        )

        // Starts with the progress bar hidden; the posted value reaches the observer above on the
        // main thread.
        loginRepository.progressBarVisibilityLiveData.postValue(false)
    }

    private fun setPrivacyText() {
        // Builds the agreement text from the two link labels, so both labels must appear literally
        // in the formatted result.
        val text = getString(
            R.string.agreement,
            getString(R.string.privacy_policy),
            getString(R.string.terms_of_use)
        )
        val spannableString = SpannableString(text)

        // Placed over the privacy_policy label below and opens privacy_policy_url.
        val termsOfServiceClick = object : ClickableSpan() {
            override fun onClick(widget: View) {
                requireContext().openBrowser(getString(R.string.privacy_policy_url))
            }

            // Removes the underline and draws the label bold in grayWhite. The color is skipped
            // when the fragment is detached, and a failure creating the typeface is logged while
            // the default style is kept.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                try {
                    ds.typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
                } catch (e: Exception) {
                    Timber.e(e)
                }
                context?.let {
                    ds.color = ContextCompat.getColor(it, R.color.grayWhite)
                }
            }
        }

        // Placed over the terms_of_use label below, opens terms_of_use_url, and is drawn the same
        // way as the other span.
        val privacyPolicyClick = object : ClickableSpan() {
            override fun onClick(widget: View) {
                requireContext().openBrowser(getString(R.string.terms_of_use_url))
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                try {
                    ds.typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
                } catch (e: Exception) {
                    Timber.e(e)
                }
                context?.let {
                    ds.color = ContextCompat.getColor(it, R.color.grayWhite)
                }
            }
        }

        // Finds each label by its first case-sensitive occurrence. For example, a 14-character
        // label starting at index 20 gets a span from 20 to 34, end exclusive. A missing label
        // would give -1 and an invalid span range.
        val termsOfServiceStartIndex = text.indexOf(getString(R.string.privacy_policy), 0, false)
        val termsOfServiceEndIndex = termsOfServiceStartIndex + getString(R.string.privacy_policy).length
        val privacyPolicyStartIndex = text.indexOf(getString(R.string.terms_of_use), 0, false)
        val privacyPolicyEndIndex = privacyPolicyStartIndex + getString(R.string.terms_of_use).length

        spannableString.setSpan(termsOfServiceClick, termsOfServiceStartIndex, termsOfServiceEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(privacyPolicyClick, privacyPolicyStartIndex, privacyPolicyEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.tvGetStartedPrivacy.text = spannableString
        // LinkMovementMethod sends taps to the ClickableSpans, and the transparent highlight
        // avoids a colored flash on tap.
        binding.tvGetStartedPrivacy.movementMethod = LinkMovementMethod.getInstance()
        binding.tvGetStartedPrivacy.highlightColor = Color.TRANSPARENT
    }

    private fun initFacebookSignIn() {
        callbackManager = CallbackManager.Factory.create()
        val loginManager = LoginManager.getInstance()
        loginManager.registerCallback(callbackManager,
            object : FacebookCallback<LoginResult> {
                override fun onSuccess(result: LoginResult) {
                    // A permission counts as declined only if Facebook reports it as just denied
                    // and the preference does not allow login without it. For example, a denied
                    // age range with allowLoginWithoutFacebookAgeRange set to true still logs in.
                    val isGenderDeclined = result.recentlyDeniedPermissions
                        .contains(FACEBOOK_GENDER_REQUEST_KEY) &&
                        !loginRepository.preferenceProvider.allowLoginWithoutFacebookGender

                    val isAgeRangeDeclined = result.recentlyDeniedPermissions
                        .contains(FACEBOOK_AGE_RANGE_REQUEST_KEY) &&
                        !loginRepository.preferenceProvider.allowLoginWithoutFacebookAgeRange

                    if (isGenderDeclined || isAgeRangeDeclined) {
                        // facebook gender or age range permission was declined
                        binding.facebookLoginHolder.isClickable = true
                        val dialog: Dialog? = context?.let { Dialog(it) }
                        dialog?.apply {
                            setContentView(R.layout.facebook_permission_declined_dialog)
                            setCancelable(false)
                            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                            window?.attributes?.windowAnimations = R.style.GenderDialogAnimation
                            val negativeButton: Button? = findViewById(R.id.btn_got_it)
                            negativeButton?.setOnClickListener {
                                dismiss()
                            }
                            val declinedDisclaimer = findViewById<TextView>(R.id.tv_permission_denied)
                            declinedDisclaimer?.text = getString(
                                if (isGenderDeclined)
                                    R.string.facebook_gender_declined_disclaimer
                                else
                                    R.string.facebook_age_range_declined_disclaimer
                            )
                            show()
                        }
                    } else {
                        // Sends the Facebook token, any SMS-verified phone number and the device's
                        // ANDROID_ID. The subscription is kept in the repository's
                        // compositeDisposable.
                        loginRepository.compositeDisposable.add(
                            loginRepository.facebookLogin(
                                result.accessToken.token,
                                phoneNumber,
                                Settings.Secure.getString(context!!.contentResolver, Settings.Secure.ANDROID_ID)
                            ).subscribe()
                        )
                    }
                    Timber.i("Login Status: %s", result.toString())
                }

                override fun onCancel() {
                    // Cancel and error only make the button clickable again and log; no repository
                    // call is made.
                    binding.facebookLoginHolder.isClickable = true
                    Timber.i("Login Status: Canceled")
                }

                override fun onError(error: FacebookException) {
                    binding.facebookLoginHolder.isClickable = true
                    Timber.i("Login Status: %s", error.message)
                }
            })
        binding.facebookLoginHolder.setOnClickListener {
            // An unexpired current token is logged out first, so every tap runs a fresh login with
            // both permissions requested. A null token skips this step.
            if (AccessToken.getCurrentAccessToken()?.isExpired == false) {
                LoginManager.getInstance().logOut()
            }
            // The result returns through onActivityResult into callbackManager, which calls the
            // callback registered above.
            LoginManager.getInstance().logInWithReadPermissions(
                this,
                listOf(FACEBOOK_GENDER_REQUEST_KEY, FACEBOOK_AGE_RANGE_REQUEST_KEY)
            )
            binding.facebookLoginHolder.isClickable = false
        }
    }

    private fun initLoginOptions(primerLoginMethod: String) {
        // The primer method's button shows first, along with a More options entry. For example,
        // google shows the Google button and hides Facebook, while any other value, not only
        // facebook, shows Facebook and hides Google.
        if (primerLoginMethod == LoginMethods.google.name) {
            setFacebookButtonVisibility(false)
            setGoogleButtonVisibility(true)
            setMoreOptionButtonVisibility(true)
            setMoreOptionClickListener(primerLoginMethod)
        } else {
            setFacebookButtonVisibility(true)
            setGoogleButtonVisibility(false)
            setMoreOptionButtonVisibility(true)
            setMoreOptionClickListener(primerLoginMethod)
        }
    }

    /**
     * true gives VISIBLE and false gives GONE, so a hidden button takes no layout space; the two
     * helpers below work the same way.
     */
    private fun setFacebookButtonVisibility(isVisible: Boolean) {
        if (isVisible) {
            binding.facebookLoginHolder.visibility = View.VISIBLE
        } else if (!isVisible) {
            binding.facebookLoginHolder.visibility = View.GONE
        }
    }

    private fun setGoogleButtonVisibility(isVisible: Boolean) {
        if (isVisible) {
            binding.googleLoginHolder.visibility = View.VISIBLE
        } else if (!isVisible) {
            binding.googleLoginHolder.visibility = View.GONE
        }
    }

    private fun setMoreOptionButtonVisibility(isVisible: Boolean) {
        if (isVisible) {
            binding.llMoreOptions.visibility = View.VISIBLE
        } else if (!isVisible) {
            binding.llMoreOptions.visibility = View.GONE
        }
    }

    /**
     * Tapping More options reveals the button not shown first and hides the entry itself. The
     * argument is the primer method, so google reveals Facebook and anything else reveals Google.
     */
    private fun setMoreOptionClickListener(hiddenLoginOption: String) {
        if (hiddenLoginOption == LoginMethods.google.name) {
            binding.llMoreOptions.setOnClickListener {
                setFacebookButtonVisibility(true)
                setMoreOptionButtonVisibility(false)
            }
        } else {
            binding.llMoreOptions.setOnClickListener {
                setGoogleButtonVisibility(true)
                setMoreOptionButtonVisibility(false)
            }
        }
    }

    private fun onSmsRequired() {
        // Does nothing when detached; the verification result comes back through onActivityResult.
        activity?.initSmsFlow()
    }

    private fun onSmsVerified() {
        // With a stored user, setUser continues the login; otherwise the external login buttons
        // are shown.
        if (loginRepository.user != null) {
            loginRepository.setUser()
        } else {
            onLoginRequired()
        }
    }

    private fun onLoginRequired() {
        // Reveals the sign-in buttons and hides the loading indicator, the reverse of
        // initGetStarted.
        binding.llExternalLogin.visibility = View.VISIBLE
        binding.pbLogin.visibility = View.GONE
    }

    private fun initGetStarted() {
        binding.llExternalLogin.visibility = View.GONE
        binding.pbLogin.visibility = View.VISIBLE
    }

    private fun initGoogleSignIn() {
        // Called only from the login and showSMS branches of checkAuthParams, so in other states
        // the Google button has no click listener.
        binding.googleLoginHolder.setOnClickListener { googleButtonClicked() }
    }

    private fun googleButtonClicked() {
        // Requesting authorization for your app.

        val requestedScopes: MutableList<Scope> = ArrayList(
            listOf(
                Scope("profile"),
                Scope(GENDER_SCOPE),
                Scope("email"),
                Scope("openid"),
            )
        )

        val builder = AuthorizationRequest.builder()
        builder.setRequestedScopes(requestedScopes)
        // Asking for offline access makes the result carry a server auth code, and loginWithGoogle
        // does nothing without one.
        builder.requestOfflineAccess("YOUR_GOOGLE_WEB_CLIENT_ID.apps.googleusercontent.com")
        val authorizationRequest = builder.build()
        Identity.getAuthorizationClient(requireActivity())
            .authorize(authorizationRequest)
            .addOnSuccessListener { authorizationResult ->
                if (authorizationResult.hasResolution()) {
                    val pendingIntent = authorizationResult.pendingIntent
                    try {
                        val intentSenderRequest =
                            IntentSenderRequest.Builder(pendingIntent!!).build()
                        googleLoginLauncher.launch(intentSenderRequest)
                    } catch (e: Exception) {
                        handleLoginError(e)
                    }
                } else {
                    loginWithGoogle(authorizationResult)
                }
            }
            .addOnFailureListener { exception ->
                handleLoginError(exception)
            }
    }

    private fun loginWithGoogle(account: AuthorizationResult?) {
        // A null result, or one without a server auth code, is dropped without any message.
        if (account != null && account.serverAuthCode != null) {
            val requiredScopes = listOf("https://www.googleapis.com/auth/userinfo.profile", GENDER_SCOPE)
            val missingScopes = missingElements(account.grantedScopes, requiredScopes)
            // Any missing scope restarts authorization instead of logging in, without changing
            // googleRetryCount.
            if (missingScopes.isNotEmpty()) {
                googleButtonClicked()
            } else {
                // The login call runs on AsyncTask's background executor. Its subscription is
                // stored in compositeDisposable, and its errors are only logged.
                AsyncTask.execute {
                    loginRepository.compositeDisposable.add(
                        loginRepository.googleLogin(
                            account.serverAuthCode!!,
                            account.accessToken,
                            null,
                            Settings.Secure.getString(
                                requireContext().contentResolver,
                                Settings.Secure.ANDROID_ID
                            )
                        )
                            .doOnError { Timber.e(it) }
                            .subscribe()
                    )
                }
            }
        }
    }

    private fun handleLoginError(e: Exception) {
        Timber.e(e)
        Toast.makeText(requireContext(), e.localizedMessage, Toast.LENGTH_SHORT).show()
        // A status code of 16 resets the counter and stops. Any other failure retries while
        // googleRetryCount is below MAX_GOOGLE_RETRY_ATTEMPTS: counts 0, 1 and 2 retry, and 3
        // stops.
        if (e is ApiException && e.statusCode == 16) {
            googleRetryCount = 0
        } else {
            if (googleRetryCount < MAX_GOOGLE_RETRY_ATTEMPTS) {
                googleRetryCount++
                googleButtonClicked()
            }
        }
    }

    /**
     * Returns the entries of b that are absent from a, in b's order with duplicates kept; the hash
     * set makes each lookup constant time. For example, a = [email, openid] and b = [email, x]
     * give [x], and an empty b gives an empty list.
     */
    private fun missingElements(a: List<String>, b: List<String>): List<String> {
        val setA: Set<String> = HashSet<String>(a)
        val missingElement: MutableList<String> = ArrayList()
        for (e in b) {
            if (!setA.contains(e)) {
                missingElement.add(e)
            }
        }
        return missingElement
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Every result goes to callbackManager first so Facebook logins complete; the check below
        // matches only the request and result codes of the SMS flow.
        callbackManager.onActivityResult(requestCode, resultCode, data)
        if (requestCode == IntentCodes.AUTH_REQUEST_CODE && resultCode == IntentCodes.AUTH_RESULT_OK_CODE && data != null) {
            phoneNumber = data.getStringExtra("authentication_phone_number")
            // Posting verified triggers the SMS observer, which calls onSmsVerified; postValue
            // also works if this runs off the main thread.
            loginRepository.smsVerificationStatusLiveData.postValue(SmsVerificationStatus.verified.name)
        }
    }

    private fun setLogoGuideline() {
    }

}
