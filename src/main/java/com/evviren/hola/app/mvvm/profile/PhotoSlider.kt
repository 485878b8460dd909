/*
 * Shows photos as RecyclerView pages: each holder loads its photo URL with Glide into one
 * ImageView and passes clicks to the shared listener. updatePhotos replaces the whole list, and
 * setReaction edits reaction fields on items already held.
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
import com.evviren.hola.app.databinding.PhotoSlideItemBinding

class PhotoSlider (val onPhotoClick: View.OnClickListener,var zoomable: Boolean = false) : RecyclerView.Adapter<PhotoSlider.SliderAdapterVH>() {

    /**
     * Item order here is page order; updatePhotos replaces the contents and notifies the adapter.
     */
    val list = arrayListOf<PhotoResponse>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SliderAdapterVH {
        val binding = PhotoSlideItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SliderAdapterVH(binding.root, onPhotoClick,zoomable)
    }

    override fun onBindViewHolder(viewHolder: SliderAdapterVH, position: Int) {
        viewHolder.bind(list[position].url)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    class SliderAdapterVH(val itemView: View, val onPhotoClick: View.OnClickListener,val zoomable: Boolean) : RecyclerView.ViewHolder(itemView) {
        val imageView: ImageView = itemView.findViewById(R.id.imageView)

        fun bind(url: String) {
            // Set on every bind because holders are recycled; all items share the one listener.
            itemView.setOnClickListener(onPhotoClick)

            // Binding Glide to itemView ties the load to that view. The placeholder shows until
            // the image arrives, and ALL stores both original and decoded data on disk.
            Glide.with(itemView)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(RequestOptions().placeholder(R.drawable.placeholder_img))
                .into(imageView)
        }
    }

    fun updatePhotos(photos: List<PhotoResponse>) {
        list.clear()
        notifyDataSetChanged()
        list.addAll(photos)
        notifyDataSetChanged()
    }
    /**
     * A null photoId changes nothing. Otherwise every item with that id gets reactionTypes, or
     * null when reactionTypes is null.
     */
    fun setReaction(photoId: String?,reactionTypes: String?){
        if (photoId!=null) {
            list.forEach {
                if (it.id==photoId)if (reactionTypes!=null){
                    it.reaction = reactionTypes
                }else{
                    it.reaction = null
                }
            }
        }
    }
}
