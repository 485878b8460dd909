/*
 * The discover tab of the main screen: a tab bar over one container that shows the browse grid,
 * the discover feed or the trending lists (the pages DiscoverViewPagerFragments builds), one at a
 * time. The pages are added once and then shown or hidden, so each keeps its state.
 */
package com.evviren.hola.app.mvvm.discover

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.evviren.hola.app.R
import com.evviren.hola.app.databinding.FragmentDiscoverMainBinding
import com.evviren.hola.app.handlers.ViewPagerFocusChangeListener
import com.evviren.hola.app.mvvm.base.BaseFragment
import com.evviren.hola.app.mvvm.base.ViewModelProviderFactory
import com.evviren.hola.app.mvvm.discover.adapter.DiscoverViewPagerFragments
import com.google.android.material.tabs.TabLayout
import javax.inject.Inject

/**
 * Relays the outer focus signal so that only the visible page is told it is in front, and switches
 * pages by tab index, which also names each page's fragment tag.
 */
class DiscoverMainFragment : BaseFragment(), ViewPagerFocusChangeListener {

    @Inject
    lateinit var viewModelFactory: dagger.Lazy<ViewModelProviderFactory>

    private var _binding: FragmentDiscoverMainBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that span throws.
     */
    private val binding get() = _binding!!

    /**
     * The tab order must match the page order from DiscoverViewPagerFragments, because a tab's
     * index is also its page's tag index.
     */
    private val pageTitles = intArrayOf(R.string.discover_tab_browse, R.string.discover_tab_discover, R.string.discover_tab_trending)

    /**
     * Index of the visible page; it is saved across recreation and also sets which tab is
     * selected.
     */
    private var selectedPosition = 0

    override fun setLayoutId(): Int = R.layout.fragment_discover_main

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentDiscoverMainBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Keeps the current value when there is no saved state or the key is absent.
        selectedPosition = savedInstanceState?.getInt(STATE_SELECTED_POSITION, selectedPosition) ?: selectedPosition
        // After recreation, the fragment manager restores the child pages with their hidden state,
        // so adding them again would duplicate them; they are added only when none exist.
        if (childFragmentManager.fragments.isEmpty()) {
            val transaction = childFragmentManager.beginTransaction()
            DiscoverViewPagerFragments().forEachIndexed { index, fragment ->
                transaction.add(R.id.discover_main_container, fragment, pageTag(index))
                // Every page except the selected one starts hidden: with position 1 saved, the
                // browse and trending pages are hidden.
                if (index != selectedPosition) transaction.hide(fragment)
            }
            // commitNow makes the pages exist before showPage or notifyPages looks them up by tag.
            transaction.commitNow()
        }
        // Tabs are added again for each new view, because every inflation gives an empty tab
        // layout.
        pageTitles.forEach { title ->
            binding.discoverMainTabLayout.addTab(binding.discoverMainTabLayout.newTab().setText(title))
        }
        // Selected before the listener is attached, so restoring the tab does not run showPage.
        binding.discoverMainTabLayout.getTabAt(selectedPosition)?.select()
        binding.discoverMainTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Only a change of tab switches pages; reselecting the current tab does nothing.
            override fun onTabSelected(tab: TabLayout.Tab) = showPage(tab.position)
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(STATE_SELECTED_POSITION, selectedPosition)
    }

    private fun pageTag(position: Int) = "discover_page_$position"

    private fun page(position: Int): Fragment? = childFragmentManager.findFragmentByTag(pageTag(position))

    /**
     * Shows one page and hides the others in a single transaction, then tells them which is in
     * front; any page not found by tag is skipped.
     */
    private fun showPage(position: Int) {
        selectedPosition = position
        val transaction = childFragmentManager.beginTransaction()
        for (i in pageTitles.indices) {
            val fragment = page(i) ?: continue
            if (i == position) transaction.show(fragment) else transaction.hide(fragment)
        }
        transaction.commitNow()
        // Passes true because the switch came from this fragment's own tab bar.
        notifyPages(true)
    }

    /** Tells the shown page it is in front while the discover tab is, and the others they are not. */
    private fun notifyPages(hasFocus: Boolean) {
        for (i in pageTitles.indices) {
            val fragment = page(i)
            // Both the visibility hint and the listener get the same value. With page 2 shown and
            // focus true, pages 0 and 1 get false and page 2 gets true; with focus false, all
            // three get false.
            fragment?.userVisibleHint = hasFocus && i == selectedPosition
            (fragment as? ViewPagerFocusChangeListener)?.onCurrentFragmentChanged(hasFocus && i == selectedPosition)
        }
    }

    override fun onCurrentFragmentChanged(hasFocus: Boolean) {
        // A focus change that arrives while no view exists is dropped, and the pages are not told
        // of it.
        if (_binding != null) notifyPages(hasFocus)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the destroyed view; the child pages stay in the fragment manager and are not
        // added again by the next onViewCreated.
        _binding = null
    }

    private companion object {
        const val STATE_SELECTED_POSITION = "discover_selected_position"
    }
}
