/*
 * Shows who viewed a story: a view count in the subtitle and a paged list of viewers. The fragment
 * owns one StoryRepository, passes it to StoryViewsViewModel, and exposes it and a ResourceManager
 * to the list adapter through StoryViewsDependencyProvider. onCreateView shows the progress bar,
 * requests the count and the first page, and observes the repository's LiveData. The count result
 * fills the subtitle and hides the progress bar, and each page result updates the adapter and
 * hasMore. Scrolling to the last row while hasMore is true requests the next page after the last
 * viewer.
 */
package com.evviren.hola.app.mvvm.story.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evviren.hola.app.R
import com.evviren.hola.app.databinding.FragmentStoryViewsBinding
import com.evviren.hola.app.extensions.isLastItemDisplaying
import com.evviren.hola.app.managers.ResourceManager
import com.evviren.hola.app.mvvm.core.BackPressable
import com.evviren.hola.app.mvvm.core.BaseFragment
import com.evviren.hola.app.mvvm.core.BaseViewModelFactory
import com.evviren.hola.app.mvvm.story.StoryRepository
import com.evviren.hola.app.mvvm.util.DrawableUtil
import timber.log.Timber

class StoryViewsFragment : BaseFragment<StoryViewsViewModel>(),
    StoryViewsDependencyProvider, BackPressable {
    private lateinit var binding: FragmentStoryViewsBinding
    /**
     * Updated from every page result. Until the first page arrives it stays false, so scrolling
     * requests nothing.
     */
    private var hasMore = false
    private val storyViewsListAdapter = StoryViewsListAdapter(this)

    /**
     * Read from the arguments that newInstance sets, so a fragment that the system re-creates
     * keeps it. initView reads it during onCreateView.
     */
    val storyId: String get() = requireArguments().getString("storyId")!!

    // Requests the next page once the last item is visible
    private val rvOnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            if (recyclerView.isLastItemDisplaying() && hasMore) {
                Timber.d("Load more")

                with(recyclerView.adapter as StoryViewsListAdapter) {
                    // The last row's storyId and createdAt serve as the cursor for the next page,
                    // and no request is sent if either is null.
                    val lastItem = getList().last()
                    if (lastItem.storyId != null && lastItem.createdAt != null) {
                        viewModel.getMoreStoryViews(lastItem.storyId, lastItem.createdAt)
                    }
                }
            }
        }
    }

    private val _storyRepository: StoryRepository by lazy { StoryRepository() }

    override val storyRepository: StoryRepository
        get() = _storyRepository

    override val layoutResId: Int get() = R.layout.fragment_story_views

    override val viewModel: StoryViewsViewModel by lazy {
        ViewModelProvider(this, BaseViewModelFactory { StoryViewsViewModel(this) }).get(StoryViewsViewModel::class.java)
    }

    /**
     * Lazy, because requireContext works only once the fragment is attached.
     */
    private val _resourceManager: ResourceManager by lazy { ResourceManager(requireContext()) }

    override val resourceManager: ResourceManager
        get() = _resourceManager

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        binding = viewModelBinder.binding as FragmentStoryViewsBinding
        initView()

        return binding.root
    }

    private fun initView() {

        with(viewModel) {
            progressBarVisibilityObservableField.set(View.VISIBLE)
        }

        // These requests go out before the observers are registered. LiveData gives a new observer
        // its latest value, so a result that arrives first is still shown.
        viewModel.getStoryViewCount(storyId)

        viewModel.getStoryViews(storyId)

        initializeObservers()
    }

    private fun initializeObservers() {
        with(_storyRepository) {
            // Bound to viewLifecycleOwner, so these observers stop when the view is destroyed.
            storyViewsCountLiveData.observe(viewLifecycleOwner, {
                viewModel.listingCountObservableField.set(getString(R.string.story_view_count, it.count))
                with(viewModel) {
                    subtitleVisibilityObservableField.set(View.VISIBLE)
                    progressBarVisibilityObservableField.set(View.GONE)
                }
            })

            storyViewsLiveData.observe(viewLifecycleOwner, {
                storyViewsListAdapter.updateList(it.storyViews)
                hasMore = it.hasMore
            })
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding.storyViewsRecyclerView) {
            layoutManager = LinearLayoutManager(requireActivity())
            adapter = storyViewsListAdapter

            DividerItemDecoration(context, DividerItemDecoration.VERTICAL).let {
                it.setDrawable(DrawableUtil.getVerticalSeparator(context, 2F))
                addItemDecoration(it)
            }

            addOnScrollListener(rvOnScrollListener)
        }

        with(binding.storyViewsToolbar) {
            setNavigationOnClickListener {
                onBackPressed()
            }
        }
    }

    /**
     * Pops this fragment from the parent's back stack and returns false. The toolbar's navigation
     * button uses this as well.
     */
    override fun onBackPressed(): Boolean {
        parentFragmentManager.popBackStack()
        return false
    }

    companion object {
        fun newInstance(storyId: String): StoryViewsFragment {
            return StoryViewsFragment().apply {
                arguments = Bundle().apply { putString("storyId", storyId) }
            }
        }
    }
}
