/*
 * Runs the splash decision once the view exists. Arguments with a "banned" key send the user to
 * BanActivity. Otherwise the fragment creates SplashViewModel and observes it. A known user
 * triggers a language fetch. Having no user, or an empty spoken-language list, leads to an auth
 * check with the device ANDROID_ID, whose result navigates to the get-started destination. A
 * non-empty list sends a login event and moves the activity to MainActivity. Separately, onStart
 * starts a delayed handler loop that calls setupSplash until isSplashSetup is true, and the
 * observers set that flag to end it.
 */
package com.evviren.hola.app.mvvm.splash

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import com.evviren.hola.app.R
import com.evviren.hola.app.databinding.SplashFragmentBinding
import com.evviren.hola.app.mvvm.ban.BanActivity
import com.evviren.hola.app.mvvm.base.BaseFragment
import com.evviren.hola.app.mvvm.util.EventManager
import javax.inject.Inject

class SplashFragment : BaseFragment() {

    private var _binding: SplashFragmentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    override fun setLayoutId() = R.layout.splash_fragment

    lateinit var splashViewModel: SplashViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The no-argument Handler binds to the looper of the thread that creates the fragment.
     */
    val handler = Handler()

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        _binding = SplashFragmentBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        if (arguments != null) {
            // Only the key's presence counts; its value is ignored.
            if (arguments?.containsKey("banned")!!) {
                BanActivity.start(requireActivity())
            } else {
                continueSplash(view)
            }
        } else {
            continueSplash(view)

        }

    }

    private fun init() {
        binding.ivHolaLogo.visibility = View.VISIBLE
    }

    override fun onStart() {
        super.onStart()
        // A banned user was sent to the ban screen before the view model was made.
        if (!::splashViewModel.isInitialized) return
        // The delay is initialized before setSplashSetup reads it with getDelayDuration.
        splashViewModel.initializeDelayDuration()
        setSplashSetup()
    }

    override fun onStop() {
        // Drops the pending loop callback; onStart posts a new one when the fragment is shown again.
        handler.removeCallbacksAndMessages(null)
        super.onStop()
    }

    override fun onDestroy() {
        // Drops every pending loop callback so that setupSplash never runs after destruction.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    private fun setSplashSetup() {
        // Each run posts the next one, so setupSplash repeats once per delay. With a delay of 500
        // ms it runs at 500, 1000, 1500 ms and so on, until the flag turns true or the fragment
        // detaches.
        if (isAdded && !splashViewModel.isSplashSetup) {
            handler.postDelayed({
                // Checked again because the fragment may have detached while the message was
                // waiting.
                if (isAdded) {
                    splashViewModel.setupSplash()
                    setSplashSetup()
                }
            }, splashViewModel.getDelayDuration())
        }
    }

    private fun continueSplash(view: View) {
        splashViewModel =
            ViewModelProvider(this, viewModelFactory)[SplashViewModel::class.java]
        setObservers(view)
    }

    private fun setObservers(view: View) {
        // Setting the splash flag before navigating stops the handler loop.
        splashViewModel.authCheckStatus.observe(
            viewLifecycleOwner) { authStatus ->
            splashViewModel.isSplashSetup = true
            val bundle = Bundle()
            bundle.putString("AUTH_CHECK_STATUS", authStatus.status)
            bundle.putString("LOGIN_METHOD", authStatus.loginMethod)
            Navigation.findNavController(view)
                .navigate(R.id.splashToGetStartAction, bundle)

        }

        splashViewModel.userExistLiveData.observe(viewLifecycleOwner) { userExist ->
            if (userExist) {
                splashViewModel.getLanguages()
                splashViewModel.isSpeakEmptyLiveData
                    .observe(viewLifecycleOwner) { speakEmpty ->
                        if (speakEmpty) {
                            startAuthCheck()
                        } else {
                            // Marks setup done so that the pending loop stops before the activity
                            // finishes.
                            splashViewModel.isSplashSetup = true
                            if (isAdded) {
                                EventManager.sendLoginEvent(
                                    splashViewModel.getUser()?.isUserFemale() ?: false
                                )
                            }
                            (requireActivity() as SplashActivity).directToMainActivity()
                        }
                    }
            } else {
                startAuthCheck()
            }
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    @SuppressLint("HardwareIds")
    private fun startAuthCheck() {
        // ANDROID_ID is a per-device identifier from secure settings, and it is the only value
        // sent in the auth-check request.
        val android_id = Settings.Secure.getString(requireContext().contentResolver,
            Settings.Secure.ANDROID_ID)
        splashViewModel.authCheck(android_id)
    }

}
