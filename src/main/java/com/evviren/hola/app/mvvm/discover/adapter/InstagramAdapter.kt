/*
 * RecyclerView adapter that shows Photo items in the item_discover_instagram_photo layout. It
 * keeps its own copy of the list and an optional user id, and hands both the dependency provider
 * and that id to each view holder it creates.
 */
package com.evviren.hola.app.mvvm.discover.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evviren.hola.app.R
import com.evviren.hola.app.mvvm.discover.DiscoverDependencyProvider
import com.evviren.hola.app.mvvm.discover.model.Photo
import com.evviren.hola.app.mvvm.discover.viewholder.InstagramPhotoViewHolder

class InstagramAdapter(
    private val discoverDependencyProvider: DiscoverDependencyProvider
) : RecyclerView.Adapter<InstagramPhotoViewHolder>() {

    private val photoList: ArrayList<Photo> = arrayListOf()
    /**
     * Read only when a holder is created, so setUserId must run before the list is first laid out;
     * holders created earlier keep the id they were built with.
     */
    private var userId: String? = null

    /**
     * Copies the given items into the internal list rather than keeping the caller's list, then
     * redraws every row because no item-level diff is computed.
     */
    fun updatePhotoList(list: ArrayList<Photo>) {
        photoList.clear()
        photoList.addAll(list)
        notifyDataSetChanged()
    }

    fun setUserId(userId: String) {
        this.userId = userId
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InstagramPhotoViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.item_discover_instagram_photo,
            parent,
            false
        )

        return InstagramPhotoViewHolder(discoverDependencyProvider, userId, view)
    }

    override fun onBindViewHolder(holder: InstagramPhotoViewHolder, position: Int) {
        holder.bind(photoList[position])
    }

    override fun getItemCount(): Int {
        return photoList.size
    }
}
