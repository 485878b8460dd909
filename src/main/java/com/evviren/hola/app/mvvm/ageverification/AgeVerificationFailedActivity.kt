/*
 * Shows the screen for a user whose age check failed, with a safety link and a logout button. The
 * companion's start() opens it as the root of a fresh task and ignores later calls until onDestroy
 * clears the shared flag. Logout goes through AgeVerificationFailedViewModel; a true result
 * disconnects the socket, deletes the stored user data and restarts the app through
 * SplashActivity.
 */
package com.evviren.hola.app.mvvm.ageverification

import android.content.Context
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.widget.Button
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider

import com.safedk.android.utils.Logger
import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.socket.SocketManager
import com.evviren.hola.app.data.pref.PreferenceProvider
import com.evviren.hola.app.extensions.openBrowser
import com.evviren.hola.app.extensions.withClickableSpan
import com.evviren.hola.app.mvvm.core.BaseActivity
import com.evviren.hola.app.mvvm.core.BaseViewModelFactory
import com.evviren.hola.app.mvvm.splash.SplashActivity

import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.di
import org.kodein.di.instance

class AgeVerificationFailedActivity : BaseActivity<AgeVerificationFailedViewModel>(),
    AgeVerificationFailedDependencyProvider, DIAware {

    companion object {
        /**
         * This flag is shared by all start() calls and stays true from a start until the
         * activity's onDestroy.
         */
        private var isActivityOnProcess = false

        fun start(context: Context) {
            if (isActivityOnProcess) return
            isActivityOnProcess = true

            Intent(context, AgeVerificationFailedActivity::class.java).apply {
                // CLEAR_TASK with NEW_TASK clears the task's existing activities, so this screen
                // becomes its only activity.
                addFlags(FLAG_ACTIVITY_CLEAR_TASK)
                addFlags(FLAG_ACTIVITY_NEW_TASK)

                safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(context, this)
            }
        }

        private fun activityProcessHandled() {
            isActivityOnProcess = false
        }

        // Logs the call before starting the activity
        fun safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(context: Context, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            // A null intent starts nothing.
            if (intent == null) return
            context.startActivity(intent)
        }
    }


    override var layoutId = R.layout.activity_age_verification_failed

    override val di: DI by di()

    private val preferenceProvider by instance<PreferenceProvider>()
    private val socketManager by instance<SocketManager>()

    override val viewModel: AgeVerificationFailedViewModel by lazy {
        ViewModelProvider(this, BaseViewModelFactory { AgeVerificationFailedViewModel(this) })
            .get(AgeVerificationFailedViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setClickListeners()
        observeLogoutResult()
    }

    override fun onDestroy() {
        // Clearing the flag here lets a later start() open the screen again.
        activityProcessHandled()

        super.onDestroy()
    }

    private fun setClickListeners() {
        findViewById<TextView>(R.id.tv_safety_url).apply {
            // The same string is both the visible text and the URL that opens, and the span covers
            // all of it.
            val safetyText = getString(R.string.safety_url)
            val safetySpan = SpannableString(safetyText)
                .withClickableSpan(safetyText) { openBrowser(safetyText) }

            movementMethod = LinkMovementMethod.getInstance()
            text = safetySpan
        }

        findViewById<Button>(R.id.btn_log_out).setOnClickListener {
            viewModel.logoutUser()
        }
    }

    private fun observeLogoutResult() {
        viewModel.logoutResultLiveData.observe(this) {
            // A false result changes nothing, and the logout button stays active.
            if (it) {
                socketManager.disconnectSocket()

                preferenceProvider.deleteUser()
                preferenceProvider.deleteUserStore()

                SplashActivity.restartApp(this@AgeVerificationFailedActivity)
            }
        }
    }

    override val ageVerificationFailedRepository = AgeVerificationFailedRepository()

}
