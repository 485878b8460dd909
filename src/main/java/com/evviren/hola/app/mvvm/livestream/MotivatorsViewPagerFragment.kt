/*
 * Tab page that lists a stream's motivators through MotivatorsAdapter and pages them from the
 * shared view model. Each time the page resumes with an empty list it requests the first page;
 * each page published in lastFetchedMotivators is appended, and reaching the last row requests
 * more through checkAndGetMoreData.
 */
package com.evviren.hola.app.mvvm.livestream

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.evviren.hola.app.databinding.FragmentStreamMotivatorsBinding
import com.evviren.hola.app.extensions.viewLifecycleScope
import com.evviren.hola.app.mvvm.core.CheckPagingListener
import kotlinx.coroutines.launch

class MotivatorsViewPagerFragment :ViewersAndGiftsBaseViewPagerFragment(), CheckPagingListener {

    private lateinit var binding: FragmentStreamMotivatorsBinding

    /**
     * Passes the stored user id so the user's own row can be labelled.
     */
    private val motivatorsAdapter: MotivatorsAdapter by lazy {
        MotivatorsAdapter(preferenceProvider.userId, this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentStreamMotivatorsBinding.inflate(inflater, container, false)
        initAndObserve()
        return binding.root
    }

    private fun initAndObserve() {
        setListDividerAndLayoutManager(binding.recyclerView)
        binding.recyclerView.adapter = motivatorsAdapter

        viewLifecycleScope().launch {
            this@MotivatorsViewPagerFragment.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                if (motivatorsAdapter.itemCount == 0) checkAndGetMoreData()
            }
        }

        viewModel.lastFetchedMotivators.run {
            observe(viewLifecycleOwner) { list ->
                motivatorsAdapter.addMoreItems(list)
            }
        }
    }

    /**
     * Stops requesting once the view model reports no more motivators; streamId picks whose list
     * is fetched.
     */
    override fun checkAndGetMoreData() {
        if (viewModel.hasMoreMotivators) viewModel.getMotivators(streamId)
    }
}
