/*
 * Shows a list of linked photos with rounded corners and lays a placeholder view over the ones
 * marked unavailable. Data arrives only through updatePhotos, which copies it into the adapter's
 * own list and redraws every row. Each holder loads its image with Glide and sets the placeholder
 * from the photo's available flag.
 */
package com.evviren.hola.app.mvvm.profileedit

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.evviren.hola.app.R
import com.evviren.hola.app.mvvm.profileedit.model.Photo

class InstagramPhotoListAdapter(private val profileEditDependencyProvider: ProfileEditDependencyProvider) :
    RecyclerView.Adapter<InstagramPhotoListAdapter.InstagramPhotoViewHolder>() {

    /**
     * The adapter owns this copy, so later changes to the list passed to updatePhotos don't reach
     * the adapter.
     */
    private val list = ArrayList<Photo>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InstagramPhotoViewHolder {

        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.profile_edit_item_instagram_photo, parent, false)
        return InstagramPhotoViewHolder(profileEditDependencyProvider, view)
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: InstagramPhotoViewHolder, position: Int) {
        holder.bind(list[position])
    }

    fun updatePhotos(photos: ArrayList<Photo>) {
        this.list.clear()
        this.list.addAll(photos)
        // The whole list is replaced, so every row is rebound without item animations.
        notifyDataSetChanged()
    }

    class InstagramPhotoViewHolder(
        profileEditDependencyProvider: ProfileEditDependencyProvider,
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {

        private val placeHolder: ImageView =
            itemView.findViewById(R.id.ig_photo_place_holder)

        fun bind(item: Photo) {
            bindPhoto(item.photoUrl)
            // The placeholder covers photos that aren't available, even though their image is
            // still loaded.
            setPlaceHolderVisibility(!item.available)
        }

        private fun bindPhoto(photoUrl: String?) {
            itemView.findViewById<ImageView>(R.id.instagram_photo).also {
                // The placeholder drawable shows while the image loads. The corner radius is the
                // dimension in pixels truncated to an int, so 10.5px becomes 10.
                Glide.with(itemView.context)
                    .load(photoUrl)
                    .apply(
                        RequestOptions().placeholder(R.drawable.profile_ig_placeholder_bg)
                    )
                    .apply(
                        RequestOptions.bitmapTransform(
                            RoundedCorners(itemView.resources.getDimension(R.dimen.dimen_8_dp).toInt())
                        )
                    )
                    .into(it)
            }
        }

        private fun setPlaceHolderVisibility(visible: Boolean) {
            if (visible) {
                placeHolder.visibility = View.VISIBLE
            } else {
                placeHolder.visibility = View.GONE
            }
        }
    }
}
