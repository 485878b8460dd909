/*
 * Shows each story as a center-cropped, rounded thumbnail, loaded through Glide from the photo URL
 * or the video thumbnail URL. Each holder registers one click listener when it is created, and
 * that listener reports the holder and its position to the listener passed to the adapter.
 */
package com.evviren.hola.app.mvvm.profile

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.response.Story
import com.evviren.hola.app.ui.UIHelper

class HighlightRecyclerViewAdapter(private val dataSet: List<Story>, private val itemClickListener: RecyclerViewItemClickListener<CustomViewHolder>) :
    RecyclerView.Adapter<HighlightRecyclerViewAdapter.CustomViewHolder>() {

    class CustomViewHolder(val view: View, itemClickListener: RecyclerViewItemClickListener<CustomViewHolder>) :
        RecyclerView.ViewHolder(view) {
        init {
            // adapterPosition is read at click time, so it follows moves in the list; it can be
            // RecyclerView.NO_POSITION once the item has been removed.
            view.setOnClickListener { itemClickListener.onItemClick(this, adapterPosition) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.highlighted_story_item, parent, false)
        return CustomViewHolder(view, itemClickListener)
    }

    override fun onBindViewHolder(holder: CustomViewHolder, position: Int) {
        val ivHighlightedStoryImage = holder.view.findViewById<ImageView>(R.id.iv_highlighted_image_in_profile)
        val highlight = dataSet[position]
        val radius = UIHelper.dpToPx(10, ivHighlightedStoryImage.context)
        // CenterCrop runs before RoundedCorners, so the corners are cut from the already cropped
        // image; the placeholder shows while loading.
        val circleCrop: RequestOptions = RequestOptions()
            .transform(CenterCrop(), RoundedCorners(radius))
            .placeholder(R.drawable.highlight_loading_placeholder_img)

        // If a story has both a photo and a video, the video request starts second on the same
        // view and Glide clears the earlier one, so the video thumbnail is shown. With neither, no
        // request is made and the view is left as it was.
        if(highlight.photo !=null){
            Glide
                .with(ivHighlightedStoryImage.context)
                .asBitmap()
                .apply(circleCrop)
                .load(highlight.photo.url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(ivHighlightedStoryImage)
        }
        if(highlight.video !=null){
            Glide
                .with(ivHighlightedStoryImage.context)
                .asBitmap()
                .load(highlight.video.thumbnailURL)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(circleCrop)
                .into(ivHighlightedStoryImage)
        }
    }

    override fun getItemCount(): Int {
        return dataSet.size
    }
}
