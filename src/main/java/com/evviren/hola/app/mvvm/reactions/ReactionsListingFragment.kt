/*
 * Hosts one reaction-type tab of a photo's reactions list and drives paging for it. onCreateView
 * requests the first page and starts observing the ViewModel's LiveData. Each emission hides the
 * progress bar, and a page is applied only when its reaction type matches this fragment's. A
 * scroll listener asks for the next page whenever the last row is visible. The fragment is also
 * the ReactionsDependencyProvider that the adapter and ViewModel read the repositories and current
 * user id from.
 */
package com.evviren.hola.app.mvvm.reactions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.evviren.hola.app.R
import com.evviren.hola.app.databinding.FragmentReactionsListingBinding
import com.evviren.hola.app.extensions.isLastItemDisplaying
import com.evviren.hola.app.managers.ResourceManager
import com.evviren.hola.app.mvvm.core.BaseFragment
import com.evviren.hola.app.mvvm.core.BaseViewModelFactory
import com.evviren.hola.app.mvvm.slider.ProfilePhotoSliderRepository
import com.evviren.hola.app.mvvm.util.DrawableUtil

import timber.log.Timber

/**
 * The photo id, current user id and reaction type are held in the arguments for the fragment's
 * whole life, so a fragment that the system re-creates keeps them. They are used for every page
 * request and for filtering emissions.
 */
class ReactionsListingFragment: BaseFragment<ReactionsListingViewModel>(), ReactionsDependencyProvider {

    companion object {

        fun newInstance(photoId: String, currentUserId: String, reactionType: String?): ReactionsListingFragment {
            return ReactionsListingFragment().apply {
                arguments = Bundle().apply {
                    putString("photo_id", photoId)
                    putString("current_user_id", currentUserId)
                    putString("reaction_type", reactionType)
                }
            }
        }

    }

    val photoId: String get() = requireArguments().getString("photo_id")!!
    val currentUserId: String get() = requireArguments().getString("current_user_id")!!
    val reactionType: String? get() = requireArguments().getString("reaction_type")

    private lateinit var binding: FragmentReactionsListingBinding
    private var lastAppliedPage: Any? = null
    lateinit var reactionsRecyclerView: RecyclerView

    /**
     * Lazy creation needs requireContext, so these repositories must not be touched before the
     * fragment is attached.
     */
    val _resourceManager: ResourceManager by lazy {
        ResourceManager(requireContext())
    }

    override val resourceManager: ResourceManager
        get() = _resourceManager

    val _reactionsRepository: ReactionsRepository by lazy {
        createReactionsRepository()
    }

    override val reactionsRepository: ReactionsRepository
        get() = _reactionsRepository

    val _photoSliderRepository: ProfilePhotoSliderRepository by lazy {
        createPhotoSliderRepository()
    }

    override val sliderRepository: ProfilePhotoSliderRepository
        get() = _photoSliderRepository

    /**
     * The adapter is built once per fragment instance, with the fragment as its provider, so it
     * keeps its accumulated rows when the view is recreated.
     */
    val reactionsListingAdapter by lazy {
        ReactionsListAdapter(this)
    }

    override val viewModel: ReactionsListingViewModel by lazy {
        // The factory lambda passes this fragment and reactionType. ViewModelProvider builds the
        // ViewModel only when none exists yet in this fragment's store.
        ViewModelProvider(this, BaseViewModelFactory { ReactionsListingViewModel(this, reactionType) })
                .get(ReactionsListingViewModel::class.java)
    }

    // Loads the next page once the last item is shown
    private val rvOnScrollListener = object : RecyclerView.OnScrollListener() {

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)

            // Every scroll callback with the last row visible asks for more. The ViewModel stops
            // requesting once hasMore turns false.
            if (recyclerView.isLastItemDisplaying()) {
                Timber.d("Load more")
                viewModel.retrieveReactions(photoId)
            }
        }

    }

    override val layoutResId: Int get() = R.layout.fragment_reactions_listing

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // viewModelBinder is ready only after super.onCreateView, so the cast has to come after
        // that call.
        binding = viewModelBinder.binding as FragmentReactionsListingBinding
        // The first page is requested and the observer registered here, before the RecyclerView is
        // wired up in onViewCreated.
        initView()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        reactionsRecyclerView = binding.reactionListingRecyclerView

        reactionsRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        reactionsRecyclerView.adapter = reactionsListingAdapter
        val itemDecorator = DividerItemDecoration(reactionsRecyclerView.context, DividerItemDecoration.VERTICAL)
        // The item divider is a separator drawable built by DrawableUtil with the value 2.0f.
        itemDecorator.setDrawable(DrawableUtil.getVerticalSeparator(reactionsRecyclerView.context, 2.0f))
        reactionsRecyclerView.addItemDecoration(itemDecorator)
        reactionsRecyclerView.addOnScrollListener(rvOnScrollListener)
    }

    private fun initView() {
        viewModel.retrieveReactions(photoId)
        initializeObservers()
    }

    fun initializeObservers() {
        viewModel.reactionListingLiveData.observe(viewLifecycleOwner, Observer {
            // The progress bar is hidden on every emission, even one meant for another reaction
            // type.
            viewModel.progressBarVisibilityObservableField.set(false)
            Timber.i("Updating fragment for: ${reactionType}")
            // The first element of the pair names the reaction type the page belongs to. Only a
            // matching page is shown and advances pagination.
            if (reactionType == it.first && it !== lastAppliedPage) {
                lastAppliedPage = it
                reactionsListingAdapter.updateList(it.second.data.users)
                viewModel.updatePaginationAtributes(it.second.data.hasMore)
            }
        })
    }

    /**
     * The adapter compares this id with each row's user to hide the follow button.
     */
    override val user: String
        get() = currentUserId

    private fun createReactionsRepository() = ReactionsRepository()

    private fun createPhotoSliderRepository() = ProfilePhotoSliderRepository()
}
