/*
 * Tells DiffUtil how two avatar lists differ: items match by Avatar equality, and their contents
 * match by url alone.
 */
package com.evviren.hola.app.mvvm.profileedit

import androidx.recyclerview.widget.DiffUtil
import com.evviren.hola.app.provider.model.data.Avatar

class AvatarItemDiffCallback(var oldList: List<Avatar>, var newList: List<Avatar>):
    DiffUtil.Callback() {
    /**
     * Both branches give the list size, so an empty list yields 0 either way.
     */
    override fun getOldListSize(): Int =
        if (oldList.isNotEmpty()) {
            oldList.size
        } else {
            0
        }

    override fun getNewListSize(): Int =
        if (newList.isNotEmpty()) {
            newList.size
        } else {
            0
        }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition] == newList[newItemPosition]
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Changes to fields other than url don't count as content changes.
        return oldList[oldItemPosition].url == newList[newItemPosition].url
    }
}
