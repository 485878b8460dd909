/*
 * Shows a grid of profile photos capped at nine items until seeAllItems is called. changeSortType
 * switches the order between newest first and most liked first. photos is lateinit, so
 * getItemCount reports zero and changeSortType returns early until setItems runs. Each click
 * reports the adapter position to the ProfileMediaClickListener.
 */
package com.evviren.hola.app.mvvm.profile

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.evviren.hola.app.data.network.response.Photo
import com.evviren.hola.app.databinding.ListItemProfilePhotoBinding

class ProfilePhotosAdapter(val clickListener: ProfileMediaClickListener) : RecyclerView.Adapter<ProfilePhotosAdapter.ViewHolder>() {
    lateinit var photos: List<Photo>
    private var showAllItems = false
    private var isSortTypeDate = true

    class ViewHolder(val binding: ListItemProfilePhotoBinding, val clickListener: ProfileMediaClickListener) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                // bindingAdapterPosition can be RecyclerView.NO_POSITION if the holder is no
                // longer bound when the click arrives.
                clickListener.clickItem(bindingAdapterPosition)
            }
        }

        fun bind(photo: Photo) {
            Glide
                .with(binding.root)
                .load(photo.displayUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(binding.ivPhoto)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ListItemProfilePhotoBinding.inflate(LayoutInflater.from(parent.context), parent, false), clickListener)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(photos[position])
    }

    /**
     * Example: with 15 photos, 9 show before seeAllItems and 15 after; with 5 photos, 5 show
     * either way.
     */
    override fun getItemCount(): Int {
        if (!::photos.isInitialized) {
            return 0
        } else if (!showAllItems && photos.size > 9) {
            return 9
        }
        return photos.size
    }

    fun setItems(photos: List<Photo>) {
        this.photos = photos
        notifyDataSetChanged()
    }

    /**
     * Shows every photo and refreshes the whole list, since the visible count can grow past nine.
     */
    fun seeAllItems() {
        showAllItems = true
        notifyDataSetChanged()
    }

    /**
     * Sorting happens only when the requested type differs from the current one. isSortTypeDate
     * starts true and setItems keeps the caller's order, so asking for date order first changes
     * nothing.
     */
    fun changeSortType(isDate: Boolean) {
        if (!::photos.isInitialized) return

        if (isDate != isSortTypeDate) {
            isSortTypeDate = isDate
            photos = if (isDate) photos.sortedByDescending { it.takenAt } else photos.sortedByDescending { it.likesCount }

            if (showAllItems) {
                notifyDataSetChanged()
            } else {
                notifyFirstNineItemsOrLess()
            }
        }
    }

    /**
     * Notifies min(size, 9) positions starting at 0, matching the capped count: 4 photos notify
     * positions 0 to 3.
     */
    private fun notifyFirstNineItemsOrLess() {
        notifyItemRangeChanged(0, if (photos.size <= 9) photos.size else 9)
    }

    fun getIsSortTypeDate(): Boolean {
        return isSortTypeDate
    }

    fun isPhotosInitialized(): Boolean {
        return ::photos.isInitialized
    }
}
