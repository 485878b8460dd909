/*
 * Builds the browse screen: a three-column grid whose first row is full width, a filter button, a
 * reset button and pull-to-refresh, all backed by a BrowseViewModel shared with the parent
 * fragment. On view creation it loads the saved filter, or saves a default one, into the view
 * model, wires the views, subscribes to the view model's LiveData and asks it to reload
 * everything. Clicks on adapter rows go back to the view model or open a profile or story screen.
 * Scrolling hides or shows the filter button through a scale animation, with the first visible
 * item position kept in fields between callbacks.
 */
package com.evviren.hola.app.mvvm.discover

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.R
import com.evviren.hola.app.data.pref.PreferenceProvider
import com.evviren.hola.app.databinding.FragmentBrowseBinding
import com.evviren.hola.app.managers.ResourceManager
import com.evviren.hola.app.mvvm.core.BaseFragment
import com.evviren.hola.app.mvvm.discover.adapter.BrowseRecyclerViewAdapter
import com.evviren.hola.app.mvvm.discover.adapter.SpotlightListRecyclerViewAdapter
import com.evviren.hola.app.mvvm.discover.model.BrowseFilterModel
import com.evviren.hola.app.mvvm.profile.ProfileActivity
import com.evviren.hola.app.mvvm.profile.RecyclerViewItemClickListener
import com.evviren.hola.app.mvvm.sharedprefs.SharedPrefRepository
import com.evviren.hola.app.mvvm.store.StoreBottomSheet
import com.evviren.hola.app.mvvm.util.DrawableUtil
import com.evviren.hola.app.provider.helper.DisplayUtils
import dagger.Lazy
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.x.di
import org.kodein.di.instance
import javax.inject.Inject

/**
 * Shows the spotlight users and the grid of users to browse, with a filter button.
 */
class BrowseFragment : BaseFragment<BrowseViewModel>(), DIAware {

    lateinit var binding : FragmentBrowseBinding

    private val preferenceProvider: PreferenceProvider by instance()
    /**
     * Adapter position of the first visible item at the last scroll callback; the next callback
     * compares against it to tell scroll direction.
     */
    var firstVisibleInList = 0
    /**
     * Whether the filter button is currently meant to be visible, so each transition only starts
     * on a change of direction and not on every scroll event.
     */
    var filterButtonShown = true

    private lateinit var browseAdapter: BrowseRecyclerViewAdapter

    @Inject
    lateinit var viewModelFactory: Lazy<ViewModelProvider.Factory>

    companion object {
        const val SPAN_SIZE = 3
    }

    /**
     * Scoped to the parent fragment, so this view model instance is shared with anything else that
     * asks the parent's store for it; requireParentFragment throws if this fragment is not nested,
     * and the lazy delegate defers that until first use.
     */
    override val viewModel: BrowseViewModel by lazy {
        ViewModelProvider(
            requireParentFragment(),
            viewModelFactory.get()
        ).get(BrowseViewModel::class.java)
    }

    override val layoutResId: Int
        get() = R.layout.fragment_browse

    init {
        // Runs at construction, so viewModelFactory is filled before the lazy viewModel can first
        // be read.
        HolaApp.appComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The base class inflates the layout in its own onCreateView, so the binding is only
        // available after the super call.
        binding = viewModelBinder.binding as FragmentBrowseBinding
        return binding.root
    }

