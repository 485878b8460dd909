/*
 * Binds one avatar tile, showing either an add-photo icon or a circle-cropped image, plus a delete
 * button and a focus border. bind sets every click and focus listener again on each call, so they
 * refer to the avatar just bound. The border follows the image's focus and is drawn only when the
 * tile has an image.
 */
package com.evviren.hola.app.mvvm.profileedit

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.evviren.hola.app.R
import com.evviren.hola.app.extensions.setBackgroundDrawableRes
import com.evviren.hola.app.provider.model.data.Avatar

class AvatarViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
    RecyclerView.ViewHolder(inflater.inflate(R.layout.avatar_list_item, parent, false)) {

    private val imageView: AppCompatImageView = itemView.findViewById(R.id.circle_image)
    var border: FrameLayout = itemView.findViewById(R.id.border)
    var deleteButton: ImageView = itemView.findViewById(R.id.delete_button)

    fun bind(
        avatar: Avatar,
        clickListener: (Avatar) -> Unit,
        deletePhotoListener: (Avatar) -> Unit
    ) {
        // A blank url marks the empty add slot, which shows the icon and never a delete button.
        if (avatar.url.isBlank()) {
            imageView.setImageResource(R.drawable.ic_add_photo)
            deleteButton.visibility = View.GONE
        } else {
            Glide.with(imageView).load(avatar.url).apply(RequestOptions.bitmapTransform(CircleCrop()))
                .apply(
                    RequestOptions()
                        .placeholder(R.drawable.placeholder_img)
                ).into(imageView)
            deleteButton.visibility = View.VISIBLE
        }
        // This runs after the url check, so an image that isn't uploaded hides delete even when it
        // has a url.
        if (!avatar.uploaded) {
            deleteButton.visibility = View.GONE
        }
        itemView.setOnClickListener {
            clickListener(avatar)
            // Requesting focus fires the focus listener, which draws the border only for a
            // non-blank url.
            imageView.requestFocus()
        }

        // The border is drawn directly here whatever the url is, unlike the focus path, which
        // needs a non-blank url.
        if (avatar.hasInitialFocus) {
            setBackgroundBorder(this.border, true)
            imageView.requestFocus()
        }

        imageView.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                setBackgroundBorder(this.border, avatar.url.isNotBlank())
            } else {
                border.background = null
            }
        }
        deleteButton.setOnClickListener {
            deletePhotoListener(avatar)
        }
    }


    private fun setBackgroundBorder(view: FrameLayout, isEnabled: Boolean) {
        if (isEnabled) {
            view.setBackgroundDrawableRes(R.drawable.border_avatar)
        } else {
            view.background = null
        }
    }
}
