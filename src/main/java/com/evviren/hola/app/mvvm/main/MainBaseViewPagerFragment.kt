/*
 * Base of the pages of the main tabs' pager (calls, games, conversations). MainFragment tells each
 * page through onCurrentFragmentChanged whether it is the one in front; pages that care override
 * it.
 */
package com.evviren.hola.app.mvvm.main

import com.evviren.hola.app.handlers.ViewPagerFocusChangeListener
import com.evviren.hola.app.mvvm.core.BaseFragment
import com.evviren.hola.app.mvvm.core.BaseViewModel

abstract class MainBaseViewPagerFragment<VM : BaseViewModel> : BaseFragment<VM>(),
    ViewPagerFocusChangeListener {

    override fun onCurrentFragmentChanged(hasFocus: Boolean) {}
}
