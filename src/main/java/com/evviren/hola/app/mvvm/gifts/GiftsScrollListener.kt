/*
 * Asks for the next page of received gifts when the row is scrolled near its end, unless a page
 * is loading or the last page has come.
 */
package com.evviren.hola.app.mvvm.gifts

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

abstract class GiftsScrollListener(
    private val layoutManager: LinearLayoutManager,
    private val giftsActivity: GiftsActivity
) : RecyclerView.OnScrollListener() {

    abstract fun loadMoreItems()

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        if (giftsActivity.isLoading || giftsActivity.isLastPage) return
        if (layoutManager.findLastVisibleItemPosition() >= layoutManager.itemCount - 1) {
            loadMoreItems()
        }
    }
}
