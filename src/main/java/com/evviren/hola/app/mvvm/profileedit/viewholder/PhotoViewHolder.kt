/*
 * Binds one slot in the profile photo grid. Glide loads the image with a round crop, and the
 * slot's available flag picks the option icon (more or add) and decides whether the placeholder
 * overlay shows. Tapping the image and tapping the option button run the same action. For an
 * available slot it opens the photo through profileEditRepository.displayPhoto; for an empty slot
 * it asks the repository to show the add-photo dialog.
 */
package com.evviren.hola.app.mvvm.profileedit.viewholder

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.RequestOptions.bitmapTransform
import com.evviren.hola.app.R
import com.evviren.hola.app.mvvm.profileedit.ProfileEditDependencyProvider
import com.evviren.hola.app.mvvm.profileedit.model.Photo

class PhotoViewHolder(
    private val profileEditDependencyProvider: ProfileEditDependencyProvider,
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    private val photoView: ImageView = itemView.findViewById(R.id.photo_item)
    private val optionButton: ImageView = itemView.findViewById(R.id.photo_option)
    private val placeHolder: ImageView = itemView.findViewById(R.id.photo_place_holder)



    fun bind(item: Photo) {
        bindPhoto(item.photoUrl)
        setOptionButton(item)
        // The overlay is visible exactly when the slot is not available.
        setPlaceHolderVisibility(!item.available)
    }

    private fun bindPhoto(photoUrl: String?) {
        // The placeholder drawable shows until the image has loaded, and the circle crop is
        // applied to the loaded bitmap.
        Glide.with(itemView.context).load(photoUrl).apply(
            RequestOptions()
                .placeholder(R.drawable.profile_placeholder_bg)
        ).apply(bitmapTransform(CircleCrop())).into(photoView)
    }

    private fun setOptionButton(p: Photo) {
        bindOptionIcon(p.available)
        // The listener keeps this Photo, so each bind replaces it with one for the new item.
        val listener = View.OnClickListener {
            if(p.available) {
                displayPicture(
                    p.id,
                    p.photoUrl
                )
            } else {
               addPhoto()
            }
        }
        optionButton.setOnClickListener(listener)
        photoView.setOnClickListener(listener)
    }

    private fun bindOptionIcon(available: Boolean) {
        val optionIcon : Drawable =
            profileEditDependencyProvider.resourceManager.getDrawable(if (available) R.drawable.ic_more else R.drawable.ic_add)
        optionButton.setImageDrawable(optionIcon)
    }

    private fun setPlaceHolderVisibility(visible: Boolean) {
        placeHolder.visibility = if(visible) View.VISIBLE else View.GONE
    }

    private fun displayPicture(photoId: String?, photoUrl: String?) {
        // Tapping an available slot that lacks either its id or its URL does nothing.
        if(photoId == null || photoUrl == null) return
        profileEditDependencyProvider.profileEditRepository.displayPhoto(
            photoId,
            photoUrl
        )
    }

    private fun addPhoto() {
        profileEditDependencyProvider.profileEditRepository.displayPhotoDialog()
    }
}
