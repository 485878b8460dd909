/*
 * Hosts five tab screens in a ViewPager and keeps it in step with a bottom navigation bar in both
 * directions: a swipe selects the bar item, and a bar tap moves the pager. Each page change sends
 * a display event and tells every child fragment that listens whether it is now the current tab.
 * Socket subjects feed badge counts, gender updates and forced logout into the screen through
 * subscriptions held in one CompositeDisposable. onViewCreated builds the adapter once, wires the
 * listeners and then subscribes. onDestroyView removes the listeners and the subscriptions before
 * the binding is released.
 */
package com.evviren.hola.app.mvvm.main

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.socket.SocketManager
import com.evviren.hola.app.data.network.socket.SocketSubjects
import com.evviren.hola.app.data.pref.PreferenceProvider
import com.evviren.hola.app.data.shared.SharedLiveData
import com.evviren.hola.app.databinding.FragmentMainBinding
import com.evviren.hola.app.handlers.ViewPagerFocusChangeListener
import com.evviren.hola.app.mvvm.appreview.AppReviewDialogFragment
import com.evviren.hola.app.mvvm.base.BaseFragment
import com.evviren.hola.app.mvvm.call.random.RandomCallActivity
import com.evviren.hola.app.mvvm.conversations.ConversationsFragment
import com.evviren.hola.app.mvvm.discover.DiscoverMainFragment
import com.evviren.hola.app.mvvm.games.GamesFragment
import com.evviren.hola.app.mvvm.main.calls.CallsFragment
import com.evviren.hola.app.mvvm.settings.SettingsFragment
import com.evviren.hola.app.mvvm.splash.SplashActivity
import com.evviren.hola.app.mvvm.util.AndroidUtil
import com.evviren.hola.app.mvvm.util.EventManager
import com.evviren.hola.app.mvvm.util.HolaAppUtils
import com.evviren.hola.app.service.NotificationUtils
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.x.closestDI
import org.kodein.di.instance
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber

class MainFragment : BaseFragment(), MainFragmentDependencyProvider, DIAware {

    /**
     * These positions index both the adapter's fragment list and fragmentKeyMap, so the two lists
     * must keep the same order.
     */
    companion object {
        const val START_CALL_TAB_POSITION = 0
        const val DISCOVER_TAB_POSITION = 1
        const val GAMES_TAB_POSITION = 2
        const val CONVERSATION_TAB_POSITION = 3
        const val SETTINGS_TAB_POSITION = 4
    }

    private var _binding: FragmentMainBinding? = null
    private val binding get() = _binding!!
    private lateinit var mainViewPagerAdapter: MainViewPagerAdapter
    /**
     * Applied when the view is created; navigateToRecentGamesMyTurn sets it to the games tab when
     * it cannot switch at once, so the next view creation opens there.
     */
    private var initialItemPosition: Int = START_CALL_TAB_POSITION
    private lateinit var bottomNavigationMenuView: BottomNavigationMenuView
    /**
     * Both counts are kept because the settings badge shows their sum, while each subject updates
     * only its own part; 3 views and 2 gifts give a badge of 5.
     */
    private var profileViewCount: Int = 0
    private var giftCount: Int = 0
    /**
     * Ensures the notification prompt is raised at most once for this fragment instance, however
     * many pages are selected.
     */
    private var notificationPermRequested = false
    override val di: DI by closestDI()
    private val preferenceProvider: PreferenceProvider by instance()
    private val socketManager: SocketManager by instance()
    /**
     * clear() rather than dispose() is used on it, so the same container can take new
     * subscriptions when the view is recreated.
     */
    private val socketCompositeDisposable = CompositeDisposable()

    /**
     * Menu item ids in tab order: the index is the pager position, used for pager-to-bar sync and,
     * through indexOf, for bar-to-pager sync.
     */
    var fragmentKeyMap = listOf(
        R.id.action_main,
        R.id.action_discover,
        R.id.action_games,
        R.id.action_conversation,
        R.id.action_settings
    )

