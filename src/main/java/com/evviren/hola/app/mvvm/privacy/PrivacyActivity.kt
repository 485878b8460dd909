/*
 * Shows the privacy settings screen: the toolbar's navigation button closes it, and two rows open
 * the blocked-users and call-permissions screens. It returns an EmptyViewModel built lazily
 * through the shared factory and reports its layout through getLayoutId.
 */
package com.evviren.hola.app.mvvm.privacy

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.ViewModelProvider

import com.safedk.android.utils.Logger
import com.evviren.hola.app.R
import com.evviren.hola.app.databinding.ActivityPrivacyBinding
import com.evviren.hola.app.mvvm.callpermissions.CallPermissionsActivity
import com.evviren.hola.app.mvvm.core.BaseActivity
import com.evviren.hola.app.mvvm.core.BaseViewModelFactory
import com.evviren.hola.app.mvvm.core.EmptyViewModel

class PrivacyActivity : BaseActivity<EmptyViewModel>() {
    /**
     * Created on first access; ViewModelProvider keeps the same instance for this activity across
     * configuration changes.
     */
    override val viewModel: EmptyViewModel by lazy {
        ViewModelProvider(
            this,
            BaseViewModelFactory { EmptyViewModel() }
        ).get(EmptyViewModel::class.java)
    }

    private lateinit var binding: ActivityPrivacyBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast holds only while the layout id is activity_privacy; any other layout set
        // through setLayoutId makes this cast fail.
        binding = viewModelBinder.binding as ActivityPrivacyBinding
        binding.privacyToolbar.setNavigationOnClickListener { finish() }
        binding.clPrivacyBlockedUsers.setOnClickListener {
            BlockedUsersActivity.start(this)
        }
        binding.clPrivacyCallPermissions.setOnClickListener {
            CallPermissionsActivity.start(this)
        }
    }

    override var layoutId: Int = R.layout.activity_privacy


    companion object {
        /**
         * Builds an explicit intent for this activity and launches it through the wrapper below.
         */
        fun start(context: Context) {
            safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(context, Intent(context, PrivacyActivity::class.java))
        }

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
