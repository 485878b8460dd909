/*
 * The trending photos row: each item shows the photo, its rank, the owner's picture with a story
 * ring, name and reaction count. Tapping the photo opens the owner's photo slider, tapping the
 * owner opens the profile; the last item asks the listener for the next page.
 */
package com.evviren.hola.app.mvvm.trending

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.response.TrendingPhoto
import com.evviren.hola.app.databinding.ListItemTrendingPhotoBinding
import com.evviren.hola.app.extensions.loadUrl
import com.evviren.hola.app.extensions.setProfilePicture

class TrendingPhotosAdapter(private val listener: TrendingPhotosListener) :
    RecyclerView.Adapter<TrendingPhotosAdapter.ViewHolder>() {

    private val photoList: ArrayList<TrendingPhoto> = arrayListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ListItemTrendingPhotoBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(photoList[position], position)
        if (position == photoList.size - 1) listener.getPhotos()
    }

    override fun getItemCount(): Int = photoList.size

    fun addElementsToList(list: List<TrendingPhoto>) {
        photoList.addAll(list)
        notifyItemRangeInserted(photoList.size - list.size, list.size)
    }

    fun clearList() {
        photoList.clear()
        notifyDataSetChanged()
    }

    inner class ViewHolder(private val itemBinding: ListItemTrendingPhotoBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        init {
            itemBinding.ivPhoto.setOnClickListener {
                listener.startPhotoSliderClickListener(bindingAdapterPosition)
            }
            itemBinding.userImage.setOnClickListener {
                listener.profilePhotoClickListenerPhoto(bindingAdapterPosition)
            }
        }

        fun bind(photo: TrendingPhoto, position: Int) = with(itemBinding) {
            tvNumber.text = (position + 1).toString()
            ivPhoto.loadUrl(photo.photoUrl)
            userImage.setProfilePicture(photo.profilePictureUrl)
            name.text = photo.username
            tvPopularity.text = photo.reactionCount.toString()
            storyBorder(border, photo.storyViewType)
        }
    }
}

/** The ring around an owner's picture: none without a story, another for unseen and seen ones. */
internal fun storyBorder(border: android.widget.ImageView, storyViewType: Int) {
    when (storyViewType) {
        0 -> border.visibility = View.GONE
        else -> {
            border.visibility = View.VISIBLE
            border.setImageResource(
                if (storyViewType == 1) R.drawable.unseen_story_border else R.drawable.seen_story_border
            )
        }
    }
}
