/*
 * Shows the user's in-app notifications as a paged list, or an empty-state layout when there are
 * none. onCreate binds the layout, sets up the toolbar, button and RecyclerView, then observes the
 * view model and asks it for the first page. Each non-empty page is appended to the adapter.
 * Another page is requested whenever the last row is visible, either right after a page arrives or
 * while the user scrolls down. The activity also hands its repository and ResourceManager to the
 * adapter through InAppNotificationDependencyProvider.
 */
package com.evviren.hola.app.mvvm.inappnotification

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.safedk.android.utils.Logger
import com.evviren.hola.app.R
import com.evviren.hola.app.databinding.ActivityInAppNotificationBinding
import com.evviren.hola.app.extensions.isLastItemDisplaying
import com.evviren.hola.app.extensions.setVisible
import com.evviren.hola.app.managers.ResourceManager
import com.evviren.hola.app.mvvm.core.BaseActivity
import com.evviren.hola.app.mvvm.core.BaseViewModelFactory

class InAppNotificationActivity : BaseActivity<InAppNotificationViewModel>(), InAppNotificationDependencyProvider {

    override var layoutId: Int = R.layout.activity_in_app_notification
    /**
     * The factory captures the repository field, which already exists once the constructor has
     * run, so the view model can use it on first access.
     */
    override val viewModel by lazy {
        ViewModelProvider(
            this,
            BaseViewModelFactory { InAppNotificationViewModel(this) }
        ).get(InAppNotificationViewModel::class.java)
    }

    override fun getIANRepository(): InAppNotificationRepository = inAppNotificationRepository

    override fun getResourceManager(): ResourceManager = resourceManagerInstance

    private lateinit var notificationAdapter: InAppNotificationAdapter
    private val inAppNotificationRepository = InAppNotificationRepository()
    /**
     * Created on the first call to getResourceManager rather than when the activity is
     * constructed.
     */
    private val resourceManagerInstance by lazy { ResourceManager(this) }
    private lateinit var binding: ActivityInAppNotificationBinding

    companion object {
        /**
         * The calling fragment receives this activity's result in its own onActivityResult under
         * request code 1200.
         */
        fun start(fragment: Fragment) {
            safedk_Fragment_startActivityForResult_6fd6bf7695baae8f1a141a4d4340bbe1(
                fragment,
                Intent(fragment.context, InAppNotificationActivity::class.java),
                1200
            )
        }

        // Logs the call before starting the activity; a null intent is ignored
        fun safedk_Fragment_startActivityForResult_6fd6bf7695baae8f1a141a4d4340bbe1(
            fragment: Fragment,
            intent: Intent?,
            requestCode: Int
        ) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivityForResult(Landroid/content/Intent;I)V")
            if (intent == null) {
                return
            }
            fragment.startActivityForResult(intent, requestCode)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before init, because every setup step reads binding.
        binding = viewModelBinder.binding as ActivityInAppNotificationBinding
        init()
        initView()
    }

    private fun init() {
        setToolbar()
        setClickListeners()
        setupRV()
    }

    private fun setToolbar() {
        binding.inappNotificationToolbar.apply {
            setNavigationOnClickListener {
                super.onBackPressed()
            }
            setTitle(R.string.inapp_notifications)
        }
    }

    private fun setupRV() {
        // Passes the activity as the adapter's dependency provider, so rows can reach the
        // repository and ResourceManager.
        notificationAdapter = InAppNotificationAdapter(arrayListOf(), this)
        binding.rvNotifications.layoutManager = LinearLayoutManager(binding.rvNotifications.context)
        binding.rvNotifications.adapter = notificationAdapter
        binding.rvNotifications.addOnScrollListener(rvOnScrollListener)
    }

    private fun setClickListeners() {
        binding.layoutNoNotf.buttonTapToStart.setOnClickListener {
            // Lets the starting fragment tell a user dismissal apart from a tap on the empty-state
            // button.
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    private fun initView() {
        addObservers()
        viewModel.getNotifications()
    }

    private fun addObservers() {
        // A null body always shows the empty state. An empty page shows it only if nothing has
        // loaded yet, so an empty page after earlier data keeps the list and stops further
        // requests. For example, if a short first page leaves its last row on screen, the next
        // page is fetched at once. This repeats until the screen is filled or a page comes back
        // empty.
        viewModel.notificationsLiveData.observe(this) { body ->
            if (body == null) {
                showNotificationLayouts(false)
            } else {
                if (body.notifications.isEmpty()) {
                    if (notificationAdapter.itemCount == 0) {
                        showNotificationLayouts(false)
                    }
                } else {
                    showNotificationLayouts(true)
                    notificationAdapter.addData(body.notifications)
                    if (binding.rvNotifications.isLastItemDisplaying()) {
                        viewModel.getNotifications()
                    }
                }
            }
        }
    }

    private fun showNotificationLayouts(hasNotification: Boolean) {
        binding.layoutNoNotf.root.setVisible(!hasNotification)
        binding.rvNotifications.setVisible(hasNotification)
    }

    private val rvOnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // Scrolling up or a layout pass with dy of zero never triggers a fetch.
            if (dy > 0) { // If dy(Y axis difference) is positive then its only scrolling bottom side
                if (recyclerView.isLastItemDisplaying()) {
                    viewModel.getNotifications()
                }
            }
        }
    }
}
