/*
 * Implemented by the pages of the main and games view pagers. The pager owner calls
 * onCurrentFragmentChanged on every page after a page change, with true only for the page now
 * shown, so a page can start or pause work that only makes sense while it is visible.
 */
package com.evviren.hola.app.handlers

interface ViewPagerFocusChangeListener {

    fun onCurrentFragmentChanged(hasFocus: Boolean)
}
