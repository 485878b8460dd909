/*
 * RecyclerView helpers for paging lists: whether the end of the list is on screen, read from the
 * list's LinearLayoutManager (GridLayoutManager is one too). A list with no items, or with another
 * kind of layout manager, never counts as showing its end.
 */
package com.evviren.hola.app.extensions

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * True when the last item is on screen: completely by default, or with any part of it when
 * partiallyVisible is true.
 */
fun RecyclerView.isLastItemDisplaying(partiallyVisible: Boolean = false): Boolean {
    val itemCount = adapter?.itemCount ?: 0
    val layoutManager = layoutManager as? LinearLayoutManager ?: return false
    if (itemCount == 0) return false
    val lastPosition = if (partiallyVisible) {
        layoutManager.findLastVisibleItemPosition()
    } else {
        layoutManager.findLastCompletelyVisibleItemPosition()
    }
    return lastPosition != RecyclerView.NO_POSITION && lastPosition == itemCount - 1
}

/**
 * True once the visible items reach within itemsBeforeEnd of the last one, so the next page can be
 * requested before the user hits the end. With 1, showing the second-to-last item is enough.
 */
fun RecyclerView.isPaginatingItemDisplaying(itemsBeforeEnd: Int): Boolean {
    val itemCount = adapter?.itemCount ?: 0
    val layoutManager = layoutManager as? LinearLayoutManager ?: return false
    if (itemCount == 0) return false
    val lastPosition = layoutManager.findLastVisibleItemPosition()
    return lastPosition != RecyclerView.NO_POSITION && lastPosition >= itemCount - 1 - itemsBeforeEnd
}

fun RecyclerView.setLayoutManagerAndAdapter(
    layoutManager: RecyclerView.LayoutManager,
    adapter: RecyclerView.Adapter<*>
) {
    this.layoutManager = layoutManager
    this.adapter = adapter
}
