/*
 * Shows one RecyclerView that mixes conversations, call histories and popular users, filled from a
 * view model whose LiveData streams this fragment observes and forwards to a single adapter.
 * Loading starts on the first visibility event. Resume, swipe-to-refresh, shared refresh signals
 * and reports clear the adapter and request every list again, and scrolling to the last item
 * requests more conversations. The fragment is also the dependency provider for the view model and
 * the adapter, so their callbacks open profile, chat, notification and random-call screens. It
 * hosts two reusable bottom sheets, one for filters and one for reporting or unmatching a contact.
 */
package com.evviren.hola.app.mvvm.conversations

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evviren.hola.app.R
import com.evviren.hola.app.data.shared.SharedLiveData
import com.evviren.hola.app.databinding.FragmentConversationsBinding
import com.evviren.hola.app.extensions.isLastItemDisplaying
import com.evviren.hola.app.extensions.setVisible
import com.evviren.hola.app.handlers.ViewPagerFocusChangeListener
import com.evviren.hola.app.managers.ResourceManager
import com.evviren.hola.app.mvvm.call.random.RandomCallActivity
import com.evviren.hola.app.mvvm.chat.ConversationChatActivity
import com.evviren.hola.app.mvvm.core.BaseViewModelFactory
import com.evviren.hola.app.mvvm.inappnotification.InAppNotificationActivity
import com.evviren.hola.app.mvvm.main.MainBaseViewPagerFragment
import com.evviren.hola.app.mvvm.main.calls.PopularUsersEventsWrapper
import com.evviren.hola.app.mvvm.profile.ProfileActivity
import com.evviren.hola.app.mvvm.report.getReportDialog
import com.evviren.hola.app.provider.helper.ApplicationHelper
import timber.log.Timber

