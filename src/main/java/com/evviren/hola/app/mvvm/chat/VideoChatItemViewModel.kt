/*
 * Backs one video message in the chat list by working out a container size in pixels from the
 * video's reported size, exposing blur state and handling taps. The size is computed once at
 * construction. Binding adapters then apply it to the view's layout params and pass it to Glide so
 * the thumbnail loads at that size. A tap either lifts the blur and tells the chat repository, or
 * publishes a navigation to the media viewer.
 */
package com.evviren.hola.app.mvvm.chat

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.evviren.hola.app.mvvm.navigation.SiblingFragmentNavigation
import com.evviren.hola.app.provider.model.data.Message
import com.evviren.hola.app.provider.model.data.Video
import com.evviren.hola.app.provider.model.enums.MessageTypes
import com.evviren.hola.app.ui.UIHelper

class VideoChatItemViewModel(
    message: Message,
    chatDependencyProvider: ChatDependencyProvider
) : ChatItemViewModel(message, chatDependencyProvider) {

    companion object {
        const val MAXIMUM_DIMENSION_DP = 250.0
        @BindingAdapter("video", "calculated_height", "calculated_width")
        @JvmStatic
        fun loadImage(
            view: ImageView,
            video: Video?,
            calculatedHeight: Int,
            calculatedWidth: Int
        ) {
            // A null video leaves the view untouched; otherwise the thumbnail is resized to the
            // computed pixel size and center-cropped, with both the source and the resized result
            // cached on disk.
            video?.let {
                Glide.with(view.context)
                    .load(video.thumbnailURL)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .override(calculatedWidth, calculatedHeight)
                    .centerCrop().into(view)
            }
        }

        @BindingAdapter("android:layout_height")
        @JvmStatic
        fun setHeight(view: View, height: Int) {
            // Assigning the params back to the view is what makes it lay itself out again with the
            // new height.
            val params: ViewGroup.LayoutParams = view.layoutParams
            params.height = height
            view.layoutParams = params
        }

        @BindingAdapter("android:layout_width")
        @JvmStatic
        fun setWidth(view: View, width: Int) {
            val params: ViewGroup.LayoutParams = view.layoutParams
            params.width = width
            view.layoutParams = params
        }
    }

    /**
     * Unblurs at once; the repository is told only when both the message and its id are non-null.
     */
    fun onClickedTapToView() {
        isBlurred.set(false)
        this.message?.let { message ->
            message.id?.let { id ->
                this.chatDependencyProvider?.chatRepository?.setBlur(
                    id
                )
            }
        }
    }

    fun onClickedPhoto() {
        video?.let {
            // Opens the viewer only when the thumbnail URL is non-empty, and passes the video URL,
            // which must then be non-null.
            if ((it.thumbnailURL?.isEmpty() == false)) {
                chatDependencyProvider?.getPhotoSliderNavigation(
                    MessageTypes.VIDEO.value,
                    video!!.videoURL!!
                )?.let { photoSliderNavigation: SiblingFragmentNavigation ->
                    (navigation as MutableLiveData<SiblingFragmentNavigation>).value =
                        photoSliderNavigation
                }
            }
        }
    }

    val isBlurred: ObservableField<Boolean> =
        ObservableField(message?.privatePhoto?.isBlurred ?: false)
    val video: Video? = message.video

    val containerWidth: ObservableField<Int> =
        ObservableField(250)

    val containerHeight: ObservableField<Int> =
        ObservableField(250)

    /**
     * Must stay after the field declarations: properties initialize in order, so an earlier call
     * would find the observable fields unset.
     */
    init {
        setDimensions()
    }

    /**
     * Caps the longer side at 250dp and keeps the aspect ratio. For example, 1000 wide by 500 high
     * gives 250 by 125dp, 400 by 800 gives 125 by 250dp, and 200 by 100 is used as is. A square at
     * or above the cap takes the portrait branch and becomes 250 by 250dp. A null size leaves the
     * 250 defaults as they are, not converted to pixels.
     */
    private fun setDimensions() {
        video?.size?.let { size ->
            val height: Int = size.height.toInt()
            val width: Int = size.width.toInt()
            if (height < MAXIMUM_DIMENSION_DP &&
                width < MAXIMUM_DIMENSION_DP
            ) {
                // show image in actual dimensions
                containerHeight.set(getPixels(height))
                containerWidth.set(getPixels(width))

            } else {

                // Otherwise, show scaled version of image

                //It's landscape
                if (height < width) {
                    containerWidth.set(
                        getPixels(MAXIMUM_DIMENSION_DP.toInt())
                    )
                    val dim: Int = (height * MAXIMUM_DIMENSION_DP / width).toInt()
                    containerHeight.set(getPixels(dim))

                } else { //It's portrait
                    val dim: Int = (width * MAXIMUM_DIMENSION_DP / height).toInt()
                    containerWidth.set(getPixels(dim))
                    containerHeight.set(getPixels(MAXIMUM_DIMENSION_DP.toInt()))

                }

            }
        }

    }

    /**
     * Converts dp to pixels with the provider's context.
     */
    fun getPixels(value: Int): Int {
        return UIHelper.dpToPx(value, chatDependencyProvider!!.resourceManager.context)
    }
}
