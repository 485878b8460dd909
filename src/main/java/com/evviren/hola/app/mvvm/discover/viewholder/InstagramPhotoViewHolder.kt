package com.evviren.hola.app.mvvm.discover.viewholder

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.evviren.hola.app.R
import com.evviren.hola.app.mvvm.discover.DiscoverDependencyProvider
import com.evviren.hola.app.mvvm.discover.model.Photo

/**
 * One Instagram photo (item_discover_instagram_photo); a tap asks the repository to open it
 * full size for the row's user (or the photo's own user when the row has none).
 */
class InstagramPhotoViewHolder(
    private val discoverDependencyProvider: DiscoverDependencyProvider,
    private val userId: String?,
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    fun bind(item: Photo) {
        val photo = itemView.findViewById<ImageView>(R.id.instagram_photo)
        Glide.with(itemView.context).load(item.displayUrl ?: item.url).into(photo)
        photo.setOnClickListener {
            discoverDependencyProvider.discoverRepository.displayPhoto(item.id, userId ?: item.userId)
        }
    }
}
