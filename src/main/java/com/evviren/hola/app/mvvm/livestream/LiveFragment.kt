/*
 * The fragment asks LiveStreamViewModel for streams on every resume and on pull-to-refresh, and
 * renders whatever list the view model posts: the adapter gets the items, the empty label shows
 * for an empty list, and the refresh spinner follows the loading flag. A local copy of the last
 * list lets a row click be mapped back to its StreamModel and opened in ViewerLiveStreamActivity.
 */
package com.evviren.hola.app.mvvm.livestream

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.data.network.response.StreamModel
import com.evviren.hola.app.data.network.response.mapToStreamActivityBundle
import com.evviren.hola.app.databinding.FragmentLiveBinding
import com.evviren.hola.app.mvvm.base.ViewModelProviderFactory
import com.evviren.hola.app.mvvm.profile.RecyclerViewItemClickListener
import dagger.Lazy
import javax.inject.Inject

/**
 * The live tab: the streams live now (pull to refresh), each opening the viewer's stream screen,
 * and the "go live" button that opens the start-a-stream sheet.
 */
class LiveFragment : Fragment(), RecyclerViewItemClickListener<StreamListAdapter.StreamItemViewHolder> {

    @Inject
    lateinit var viewModelFactory: Lazy<ViewModelProviderFactory>

    private lateinit var viewModel: LiveStreamViewModel
    private lateinit var binding: FragmentLiveBinding
    private val streamListAdapter by lazy { StreamListAdapter(this) }
    /**
     * Mirrors the adapter's last list, kept only to resolve click positions.
     */
    private var streams: List<StreamModel> = emptyList()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Done in onAttach, before onCreateView reads viewModelFactory.
        HolaApp.appComponent.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentLiveBinding.inflate(inflater, container, false)
        // Scoped to the fragment, so the same view model outlives view recreation and rotation;
        // the Lazy factory is resolved here on first use.
        viewModel = ViewModelProvider(this, viewModelFactory.get())[LiveStreamViewModel::class.java]

        binding.rvLive.layoutManager = LinearLayoutManager(requireContext())
        binding.rvLive.adapter = streamListAdapter
        binding.srlLive.setOnRefreshListener { viewModel.getStreams() }
        binding.tvGoLive.setOnClickListener { LiveStreamStartFragment.show(requireActivity()) }

        viewModel.streams.observe(viewLifecycleOwner) {
            streams = it
            streamListAdapter.setInitialItems(it)
            binding.tvLiveEmpty.isVisible = it.isEmpty()
        }
        // Ties the spinner to the view model's flag, so it also shows for loads started from
        // onResume, not only from a pull.
        viewModel.loadingStreams.observe(viewLifecycleOwner) { binding.srlLive.isRefreshing = it }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, including on return from a stream screen, so the list refreshes
        // without a pull.
        viewModel.getStreams()
    }

    override fun onItemClick(viewHolder: StreamListAdapter.StreamItemViewHolder, position: Int) {
        // getOrNull guards a position past the end of the list: position 5 with 3 streams does
        // nothing.
        streams.getOrNull(position)?.let {
            ViewerLiveStreamActivity.start(requireContext(), it.mapToStreamActivityBundle())
        }
    }
}
