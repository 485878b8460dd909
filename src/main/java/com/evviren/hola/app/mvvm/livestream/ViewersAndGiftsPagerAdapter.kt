package com.evviren.hola.app.mvvm.livestream

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * The two pages of the viewers-and-gifts sheet: viewers first, then the motivators (shown to the
 * broadcaster as the gifts tab).
 */
class ViewersAndGiftsPagerAdapter(
    private val seenByBroadcaster: Boolean,
    fragment: Fragment
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment =
        if (position == 0) ViewersViewPagerFragment() else MotivatorsViewPagerFragment()
}
