/*
 * Backs the read-receipt tooltip item in the chat list. The name, cost and paid flag are
 * ObservableFields that data binding layouts can watch. Purchase and dismiss actions go straight
 * to the chat repository taken from the ChatItemViewModel's dependency provider. A static binding
 * adapter loads profile pictures with Glide.
 */
package com.evviren.hola.app.mvvm.chat

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableField
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.evviren.hola.app.R
import java.util.Date
import kotlin.jvm.JvmStatic

class ReadReceiptTooltipViewModel(
    withUserPictureUrl: String?, username: String, userId: String,
    cost: Int, isPaid: Boolean, incoming: Boolean, createdAt: Date,
    chatDependencyProvider: ChatDependencyProvider
) : ChatItemViewModel(incoming, createdAt, chatDependencyProvider) {
    private val photoUrl: String?
    val userName: ObservableField<String> = ObservableField(username)
    val readReceiptCost: ObservableField<Int> = ObservableField(cost)
    val userId: String
    val isPaidReceipt: ObservableField<Boolean> = ObservableField(isPaid)
    fun getPhotoUrl(): String? {
        return photoUrl
    }

    fun purchaseReceipt() {
        // The `!!` throws NullPointerException if the inherited provider is null, and the purchase
        // is keyed by the userId given at construction.
        chatDependencyProvider!!.chatRepository.purchaseReceipt(userId)
    }

    fun onClickDismiss() {
        chatDependencyProvider!!.chatRepository.readReceiptClose()
    }

    init {
        this.photoUrl = withUserPictureUrl
        this.userId = userId
    }

    companion object {
        /**
         * Layouts call this through the profilePictureImageUrl attribute. The placeholder shows
         * while loading, and DiskCacheStrategy.ALL caches both the source image and the resized
         * images.
         */
        @BindingAdapter("profilePictureImageUrl")
        @JvmStatic
        fun setImageUrl(imageView: ImageView, url: String?) {
            Glide.with(imageView.context)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(RequestOptions().placeholder(R.drawable.profile_pic_placeholder))
                .into(imageView)
        }
    }
}
