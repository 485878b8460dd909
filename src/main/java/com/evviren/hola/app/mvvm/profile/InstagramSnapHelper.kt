/*
 * Snaps a horizontal photo grid to whole pages of blockSize columns. The callback hears the page
 * start a fling is heading to (onBlockSnap) and the page start the grid has settled on
 * (onBlockSnapped), both as adapter positions.
 */
package com.evviren.hola.app.mvvm.profile

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

class InstagramSnapHelper(private val blockSize: Int) : LinearSnapHelper() {

    interface SnapBlockCallback {
        fun onBlockSnap(snapPosition: Int)
        fun onBlockSnapped(snapPosition: Int)
    }

    /**
     * Null until setSnapBlockCallback is called; both reports are skipped while it is null.
     */
    private var snapBlockCallback: SnapBlockCallback? = null

    fun setSnapBlockCallback(callback: SnapBlockCallback) {
        snapBlockCallback = callback
    }

    /**
     * Items per page: blockSize times the span count, which in a horizontal grid is the number of
     * rows, or blockSize alone for a non-grid layout; blockSize 3 with 2 spans gives 6.
     */
    private fun blockItems(layoutManager: RecyclerView.LayoutManager): Int =
        blockSize * ((layoutManager as? GridLayoutManager)?.spanCount ?: 1)

    override fun attachToRecyclerView(recyclerView: RecyclerView?) {
        super.attachToRecyclerView(recyclerView)
        recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Reports only once scrolling has stopped, so onBlockSnapped sees the final
                // resting place.
                if (newState != RecyclerView.SCROLL_STATE_IDLE) return
                val layoutManager = recyclerView.layoutManager ?: return
                val snapView = findSnapView(layoutManager) ?: return
                val position = layoutManager.getPosition(snapView)
                // Rounds the snapped view's position down to its page start: with 6 per page,
                // position 14 gives 14 / 6 * 6 = 12.
                snapBlockCallback?.onBlockSnapped(position / blockItems(layoutManager) * blockItems(layoutManager))
            }
        })
    }

    override fun findTargetSnapPosition(
        layoutManager: RecyclerView.LayoutManager,
        velocityX: Int,
        velocityY: Int
    ): Int {
        val position = super.findTargetSnapPosition(layoutManager, velocityX, velocityY)
        if (position == RecyclerView.NO_POSITION) return position
        val items = blockItems(layoutManager)
        // Rounds the base target down to its page start, capped at the last item; with an empty
        // adapter the cap is -1, the value of NO_POSITION.
        val target = (position / items * items).coerceAtMost(layoutManager.itemCount - 1)
        snapBlockCallback?.onBlockSnap(target)
        return target
    }
}
