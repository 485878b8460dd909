/*
 * Shows the calls screen: a toolbar with an in-app notification badge, a two-page pager with tabs,
 * and two dismissible banners asking the user to add an avatar or enable push notifications. Setup
 * runs from onViewCreated into initView, which wires LiveData observers, the tab mediator and a
 * socket subscription that updates a missed-call badge on a tab. The view model decides when each
 * banner is shown, and the fragment reports dismissals and disabled notifications back to it.
 * Banner visibility also drives the status bar colour, and the socket subscription lives until
 * the view is destroyed.
 */
package com.evviren.hola.app.mvvm.main.calls

import android.media.AudioManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.NotificationManagerCompat
import androidx.core.view.children
import androidx.fragment.app.viewModels
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.socket.SocketSubjects
import com.evviren.hola.app.data.network.socket.response.MissedCallCountResponse
import com.evviren.hola.app.data.shared.SharedLiveData
import com.evviren.hola.app.databinding.FragmentCallsBinding
import com.evviren.hola.app.extensions.needCamOrMicPermission
import com.evviren.hola.app.extensions.openNotificationSettings
import com.evviren.hola.app.extensions.setVisible
import com.evviren.hola.app.managers.PopoverManager
import com.evviren.hola.app.mvvm.inappnotification.InAppNotificationActivity
import com.evviren.hola.app.mvvm.main.MainBaseViewPagerFragment
import com.evviren.hola.app.mvvm.main.MainFragment
import com.evviren.hola.app.service.AppLifeCycleObserver
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class CallsFragment :
    MainBaseViewPagerFragment<CallsViewModel>() {

    override val viewModel by viewModels<CallsViewModel>()
    override val layoutResId: Int get() = R.layout.fragment_calls

    private lateinit var binding: FragmentCallsBinding
    private val compositeDisposable by lazy { CompositeDisposable() }
    @Inject
    lateinit var appLifeCycleObserver: AppLifeCycleObserver
    @Inject
    lateinit var popoverManager: PopoverManager

    /**
     * Injection runs at construction, so the lifecycle observer and popover manager are set before
     * onViewCreated reads them.
     */
    init {
        HolaApp.appComponent.inject(this)
    }

       override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The base class inflates the layout during super.onCreateView, so the binding can only be
        // read from viewModelBinder after that call.
        binding = viewModelBinder.binding as FragmentCallsBinding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registers the observer with the application, so it receives lifecycle callbacks for
        // every activity, not only this one.
        requireActivity().application.unregisterActivityLifecycleCallbacks(appLifeCycleObserver)
        requireActivity().application.registerActivityLifecycleCallbacks(appLifeCycleObserver)
        // A null activity makes the check fall back to false, so the popover manager still starts;
        // it is held back only when the activity reports that camera or microphone permission is
        // needed.
        if (!(activity?.needCamOrMicPermission() ?: false)) {
            popoverManager.startManager()
        }
        appLifeCycleObserver.afterUserLoggedIn(requireActivity())

        //To make the system volume control default
        requireActivity().volumeControlStream = AudioManager.USE_DEFAULT_STREAM_TYPE
        initView()
    }

    private fun initView() {
        // The observer is tied to the view lifecycle, so badge updates stop when the view is
        // destroyed, even if the fragment itself survives.
        SharedLiveData.inAppNotificationCountLiveData.observe(viewLifecycleOwner) {
            val notificationBadge =
                binding.toolBar.menu
                    .findItem(R.id.menu_item_inapp_notification)
                    .actionView
                    ?.findViewById<TextView>(R.id.tv_notification_badge)
            // The badge is missing when the menu item has no action view, and then the update is
            // skipped. For example, a count of 3 shows "3", while 0 hides the badge but still sets
            // its text to "0".
            notificationBadge?.let { badgeView ->
                badgeView.setVisible(it > 0)
                badgeView.text = it.toString()
            }
        }
        setToolbarMenuClickListeners()
        with(binding) {
            viewPager.adapter = CallsViewPagerAdapter(this@CallsFragment)
            // With swiping turned off, pages change only when a tab is tapped.
            viewPager.isUserInputEnabled = false
            // Only positions 0 and 1 get titles; any other position keeps an empty label. When the
            // fragment is detached and the context is null, no title is set.
            TabLayoutMediator(tabLayout, viewPager) { tab, position ->
                context?.run {
                when (position) {
                    0 -> tab.text = getString(R.string.live)
                    1 -> tab.text = getString(R.string.instant_title)

                }
            } }.attach()
            tabLayout.addOnTabSelectedListener(object :
                TabLayout.OnTabSelectedListener {
                // Recolours only tabs whose custom view is a ConstraintLayout, tinting every
                // direct TextView child. Tabs showing plain text keep their default colours.
                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    tab?.let {
                        if (it.customView is ConstraintLayout) {
                            (it.customView as ConstraintLayout).children.filter { it is TextView }
                                .forEach { item ->
                                    (item as TextView).setTextColor(
                                        resources.getColor(
                                            R.color.pale_violet
                                        )
                                    )
                                }
                        }
                    }
                }

                // Mirrors onTabUnselected, switching the same TextViews to white when the tab
                // becomes active.
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    tab?.let {
                        if (it.customView is ConstraintLayout) {
                            (it.customView as ConstraintLayout).children.filter { it is TextView }
                                .forEach { item ->
                                    (item as TextView).setTextColor(
                                        resources.getColor(
                                            R.color.white
                                        )
                                    )
                                }
                        }
                    }
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {}
            })
            // getTabAt returns null when no tab exists at that index, and then the header view is
            // not assigned.
            tabLayout.getTabAt(2)?.customView = getRecentsNotificationTabHeader()
            viewModel.showEnableNotificationPopupLiveData.observe(viewLifecycleOwner) {
                if (it)
                    showEnableNotificationLayout()
            }
            // A true value shows the avatar banner. A false value moves on to the notification
            // check, so the notification banner is considered only when the avatar banner is not
            // requested.
            viewModel.showUploadAvatarPopupLiveData.observe(viewLifecycleOwner) {
                if (it)
                    showUpdateAvatarPhotoLayout()
                else checkNotificationsStatus()
            }
            compositeDisposable.add(
                SocketSubjects.getMissedCallCountObservable().subscribe({
                    // The response is only used when it is a MissedCallCountResponse with a
                    // non-null count; any other emission is ignored.
                    if (tabLayout.getTabAt(2) != null) {
                        (it as? MissedCallCountResponse)?.count?.let { count ->
                            setNotificationCountRecentsTab(count)
                        } }
                }, {
                    // Errors are only printed. After onError, RxJava ends the subscription, so no
                    // later counts arrive.
                    it.printStackTrace()
                })
            )
        }
    }

    /**
     * Reads the system-wide notification switch for this app, not any single channel.
     */
    private fun isNotificationsEnabled(): Boolean = NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()

    private fun checkNotificationsStatus() {
        // Enabled notifications hide the banner. Disabled ones are reported to the view model,
        // which decides whether showEnableNotificationPopupLiveData fires.
        if(isNotificationsEnabled())
            changeEnableNotificationVisibility(View.GONE)
        else
            viewModel.onNotificationsDisabled()
    }

    private fun showUpdateAvatarPhotoLayout() {
        changeUpdateAvatarPhotoVisibility(View.VISIBLE)
        binding.btnAddAvatar.setOnClickListener {
            (parentFragment as? MainFragment)?.navigateBetweenTabs(MainFragment.SETTINGS_TAB_POSITION)
        }
        binding.ivCloseAddAvatarLayout.setOnClickListener {
            changeUpdateAvatarPhotoVisibility(View.GONE)
            // Hides the banner locally first, then tells the view model so the dismissal is
            // recorded outside the view.
            viewModel.cancelUploadAvatarPopup()
        }
    }

    private fun changeUpdateAvatarPhotoVisibility(visibility: Int) {
        binding.clAvatarPhoto.visibility = visibility
        updateStatusBarVisibility(visibility)
    }

    private fun showEnableNotificationLayout() {
        changeEnableNotificationVisibility(View.VISIBLE)
        // The whole banner and its button open the same settings screen, so tapping anywhere on it
        // works.
        binding.clEnablePushNotification.setOnClickListener {
            openNotificationSettings(requireContext())
        }
        binding.btnEnablePushNotification.setOnClickListener {
            openNotificationSettings(requireContext())
        }
        binding.ivCloseEnableNotificationLayout.setOnClickListener {
            changeEnableNotificationVisibility(View.GONE)
            viewModel.cancelEnableNotificationPopup()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        compositeDisposable.clear()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing disposes the socket subscription, so missed-call counts stop reaching the
        // binding after the fragment is destroyed.
        compositeDisposable.clear()
    }

    private fun changeEnableNotificationVisibility(visibility: Int) {
        binding.clEnablePushNotification.visibility = visibility
        updateStatusBarVisibility(visibility)
    }

    private fun updateStatusBarVisibility(visibility: Int) {
        // For example, VISIBLE picks colorAccent and GONE picks colorPrimaryDark. The last banner
        // change sets the colour.
        updateStatusBarColor(if (visibility == View.VISIBLE) R.color.colorAccent else R.color.colorPrimaryDark)
    }

    /**
     * Inflated with the tab layout as parent only for layout params; it is not attached here,
     * because the tab adopts it as its custom view.
     */
    private fun getRecentsNotificationTabHeader() =
        LayoutInflater.from(context).inflate(R.layout.layout_recents_tab_header_with_notification, binding.tabLayout, false)

    /**
     * The badge is found by its tag among the direct children of tab 2's custom view. When that
     * tab has no ConstraintLayout custom view, nothing changes. A count of 0 hides the badge.
     */
    private fun setNotificationCountRecentsTab(count: Int) {
        with(binding.tabLayout) {
            (getTabAt(2)?.customView as ConstraintLayout?)?.children?.filter { it.tag == "tv_notification_badge" }
                ?.firstOrNull()?.let {
                    (it as TextView).text = count.toString()
                    it.setVisible(count > 0)
                }
        }
    }

    private fun setToolbarMenuClickListeners() {
        with(binding.toolBar.menu) {
            //in app notifications
            findItem(R.id.menu_item_inapp_notification).actionView?.setOnClickListener {
                // With no parent fragment the tap does nothing, since the activity is started from
                // the parent.
                parentFragment?.let {
                    InAppNotificationActivity.start(it)
                }
            }
            // Passes the same toolbar menu to the base class so it can set up its stream item.
            initializeStreamMenuItem(this)
        }
    }
}
