/*
 * Base of the pages of the main tabs' pager (calls, games, conversations). MainFragment tells each
 * page through onCurrentFragmentChanged whether it is the one in front; pages that care override
 * it.
 */
package com.evviren.hola.app.mvvm.main

import android.view.Menu
import com.evviren.hola.app.R
import com.evviren.hola.app.handlers.ViewPagerFocusChangeListener
import com.evviren.hola.app.mvvm.core.BaseFragment
import com.evviren.hola.app.mvvm.core.BaseViewModel
import com.evviren.hola.app.mvvm.livestream.LiveStreamStartFragment

abstract class MainBaseViewPagerFragment<VM : BaseViewModel> : BaseFragment<VM>(),
    ViewPagerFocusChangeListener {

    override fun onCurrentFragmentChanged(hasFocus: Boolean) {}

    /** Sets up the live stream item of a page's toolbar menu, when it has one: a tap opens the go-live sheet. */
    protected fun initializeStreamMenuItem(menu: Menu) {
        menu.findItem(R.id.menu_item_stream)?.actionView?.setOnClickListener {
            LiveStreamStartFragment.show(requireActivity())
        }
    }
}
