/*
 * Lists the user's per-person call permissions under a master switch for accepting incoming calls,
 * and asks the view model for more whenever the list is scrolled to its last row. The activity
 * owns one CallPermissionsRepository and exposes it through CallPermissionsDependencyProvider, so
 * the adapter's row switches and the view model act on the same instance. Data flows from the view
 * model's LiveData through updateCallPermissions to the adapter, and the master switch writes back
 * through updateAcceptVoip.
 */
package com.evviren.hola.app.mvvm.callpermissions

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.safedk.android.utils.Logger
import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.response.CallPermissions
import com.evviren.hola.app.data.pref.PreferenceProvider
import com.evviren.hola.app.databinding.ActivityCallPermissionsBinding
import com.evviren.hola.app.extensions.isLastItemDisplaying
import com.evviren.hola.app.extensions.setVisible
import com.evviren.hola.app.mvvm.core.BaseActivity
import com.evviren.hola.app.mvvm.core.BaseViewModelFactory
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.di
import org.kodein.di.instance

class CallPermissionsActivity : BaseActivity<CallPermissionsViewModel>(),
    CallPermissionsDependencyProvider, DIAware {
    companion object {
        fun start(context: Context) {
            val intent = Intent(context, CallPermissionsActivity::class.java)
             safeStartActivity(context, intent)
        }

        // Logged start of an activity; a null intent is ignored
        fun safeStartActivity(context: Context, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            context.startActivity(intent)
        }
    }

    override val di: DI by di()

    private val preferenceProvider: PreferenceProvider by instance<PreferenceProvider>()
    private lateinit var binding: ActivityCallPermissionsBinding

    override var layoutId: Int = R.layout.activity_call_permissions

    /**
     * Created on first use in init, with this activity as the provider of the shared repository.
     */
    private val callPermissionsAdapter by lazy {
        CallPermissionsAdapter(this)
    }
    override val callPermissionsRepository = CallPermissionsRepository()

    /**
     * onScrolled fires on every scroll step, so getCallPermissions runs on each step while the
     * last row is on screen.
     */
    private val rvOnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            if (recyclerView.isLastItemDisplaying()) {
                viewModel.getCallPermissions()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The cast only succeeds if the base class's binding is for activity_call_permissions.
        binding = viewModelBinder.binding as ActivityCallPermissionsBinding

        init()

    }

    private fun init() {
        binding.toolbarCallPermissions.setNavigationOnClickListener {
            finish()
        }

        // The switch and the list's visibility both start from the stored preference, and the
        // listener is attached only afterwards, so this initial state does not call
        // updateAcceptVoip.
        binding.scIncomingCallPermissions.isChecked = preferenceProvider.getAcceptVoip()

        binding.rvCallPermissions.setVisible(preferenceProvider.getAcceptVoip())


        binding.scIncomingCallPermissions.setOnCheckedChangeListener { _, isChecked ->

            binding.rvCallPermissions.setVisible(isChecked)
            viewModel.updateAcceptVoip(isChecked)
        }

        binding.rvCallPermissions.apply {

            layoutManager = LinearLayoutManager(
                this@CallPermissionsActivity,
                LinearLayoutManager.VERTICAL,
                false
            )
            adapter = callPermissionsAdapter
            addOnScrollListener(rvOnScrollListener)

        }
        // LiveData hands an observer its latest value once it is active, so requesting before
        // observing does not lose a result.
        viewModel.getCallPermissions()

        viewModel.callPermissionsListMutableLiveData.observe(this) {
            updateCallPermissions(it)

        }

    }

    /**
     * An empty result is ignored and the adapter keeps what it shows; a non-empty one replaces the
     * whole list.
     */
    private fun updateCallPermissions(callPermissions: ArrayList<CallPermissions>) {
        if (callPermissions.isNotEmpty()) {
            callPermissionsAdapter.updateList(callPermissions)
        }

    }

    /**
     * Built lazily through the factory so the view model gets the injected preferences and this
     * activity's repository.
     */
    override val viewModel: CallPermissionsViewModel by lazy {
        ViewModelProvider(
            this,
            BaseViewModelFactory { CallPermissionsViewModel(this) }
        ).get(CallPermissionsViewModel::class.java)
    }
}
