/*
 * Callable object that builds the page fragments for a pager; every invoke returns a new list of
 * new Browse, Discover and Trending fragment instances.
 */
package com.evviren.hola.app.mvvm.discover.adapter

import com.evviren.hola.app.mvvm.core.BaseFragment
import com.evviren.hola.app.mvvm.core.BaseViewModel
import com.evviren.hola.app.mvvm.discover.BrowseFragment
import com.evviren.hola.app.mvvm.discover.DiscoverFragment
import com.evviren.hola.app.mvvm.trending.TrendingFragment

object DiscoverViewPagerFragments : (() -> ArrayList<BaseFragment<out BaseViewModel>>) {
    override fun invoke(): ArrayList<BaseFragment<out BaseViewModel>> {
        // List order is the order callers receive the fragments, so reordering here reorders the
        // pages built from it.
        return arrayListOf(
            BrowseFragment(),
            DiscoverFragment(),
            TrendingFragment()
        )
    }
}
