/*
 * Shows photos in a grid, sizing each cell so three fit across the parent, loading each image
 * through Glide with a placeholder and rounded corners, and passing the tapped item's position to
 * the dependency provider. Cell width is fixed when a holder is created, while the image and the
 * click listener are set again on every bind.
 */
package com.evviren.hola.app.mvvm.profile

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.response.PhotoResponse

class InstagramPhotoListAdapter(
    private val profileDependencyProvider: ProfileDependencyProvider,
    private val list: ArrayList<PhotoResponse>
) : RecyclerView.Adapter<InstagramPhotoListAdapter.InstagramPhotoViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InstagramPhotoViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.profile_item_instagram_photo, parent, false)
        // Uses the parent's measured width at creation time. If dimen_4_dp resolves to 8 px, the
        // margin is 16, so a 1080 px parent gives (1080 - 48) / 3 = 344 px per cell.
        val parentWidth = parent.measuredWidth
        val margin = itemView.context.resources.getDimension(R.dimen.dimen_4_dp).toInt() * 2
        // Inflating with the parent lets the parent generate these params; the cast holds only
        // when the grid uses a GridLayoutManager.
        val params = itemView.layoutParams as GridLayoutManager.LayoutParams
        // Three columns, each with margins on both sides
        params.width = (parentWidth - margin * 3) / 3
        itemView.layoutParams = params
        return InstagramPhotoViewHolder(profileDependencyProvider, itemView = itemView)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: InstagramPhotoViewHolder, position: Int) {
        val photo = list[position]
        holder.bind(photo)
        holder.bindClickListener(position)
    }

    class InstagramPhotoViewHolder(
        private val profileDependencyProvider: ProfileDependencyProvider,
        itemView: View
    ) :
        RecyclerView.ViewHolder(itemView) {
        fun bind(item: PhotoResponse) {
            // The two apply calls merge, so the placeholder and the 8 dp rounded-corner transform
            // both take effect.
            Glide.with(itemView.context).load(item.url).apply(
                RequestOptions().placeholder(R.drawable.ic_loading_placeholder_instagram))
                .apply(
                RequestOptions.bitmapTransform(
                    RoundedCorners(
                        itemView.resources.getDimension(
                            R.dimen.dimen_8_dp
                        ).toInt()
                    )
                )
            ).into(itemView.findViewById<ImageView>(R.id.instagram_photo))
        }

        fun bindClickListener(position: Int) {
            // Replaces any listener left from an earlier bind of this recycled view; the position
            // is captured at bind time, not read at click time.
            itemView.findViewById<ImageView>(R.id.instagram_photo).setOnClickListener {
                profileDependencyProvider.onClickInstagramPhoto(imagePosition = position)
            }
        }
    }
}
