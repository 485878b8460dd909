/*
 * Pages of the subscription banner: one SlideFragment per banner, numbered from 1. With
 * isSubPromotion the slides use the sub promotion layout.
 */
package com.evviren.hola.app.mvvm.subscriptions

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class AutoScrollPagerAdapter(
    fragmentManager: FragmentManager,
    private val isSubPromotion: Boolean = false
) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment = SlideFragment.newInstance(position + 1, isSubPromotion)

    override fun getCount(): Int = PAGE_COUNT

    companion object {
        private const val PAGE_COUNT = 4
    }
}
