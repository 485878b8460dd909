/*
 * Pages of a photo's reactions: the "all" list first, then one list per reaction type, in the
 * order of the tabs.
 */
package com.evviren.hola.app.mvvm.reactions

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class ReactionsTabAdapter(
    fragmentManager: FragmentManager,
    private val pages: List<Fragment>
) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment = pages[position]

    override fun getCount(): Int = pages.size
}
