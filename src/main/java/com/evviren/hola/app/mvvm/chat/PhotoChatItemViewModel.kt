package com.evviren.hola.app.mvvm.chat

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableField
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import androidx.lifecycle.MutableLiveData
import com.evviren.hola.app.mvvm.navigation.SiblingFragmentNavigation
import com.evviren.hola.app.provider.model.data.Message
import com.evviren.hola.app.provider.model.data.PrivatePhoto
import com.evviren.hola.app.provider.model.enums.MessageTypes

/**
 * A private photo sent in the chat. It stays blurred until tapped; a tap on the unblurred photo
 * opens it in the photo slider.
 */
class PhotoChatItemViewModel(
    message: Message,
    chatDependencyProvider: ChatDependencyProvider
) : ChatItemViewModel(message, chatDependencyProvider) {

    val privatePhoto: PrivatePhoto? = message.privatePhoto

    val isBlurred: ObservableField<Boolean> = ObservableField(privatePhoto?.isBlurred ?: false)

    fun onClickedTapToView() {
        isBlurred.set(false)
        message?.id?.let { chatDependencyProvider?.chatRepository?.setBlur(it) }
    }

    fun onClickedPhoto() {
        val url = privatePhoto?.displayUrl
        if (url.isNullOrEmpty()) return
        chatDependencyProvider?.getPhotoSliderNavigation(MessageTypes.PRIVATE_PHOTO.value, url)?.let {
            (navigation as MutableLiveData<SiblingFragmentNavigation>).value = it
        }
    }

    companion object {
        /** The side, in pixels, a blurred photo is loaded at, so that the view shows it smeared. */
        private const val BLURRED_SIZE = 8

        /**
         * Loads the photo from its display URL, blurred (a few pixels, scaled up) while the
         * receiver hasn't tapped to view it; a null photo leaves the view as it is.
         */
        @BindingAdapter("privatePhoto", "blurred")
        @JvmStatic
        @JvmOverloads
        fun loadPhoto(view: ImageView, privatePhoto: PrivatePhoto?, blurred: Boolean = false) {
            privatePhoto ?: return
            Glide.with(view.context)
                .load(privatePhoto.displayUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply { if (blurred) override(BLURRED_SIZE) }
                .centerCrop()
                .into(view)
        }
    }
}
