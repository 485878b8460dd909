/*
 * Supplies three pages to a ViewPager2 hosted by a fragment: position 0 is live, 1 is instant, and
 * every other position is recent calls.
 */
package com.evviren.hola.app.mvvm.main.calls

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.evviren.hola.app.mvvm.livestream.LiveFragment

class CallsViewPagerAdapter(fa: Fragment) : FragmentStateAdapter(fa) {

    /**
     * Each page is built anew on every request.
     */
    private val liveFragment get() = LiveFragment()

    private val recentCallsFragment get() = RecentCallsFragment()

    private val instantFragment get() = InstantFragment()

    override fun getItemCount(): Int {
        return 3
    }

    override fun createFragment(position: Int): Fragment {
        return when(position) {
            0 -> liveFragment
            1 -> instantFragment
            else -> recentCallsFragment
        }
    }
}
