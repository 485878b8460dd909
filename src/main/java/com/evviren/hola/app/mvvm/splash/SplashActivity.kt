/*
 * Shows the splash screen with a placeholder view model, marks the app's main part as not
 * initialized and notifies BanHandler each time it is created or gets a new intent, then leaves
 * the hand-off to MainActivity to its fragment. The layout id overrides BaseActivity's mutable
 * layoutId, so it can be swapped through its setter. Results from the deprecated onActivityResult are
 * passed on to whichever fragment getCurrentFragment returns.
 */
package com.evviren.hola.app.mvvm.splash

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.R
import com.evviren.hola.app.extensions.getCurrentFragment
import com.evviren.hola.app.extensions.newIntent
import com.evviren.hola.app.mvvm.ban.BanHandler
import com.evviren.hola.app.mvvm.core.BaseActivity
import com.evviren.hola.app.mvvm.core.BaseViewModelFactory
import com.evviren.hola.app.mvvm.core.EmptyViewModel
import com.evviren.hola.app.mvvm.main.MainActivity

class SplashActivity : BaseActivity<EmptyViewModel>() {

    override val viewModel: EmptyViewModel by lazy {
        ViewModelProvider(this, BaseViewModelFactory { EmptyViewModel() })[EmptyViewModel::class.java]
    }

    override var layoutId: Int = R.layout.activity_splash

    private var bundle: Bundle? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startAppInit()
        bundle = intent.extras
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // The intent property is not replaced here, so directToMainActivity still copies extras
        // from the intent that first launched the activity.
        startAppInit()
    }

    private fun startAppInit() {
        HolaApp.setMainInitialized(false)
        //singleton
        BanHandler.onBanHandled()
    }

    fun directToMainActivity() {
        val bundle = Bundle()
        // The flag goes in first and putAll runs after it, so a launch extra with the same key
        // overwrites it: an incoming false for this key reaches MainActivity as false.
        bundle.putBoolean("IS_FROM_SPLASH_OR_LOGIN_FLOW", true)
        intent.extras?.let {
            bundle.putAll(it)
        }

        newIntent(this, MainActivity::class.java, bundle)
        // Finishing removes the splash from the back stack, so Back from MainActivity does not
        // return here.
        finish()
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        supportFragmentManager.getCurrentFragment()?.onActivityResult(requestCode, resultCode, data)
    }

    companion object {
        fun restartApp(context: Context) {
            val intent = Intent(context, SplashActivity::class.java)
            // Combined with NEW_TASK, CLEAR_TASK empties the existing task, so the new splash
            // becomes its only activity and the whole start-up flow runs again.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
