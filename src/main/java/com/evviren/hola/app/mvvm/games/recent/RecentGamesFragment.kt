/*
 * Hosts a two-tab pager of recent games (My Turn, then All) and acts as the provider that the
 * child tab fragments draw on for the shared repository, the removed-item LiveData, the user id
 * and all click handling. Creating the view binds the layout and asks for the self user. When that
 * id arrives, both tabs' game lists are requested with the current date. Tapping a filter label
 * posts its tab to currentPageLiveData, whose observer moves the pager while the label's indicator
 * slides over. setRecentGameAction must run before onPlayRandomClick, because the actions field is
 * lateinit.
 */
package com.evviren.hola.app.mvvm.games.recent

import android.graphics.Color
import android.os.Bundle
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.evviren.hola.app.R
import com.evviren.hola.app.databinding.FragmentRecentGamesBinding
import com.evviren.hola.app.handlers.ViewPagerFocusChangeListener
import com.evviren.hola.app.managers.ResourceManager
import com.evviren.hola.app.mvvm.core.BaseFragment
import com.evviren.hola.app.mvvm.gameholder.GameHolderActivity
import com.evviren.hola.app.mvvm.games.GamesChildFragmentDependencyProvider
import com.evviren.hola.app.mvvm.profile.ProfileActivity
import timber.log.Timber

/**
 * Displays Recent Games with two tabs.
 */
