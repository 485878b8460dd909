/*
 * Builds a three-tab games screen in which match-and-play, recent games and challenge pages sit in
 * a view pager. Each tab uses a custom view holding a title and a hidden count badge. Selecting a
 * tab moves the pager, and swiping the pager updates the tab layout, whose selection callback then
 * tells each child page that listens for focus whether it is now the shown page. A jump to the
 * recent tab's my-turn view can be asked for in two ways: by a flag set before the view exists, or
 * through shared live data. If the pager is not ready, the jump falls back to storing the start
 * position. Outside code drives the count on the recent tab's badge.
 */
package com.evviren.hola.app.mvvm.games

import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.children

import com.google.android.material.tabs.TabLayout
import com.evviren.hola.app.R
import com.evviren.hola.app.data.shared.SharedLiveData
import com.evviren.hola.app.databinding.FragmentGamesBinding
import com.evviren.hola.app.extensions.margin
import com.evviren.hola.app.extensions.setVisible
import com.evviren.hola.app.handlers.ViewPagerFocusChangeListener
import com.evviren.hola.app.mvvm.games.challenge.ChallengeFragment
import com.evviren.hola.app.mvvm.games.matchandplay.MatchAndPlayFragment
import com.evviren.hola.app.mvvm.games.recent.RecentGamesActions
import com.evviren.hola.app.mvvm.games.recent.RecentGamesFragment
import com.evviren.hola.app.mvvm.inappnotification.InAppNotificationActivity
import com.evviren.hola.app.mvvm.main.MainBaseViewPagerFragment

import androidx.fragment.app.Fragment

import timber.log.Timber

