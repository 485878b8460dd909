/*
 * Serves a fixed fragment list to a ViewPager: each page position indexes straight into the list,
 * and the page count is the list size.
 */
package com.evviren.hola.app.mvvm.main

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class MainViewPagerAdapter(
    val fragmentManager: FragmentManager,
    val fragments: ArrayList<Fragment>
) :
    FragmentStatePagerAdapter(fragmentManager) {

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }
}