class RecentGamesFragment : BaseFragment<RecentGamesViewModel>(),
    GamesChildFragmentDependencyProvider,
    RecentGameItemDependencyProvider,
    RecentGameDependencyProvider,
    ViewPagerFocusChangeListener {

    /**
     * Lazy because requireContext only works once the fragment is attached, so the first access
     * must come after attachment.
     */
    val _resourceManager: ResourceManager by lazy { ResourceManager(requireContext()) }
    val _recentGamesRepository = RecentGamesRepository()
    /**
     * onClickHide posts the hidden game's id here before the view model hides it, so tabs
     * observing this can drop the item.
     */
    val _removedItemLiveData = MutableLiveData<String>()
    lateinit var _recentGamesViewPagerAdapter: RecentGamesViewPagerAdapter
    private lateinit var recentGamesActions: RecentGamesActions
    /**
     * Read only at the end of onViewCreated, so setting it after the view exists has no effect
     * until the view is created again.
     */
    var navigateToMyTurnWhenReady = false
    /**
     * Stays null until selfUserIdLiveData emits, and getUserId hands this value to the child tabs.
     */
    var _userId: String? = null
    val currentPageLiveData = MutableLiveData<RECENT_GAME_TABS>()
    private lateinit var binding: FragmentRecentGamesBinding
    override val viewModel: RecentGamesViewModel by lazy {
        RecentGamesViewModel(this)
    }

    /**
     * The order is relied on elsewhere: index 0 is My Turn and index 1 is All, matching the
     * setCurrentItem calls and navigateToMyTurn's cast of fragments[0].
     */
    val viewPagerFragments = listOf(
        RecentGamesTabFragment.newInstance(RECENT_GAME_TABS.MY_TURN.key),
        RecentGamesTabFragment.newInstance(RECENT_GAME_TABS.ALL.key)
    )

    companion object {
        fun newInstance(bundle: Bundle? = null) : RecentGamesFragment {
            val fragment = RecentGamesFragment()
            bundle?.let { fragment.arguments = it }
            return fragment
        }

        // The key strings are passed both to the tab fragments' newInstance and to getRecentGames,
        // so the two must agree.
        enum class RECENT_GAME_TABS(var key: String) {
            MY_TURN("my_turn"),
            ALL("all")
        }
    }

    override val layoutResId: Int get() = R.layout.fragment_recent_games

    override fun onPlayRandomClick() {
        recentGamesActions.onPlayRandomClick()
    }

    override fun getFragmentTitleResourceId() = R.string.games_recent_title

    override fun getResourceManager(): ResourceManager {
        return _resourceManager
    }

    override fun onClickHide(id: String) {
        _removedItemLiveData.postValue(id)
        viewModel.hideGame(id)
    }

    override fun onClickGameItem(gameId: String, withId: String, gameMode: String, gameType: String) {
        startGameHolderActivity(gameId, withId,gameMode, gameType)
    }
    override fun onClickEndGame(id: String) {
        viewModel.forceEndGame(id)
    }
    override fun onClickProfilePhoto(withId: String) {
        startProfileActivity(withId)
    }

    override fun onClickStoryCircle(withId: String) {
        ProfileActivity.startStoryPlayer(this, withId)
    }

    override fun onCurrentFragmentChanged(hasFocus : Boolean) {
        Timber.i("hasFocus: $hasFocus")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // The binding is created by the base class in super.onCreateView, so this cast must come
        // after that call.
        binding = viewModelBinder.binding as FragmentRecentGamesBinding
        initView()
        return binding.root
    }

    private fun initView() {
        viewModel.getSelfUser()
        initializeObservers()
    }

    private fun initializeObservers() {
        // Every emission fetches both tabs again, so a second id emission causes two more
        // requests.
        viewModel.selfUserIdLiveData.observe(viewLifecycleOwner) {
            _userId = it
            viewModel.getRecentGames(RECENT_GAME_TABS.MY_TURN.key, _resourceManager.getCurrentDate())
            viewModel.getRecentGames(RECENT_GAME_TABS.ALL.key, _resourceManager.getCurrentDate())
        }

    }

    /**
     * Each attached tab fragment receives this fragment as both of its providers, giving it the
     * repository, the user id and the click callbacks.
     */
    override fun onAttachFragment(childFragment: Fragment) {
        super.onAttachFragment(childFragment)
        if(childFragment is RecentGamesTabFragment) {
            childFragment.setRecentGameProviders(this, this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setFilterView()

        _recentGamesViewPagerAdapter = RecentGamesViewPagerAdapter(childFragmentManager,
            viewPagerFragments)

        // With only two pages, a limit of 2 keeps both tab fragments alive while swiping.
        binding.recentGamesViewPager.offscreenPageLimit = 2
        binding.recentGamesViewPager.adapter = _recentGamesViewPagerAdapter
        binding.recentGamesViewPager.setOnTouchListener(null)

        // Maps the tab to its pager index (MY_TURN to 0, ALL to 1) and scrolls there with
        // animation.
        currentPageLiveData.observe(viewLifecycleOwner) {
            when(it) {
                RECENT_GAME_TABS.MY_TURN -> binding.recentGamesViewPager.setCurrentItem(0, true)
                RECENT_GAME_TABS.ALL -> binding.recentGamesViewPager.setCurrentItem(1, true)
            }
        }

        if(navigateToMyTurnWhenReady) {
            navigateToMyTurnWhenReady = false
            binding.recentGamesViewPager.post { navigateToMyTurn() }
        }
    }

    private fun setFilterView() {
        binding.rgFilterAll.tag = RECENT_GAME_TABS.ALL
        binding.rgFilterMyTurn.tag = RECENT_GAME_TABS.MY_TURN

        binding.rgFilterAll.setOnClickListener {
            tabSelected(it)
        }

        binding.rgFilterMyTurn.setOnClickListener {
            tabSelected(it)
        }
    }

    private fun tabSelected(view: View) {
        // The tag set in setFilterView is what makes this cast valid, and postValue applies the
        // page change on a later main-thread pass.
        currentPageLiveData.postValue(view.tag as RECENT_GAME_TABS)

        // Anchors all four edges of the indicator to the tapped label so it covers it exactly; the
        // delayed transition begun below animates the move on the next layout.
        val params = binding.recentGamesFilter.layoutParams as ConstraintLayout.LayoutParams
        params.topToTop = view.id
        params.startToStart = view.id
        params.endToEnd = view.id
        params.bottomToBottom = view.id
        binding.recentGamesFilter.layoutParams = params

        // Both labels are reset to the inactive colour first, so only the tapped one ends up
        // white.
        binding.rgFilterAll.setTextColor(Color.parseColor("#d0b5f0"))
        binding.rgFilterMyTurn.setTextColor(Color.parseColor("#d0b5f0"))

        (view as TextView).setTextColor(Color.WHITE)


        val rootLayout = binding.recentGamesFilter.parent as ViewGroup

        TransitionManager.beginDelayedTransition(rootLayout)
    }

    private fun startGameHolderActivity(gameId: String, withId: String,gameMode: String, gameType: String) {
        // GameHolderActivity.start takes the type before the mode, the reverse of this method's
        // parameter order.
        GameHolderActivity.start(
            requireContext(),
            gameId,
            gameType,
             gameMode,
            withId
        )
    }

    private fun startProfileActivity(withId: String) {
        ProfileActivity.startWithProfileResult(
            requireActivity(),
            withId
        )
    }

    /**
     * callOnClick runs tabSelected, which posts MY_TURN and moves the indicator, and then the
     * first page is refreshed; any exception, such as a failed cast, is only logged.
     */
    private fun navigateToMyTurn() {
        try {
            binding.rgFilterMyTurn.callOnClick()
            (_recentGamesViewPagerAdapter.fragments[0] as RecentGamesTabFragment).refresh()
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    override fun getRecentGamesRepository(): RecentGamesRepository {
        return _recentGamesRepository
    }

    override fun getRemovedItemLiveData(): MutableLiveData<String> {
        return _removedItemLiveData
    }

    override fun getUserId(): String? {
        return _userId
    }

    /**
     * Must be called before onPlayRandomClick, otherwise reading the lateinit field throws
     * UninitializedPropertyAccessException.
     */
    fun setRecentGameAction(recentGamesActions: RecentGamesActions) {
        this.recentGamesActions = recentGamesActions
    }
}
