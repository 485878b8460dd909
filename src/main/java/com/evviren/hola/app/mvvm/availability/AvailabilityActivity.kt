/*
 * Shows a screen with a log-out button and carries a logout through to a restart of the app. A
 * click asks the view model to log out, and the repository's request posts true to the view
 * model's LiveData. The observer here then closes the socket, deletes the stored user and user
 * store, and restarts through SplashActivity. The view model is built lazily through a factory
 * that hands it this activity's own repository, while the preferences and the socket manager come
 * from the Kodein container.
 */
package com.evviren.hola.app.mvvm.availability

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.safedk.android.utils.Logger
import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.socket.SocketManager
import com.evviren.hola.app.data.pref.PreferenceProvider
import com.evviren.hola.app.databinding.ActivityAvailabilityBinding
import com.evviren.hola.app.mvvm.core.BaseActivity
import com.evviren.hola.app.mvvm.core.BaseViewModelFactory
import com.evviren.hola.app.mvvm.splash.SplashActivity
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.di
import org.kodein.di.instance

class AvailabilityActivity : BaseActivity<AvailabilityViewModel>(), DIAware {
    private lateinit var binding: ActivityAvailabilityBinding
    private val _availabilityRepository: AvailabilityRepository by lazy { AvailabilityRepository() }
    override val viewModel: AvailabilityViewModel by lazy {
        ViewModelProvider(
            this,
            BaseViewModelFactory {
                AvailabilityViewModel(
                    _availabilityRepository
                )
            }
        ).get(AvailabilityViewModel::class.java)
    }
    override var layoutId = R.layout.activity_availability
    override val di: DI by di()
    private val preferenceProvider: PreferenceProvider by instance()
    private val socketManager: SocketManager by instance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast holds only while layoutId names activity_availability, whose generated binding
        // class is ActivityAvailabilityBinding.
        binding = viewModelBinder.binding as ActivityAvailabilityBinding
        setClickListeners()
        observeLogoutResult()
    }

    private fun setClickListeners() {
        binding.btnLogOut.setOnClickListener { viewModel.logoutUser() }
    }

    private fun observeLogoutResult() {
        viewModel.logoutResultLiveData.observe(this) {
            // Only true triggers the cleanup; a failed request posts nothing, so the user stays on
            // this screen.
            if (it) {
                // The socket is closed and the stored user data is deleted before the restart, so
                // nothing from this session remains.
                socketManager.disconnectSocket()
                preferenceProvider.deleteUser()
                preferenceProvider.deleteUserStore()
                SplashActivity.restartApp(this)
            }
        }
    }

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, AvailabilityActivity::class.java)
            // CLEAR_TASK works only together with NEW_TASK; the pair clears the existing task, so
            // Back cannot return to earlier screens.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(context, intent)
        }

        // Logs the call before launching the activity; a null intent is ignored.
        @JvmStatic
        fun safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(context: Context, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            context.startActivity(intent)
        }
    }
}
