/*
 * Displays photos by URL, one image per item, each loaded through Glide with full disk caching and
 * a placeholder while it loads. Every item shares the single click listener given to the
 * constructor. The public list is replaced as a whole by updatePhotos.
 */
package com.evviren.hola.app.mvvm.profile

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.response.PhotoResponse
import com.evviren.hola.app.databinding.ProfilePhotoSlideItemBinding

class ProfilePhotoSlider(val onPhotoClick: View.OnClickListener, var zoomable: Boolean = false) : RecyclerView.Adapter<ProfilePhotoSlider.SliderAdapterVH>() {

    val list = ArrayList<PhotoResponse>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SliderAdapterVH {
        return SliderAdapterVH(
            ProfilePhotoSlideItemBinding.inflate(LayoutInflater.from(parent.context), parent, false).root,
            onPhotoClick,
            zoomable)
    }

    override fun onBindViewHolder(holder: SliderAdapterVH, position: Int) {
        holder.bind(list[position].url)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Clears and notifies before refilling, so observers first see an empty list and then the full
     * new set.
     */
    fun updatePhotos(photos: List<PhotoResponse>) {
        list.clear()
        notifyDataSetChanged()
        list.addAll(photos)
        notifyDataSetChanged()
    }

    /**
     * Sets reaction on every photo whose id matches, or clears it to null when reactionTypes is
     * null, and does nothing when photoId is null. No notify call follows, so images already shown
     * are not rebound by this change.
     */
    fun setReaction(photoId: String?, reactionTypes: String?) {
        photoId?.let { photoId ->
            list.forEach {
                if (it.id == photoId) {
                    reactionTypes?.let { reactionType ->
                        it.reaction = reactionType
                    }
                        ?: run {
                            it.reaction = null
                        }
                }
            }
        }
    }

    class SliderAdapterVH(itemView: View, val onPhotoClick: View.OnClickListener, val zoomable: Boolean) : SliderBaseViewHolder(itemView) {

        val imageView: ImageView = itemView.findViewById(R.id.imageView)

        fun bind(url: String) {
            // Set on every bind because holders are recycled; the listener receives the clicked
            // item view, not a position.
            itemView.setOnClickListener(onPhotoClick)

            Glide.with(itemView)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(RequestOptions().placeholder(R.drawable.placeholder_img))
                .into(imageView)
        }

        fun getItemView(): View {
            return itemView
        }
    }
}
