/*
 * Shows the discover screen: a three-column grid of streams, stories, spotlight users and loading
 * rows, backed by DiscoverAdapter and DiscoverViewModel. The fragment builds the adapter lazily
 * and wires it to the grid in onViewCreated. It observes many view-model LiveData events and turns
 * them into activity launches, bottom menus or adapter updates. Paging is driven from three
 * places: the first resume, the scroll listener, and the `more` flag that asks for a follow-up
 * fetch. Pull-to-refresh also steps a native-ad counter held in a view model shared through the
 * parent fragment. Results returned from the story player are merged back into the adapter.
 */
package com.evviren.hola.app.mvvm.discover

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.safedk.android.utils.Logger
import com.evviren.hola.app.R
import com.evviren.hola.app.data.enums.ReportUnmatchType
import com.evviren.hola.app.data.shared.SharedLiveData
import com.evviren.hola.app.databinding.FragmentDiscoverBinding
import com.evviren.hola.app.extensions.isPaginatingItemDisplaying
import com.evviren.hola.app.handlers.ViewPagerFocusChangeListener
import com.evviren.hola.app.managers.ResourceManager
import com.evviren.hola.app.mvvm.chat.ConversationChatActivity
import com.evviren.hola.app.mvvm.core.BaseFragment
import com.evviren.hola.app.mvvm.core.BaseViewModelFactory
import com.evviren.hola.app.data.network.response.Story
import com.evviren.hola.app.mvvm.discover.model.mapToStreamActivityBundle
import com.evviren.hola.app.mvvm.discover.viewholder.StoryViewHolderDependencyProvider
import com.evviren.hola.app.mvvm.livestream.ViewerLiveStreamActivity
import com.evviren.hola.app.mvvm.main.calls.PopularUsersEventsWrapper
import com.evviren.hola.app.mvvm.nativead.NativeAdActivity
import com.evviren.hola.app.mvvm.nativead.NativeAdFrequencyViewModel
import com.evviren.hola.app.mvvm.profile.ProfileActivity
import com.evviren.hola.app.mvvm.profile.RecyclerViewItemClickListener
import com.evviren.hola.app.mvvm.report.BlockAndReportDialogFragment
import com.evviren.hola.app.mvvm.report.BlockReportItem
import com.evviren.hola.app.mvvm.store.StoreBottomSheet
import com.evviren.hola.app.mvvm.story.ShareStoryDialogActivity
import com.evviren.hola.app.mvvm.story.holder.MultiStoryHolderActivity
import com.evviren.hola.app.mvvm.view.AnimationListenerWrapper
import com.evviren.hola.app.provider.helper.RichNotification
import com.evviren.hola.app.provider.model.enums.NotificationType
import java.util.HashSet
import org.kodein.di.DIAware
import org.kodein.di.direct
import org.kodein.di.instance
import timber.log.Timber

