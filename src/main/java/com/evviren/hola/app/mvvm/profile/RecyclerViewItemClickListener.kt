/*
 * Click callback that list view holders hand back to their screen: the tapped holder and its
 * adapter position.
 */
package com.evviren.hola.app.mvvm.profile

interface RecyclerViewItemClickListener<in VH> {
    fun onItemClick(viewHolder: VH, position: Int)
}
