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
     * Each page is built on first request and the same instance is returned on later requests.
     */
    private val liveFragment by lazy { LiveFragment() }

    private val recentCallsFragment by lazy { RecentCallsFragment() }

    private val instantFragment by lazy { InstantFragment() }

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