class DiscoverFragment :
    BaseFragment<DiscoverViewModel>(), DiscoverDependencyProvider, StoryViewHolderDependencyProvider,
    ViewPagerFocusChangeListener, StreamItemClickListener {

    companion object {
        @JvmStatic
        fun safedk_FragmentActivity_startActivity_d3edafe57f96ad3eaceffb43aee7b6ff(activity: FragmentActivity, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/FragmentActivity;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            activity.startActivity(intent)
        }
    }

    lateinit var binding: FragmentDiscoverBinding
    private lateinit var browseAdapter: DiscoverAdapter
    private var bottomMenuDialog: BlockAndReportDialogFragment? = null
    private var discoverLayoutManager: GridLayoutManager? = null

    private var firstVisibilityOccurred: Boolean = false
    private var firstVisibleInList: Int = 0

    /**
     * Scoped to the parent fragment rather than to this one, so the refresh counter is shared with
     * any other fragment that uses the same parent as owner. requireParentFragment throws if this
     * fragment is not nested.
     */
    private val nativeAdFrequencyViewModel by viewModels<NativeAdFrequencyViewModel>(
        ownerProducer = { requireParentFragment() }
    )

    override val layoutResId: Int get() {
        return R.layout.fragment_discover
    }

    override fun getResourceManager(): ResourceManager {
        // Builds a new ResourceManager on every call, using the application context so it does not
        // hold on to the activity.
        return ResourceManager(requireActivity().applicationContext)
    }

    private val discoverRepository: DiscoverRepository = DiscoverRepository()

    override val viewModel: DiscoverViewModel get() = viewModelInstance

    override fun getDiscoverRepository(): DiscoverRepository = discoverRepository


    /**
     * Created once per fragment through a factory, so the view model survives configuration
     * changes. It uses the same DiscoverRepository instance that getDiscoverRepository hands out.
     */
    private val viewModelInstance by lazy {
        ViewModelProvider(this, BaseViewModelFactory { DiscoverViewModel(discoverRepository) })
            .get(DiscoverViewModel::class.java)
    }

    /**
     * The first access to this lazy value also assigns browseAdapter, so the spotlight observers
     * depend on the adapter having been touched first. The item click looks the stream up by
     * position and ignores positions with no item.
     */
    private val discoverAdapter: DiscoverAdapter by lazy {
        DiscoverAdapter(
            dependencyProvider = this,
            viewHolderEventListener = PopularUsersEventsWrapper(requireContext()),
            viewHolderItemClickListener = object : RecyclerViewItemClickListener<RecyclerView.ViewHolder> {
                override fun onItemClick(item: RecyclerView.ViewHolder, position: Int) {
                    val stream = discoverAdapter.getItemAtPosition(position) ?: return
                    checkHasStoryAndOpenActivity(stream.hasStory, stream.userId)
                }
            },
            streamItemClickListener = this,
            adapterRefreshCallback = { refreshList() },
            instagramMenuCallback = { viewModel.displayInstagramMenuLiveData.value = it },
        ).apply {
            browseAdapter = this
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Relies on BaseFragment.onCreateView having inflated the layout into viewModelBinder, so
        // super must run first.
        binding = viewModelBinder.binding as FragmentDiscoverBinding
        initView()
        return binding.root
    }

    override fun displayStories(withId: String) {
        ProfileActivity.startStoryPlayer(requireContext(), withId)
    }

    override fun getStoryViewHolderDependencyProvider(): StoryViewHolderDependencyProvider = this

    override fun onClickStoryItem(story: Story) {
        MultiStoryHolderActivity.startStoryPlayer(
            this,
            story.id,
            discoverAdapter.getStoryIds(),
            discoverAdapter.getLastStory()?.createdAt
        )
    }

    /**
     * Does nothing when the position no longer maps to an item, for example after the list was
     * cleared.
     */
    override fun startStream(position: Int) {
        discoverAdapter.getItemAtPosition(position)?.let { stream ->
            ViewerLiveStreamActivity.start(requireContext(), stream.mapToStreamActivityBundle())
        }
    }

    private fun checkHasStoryAndOpenActivity(hasStory: Int, userId: String) {
        // Any non-zero hasStory value opens the story player, and only 0 opens the profile. For
        // example, hasStory 2 still plays stories.
        if (hasStory != 0) {
            ProfileActivity.startStoryPlayer(requireContext(), userId)

        } else {
            ProfileActivity.startWithProfileResult(requireActivity(), userId)
        }
    }


    override fun onCurrentFragmentChanged(hasFocus: Boolean) {
        Timber.i("hasFocus: $hasFocus")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Spotlight observers are registered before the adapter is attached at the lines below.
        // LiveData only delivers once the view is started, and by then discoverAdapter has been
        // read and browseAdapter is set.
        initializeSpotlightObservers()
        viewModel.getBoostLogicData()
        binding.run {
            discoverRecyclerView.run {
                discoverLayoutManager = getAdapterLayoutManager()
                layoutManager = discoverLayoutManager
                adapter = discoverAdapter
                addOnScrollListener(rvOnScrollListener)
            }
            discoverSwipe.run {
                setColorSchemeColors(
                    resourceManager.getColor(R.color.purply_blue),
                    resourceManager.getColor(R.color.mango)
                )
                // Every refresh bumps the counter until it reaches the frequency, then a native ad is shown
                setOnRefreshListener {
                    // The counter is left alone when either LiveData is still null. With frequency
                    // 5 and count 3, the first branch increments it. With frequency 3 and count 3,
                    // the native ad activity opens and the counter resets. Either way the list is
                    // reloaded and the refresh spinner cleared.
                    val count = nativeAdFrequencyViewModel.nativeAdFrequencyLiveData.value
                    val maxCount = nativeAdFrequencyViewModel.nativeAdCountLiveData.value
                    if (maxCount != null && count != null) {
                        if (count > maxCount) {
                            nativeAdFrequencyViewModel.incrementCount()
                        } else {
                            val intent = Intent(activity, NativeAdActivity::class.java)
                            safedk_FragmentActivity_startActivity_d3edafe57f96ad3eaceffb43aee7b6ff(requireActivity(), intent)
                            nativeAdFrequencyViewModel.resetCount()
                        }
                    }
                    refreshList()
                    isRefreshing = false
                }
            }
        }
        viewModel.refreshAllData()
        // How many refreshes come before a native ad; until it arrives, refreshing shows no ad.
        nativeAdFrequencyViewModel.getNativeAdFrequency((requireActivity().application as DIAware).direct.instance())
    }

    private fun initView() {
        initializeObservers()
    }

    override fun onResume() {
        super.onResume()
        // firstVisibilityOccurred is never reset, so the first page is requested only on the first
        // resume of this fragment instance. Later resumes do not reload.
        if (!firstVisibilityOccurred) {
            firstVisibilityOccurred = true
            retrieveData()
        }
    }

    override fun retrieveData() {
        super.retrieveData()
        viewModel.retrieveDiscoverItems()
    }

    private fun initializeObservers() {
        with(viewModel) {
            // The shared flag is posted back to false after it is handled, so a later observer, or
            // this one after a view recreation, does not refresh again on the stale true. The list
            // is only rebuilt when isInitialized() returns true.
            SharedLiveData.refreshDiscoverLiveData.observe(viewLifecycleOwner) { refresh ->
                if (refresh) {
                    if (isInitialized()) {
                        refreshList()
                    }
                    SharedLiveData.refreshDiscoverLiveData.postValue(false)
                }
            }
            // Every emission appends items, marks data loaded and hides the loading row. The first
            // emission after creation or after refreshList also issues one more
            // retrieveDiscoverItems call and clears `more`, so each fresh load performs two
            // fetches back to back.
            discoverLiveData.observe(viewLifecycleOwner) {
                discoverAdapter.addDiscoverItems(it)
                viewModel.setDataLoaded(true)
                discoverAdapter.setLoadingStatus(false)
                if (more) {
                    viewModel.retrieveDiscoverItems()
                    more = false
                }
            }

            refreshLiveData.observe(viewLifecycleOwner) { refresh ->
                if (refresh) refreshList()
            }

            sendGiftLiveData.observe(viewLifecycleOwner) { userId ->
                onSendGiftClicked(userId)
            }

            playGameLiveData.observe(viewLifecycleOwner) { userId ->
                onPlayGameClicked(userId)
            }

            displayPhotoLiveData.observe(viewLifecycleOwner) {
                // The map must carry String values under "photoId" and "userId"; any other type
                // makes the cast throw.
                displayPhoto(it["photoId"] as String, it["userId"] as String)
            }

            displayProfileLiveData.observe(viewLifecycleOwner) { userId ->
                displayProfile(userId)
            }

            displayShareStoryLiveData.observe(viewLifecycleOwner) {
                if (it) {
                    displayShareStoryDialog()
                }
            }

            displayPhotoMenuLiveData.observe(viewLifecycleOwner) {
                displayPhotoMenu(it.first, it.second)
            }

            displayInstagramMenuLiveData.observe(viewLifecycleOwner) {
                displayInstagramMenu(it)
            }

            photoReportNotificationLiveData.observe(viewLifecycleOwner) {
                if (it) {
                    displayPhotoReportedNotification()
                }
            }
            progressVisibilityLiveData.observe(viewLifecycleOwner) {
                discoverAdapter.setLoadingStatus(it)
            }
        }
    }

    private fun initializeSpotlightObservers() {
        with(viewModel) {
            notifyAllData.observe(viewLifecycleOwner) {
                // Passes the most recently fetched spotlight users from the view model, not the
                // event payload.
                browseAdapter.notifyAllData(viewModel.lastFetchedSpotlightUsers)
            }
            notifySpotlightData.observe(viewLifecycleOwner) {
                // Page 1 replaces the spotlight items and passes along the boost permission. Any
                // other page number appends the last fetched users to the existing ones.
                if (viewModel.nextSpotlightPage == 1) {
                    browseAdapter.setSpotLightItems(viewModel.lastFetchedSpotlightUsers, viewModel.canBoostProfile)
                } else {
                    browseAdapter.addMoreSpotLightItem(viewModel.lastFetchedSpotlightUsers)
                }
            }
            boostLogicDataFetched.observe(viewLifecycleOwner) {
                browseAdapter.notifyCanBoostProfile(viewModel.canBoostProfile)
            }
            insufficientCredit.observe(viewLifecycleOwner) {
                // The store sheet opens only while the fragment is attached to an activity;
                // otherwise the event is ignored.
                activity?.let { fragmentActivity ->
                    StoreBottomSheet(fragmentActivity).show()
                }
            }
        }
    }

    private fun onSendGiftClicked(userId: String) {
        ConversationChatActivity.start(requireActivity(), userId, "openGifts")
    }

    private fun onPlayGameClicked(userId: String) {
        ConversationChatActivity.start(requireActivity(), userId, "openGames")
    }

    private fun onSendMessageClicked(userId: String) {
        ConversationChatActivity.start(requireActivity(), userId)
    }

    private fun displayPhoto(photoId: String, userId: String) {
        ProfileActivity.startWithPhotoSliderResult(requireActivity(), userId, photoId)
    }

    private fun displayProfile(userId: String) {
        ProfileActivity.startWithProfileResult(requireActivity(), userId)
    }

    private fun displayShareStoryDialog() {
        ShareStoryDialogActivity.startShareStoryDialog(requireContext(), this)
    }

    private fun displayPhotoMenu(userId: String, photoId: String) {
        // Builds a three-action menu (play, message, report photo). Each action runs first and
        // then dismisses the dialog and clears the stored reference, so the field never points at
        // a closed dialog.
        bottomMenuDialog =
            BlockAndReportDialogFragment.newInstance(
                listOf(
                    BlockReportItem(
                        getString(R.string.discover_play),
                        R.drawable.game_icon
                    ) {
                        onPlayGameClicked(userId)
                        resetBottomMenuDialog()
                    },
                    BlockReportItem(
                        getString(R.string.discover_message),
                        R.drawable.ic_bottom_navigation_conversation
                    ) {
                        onSendMessageClicked(userId)
                        resetBottomMenuDialog()
                    },
                    BlockReportItem(
                        getString(R.string.discover_report_photo_title),
                        ReportUnmatchType.REPORT.icon
                    ) {
                        viewModel.reportPhoto(photoId)
                        resetBottomMenuDialog()
                    }
                )
            )

        // Shown on the child fragment manager, so the dialog is tied to this fragment's lifecycle.
        bottomMenuDialog?.show(childFragmentManager, this.tag)
    }

    private fun displayInstagramMenu(userId: String) {
        // Same as the photo menu, but without the report action, since there is no photo id to
        // report.
        bottomMenuDialog =
            BlockAndReportDialogFragment.newInstance(
                listOf(
                    BlockReportItem(
                        getString(R.string.discover_play),
                        R.drawable.game_icon
                    ) {
                        onPlayGameClicked(userId)
                        resetBottomMenuDialog()
                    },
                    BlockReportItem(
                        getString(R.string.discover_message),
                        R.drawable.ic_bottom_navigation_conversation
                    ) {
                        onSendMessageClicked(userId)
                        resetBottomMenuDialog()
                    }
                )
            )

        bottomMenuDialog?.show(childFragmentManager, this.tag)
    }

    private fun displayPhotoReportedNotification() {
        RichNotification
            .setType(NotificationType.SUCCESS)
            .setText(getString(R.string.discover_report_photo_successful_message))
            .show(requireActivity())
    }

    private fun resetBottomMenuDialog() {
        bottomMenuDialog?.dismiss()
        bottomMenuDialog = null
    }

    /**
     * True means the next discoverLiveData emission should trigger one extra fetch. It starts true
     * and is set again by refreshList.
     */
    private var more = true

    private fun refreshList() {
        // Order matters here. The flag is set and the adapter emptied before the view model
        // reloads, so the new items are appended to an empty list and the extra fetch fires again.
        more = true
        discoverAdapter.clearList()
        viewModel.refreshLists()
    }

    private fun getAdapterLayoutManager(): GridLayoutManager {

        val layoutManager =
            GridLayoutManager(
                context,
                3
            )

        // View types 1 and 10 take one of the three columns, and every other type spans the full
        // width. For example, three type-1 items share a row, while a type-2 row sits alone.
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int =
                when (discoverAdapter.getItemViewType(position)) {
                    1,
                    10 -> 1
                    else -> 3
                }
        }
        return layoutManager
    }

    private var shareButtonShown = true

    private fun applyShareStoryButtonTransition(show: Boolean) {
        shareButtonShown = show
        // Showing scales from 0 to 1, and hiding scales from 1 to 0, around the button's centre.
        val percentage = if (show) 0f else 1f
        val animation = ScaleAnimation(
            percentage,
            1f - percentage,
            percentage,
            1f - percentage,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        )
        animation.duration = 200
        // fillAfter keeps the final scale after the animation, so a hidden button stays at zero
        // size.
        animation.fillAfter = true
        animation.setAnimationListener(object : AnimationListenerWrapper() {
            // Clickability is turned on as soon as showing starts but turned off only when hiding
            // ends. The button therefore accepts taps throughout the show animation and during the
            // hide animation.
            override fun onAnimationStart(animation: Animation) {
                super.onAnimationStart(animation)
                if (show) {
                    binding.shareStoryButton.isClickable = true
                }
            }

            override fun onAnimationEnd(animation: Animation) {
                super.onAnimationEnd(animation)
                if (!show) {
                    binding.shareStoryButton.isClickable = false
                }
            }
        })
        binding.shareStoryButton.startAnimation(animation)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the request code 1100 paired with result 1101, with non-null data, is handled; any
        // other result is ignored.
        if (requestCode == 1100
            && resultCode == 1101
            && data != null
        ) {
            // API 33 and above use the typed getSerializableExtra overload, and older versions use
            // the untyped one. Both results are then cast to HashSet<String>, giving null when the
            // extra is missing or is not a HashSet.
            val storyViewedList = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                data.getSerializableExtra("story_viewed_list", HashSet::class.java)
            } else {
                data.getSerializableExtra("story_viewed_list")
                        as? HashSet<*>
            } as? HashSet<String>

            val storyDeletedList = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                data.getSerializableExtra("story_deleted_list", HashSet::class.java)
            } else {
                data.getSerializableExtra("story_deleted_list") as? HashSet<*>
            } as? HashSet<String>

            val storyBoostedList = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                data.getSerializableExtra("story_boosted_list", HashSet::class.java)
            } else {
                data.getSerializableExtra("story_boosted_list") as? HashSet<*>
            } as? HashSet<String>
            // Each set is applied to the adapter only when it was present in the result, so a
            // missing extra leaves that state untouched.
            storyViewedList?.run {
                discoverAdapter.setStoriesViewed(this)
            }

            storyDeletedList?.run {
                discoverAdapter.setStoriesDeleted(this)
            }

            storyBoostedList?.run {
                discoverAdapter.setStoriesBoosted(this)
            }

            // A non-empty user id in the result opens that user's profile after the story sets
            // have been applied; an empty string is ignored.
            data.getStringExtra("story_user_id")?.run {
                if (this.isNotEmpty()) {
                    displayProfile(this)
                }
            }
        }
    }

    private val rvOnScrollListener =
        object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(
                recyclerView: RecyclerView,
                dx: Int,
                dy: Int,
            ) {
                super.onScrolled(recyclerView, dx, dy)
                // Pagination is requested only while scrolling down, when
                // isPaginatingItemDisplaying(1) holds and the adapter reports it can take a new
                // request. This keeps repeated scroll callbacks from stacking fetches.
                if (dy > 0 &&
                    recyclerView.isPaginatingItemDisplaying(1) &&
                    discoverAdapter.isAvailableForNewRequest
                ) {
                    viewModel.retrieveDiscoverItems()
                }

                // Falls back to 0 when the layout manager is not set yet.
                val currentFirstVisible =
                    discoverLayoutManager?.findFirstVisibleItemPosition() ?: 0

                // Compares with the position from the previous callback. For example, going from 3
                // to 5 while the button is shown hides it, and going from 5 to 2 while it is
                // hidden shows it again. The shareButtonShown checks stop the same animation from
                // restarting on every callback.
                if (currentFirstVisible > firstVisibleInList && shareButtonShown) {
                    applyShareStoryButtonTransition(false)
                } else if (currentFirstVisible < firstVisibleInList && !shareButtonShown) {
                    applyShareStoryButtonTransition(true)
                }

                // Updated on every callback, so each comparison is against the immediately
                // preceding scroll event.
                firstVisibleInList = currentFirstVisible
            }
        }
}