    override val di: DI by di()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The filter is put on the view model before observers are set up and before
        // refreshAllData asks it to reload.
        checkFilterData()
        initView()
        initObservers()
        refreshAllData()
    }

    private fun checkFilterData() {
        // Reads the filter saved under "browse_filter_data"; if none is stored, a default is built
        // from the current user and written back under the same key, so later launches find a
        // saved value.
        var filterModel = SharedPrefRepository().getObject(
            "browse_filter_data",
            BrowseFilterModel::class.java
        )
        if (filterModel == null) {
            filterModel = getDefaultFilterModel()
            SharedPrefRepository().setObject("browse_filter_data", filterModel)
        }
        viewModel.filterModel = filterModel
    }

    internal fun refreshAllData() {
        // Clears any scale animation left on the filter button by applyFilterButtonTransition,
        // whose fillAfter otherwise keeps the last scale applied.
        binding.filterButton.clearAnimation()
        binding.filterButton.isClickable = true
        filterButtonShown = true
        viewModel.refreshAllData()
    }

    private fun getDefaultFilterModel(): BrowseFilterModel {
        val user = preferenceProvider.getUser()
        // Returns 2 when a user is stored and isUserFemale is true, and 1 when there is no user or
        // it returns false.
        return BrowseFilterModel(
            if (user != null && user.isUserFemale()) 2 else 1
        )
    }

    private fun initView() {
        context?.let { ctx ->
            binding.filterButton.apply {
                val bg = DrawableUtil.getGradientDrawable(
                    ContextCompat.getColor(ctx, R.color.mango),
                    DisplayUtils.dpToPx(20f, ctx)
                )
                background = bg
                // The bottom sheet gets the current filter and a callback; choosing a filter
                // replaces viewModel.filterModel and reloads all data.
                setOnClickListener {
                    BrowseFilterBottomSheet(
                        ctx,
                        preferenceProvider.getUser()?.isUserFemale() == true,
                        { filterModel ->
                            viewModel.filterModel = filterModel
                            refreshAllData()
                        },
                        viewModel.filterModel
                    ).show()
                }
            }
            binding.resetFilterButton.apply {
                val bg = DrawableUtil.getGradientDrawable(
                    ContextCompat.getColor(ctx, R.color.mango),
                    DisplayUtils.dpToPx(21.5f, ctx)
                )
                background = bg
                setOnClickListener {
                    // Resets to the same user-derived default as the first launch and reloads; it
                    // only changes the view model's copy here.
                    viewModel.filterModel = getDefaultFilterModel()
                    refreshAllData()
                }
            }
        }

        val recyclerView = binding.recyclerView
        DividerItemDecoration(recyclerView.context, LinearLayoutManager.VERTICAL).also {
            it.setDrawable(
                DrawableUtil.getVerticalSeparator(
                    recyclerView.context,
                    14f
                )
            )
            recyclerView.addItemDecoration(it)
        }
        // Spotlight rows of one holder type ask the view model to post a spotlight, while user
        // rows open a story or a profile depending on hasStory; other holder types are ignored.
        val spotlightClickListener = object : RecyclerViewItemClickListener<RecyclerView.ViewHolder> {
            override fun onItemClick(holder: RecyclerView.ViewHolder, position: Int) {
                when (holder) {
                    is SpotlightListRecyclerViewAdapter.SpotlightItemViewHolder -> viewModel.postSpotlight()
                    is SpotlightListRecyclerViewAdapter.SpotlightUserItemViewHolder ->
                        holder.userData.run {
                            checkHasStoryAndOpenActivity(hasStory, id)
                        }
                }
            }
        }
        val suggestedUserFollowClickListener = object : RecyclerViewItemClickListener<RecyclerView.ViewHolder> {
            override fun onItemClick(holder: RecyclerView.ViewHolder, position: Int) {
                if (holder is BrowseRecyclerViewAdapter.BrowseUserItemViewHolder) {
                    holder.userData.run {
                        checkHasStoryAndOpenActivity(hasStory, id)
                    }
                }
            }
        }
        // The two lambdas are the adapter's hooks for asking the view model for the next page of
        // spotlight users and of browse users.
        browseAdapter = BrowseRecyclerViewAdapter(
            spotlightClickListener,
            { viewModel.checkAndGetMoreSpotlight() },
            suggestedUserFollowClickListener,
            { viewModel.checkAndGetMoreBrowseUser() }
        )
        recyclerView.adapter = browseAdapter
        recyclerView.layoutManager =
            GridLayoutManager(recyclerView.context, SPAN_SIZE).also {
                it.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    // The first item takes the full row
                    override fun getSpanSize(position: Int): Int = if (position == 0) SPAN_SIZE else 1
                }
            }
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Hides the filter button while scrolling down and shows it again when scrolling up
            override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(rv, dx, dy)
                // GridLayoutManager extends LinearLayoutManager, so this cast succeeds for the
                // manager set above.
                val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
                val firstVisible = layoutManager.findFirstVisibleItemPosition()
                // Example: the first visible item moves from 0 to 3 while the button is shown, so
                // it is hidden; moving back from 3 to 1 while hidden shows it again. Equal
                // positions change nothing.
                if (firstVisible > firstVisibleInList && filterButtonShown) {
                    applyFilterButtonTransition(false)
                } else if (firstVisible < firstVisibleInList && !filterButtonShown) {
                    applyFilterButtonTransition(true)
                }
                firstVisibleInList = firstVisible
            }
        })

        binding.swipeContainer.apply {
            val resourceManager = ResourceManager(context.applicationContext)
            setColorSchemeColors(
                resourceManager.getColor(R.color.purply_blue),
                resourceManager.getColor(R.color.mango)
            )
            setOnRefreshListener {
                refreshAllData()
                // The spinner is stopped right after the reload request, without waiting for the
                // view model's data to arrive.
                this@BrowseFragment.binding.swipeContainer.isRefreshing = false
            }
        }
    }

    /**
     * beShown true scales from 0 to 1 and false scales from 1 to 0, both around the button's
     * centre over 200 ms; fillAfter keeps the final scale after the animation ends.
     */
    internal fun applyFilterButtonTransition(beShown: Boolean) {
        // The flag is set before the animation runs, so scroll events during the 200 ms do not
        // start the same transition again.
        this.filterButtonShown = beShown
        val currentScale = if (beShown) 0f else 1f
        val targetScale = 1f - currentScale
        val anim = ScaleAnimation(
            currentScale, targetScale,
            currentScale, targetScale,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        anim.duration = 200L
        anim.fillAfter = true
        anim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}

            override fun onAnimationEnd(animation: Animation?) {
                // The button becomes clickable only once it has finished growing, and stops taking
                // clicks once it has shrunk.
                binding.filterButton.isClickable = beShown
            }

            override fun onAnimationRepeat(animation: Animation?) {}
        })
        binding.filterButton.startAnimation(anim)
    }

    private fun initObservers() {
        // A full reload hands the adapter the latest spotlight users, browse users and the boost
        // flag together.
        viewModel.getNotifyAllData.observe(viewLifecycleOwner, Observer {
            browseAdapter.notifyAllData(
                viewModel.lastFetchedSpotlightUsers,
                viewModel.lastFetchedBrowseUsers,
                viewModel.canBoostProfile
            )
        })
        viewModel.getNotifySpotlightData.observe(viewLifecycleOwner, Observer {
            // When nextSpotlightPage is 1, the fetched spotlight users replace the list and the
            // boost flag is passed along; any other page number appends them.
            if (viewModel.nextSpotlightPage == 1) {
                browseAdapter.setSpotLightItems(viewModel.lastFetchedSpotlightUsers, viewModel.canBoostProfile)
            } else {
                browseAdapter.addMoreSpotLightItem(viewModel.lastFetchedSpotlightUsers)
            }
        })
        viewModel.getInsufficientCreditLiveData.observe(viewLifecycleOwner, Observer {
            activity?.let {
                StoreBottomSheet(it).show()
            }
        })

        viewModel.getBoostLogicDataFetched.observe(viewLifecycleOwner, Observer {
            // This observer may fire with data already held by the view model, so it only
            // refreshes once the adapter exists.
            if (::browseAdapter.isInitialized) {
                browseAdapter.notifyAllData(
                    viewModel.lastFetchedSpotlightUsers,
                    viewModel.lastFetchedBrowseUsers,
                    viewModel.canBoostProfile
                )
            }
        })

        viewModel.getNotifyMoreBrowseUser.observe(viewLifecycleOwner, Observer {
            // Appends the newest page of browse users to what the adapter already shows.
            browseAdapter.addMoreBrowseItem(viewModel.lastFetchedBrowseUsers)
        })
    }

    private fun checkHasStoryAndOpenActivity(hasStory: Int, userId: String) {
        // Any non-zero hasStory opens the story player for the user; 0 opens the profile screen
        // from the hosting activity.
        if (hasStory != 0) {
            ProfileActivity.startStoryPlayer(
                requireContext(),
                userId
            )
        } else {
            ProfileActivity.startWithProfileResult(requireActivity(), userId)
        }
    }
}
