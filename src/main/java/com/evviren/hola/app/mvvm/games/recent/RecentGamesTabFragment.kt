/*
 * Shows one tab of recent games, chosen by a string key from the arguments, as a paged,
 * swipe-to-refresh list with an empty-state view. Loading, paging and removals go through the
 * repository and dependency providers injected by setRecentGameProviders. That call must come
 * before the view is created, because onViewCreated and the lazily built adapter read them.
 * Repository LiveData keyed by the tab key feeds the adapter, while hasMore and the progress state
 * decide when another page is requested during scrolling.
 */
package com.evviren.hola.app.mvvm.games.recent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.response.GameItem
import com.evviren.hola.app.data.shared.SharedLiveData
import com.evviren.hola.app.databinding.FragmentRecentGamesTabBinding
import com.evviren.hola.app.extensions.isLastItemDisplaying
import com.evviren.hola.app.extensions.setVisibility
import com.evviren.hola.app.mvvm.util.HolaAppUtils
import timber.log.Timber

class RecentGamesTabFragment : Fragment() {

    companion object {
        const val BUNDLE_RECENT_GAMES_TAB_TYPE =
            "BUNDLE_RECENT_GAMES_TAB_TYPE"

        fun newInstance(recentGameTabType: String): RecentGamesTabFragment {
            return RecentGamesTabFragment().apply {
                arguments = Bundle().apply {
                    putString(
                        BUNDLE_RECENT_GAMES_TAB_TYPE,
                        recentGameTabType
                    )
                }
            }
        }
    }

    private var _binding: FragmentRecentGamesTabBinding? = null
    private val binding get() = _binding!!
    /**
     * Tab key from the arguments; it selects this tab's entries in the repository's keyed LiveData
     * maps.
     */
    private lateinit var fragmentKey: String
    /**
     * Starts true so the first scroll to the bottom may request a page; afterwards it mirrors the
     * last response's hasMore.
     */
    private var hasMore = true

    /**
     * Built on first use, so the item provider must already be set by then.
     */
    private val recentGamesAdapter by lazy {
        RecentGamesAdapter(
            recentGameItemDependencyProvider
        )
    }

    private lateinit var recentGameDependencyProvider: RecentGameDependencyProvider
    private lateinit var recentGameItemDependencyProvider: RecentGameItemDependencyProvider


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentRecentGamesTabBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fragmentKey = arguments?.getString(
            BUNDLE_RECENT_GAMES_TAB_TYPE
        )!!

        initializeViewAttributes()
        initializeObservers()
    }

    private fun initializeViewAttributes() {
        binding.frgtRandomGame.setOnClickListener {
            recentGameDependencyProvider.onPlayRandomClick()
        }

        binding.frgtSwipeLayout.setColorSchemeColors(
            recentGameItemDependencyProvider.resourceManager.getColor(R.color.purply_blue),
            recentGameItemDependencyProvider.resourceManager.getColor(R.color.mango)
        )
        binding.frgtSwipeLayout.setOnRefreshListener {
            refresh()
        }

        with(binding.frgtRecyclerView) {
            layoutManager =
                LinearLayoutManager(context)
            adapter = this@RecentGamesTabFragment.recentGamesAdapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Pages only while this tab's progress value is not true, so a null or false
                    // value allows a request and an in-flight load blocks a duplicate one.
                    if (recentGameDependencyProvider.recentGamesRepository.progressBarVisibilityLiveDataHashMap[fragmentKey]?.value != true) {
                        if (recyclerView.isLastItemDisplaying()) {
                            if (hasMore) {
                                // The last adapter item's updatedAt, formatted with the shared
                                // date format, is the date from which the next page is requested.
                                recentGameDependencyProvider.recentGamesRepository.getRecentGames(
                                    fragmentKey,
                                    HolaAppUtils.getDateFormat().format(recentGamesAdapter.list.last().updatedAt)
                                )
                            }
                        }
                    }
                }
            })
        }
    }

    /**
     * Requests again from the current date with the flag set; the gamesLiveData observer clears
     * the rows only when the emitted pair's second value is true.
     */
    fun refresh() {
        recentGameDependencyProvider.recentGamesRepository.getRecentGames(
            fragmentKey,
            recentGameItemDependencyProvider.resourceManager.getCurrentDate(),
            true
        )
    }

    private fun initializeObservers() {
        recentGamesAdapter.listSizeLiveData.observe(viewLifecycleOwner, Observer {
            // A size of 0 shows the random-game container and hides the list; a null size or any
            // other count, such as 5, shows the list instead.
            binding.frgtRandomGameContainer.setVisibility(it != null && it == 0)
            binding.frgtRecyclerView.setVisibility(it == null || it != 0)
        })

        // If no LiveData exists under this tab's key, the null-aware call attaches no observer and
        // the tab receives no games.
        recentGameDependencyProvider.recentGamesRepository.gamesLiveData[fragmentKey]?.observe(
            viewLifecycleOwner, Observer {
                Timber.i("gamesLiveData observed : ${this.hashCode()}")
                // A true second value clears the adapter first, so the games that follow replace
                // the current rows rather than join them.
                if (it.second) {
                    recentGamesAdapter.resetList()
                }
                recentGamesAdapter.updateList(it.first.games)
                hasMore = it.first.hasMore
            })
        recentGameDependencyProvider.recentGamesRepository.progressBarVisibilityLiveDataHashMap[fragmentKey]?.observe(
            viewLifecycleOwner, Observer {
                // Keeps the swipe spinner in step with this tab's progress state, the same value
                // that blocks paging while true.
                binding.frgtSwipeLayout.isRefreshing = (it)
            })

        recentGameDependencyProvider.removedItemLiveData.observe(viewLifecycleOwner,
            Observer {
                recentGamesAdapter.removeItemById(it)
            })

        recentGameDependencyProvider.recentGamesRepository.updatedGameItemLiveData.observe(
            viewLifecycleOwner,
            Observer {
                decideUpdate(it)
            })

        SharedLiveData.noStoriesLeftForUserLiveData.observe(viewLifecycleOwner, {
            recentGamesAdapter.notifyChangeInStoryView(it)
        })

        SharedLiveData.userBannedLiveData.observe(viewLifecycleOwner, {
            recentGamesAdapter.removeItemsByWithId(it)
        })
    }

    private fun decideUpdate(gameItem: GameItem) {
        // In the my-turn tab, a game that no longer belongs to the user's turn is removed instead
        // of updated.
        if (fragmentKey == RecentGamesFragment.Companion.RECENT_GAME_TABS.MY_TURN.key) {
            if (!gameItem.doesBelongToMyTurn(recentGameItemDependencyProvider.userId)) {
                recentGamesAdapter.removeItemById(gameItem.id)
                return
            }
        }

        if (!recentGamesAdapter.updateItem(gameItem))
            binding.frgtRecyclerView.smoothScrollToPosition(0)
    }


    /**
     * Must be called before the fragment's view is created, since onViewCreated and the adapter
     * read these lateinit fields and an unset one throws.
     */
    fun setRecentGameProviders(
        recentGameDependencyProvider: RecentGameDependencyProvider,
        recentGameItemDependencyProvider: RecentGameItemDependencyProvider
    ) {
        this.recentGameDependencyProvider = recentGameDependencyProvider
        this.recentGameItemDependencyProvider = recentGameItemDependencyProvider
    }


}
