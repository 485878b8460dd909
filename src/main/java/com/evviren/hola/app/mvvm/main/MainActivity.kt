/*
 * The main screen, which SplashActivity.directToMainActivity opens once the user is signed in and
 * set up. It hosts MainFragment (the five tabs with the bottom bar), runs the user check of the
 * main screen, starts the periodic ping through the app's lifecycle observer and offers the
 * Instagram popup when it was opened from splash or login.
 */
package com.evviren.hola.app.mvvm.main

import android.app.Activity
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.R
import com.evviren.hola.app.mvvm.availability.AvailabilityActivity
import com.evviren.hola.app.mvvm.core.BaseActivity
import com.evviren.hola.app.mvvm.core.BaseViewModelFactory
import com.evviren.hola.app.mvvm.instagrampopup.InstagramPopupManager
import com.evviren.hola.app.mvvm.lifecycle.ApplicationLifecycleCallbacks
import com.evviren.hola.app.mvvm.permission.PermissionFragment
import dagger.android.AndroidInjection
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.closestDI
import org.kodein.di.instance
import javax.inject.Inject

class MainActivity : BaseActivity<MainViewModel>(), MainDependencyProvider, DIAware {

    companion object {
        const val IS_FROM_SPLASH_OR_LOGIN_FLOW = "IS_FROM_SPLASH_OR_LOGIN_FLOW"

        /** The main screen while it exists, for notices raised outside any screen. */
        var helperContext: Activity? = null
    }

    override val di: DI by closestDI()

    private val instagramPopupManager: InstagramPopupManager by instance()

    @Inject
    lateinit var applicationLifecycleCallbacks: ApplicationLifecycleCallbacks

    private val repository by lazy { MainRepository() }

    override val viewModel: MainViewModel by lazy {
        ViewModelProvider(this, BaseViewModelFactory { MainViewModel(this) })[MainViewModel::class.java]
    }

    override var layoutId: Int = R.layout.activity_main

    override fun getMainRepository(): MainRepository = repository

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        helperContext = this
        HolaApp.setMainInitialized(true)

        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fcv_main, MainFragment())
                .commitNow()
        }

        // The user check answers FEATURE_NOT_SUPPORTED where the app is not offered.
        viewModel.isAppAvailableLiveData.observe(this) { if (!it) AvailabilityActivity.start(this) }
        viewModel.checkUser()
        viewModel.getCameraResolution(
            Pair(resources.displayMetrics.widthPixels, resources.displayMetrics.heightPixels)
        )
        viewModel.getStoreInformation()
        viewModel.getStreamConfig()
        applicationLifecycleCallbacks.startPinging()

        val isFromSplashOrLogin = intent.extras?.getBoolean(IS_FROM_SPLASH_OR_LOGIN_FLOW) ?: false
        instagramPopupManager.checkInstagramPopupForMainActivity(isFromSplashOrLogin, supportFragmentManager)
    }

    /** Removes the permission screen shown over the tabs (PermissionFragment's continue button). */
    fun closePermissionScreen() {
        supportFragmentManager.findFragmentByTag(PermissionFragment.TAG)?.let {
            supportFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
        }
    }

    /** Asks the user to accept the terms of use when the server's user check requires it. */
    fun showTermsAndConditionsDialogFragment() {
        AlertDialog.Builder(this)
            .setTitle(R.string.terms_of_use)
            .setMessage(R.string.terms_and_conditions_description)
            .setCancelable(false)
            .setPositiveButton(R.string.terms_and_conditions_accept) { _, _ ->
                viewModel.showTermsAndConditionsLiveData.value = false
            }
            .show()
    }

    override fun onDestroy() {
        if (helperContext === this) helperContext = null
        super.onDestroy()
    }
}