class GamesFragment : MainBaseViewPagerFragment<GamesViewModel>(), RecentGamesActions,
    ViewPagerFocusChangeListener {

    private lateinit var binding: FragmentGamesBinding

    /**
     * Created lazily on first access and returned by getViewModel; it is built directly rather
     * than through a ViewModel provider, so each fragment instance gets its own.
     */
    private val gamesViewModel: GamesViewModel by lazy {
        GamesViewModel()
    }

    /**
     * Set by callers before the view exists; onViewCreated reads it to switch to the recent tab,
     * and clears it once the jump is applied, so a rebuilt view does not repeat it.
     */
    var navigateToRecentGamesMyTurnWhenReady: Boolean = false

    /**
     * Page the pager opens on once its adapter is attached; navigateToRecentGamesMyTurn sets it to
     * the recent index when switching fails, so the next onViewCreated starts there.
     */
    private var initialItemPosition: Int = 0

    /**
     * notifyPageChange checks isInitialized on this before use, because focus calls can arrive
     * before onViewCreated assigns it.
     */
    lateinit var viewPagerAdapter: GamesViewPagerAdapter

    override val layoutResId: Int get() = R.layout.fragment_games

    override val viewModel: GamesViewModel get() = gamesViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        // The base onCreateView must run first so viewModelBinder holds the binding inflated from
        // getLayoutResId; the cast only holds while that layout is fragment_games.
        binding = viewModelBinder.binding as FragmentGamesBinding

        return binding.root
    }

    /**
     * On gaining focus the current child page is told it has focus. On losing focus, or if the
     * binding is not ready yet and reading it throws, -1 is passed: no index matches it, so every
     * listening child is told it lost focus.
     */
    override fun onCurrentFragmentChanged(hasFocus: Boolean) {
        Timber.i("hasFocus: $hasFocus")
        if (hasFocus) {
            try {
                notifyPageChange(binding.gamesViewPager.currentItem)
            } catch (e: Exception) {
                notifyPageChange(-1)
            }
        } else {
            notifyPageChange(-1)
        }
    }

    /**
     * Runs for every attached child, including ones the fragment manager restores itself, and
     * hands the recent games page this fragment as its RecentGamesActions, so its play-random
     * request comes back to onPlayRandomClick.
     */
    override fun onAttachFragment(childFragment: Fragment) {
        super.onAttachFragment(childFragment)

        if (childFragment is RecentGamesFragment) {
            childFragment.setRecentGameAction(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setToolbar()

        // Order fixes the indices: 0 match-and-play, 1 recent games (RECENT_TAB_LOCATION), 2
        // challenge. Each page must implement GamesChildFragmentDependencyProvider or the cast
        // below throws.
        val tabFragments: MutableList<Fragment> = arrayListOf(
            MatchAndPlayFragment.newInstance(),
            RecentGamesFragment.newInstance(),
            ChallengeFragment.newInstance()
        )

        tabFragments.forEach {
            binding.gamesTabLayout.addTab(
                binding.gamesTabLayout.newTab().setCustomView(getTabView(it as GamesChildFragmentDependencyProvider))
            )
        }

        // Tabs and adapter are built from the same list, so tab i shows the title of page i.
        viewPagerAdapter = GamesViewPagerAdapter(childFragmentManager, tabFragments)

        // A limit of 3 with three pages keeps every page in the pager once created.
        binding.gamesViewPager.offscreenPageLimit = 3
        binding.gamesViewPager.adapter = viewPagerAdapter
        // Index 0 by default, or the recent index if an earlier jump could not be applied.
        binding.gamesViewPager.setCurrentItem(initialItemPosition)

        // Moves the tab indicator with swipes; the resulting tab selection also runs onTabSelected
        // below.
        binding.gamesViewPager.addOnPageChangeListener(
            TabLayout.TabLayoutOnPageChangeListener(binding.gamesTabLayout)
        )

        binding.gamesTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {}

            // Every TextView child of the leaving tab takes the idle colour, so the badge text is
            // recoloured along with the title.
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.let {
                    if (it.customView is FrameLayout) {
                        (it.customView as FrameLayout).children.forEach { view ->
                            if (view is TextView) {
                                view.setTextColor(resources.getColor(R.color.pale_violet))
                            }
                        }
                    }
                }
            }

            // Drives the pager from the tab, tells the children which index now has focus, then
            // paints this tab's text views white.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    binding.gamesViewPager.currentItem = it.position

                    notifyPageChange(it.position)

                    if (it.customView is FrameLayout) {
                        (it.customView as FrameLayout).children.forEach { view ->
                            if (view is TextView) {
                                view.setTextColor(resources.getColor(R.color.white))
                            }
                        }
                    }
                }
            }
        })
        binding.gamesTabLayout.getTabAt(initialItemPosition)?.select()

        // Applies a jump that was asked for before the view existed.
        if (navigateToRecentGamesMyTurnWhenReady) {
            Timber.i("onNavigateToRecentGames: navigateToRecentGamesMyTurnWhenReady")
            navigateToRecentGamesMyTurnWhenReady = false
            navigateToRecentGamesMyTurn()
        }

        // Any non-null value, true or false, triggers the jump. The observer is bound to the view
        // lifecycle, and live data hands its latest value to a new observer, so a value posted
        // earlier fires here too.
        SharedLiveData.navigateToRecentGamesMyTurnLiveData.observe(viewLifecycleOwner, { navigate: Boolean? ->
            Timber.i("onNavigateToRecentGames: navigateToRecentGamesMyTurnLiveData.observe")
            if (navigate != null) {
                navigateToRecentGamesMyTurn()
            }
        })
    }

    /**
     * Titles the toolbar and hands its menu to initializeStreamMenuItem; a click on the toolbar
     * opens in-app notifications from the parent fragment and does nothing when there is none.
     */
    private fun setToolbar() {
        binding.toolbar.apply {
            setTitle(R.string.discover_play)

            menu.findItem(R.id.menu_item_inapp_notification).actionView

            setOnClickListener {
                parentFragment?.let { InAppNotificationActivity.start(it) }
            }

            val menu = menu

            initializeStreamMenuItem(menu)
        }
    }

    /**
     * Builds a tab's custom view: a FrameLayout with a centred title and a badge that starts gone,
     * told apart by tags so attachNotificationBadge can find them. Only the match-and-play title
     * starts white, the colour used for a selected tab.
     */
    private fun getTabView(fragment: GamesChildFragmentDependencyProvider): View {
        val tabLayoutHolder = FrameLayout(requireContext()).apply {
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )
        }

        val contentView = TextView(requireContext())
        contentView.text = contentView.resources.getString(fragment.getFragmentTitleResourceId())
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
        if (fragment is MatchAndPlayFragment) {
            contentView.setTextColor(contentView.resources.getColor(R.color.white))
        } else {
            contentView.setTextColor(contentView.resources.getColor(R.color.pale_violet))
        }
        // If the font cannot be loaded, the title keeps the default typeface.
        try {
            contentView.typeface = ResourcesCompat.getFont(requireContext(), R.font.nunito_black)
        } catch (e: Exception) {
        }
        contentView.gravity = Gravity.CENTER
        contentView.tag = TAG_TITLE

        /* Notification badge */
        val scale = requireContext().resources.displayMetrics.density
        val notificationBadge = TextView(requireContext())
        // The size is in dp, scaled by screen density: 18 × 2.0 = 36 px on a 2.0-density screen.
        notificationBadge.height = (NOTIFICATION_BADGE_SIZE * scale).toInt()
        notificationBadge.width = (NOTIFICATION_BADGE_SIZE * scale).toInt()
        notificationBadge.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            // Pins the badge to the tab's right edge, centred vertically.
            gravity = Gravity.CENTER_VERTICAL or Gravity.RIGHT
        }
        notificationBadge.setTextColor(requireContext().getColor(R.color.white))
        notificationBadge.gravity = Gravity.CENTER
        notificationBadge.background = AppCompatResources.getDrawable(
            requireContext(),
            R.drawable.bg_notification_bubble
        )
        notificationBadge.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f)
        notificationBadge.setTypeface(null, Typeface.BOLD)
        // Stays hidden until attachNotificationBadge gets a count above zero.
        notificationBadge.visibility = View.GONE
        notificationBadge.tag = TAG_BADGE

        tabLayoutHolder.addView(contentView)
        tabLayoutHolder.addView(notificationBadge)

        return tabLayoutHolder
    }

    /**
     * Switches pager and tab to the recent page and asks that page to show its my-turn view when
     * ready. If the binding or adapter is not set up yet, or that page is not a
     * RecentGamesFragment, the exception is logged and the recent index is stored so the pager
     * opens there once the view is built.
     */
    private fun navigateToRecentGamesMyTurn() {
        Timber.i("onNavigateToRecentGames: navigateToRecentGamesMyTurn")
        try {
            binding.gamesViewPager.currentItem = RECENT_TAB_LOCATION

            // Selecting the tab also runs onTabSelected, which tells the children about the focus
            // change.
            this@GamesFragment.binding.gamesTabLayout.getTabAt(RECENT_TAB_LOCATION)?.select()

            (viewPagerAdapter.fragments[RECENT_TAB_LOCATION] as RecentGamesFragment).navigateToMyTurnWhenReady = true
        } catch (e: Exception) {
            Timber.e("onNavigateToRecentGames\n${e.message}")
            initialItemPosition = RECENT_TAB_LOCATION
        }
    }

    /**
     * Shows count on the recent tab's badge. For example, count 3 shows "3" and moves the title
     * left with margin(18f); a count of 0 or less hides the badge, re-centres the title and resets
     * its margin. Returns early when the tab has no custom view, and first throws if no child
     * carries the tag; views from getTabView always carry both tags.
     */
    fun attachNotificationBadge(count: Int) {
        binding.gamesTabLayout.run {
            val badgeTabView: ViewGroup =
                getTabAt(RECENT_TAB_LOCATION)?.customView as ViewGroup? ?: return@run
            val badgeView =
                badgeTabView.children.first { badgeTabView -> badgeTabView.tag == TAG_BADGE }
            (badgeView as TextView).text = count.toString()
            badgeView.setVisible(count > 0)

            val titleView =
                badgeTabView.children.first { badgeTabView -> badgeTabView.tag == TAG_TITLE }
            (titleView as TextView).gravity =
                if (count > 0) Gravity.CENTER_VERTICAL or Gravity.LEFT else Gravity.CENTER

            if (count > 0) {
                titleView.margin(18f)
            } else {
                titleView.margin()
            }
        }
    }

    /**
     * Tells each page that implements ViewPagerFocusChangeListener whether its index equals page.
     * Nothing happens until the adapter exists. An exception from one page is logged, and the
     * pages after it are not told.
     */
    private fun notifyPageChange(page: Int) {
        if (!this::viewPagerAdapter.isInitialized) return
        try {
            for (i in 0 until viewPagerAdapter.fragments.size) {
                if (viewPagerAdapter.getItem(i) is ViewPagerFocusChangeListener) {
                    (viewPagerAdapter.getItem(i) as ViewPagerFocusChangeListener).onCurrentFragmentChanged(
                        page == i
                    )
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * Moves to the match-and-play page with animation and calls its onPlayRandom; the recent games
     * page reaches this through the RecentGamesActions it got in onAttachFragment.
     */
    override fun onPlayRandomClick() {
        try {
            binding.gamesViewPager.setCurrentItem(0, true)

            (viewPagerAdapter.getItem(0) as MatchAndPlayFragment).onPlayRandom()
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    companion object {
        /**
         * Badge width and height in dp, turned into pixels in getTabView.
         */
        const val NOTIFICATION_BADGE_SIZE = 18
        const val TAG_BADGE = "TAG_BADGE"
        const val TAG_TITLE = "TAG_TITLE"
        /**
         * Index of RecentGamesFragment in the tab list built in onViewCreated; it must match that
         * order.
         */
        const val RECENT_TAB_LOCATION = 1
    }
}
