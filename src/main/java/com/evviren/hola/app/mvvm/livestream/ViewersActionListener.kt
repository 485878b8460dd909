package com.evviren.hola.app.mvvm.livestream

import androidx.recyclerview.widget.RecyclerView
import com.evviren.hola.app.mvvm.core.CheckPagingListener

/** Taps on a viewers list row, and the paging request when its end is reached. */
interface ViewersActionListener : CheckPagingListener {
    fun onProfileClicked(viewHolder: RecyclerView.ViewHolder, position: Int)
    fun onFollowClicked(position: Int)
}
