/*
 * Shows four trending sections (users in a vertical list; photos, stories and streams in
 * horizontal rows), each fed by its own view model LiveData whose emissions are appended to the
 * matching adapter. The startup order in onViewCreated matters: the adapters are attached, then
 * the observers are registered, then the first requests are sent. A swipe refresh resets the view
 * model's paging, empties every adapter and reloads. Adapter callbacks pass back a position, which
 * is looked up in the view model's full list for that section and used to open a profile, photo
 * slider, story player or live stream viewer.
 */
package com.evviren.hola.app.mvvm.trending

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.response.mapToStreamActivityBundle
import com.evviren.hola.app.data.pref.PreferenceProvider
import com.evviren.hola.app.databinding.FragmentTrendingBinding
import com.evviren.hola.app.extensions.dpToPx
import com.evviren.hola.app.extensions.getColorFromRes
import com.evviren.hola.app.extensions.setLayoutManagerAndAdapter
import com.evviren.hola.app.mvvm.core.BaseFragment
import com.evviren.hola.app.mvvm.core.BaseViewModelFactory
import com.evviren.hola.app.mvvm.livestream.ViewerLiveStreamActivity
import com.evviren.hola.app.mvvm.profile.ProfileActivity
import com.evviren.hola.app.mvvm.util.DrawableUtil
import dagger.Lazy
import javax.inject.Inject
import org.kodein.di.DIAware
import org.kodein.di.android.x.di
import org.kodein.di.instance