    // Result code 2001 from the launched screen asks to start a random call
    val followingListLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == 2001) {
                // Pager and bar are both moved to the call tab before RandomCallActivity is
                // started.
                navigateBetweenTabs(START_CALL_TAB_POSITION)
                RandomCallActivity.start(requireContext())
            }
        }

    override fun setLayoutId(): Int {
        return R.layout.fragment_main
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The binding is nullable so it can be dropped in onDestroyView; the binding getter throws
        // if it is used after that.
        _binding = FragmentMainBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter and its fragments are built only once per fragment instance; when the view
        // is recreated, the existing adapter is attached again.
        if (!this::mainViewPagerAdapter.isInitialized) {
            val fragments = arrayListOf<Fragment>(
                CallsFragment(),
                DiscoverMainFragment(),
                GamesFragment(),
                ConversationsFragment(),
                SettingsFragment()
            )
            mainViewPagerAdapter = MainViewPagerAdapter(childFragmentManager, fragments)
            setHasOptionsMenu(true)
        }

        // This reports the tab at initialItemPosition as focused.
        notifyPageChange(initialItemPosition)

        binding.flMain.adapter = mainViewPagerAdapter
        // With five pages, a limit of 4 keeps every page alive, so the direct casts to
        // GamesFragment reach a live fragment.
        binding.flMain.offscreenPageLimit = 4

        // This is set before the page listener is added, so the initial selection does not trigger
        // onPageSelected.
        binding.flMain.currentItem = initialItemPosition


        // The bar's first child is the menu view; badges look up item views inside it by menu id.
        bottomNavigationMenuView =
            binding.bnvHola.getChildAt(0) as BottomNavigationMenuView

        binding.flMain.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // The check runs on a page selection, not at startup, and only while notifications
                // are disabled.
                if (!HolaAppUtils.areNotificationsEnabled(requireContext()) && !notificationPermRequested) {
                    notificationPermRequested = true
                    requestNotificationPermission()
                }

                // Pager-to-bar sync: selecting the item also runs the bar listener, which sets the
                // pager to this same position.
                binding.bnvHola.selectedItemId = fragmentKeyMap[position]
                notifyPageChange(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

        setNavigationClickListener()
        initializeObservers()
    }

    private fun requestNotificationPermission() {
        val context = requireContext()
        // On Tiramisu and later with no rationale needed, the runtime permission is requested with
        // code 7001. Otherwise, on Oreo and later, the settings dialog is shown, so Tiramisu with
        // a rationale also gets the dialog.
        if (AndroidUtil.isLeastTiramisu() &&
            !this.shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)
        ) {
            ActivityCompat.requestPermissions(requireActivity(), arrayOf(Manifest.permission.POST_NOTIFICATIONS), 7001)
        } else if (AndroidUtil.isLeastO()) {
            NotificationUtils.showNotificationSettingsDialog(context)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            // Request code 1200 with RESULT_OK starts a random call, the same way
            // followingListLauncher handles result code 2001.
            requestCode == 1200 && resultCode == Activity.RESULT_OK -> {
                navigateBetweenTabs(START_CALL_TAB_POSITION)
                RandomCallActivity.start(requireContext())
            }

        }
    }

    /**
     * Selecting position 2, for example, gives true only to the fragment at index 2 and false to
     * every other listener; exceptions are logged rather than rethrown.
     */
    private fun notifyPageChange(position: Int) {
        sendDisplayEvent(position)
        try {
            val fragmentsCount = mainViewPagerAdapter.fragments.size
            for (i in 0 until fragmentsCount) {
                if (mainViewPagerAdapter.getItem(i) is ViewPagerFocusChangeListener) {
                    (mainViewPagerAdapter.getItem(i) as ViewPagerFocusChangeListener).onCurrentFragmentChanged(
                        position == i
                    )
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    fun initializeObservers() {
        // The observer is tied to the view lifecycle, so it stops with the view; a null event does
        // nothing.
        SharedLiveData.navigateToRecentGamesMyTurnLiveData.observe(viewLifecycleOwner) { event ->
            Timber.i("onNavigateToRecentGames: navigateToRecentGamesMyTurnLiveData.observe")
            event?.let {
                navigateToRecentGamesMyTurn()
            }
        }
        SocketSubjects.profileViewCountPublishSubject.subscribe {
            profileViewCount = it
            attachNotificationBadge(
                profileViewCount + giftCount,
                R.id.action_settings
            )
        }.also { socketCompositeDisposable.add(it) }
        SocketSubjects.giftCountPublishSubject.subscribe {
            giftCount = it
            attachNotificationBadge(
                giftCount + profileViewCount,
                R.id.action_settings
            )
        }.also { socketCompositeDisposable.add(it) }
        SocketSubjects.unreadMessagesCountPublishSubject.subscribe {
            attachNotificationBadge(it, R.id.action_conversation)
        }.also { socketCompositeDisposable.add(it) }
        // Only the gender is copied into the stored user, which is then written back; nothing
        // happens if no user is stored.
        SocketSubjects.genderChangePublishSubject.subscribe {
            preferenceProvider.user?.let { user ->
                user.gender = it.gender
                preferenceProvider.user = user
            }
        }.also { socketCompositeDisposable.add(it) }
        // The your-turn count badges both the games tab in the bar and the recent tab inside
        // GamesFragment.
        SocketSubjects.yourTurnCountPublishSubject.subscribe {
            attachNotificationBadge(it, R.id.action_games)
            attachNotificationBadgeToRecentTab(it)
        }.also { socketCompositeDisposable.add(it) }
        // This is the only subscription given an error handler; errors on the others go to
        // RxJava's global error handler.
        SocketSubjects.unreadNotificationCountPublishSubject.subscribe({
            // no-op
        }, {
            // no-op
        }).also { socketCompositeDisposable.add(it) }
        SocketSubjects.appReviewPublishSubject.subscribe {
            AppReviewDialogFragment.newInstance().show(childFragmentManager, AppReviewDialogFragment.TAG)
        }.also { socketCompositeDisposable.add(it) }
        SocketSubjects.logoutPublishSubject.subscribe { shouldLogout ->
            if (shouldLogout && !HolaApp.isAppInBackground()) {
                socketManager.disconnectSocket()
                preferenceProvider.deleteUser()
                preferenceProvider.deleteUserStore()
                SplashActivity.restartApp(requireContext())
            }

        }.also { socketCompositeDisposable.add(it) }
    }

    private fun attachNotificationBadgeToRecentTab(count: Int) {
        try {
            (mainViewPagerAdapter.fragments[GAMES_TAB_POSITION] as GamesFragment).attachNotificationBadge(count)
        } catch (e: java.lang.Exception) {
            Timber.e(e)
        }
    }

    private fun attachNotificationBadge(count: Int, id: Int) {
        try {
            val itemView =
                bottomNavigationMenuView.findViewById<BottomNavigationItemView>(id)
            // A positive count replaces any existing badge with a newly inflated one, so each item
            // carries at most one; a count of 7 shows "7". Zero or a negative count removes the
            // badge, and any failure is only logged.
            if (count > 0) {
                val badgeLayout =
                    LayoutInflater.from(context).inflate(
                        R.layout.menu_item_notification,
                        bottomNavigationMenuView,
                        false
                    )
                badgeLayout.findViewById<TextView>(R.id.badge_textView).text = count.toString()
                itemView.removeView(itemView.findViewById(R.id.menu_item_notification_layout))
                itemView.addView(badgeLayout)
            } else {
                if (itemView.findViewById<View>(R.id.menu_item_notification_layout) != null) {
                    itemView.removeView(itemView.findViewById(R.id.menu_item_notification_layout))
                }
            }
        } catch (e: Throwable) {
            Timber.e(e)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_hola_bottom_navigation_view, menu)
        menu.findItem(R.id.action_settings)
    }

    override fun onDestroyView() {
        // Listeners and subscriptions are cleared before the binding is nulled, so no callback
        // reaches a released binding.
        binding.flMain.clearOnPageChangeListeners()
        socketCompositeDisposable.clear()
        super.onDestroyView()
        _binding = null
    }

    private fun setNavigationClickListener() {
        binding.bnvHola.setOnNavigationItemSelectedListener { item ->
            val position = fragmentKeyMap.indexOf(item.itemId)
            if (position != -1) {
                binding.flMain.currentItem = position
                return@setOnNavigationItemSelectedListener true
            }
            return@setOnNavigationItemSelectedListener false
        }
    }

    private fun navigateToRecentGamesMyTurn() {
        Timber.i("onNavigateToRecentGames: navigateToRecentGamesMyTurn")
        try {
            binding.flMain.currentItem = GAMES_TAB_POSITION
            binding.bnvHola.selectedItemId = fragmentKeyMap[GAMES_TAB_POSITION]
            (mainViewPagerAdapter.fragments[GAMES_TAB_POSITION] as GamesFragment).navigateToRecentGamesMyTurnWhenReady =
                true
        } catch (e: Exception) {
            // Any failure here, such as the binding being null, leaves the games tab to be applied
            // when the view is next created.
            Timber.e("onNavigateToRecentGames " + e.message)
            initialItemPosition = GAMES_TAB_POSITION
        }
    }

    fun navigateBetweenTabs(position: Int) {
        // The pager is moved first; a position outside 0 to 4 then throws when fragmentKeyMap is
        // indexed.
        binding.flMain.currentItem = position
        binding.bnvHola.selectedItemId = fragmentKeyMap[position]
    }

    private fun sendDisplayEvent(position: Int) {
        // Only the call and discover tabs send a display event; the other tabs send none.
        when (position) {
            START_CALL_TAB_POSITION -> {
                EventManager.sendEvent("display_call_screen")
            }
            DISCOVER_TAB_POSITION -> {
                EventManager.sendEvent("display_discover_screen")
            }
        }
    }

}
