/*
 * Shows recent calls in a list with All and Missed tabs, and shows an empty-state panel with a
 * horizontal list of popular users when no calls are present. Data flows one way: the fragment
 * asks the view model to clear and refetch, the view model signals back through
 * getNotifyDataChanged, and the fragment then reads recentItemList to choose which view to show.
 * Fetches run when the view is created, on every resume after the first, and on pull-to-refresh.
 * Clicking a call, signalled by getClickedCall, opens a delete bottom sheet, which is dismissed
 * when the fragment stops.
 */
package com.evviren.hola.app.mvvm.main.calls

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.R
import com.evviren.hola.app.databinding.FragmentRecentsBinding
import com.evviren.hola.app.managers.ResourceManager
import com.evviren.hola.app.mvvm.core.BaseFragment
import com.evviren.hola.app.mvvm.discover.adapter.PopularUsersRecyclerViewAdapter
import com.evviren.hola.app.mvvm.util.DrawableUtil
import com.evviren.hola.app.provider.helper.DisplayUtils
import dagger.Lazy
import javax.inject.Inject

class RecentCallsFragment : BaseFragment<RecentsViewModel>() {

    @Inject
    lateinit var viewModelFactory: Lazy<ViewModelProvider.Factory>

    /**
     * Lazy, so the factory injected in init is only read on first access, after injection has run.
     */
    override val viewModel: RecentsViewModel by lazy {
        ViewModelProvider(this, viewModelFactory.get()).get(RecentsViewModel::class.java)
    }

    override val layoutResId = R.layout.fragment_recents

    private lateinit var binding: FragmentRecentsBinding

    /**
     * One listener instance is shared by the calls adapter and the popular-users adapter, so both
     * lists deliver their events to the same object.
     */
    private val popularUsersEventListener by lazy {
        PopularUsersEventsWrapper(requireContext())
    }

    private val callsAdapter by lazy {
        RecentCallsRecyclerAdapter(requireContext(), viewModel, popularUsersEventListener)
    }

    private lateinit var noDataViewPopularUsersAdapter: PopularUsersRecyclerViewAdapter

    // The first resume follows onViewCreated, which already fetched the calls.
    private var isFirstResume = true
    /**
     * Held so onStop can dismiss the sheet. It stays null until the first click and is replaced on
     * each later click.
     */
    private var deleteBottomSheet: RecentCallsDeleteBottomSheet? = null

    init {
        // Injection runs at construction, before any lifecycle callback can reach
        // viewModelFactory.
        HolaApp.appComponent.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // The binding is taken from BaseFragment's viewModelBinder, so super.onCreateView must run
        // first.
        binding = viewModelBinder.binding as FragmentRecentsBinding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        clearHistoryAndReFetchData()
    }

    override fun onResume() {
        super.onResume()
        // Skips the first resume to avoid a second fetch right after onViewCreated. Later resumes,
        // such as returning from another screen, always refetch.
        if (!isFirstResume)
            clearHistoryAndReFetchData()
        isFirstResume = false
    }

    private fun initView() {
        binding.noDataMessage.text = getString(R.string.no_recent_call_message)
        binding.tabLayout.apply {
            addTab(newTab().setText(R.string.recents_all))
            addTab(newTab().setText(R.string.missed))
            background = DrawableUtil.getGradientDrawable(ContextCompat.getColor(context, R.color.indigo_two), DisplayUtils.dpToPx(9f, context))
            addOnTabSelectedListener(
                object : TabLayout.OnTabSelectedListener {
                    override fun onTabReselected(tab: TabLayout.Tab?) {

                    }

                    override fun onTabUnselected(tab: TabLayout.Tab?) {

                    }

                    override fun onTabSelected(tab: TabLayout.Tab?) {
                        tab?.let {
                            // Tab indices follow the order the tabs were added: 0 is All and 1 is
                            // Missed.
                            viewModel.setCurrentTabPosition(it.position)
                        }
                    }
                }
            )
        }

        binding.swipeContainer.apply {
            val resourceManager = ResourceManager(context.applicationContext)
            setColorSchemeColors(
                resourceManager.getColor(R.color.purply_blue),
                resourceManager.getColor(R.color.mango)
            )
            setOnRefreshListener {
                clearHistoryAndReFetchData()
                // The spinner is cleared as soon as the fetch starts, not when the data arrives.
                binding.swipeContainer.isRefreshing = false
            }
        }

        binding.callsRecyclerView.apply {
            adapter = callsAdapter
            layoutManager = LinearLayoutManager(context)

            DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
                setDrawable(DrawableUtil.getVerticalSeparator(context, 5f))
            }.let {
                addItemDecoration(it)
            }
        }

        binding.noDataPopularUsersList.apply {
            DividerItemDecoration(context, RecyclerView.HORIZONTAL).apply {
                setDrawable(DrawableUtil.getHorizontalSeparator(context, 10f))
            }.let {
                addItemDecoration(it)
            }
            noDataViewPopularUsersAdapter = PopularUsersRecyclerViewAdapter(popularUsersEventListener) {
                viewModel.getMorePopularUser(0)
            }
            adapter = noDataViewPopularUsersAdapter
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        }

        viewModel.getNotifyDataChanged.observe(viewLifecycleOwner) {
            (showNoDataView()).apply {
                if (this) {
                    binding.apply {
                        // Expands the app bar so the empty-state panel is not left under a
                        // collapsed bar.
                        appBarLayout.setExpanded(true)
                        noCallContainer.visibility = View.VISIBLE
                        // Tab 0 selects the recent-call title, and any other tab selects the
                        // missed-call title. context?.run skips this step if the fragment is
                        // detached.
                        context?.run { noDataTitle.text = getString(if (tabLayout.selectedTabPosition == 0) R.string.no_recent_call_title else R.string.no_missed_call_title) }
                        callsRecyclerView.visibility = View.GONE
                    }
                    noDataViewPopularUsersAdapter.setData(viewModel.firstPopularUserList)
                } else {
                    binding.noCallContainer.visibility = View.GONE
                    binding.callsRecyclerView.visibility = View.VISIBLE
                    callsAdapter.apply {
                        updateItems(viewModel.recentItemList)
                        // The whole list is redrawn because updateItems replaces the items
                        // wholesale.
                        notifyDataSetChanged()
                    }
                }
            }
        }

        viewModel.getClickedCall.observe(viewLifecycleOwner) {
            // A new sheet is built for each click, overwriting the previous reference.
            deleteBottomSheet = RecentCallsDeleteBottomSheet(requireContext(), viewModel)
            deleteBottomSheet!!.show()
        }
    }

    override fun onStop() {
        super.onStop()
        // Closes any open sheet when the fragment leaves the screen. This does nothing if no call
        // was ever clicked.
        deleteBottomSheet?.dismiss()
    }

    private fun clearHistoryAndReFetchData() {
        viewModel.apply {
            // The clear must come before getCalls so the new results are not mixed with the old
            // ones.
            clearDataForReFetch()
            getCalls()
        }
    }

    private fun showNoDataView() = viewModel.recentItemList.isEmpty()
}