class TrendingFragment : BaseFragment<TrendingViewModel>(),
    DIAware,
    TrendingUserListener,
    TrendingPhotosListener,
    TrendingStoriesListener,
    TrendingStreamsListener {

    init {
        // Runs at construction, so the Dagger-injected fields are filled before any lifecycle
        // callback.
        HolaApp.appComponent.inject(this)
    }

    override val di by di()

    /**
     * Resolved through the Kodein container exposed by di.
     */
    private val preferenceProvider: PreferenceProvider by instance()

    /**
     * Scoped to this fragment through ViewModelProvider, so the same instance and its loaded pages
     * survive configuration changes.
     */
    override val viewModel: TrendingViewModel by lazy {
        ViewModelProvider(this, BaseViewModelFactory { TrendingViewModel() })
            .get(TrendingViewModel::class.java)
    }

    private lateinit var binding: FragmentTrendingBinding

    private val trendingUsersAdapter: TrendingUsersAdapter by lazy {
        // The user id is read once, when this adapter is first accessed during initAdapters.
        TrendingUsersAdapter(
            this,
            preferenceProvider.userId
        )
    }

    private val trendingPhotosAdapter: TrendingPhotosAdapter by lazy {
        TrendingPhotosAdapter(
            this
        )
    }

    private val trendingStoriesAdapter: TrendingStoriesAdapter by lazy {
        TrendingStoriesAdapter(
            this
        )
    }

    private val trendingStreamsAdapter: TrendingStreamsAdapter by lazy {
        TrendingStreamsAdapter(
            this
        )
    }

    @Inject
    lateinit var viewModelFactory: Lazy<ViewModelProvider.Factory>

    override val layoutResId: Int get() {
        return R.layout.fragment_trending
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The base class creates viewModelBinder here, so it must run before the binding is read
        // on the next line.
        super.onCreateView(inflater, container, savedInstanceState)
        binding = viewModelBinder.binding as FragmentTrendingBinding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Adapters must be attached before the observers, which write into them, and observers
        // before getData, so that the first results land in attached lists.
        initView()
        initAdapters()
        initObservers()
        getData()
        setOnClickListeners()
    }

    private fun initView() {
        binding.tvSeeMoreUsers.background =
            DrawableUtil.getGradientDrawable(requireContext().getColorFromRes(R.color.purply_blue), dpToPx(10F).toFloat())
        // A pull gesture resets and reloads every section, not just the visible one.
        binding.swipeRefreshLayoutContainer.setOnRefreshListener {
            refreshData()
        }
        binding.swipeRefreshLayoutContainer.setColorSchemeColors(
            requireContext().getColorFromRes(R.color.purply_blue),
            requireContext().getColorFromRes(R.color.mango)
        )
    }

    private fun initAdapters() {
        binding.rvUsers.setLayoutManagerAndAdapter(LinearLayoutManager(context), trendingUsersAdapter)
        binding.rvPhotos.setLayoutManagerAndAdapter(
            LinearLayoutManager(
                context,
                RecyclerView.HORIZONTAL,
                false
            ), trendingPhotosAdapter
        )
        binding.rvStories.setLayoutManagerAndAdapter(
            LinearLayoutManager(
                context,
                RecyclerView.HORIZONTAL,
                false
            ), trendingStoriesAdapter
        )
        binding.rvStreams.setLayoutManagerAndAdapter(
            LinearLayoutManager(
                context,
                RecyclerView.HORIZONTAL,
                false
            ), trendingStreamsAdapter
        )
    }

    private fun initObservers() {
        // Observers use viewLifecycleOwner, so they are removed when the view is destroyed, even
        // if the fragment instance is kept.
        viewModel.users.observe(viewLifecycleOwner) { list ->
            checkSeeMoreButtonVisibility()
            // Each emission is appended rather than replacing the list, so both paging and refresh
            // depend on clearAdapters emptying the list first.
            trendingUsersAdapter.addElementsToList(list!!)
        }
        viewModel.photos.observe(viewLifecycleOwner) { list ->
            trendingPhotosAdapter.addElementsToList(list!!)
        }
        viewModel.stories.observe(viewLifecycleOwner) { list ->
            trendingStoriesAdapter.addElementsToList(list!!)
            // Only a stories emission ends the refresh spinner, so it keeps spinning until that
            // section answers, whatever the state of the others.
            binding.swipeRefreshLayoutContainer.isRefreshing = false
        }
        viewModel.streams.observe(viewLifecycleOwner) { list ->
            trendingStreamsAdapter.addElementsToList(list!!)
        }
        // The emitted value is the adapter position of the user who was followed, which lets the
        // adapter update that one row.
        viewModel.hasFollowed.observe(viewLifecycleOwner) { clickedPosition ->
            trendingUsersAdapter.updateIsFollowed(clickedPosition!!)
        }
    }

    private fun getData() {
        viewModel.getUsers()
        viewModel.getPhotos()
        viewModel.getStories()
        viewModel.getStreams()
    }

    private fun setOnClickListeners() {
        binding.tvSeeMoreUsers.setOnClickListener {
            // Blocks repeated taps while a page is loading. checkSeeMoreButtonVisibility clickable
            // again only when the next users page arrives and more remain.
            binding.tvSeeMoreUsers.isClickable = false
            viewModel.getUsers()
        }
    }

    private fun checkSeeMoreButtonVisibility() {
        binding.tvSeeMoreUsers.isClickable = viewModel.hasMoreUsers
        binding.tvSeeMoreUsers.visibility =
            if (viewModel.hasMoreUsers) View.VISIBLE else View.GONE
    }

    private fun refreshData() {
        // Paging must be reset before getData, or the reload would continue from the last fetched
        // page.
        viewModel.resetPagination()
        // Needed because observers append. Without it, refreshed items would be added after the
        // old ones.
        clearAdapters()
        getData()
    }

    private fun clearAdapters() {
        trendingUsersAdapter.clearList()
        trendingPhotosAdapter.clearList()
        trendingStoriesAdapter.clearList()
        trendingStreamsAdapter.clearList()
    }

    override fun profilePhotoClickListenerUser(position: Int) {
        // getOrNull ignores positions beyond the current list, for example a tap that arrives just
        // after a refresh cleared the data.
        viewModel.allUsers.getOrNull(position)?.let {
            openProfilePhoto(it.storyViewType, it.userId)
        }
    }

    override fun profilePhotoClickListenerPhoto(position: Int) {
        viewModel.allPhotos.getOrNull(position)?.let {
            openProfilePhoto(it.storyViewType, it.userId)
        }
    }

    override fun profilePhotoClickListenerStory(position: Int) {
        viewModel.allStories.getOrNull(position)?.let {
            openProfilePhoto(it.storyViewType, it.userId)
        }
    }

    /**
     * Opens the profile at the photo slider, positioned by the tapped photo's id.
     */
    override fun startPhotoSliderClickListener(position: Int) {
        viewModel.allPhotos.getOrNull(position)?.let {
            ProfileActivity.startWithPhotoSliderResult(
                requireContext(),
                it.userId,
                it.photoId
            )
        }
    }

    override fun startStoryPlayerClickListener(position: Int) {
        viewModel.allStories.getOrNull(position)?.let {
            ProfileActivity.startStoryPlayer(requireContext(), it.userId, it.storyId)
        }
    }

    override fun startStreamPlayerClickListener(position: Int) {
        viewModel.allStreams.getOrNull(position)?.let {
            ViewerLiveStreamActivity.start(requireContext(), it.mapToStreamActivityBundle())
        }
    }

    private fun openProfilePhoto(
        storyViewType: Int,
        userId: String,
    ) {
        // A storyViewType of 0 opens the plain profile. Any other value opens the story player,
        // started from this fragment rather than from a Context.
        when (storyViewType) {
            0 -> ProfileActivity.start(
                requireContext(),
                userId
            )
            else -> ProfileActivity.startStoryPlayer(this, userId)
        }
    }

    /**
     * Only forwards the position. The result comes back through the hasFollowed observer.
     */
    override fun followUser(position: Int) {
        viewModel.followUser(position)
    }

    /**
     * These adapter callbacks request more items from the view model. The new items reach the
     * adapter through the matching observer, which appends them.
     */
    override fun getPhotos() {
        viewModel.getPhotos()
    }

    override fun getStories() {
        viewModel.getStories()
    }

    override fun getStreams() {
        viewModel.getStreams()
    }
}
