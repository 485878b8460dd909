/*
 * Feeds a RecyclerView with PhotoResponse items and loads each photo's displayUrl through Glide,
 * with a placeholder and full disk caching. Items are only ever added: addMoreItems appends a page
 * and announces just the inserted range. Binding the last position asks the listener for more
 * data, and each attach reports its adapter position, so the listener drives paging and tracks
 * which rows are visible.
 */
package com.evviren.hola.app.mvvm.livestream

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.response.PhotoResponse
import com.evviren.hola.app.databinding.ViewStreamProfilePicturesBinding

class StreamProfilePicturesAdapter(private val listener: ProfilePicturesListener) :
    RecyclerView.Adapter<StreamProfilePicturesAdapter.ViewHolder>() {

    private val items = ArrayList<PhotoResponse>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ViewStreamProfilePicturesBinding =
            ViewStreamProfilePicturesBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindData(items[position])

        // Reaching the last index asks for the next page. For example, with 20 items, binding
        // position 19 calls checkAndGetMoreData.
        if (position == items.size - 1) {
            listener.checkAndGetMoreData()
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onViewAttachedToWindow(holder: ViewHolder) {
        super.onViewAttachedToWindow(holder)

        listener.onItemAttachedToWindow(holder.bindingAdapterPosition)
    }

    fun addMoreItems(newItems: List<PhotoResponse>) {
        val existingSize = items.size
        items.addAll(newItems)
        // Inserting at the old size leaves earlier rows untouched. For example, 10 existing items
        // plus 5 new ones notifies positions 10 through 14.
        notifyItemRangeInserted(existingSize, newItems.size)
    }

    class ViewHolder(private val binding: ViewStreamProfilePicturesBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindData(photo: PhotoResponse) {
            Glide.with(binding.picture)
                .load(photo.displayUrl)
                .placeholder(R.drawable.profile_pic_placeholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(binding.picture)
        }
    }
}
