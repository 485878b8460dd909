/*
 * Serves a fixed, caller-supplied list of tab fragments to a pager, one page per list entry, in
 * list order.
 */
package com.evviren.hola.app.mvvm.games.recent

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class RecentGamesViewPagerAdapter(var fragmentManager: FragmentManager,
                                  var fragments: List<RecentGamesTabFragment>
) : FragmentStatePagerAdapter(fragmentManager) {

    override fun getItem(position: Int) = fragments[position]

    override fun getCount() = fragments.size
}
