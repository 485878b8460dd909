/*
 * Serves a fixed list of pages to a view pager: position i returns list element i, and the count
 * is the list size.
 */
package com.evviren.hola.app.mvvm.games

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class GamesViewPagerAdapter(
    var fragmentManager: FragmentManager,
    var fragments: List<Fragment>
) : FragmentStatePagerAdapter(fragmentManager) {

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size
}