class ConversationsFragment : MainBaseViewPagerFragment<ConversationsViewModel>(),
    ConversationsDependencyProvider,
    ConversationAdapterDependencyProvider, ViewPagerFocusChangeListener {

    private lateinit var binding: FragmentConversationsBinding

    /**
     * Created eagerly with the fragment and exposed through ConversationsDependencyProvider, so
     * the view model reaches it through the fragment passed to its factory.
     */
    override val conversationsRepository: ConversationsRepository = ConversationsRepository()

    /**
     * Lazy, so the ViewModelProvider lookup and the factory run only on first access; the factory
     * hands the fragment itself to ConversationsViewModel.
     */
    override val viewModel: ConversationsViewModel by lazy {
        ViewModelProvider(
            this,
            BaseViewModelFactory { ConversationsViewModel(this) }
        )[ConversationsViewModel::class.java]
    }

    private val rvOnScrollListener: RecyclerView.OnScrollListener = object :
        RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // Loads the next page only when the user scrolls down, the last item is shown and the
            // flag is set. Any other scroll event sets the flag again, so with the last item
            // visible the first downward event loads, the second only resets the flag and the
            // third loads again.
            if (dy > 0 && recyclerView.isLastItemDisplaying(true) && getConversationsWhenScroll) {
                getConversationsWhenScroll = false
                viewModel.retrieveConversations()
            } else {
                getConversationsWhenScroll = true
            }
        }
    }

    /**
     * Lazy because requireContext() needs an attached fragment. The fragment is passed twice, and
     * the trailing lambda lets the adapter scroll the list to a given position.
     */
    private val conversationListAdapter: ConversationsRVAdapter by lazy {
        ConversationsRVAdapter(
            this,
            this,
            PopularUsersEventsWrapper(requireContext())
        ) { position ->
            position?.let { binding.conversationsRecyclerView.scrollToPosition(it) }
        }
    }

    /**
     * Both sheets are built once per fragment and reused; their click listeners are set again each
     * time they are shown.
     */
    private val conversationBottomSheetDialogFragment = ConversationBottomSheetDialogFragment()
    private val filterBottomSheetDialogFragment = FilterBottomSheetDialogFragment()

    private var getConversationsWhenScroll = true

    override val layoutResId: Int = R.layout.fragment_conversations

    /**
     * Each read builds a new ResourceManager from the application context, and it needs an
     * attached activity.
     */
    override val resourceManager: ResourceManager
        get() = ResourceManager(requireActivity().applicationContext)

    override fun onCurrentFragmentChanged(hasFocus: Boolean) {
        Timber.i("hasFocus: $hasFocus")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        // The binding comes from the viewModelBinder prepared by super.onCreateView, so it must
        // come after that call.
        binding = viewModelBinder.binding as FragmentConversationsBinding

        // This creates the lazy adapter and sets stable ids before the adapter is attached in
        // onViewCreated. RecyclerView rejects a stable-id change once the adapter has observers.
        initView()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbarMenuClickListeners(binding.conversationsToolbar.menu)
        binding.conversationsRecyclerView.apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = conversationListAdapter
            // Removes any earlier listeners so rvOnScrollListener is the only one paging this
            // list.
            clearOnScrollListeners()
            addOnScrollListener(rvOnScrollListener)
        }

        binding.conversationsSwipeLayout.apply {
            setColorSchemeColors(
                resourceManager.getColor(R.color.purply_blue),
                resourceManager.getColor(R.color.mango)
            )

            setOnRefreshListener {
                refreshList()
                // The spinner is hidden at once, without waiting for the reload to finish.
                isRefreshing = false
            }
        }

        initializeObservers()
    }

    override fun onResume() {
        super.onResume()
        // Each return to the foreground clears the adapter and reloads every list.
        refreshList()
    }

    private fun setToolbarMenuClickListeners(menu: Menu) {
        menu.findItem(R.id.menu_item_inapp_notification).actionView?.setOnClickListener {
            // Launches only when the fragment has a parent fragment; otherwise the tap does
            // nothing.
            parentFragment?.let { InAppNotificationActivity.start(it) }
        }

        initializeStreamMenuItem(menu)
    }


    override fun startProfileActivity(withId: String) {
        ProfileActivity.start(requireActivity(), withId)
    }

    override fun startChatActivity(withId: String) {
        startActivity(ConversationChatActivity.getIntent(requireContext(), withId))
    }

    override fun openConversationFilter() {
        displayFilterBottomSheetDialog()
    }

    override fun searchUserName(name: String) {
        viewModel.searchName(name)
    }

    override fun searchCleared() {
        viewModel.searchCleared()
    }

    private fun initView() {
        conversationListAdapter.setHasStableIds(true)
    }

    private fun initializeObservers() {
        SharedLiveData.refreshConversationsLiveData.observe(viewLifecycleOwner) {
            // False values are ignored. A true value reloads only when isInitialized() allows it,
            // then posts false to refreshConversationsLiveData.
            if (!it) return@observe
            if (isInitialized()) {
                refreshList()
            }
            SharedLiveData.refreshConversationsLiveData.postValue(false)
        }

        viewModel.getConversationsLiveData().observe(viewLifecycleOwner) { conversations ->
            conversationListAdapter.updateConversationList(
                conversations
            )
            // Every conversations emission tells the view model whether the page was empty, and
            // calls and popular users report back the same way below.
            viewModel.onLoaded(conversations.isEmpty())
        }

        viewModel.getCallHistoriesLiveData().observe(viewLifecycleOwner) { callHistories ->
            conversationListAdapter.updateCallHistoryList(
                callHistories
            )
            viewModel.onCallsLoaded(callHistories.isEmpty())
        }

        viewModel.getPopularUsersLiveData().observe(viewLifecycleOwner, Observer { popularUsers ->
            conversationListAdapter.updatePopularUserList(popularUsers)
            viewModel.onPopularUsersLoaded()
        })

        viewModel.callLiveData.observe(viewLifecycleOwner) { needToCall ->
            if (needToCall) startRandomCall()
        }

        viewModel.filterLiveData.observe(viewLifecycleOwner) { needToDisplayFilter ->
            if (needToDisplayFilter) displayFilterBottomSheetDialog()
        }

        viewModel.getRefreshLiveData().observe(viewLifecycleOwner) { needToRefresh ->
            if (needToRefresh) refreshList()
        }

        viewModel.getRefreshConversationsLiveData().observe(viewLifecycleOwner) { needToRefresh ->
            if (needToRefresh) refreshConversationList()
        }

        // Each emitted contact id opens the action sheet for that contact.
        viewModel.getReportDialogLiveData().observe(viewLifecycleOwner) { withId ->
            displayBottomSheetDialog(withId)
        }

        viewModel.getDeleteConversationLiveData().observe(viewLifecycleOwner) { withId ->
            conversationListAdapter.removeConversationWith(withId)
        }

        // The badge shows only for a positive count: 3 shows "3", while 0 hides it even though its
        // text is still set to "0".
        SharedLiveData.inAppNotificationCountLiveData.observe(viewLifecycleOwner) { inAppNotificationCount ->
            val conversationsToolbar = binding.conversationsToolbar
            val tvCounter = conversationsToolbar.menu.findItem(R.id.menu_item_inapp_notification).actionView!!
                .findViewById<TextView>(R.id.tv_notification_badge)

            tvCounter.setVisible(inAppNotificationCount > 0)
            tvCounter.text = inAppNotificationCount.toString()
        }
    }

    override fun onFirstVisibilityEvent() {
        super.onFirstVisibilityEvent()
        // Only the first visibility triggers this load; later reloads come from onResume and the
        // refresh paths.
        retrieveData()
    }

    override fun retrieveData() {
        super.retrieveData()
        viewModel.retrieveAllLists()
    }

    private fun refreshList() {
        // A full refresh empties every adapter list before asking the view model for all of them
        // again.
        conversationListAdapter.clearList()
        viewModel.retrieveAllLists()
    }

    private fun refreshConversationList() {
        conversationListAdapter.clearConversationList()
        // Pagination is reset before the fetch so that the request starts from the first
        // conversation page.
        viewModel.resetConversationPagination()
        viewModel.retrieveConversations()
    }

    private fun startRandomCall() {
        RandomCallActivity.start(requireActivity())
    }

    private fun displayBottomSheetDialog(withId: String) {
        // The listeners capture the current withId, so the reused sheet always acts on the contact
        // for which it was last opened, and each action closes it.
        val onReportClickListener = View.OnClickListener {
            displayReportDialog(withId)
            conversationBottomSheetDialogFragment.dismiss()
        }

        val onUnmatchClickListener = View.OnClickListener {
            unmatch(withId)
            conversationBottomSheetDialogFragment.dismiss()
        }

        conversationBottomSheetDialogFragment.setReportClickListener(onReportClickListener)
        conversationBottomSheetDialogFragment.setUnmatchClickListener(onUnmatchClickListener)

        // isAdded stops a second show of the same instance, and a null fragmentManager means the
        // sheet is not shown at all.
        if (conversationBottomSheetDialogFragment.isAdded.not()) {
            fragmentManager?.let {
                conversationBottomSheetDialogFragment.show(
                    it,
                    conversationBottomSheetDialogFragment.tag
                )
            }
        }
    }

    private fun displayFilterBottomSheetDialog() {
        val onApplyListener = View.OnClickListener {
            // The selections are read from static fields on FilterBottomSheetDialogFragment, not
            // from this instance. When save is false the sheet is reset after applying, before it
            // is dismissed.
            onApplyClicked(
                FilterBottomSheetDialogFragment.selectedGender,
                FilterBottomSheetDialogFragment.selectedLocal,
                FilterBottomSheetDialogFragment.selectedFollowing
            )
            if (!FilterBottomSheetDialogFragment.save)
                filterBottomSheetDialogFragment.performReset()

            filterBottomSheetDialogFragment.dismiss()
        }
        filterBottomSheetDialogFragment.setOnApplyListener(onApplyListener)
        if (filterBottomSheetDialogFragment.isAdded.not()) {
            fragmentManager?.let {
                filterBottomSheetDialogFragment.show(
                    it,
                    filterBottomSheetDialogFragment.tag
                )
            }
        }
    }

    private fun onApplyClicked(selectedGender: String, selectedLocal: Boolean, selectedFollowing: Boolean) {
        viewModel.applyFilter(selectedGender, selectedLocal, selectedFollowing)
    }

    private fun displayReportDialog(withId: String) {
        // After the report is sent, the conversation list is reloaded from its first page, and
        // then all lists are cleared and reloaded.
        getReportDialog(requireContext()) { selectedReportReasonAllowedValue ->
            viewModel.report(withId, selectedReportReasonAllowedValue)
            refreshConversationList()
            refreshList()
        }.show()
    }

    private fun unmatch(withId: String) {
        viewModel.unmatch(withId)
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.onClear()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request 300 restarts the application only when it returns result 301; request 700
        // reloads all lists whatever the result.
        if (requestCode == 300) {
            if (resultCode == 301) {
                ApplicationHelper.triggerRestart(requireActivity())
            }
        }

        if (requestCode == 700) {
            refreshList()
        }
    }
}
