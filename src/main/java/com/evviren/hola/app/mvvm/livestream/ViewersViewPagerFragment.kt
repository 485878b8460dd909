/*
 * Viewers page of the viewers-and-gifts sheet: it observes the shared view model's
 * lastFetchedViewers, appends each page both to its own viewers list and to the adapter, and asks
 * for the next page while hasMoreViewers holds. Row positions from the adapter index into the
 * local viewers list, so both must receive the same items in the same order.
 */
package com.evviren.hola.app.mvvm.livestream

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evviren.hola.app.data.network.response.StreamViewer
import com.evviren.hola.app.databinding.FragmentViewersBinding

/**
 * The viewers page of the viewers-and-gifts sheet: the stream's viewers, paged; a row's photo
 * opens the viewer's profile card and its icon follows or unfollows the viewer.
 */
class ViewersViewPagerFragment : ViewersAndGiftsBaseViewPagerFragment(), ViewersActionListener {

    private lateinit var binding: FragmentViewersBinding
    private val viewers = ArrayList<StreamViewer>()

    /**
     * Lazy so the adapter is built on first use in onCreateView, when preferenceProvider from the
     * base class is read.
     */
    private val viewersAdapter: ViewersAdapter by lazy {
        ViewersAdapter(preferenceProvider.userId, this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentViewersBinding.inflate(inflater, container, false)
        setListDividerAndLayoutManager(binding.recyclerView)
        binding.recyclerView.adapter = viewersAdapter

        viewModel.lastFetchedViewers.observe(viewLifecycleOwner) { list ->
            viewers.addAll(list)
            viewersAdapter.addMoreItems(list)
        }
        // Only an empty list starts a fetch, so a rebuilt view with viewers already held does not
        // request the first page again.
        if (viewers.isEmpty()) checkAndGetMoreData()
        return binding.root
    }

    override fun checkAndGetMoreData() {
        if (viewModel.hasMoreViewers) viewModel.getViewers(streamId)
    }

    override fun onProfileClicked(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // getOrNull ignores a position outside the list instead of throwing.
        val viewer = viewers.getOrNull(position) ?: return
        // The row's top-left window coordinates go into the dialog data as its origin.
        val origin = IntArray(2).also { viewHolder.itemView.getLocationInWindow(it) }
        LiveStreamUtil.showProfileDialog(
            StreamProfileDialogData(
                streamId,
                origin,
                viewer.with.id,
                viewer.with.username,
                viewer.with.photo.displayUrl,
                viewer.follow,
                streamerId == preferenceProvider.userId,
                viewer.with.id == streamerId
            ),
            requireActivity()
        )
    }

    override fun onFollowClicked(position: Int) {
        val viewer = viewers.getOrNull(position) ?: return
        viewModel.followUser(viewer.with.id, streamId)
        // The row's follow state is changed right away, without waiting for the server's answer.
        viewersAdapter.changeFollowInfo(position)
    }
}
