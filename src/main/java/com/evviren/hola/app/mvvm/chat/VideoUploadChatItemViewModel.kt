/*
 * Backs a video message that is still uploading, shown from a local thumbnail bitmap with an
 * upload progress value. Its container is sized at construction from the given size, capping the
 * longer side at 250dp and keeping the aspect ratio. Binding adapters apply that size to the
 * layout params and scale the bitmap to match. Progress is pushed in through updateProgress.
 */
package com.evviren.hola.app.mvvm.chat

import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableField
import com.evviren.hola.app.provider.model.data.Size
import com.evviren.hola.app.ui.UIHelper
import java.util.Date

class VideoUploadChatItemViewModel(
    createdAt: Date,
    var thumbnail: Bitmap,
    var size: Size,
    chatDependencyProvider: ChatDependencyProvider
) : ChatItemViewModel(createdAt, chatDependencyProvider) {

    val containerWidth: ObservableField<Int> =
        ObservableField(250)

    val containerHeight: ObservableField<Int> =
        ObservableField(250)

    /**
     * Starts at 0; each updateProgress call replaces it and notifies bound views.
     */
    val progress:ObservableField<Int> = ObservableField(0)

    companion object {
        const val MAXIMUM_DIMENSION_DP = 250.0

        @BindingAdapter("thumbnail", "calculated_height", "calculated_width")
        @JvmStatic
        fun loadImage(
            view: ImageView,
            thumbnail: Bitmap,
            calculatedHeight: Int,
            calculatedWidth: Int
        ) {
            // Makes a new unfiltered bitmap at the computed pixel size on every bind.
            // createScaledBitmap throws unless both dimensions are positive.
            val bitmap = Bitmap.createScaledBitmap(
                thumbnail,
                calculatedWidth,
                calculatedHeight,
                false
            )
            view.setImageBitmap(bitmap)
        }

        @BindingAdapter("android:layout_height")
        @JvmStatic
        fun setHeight(view: View, height: Int) {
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
     * Runs after the fields above are set, so setDimensions can write to the container fields.
     */
    init {
        setDimensions()
    }

    fun updateProgress(_progress: Int){
        progress.set(_progress)
    }

    /**
     * Size is required here, so the container is always recomputed. For example, 300 wide by 600
     * high is portrait and gives 125 by 250dp, 600 by 300 gives 250 by 125dp, and sides both under
     * 250 are used unchanged.
     */
    private fun setDimensions() {
        this.size.let { size ->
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
                    containerWidth.set(getPixels(MAXIMUM_DIMENSION_DP.toInt()))
                    val dim: Int = (height * MAXIMUM_DIMENSION_DP / width).toInt()
                    this.containerHeight.set(getPixels(dim))

                } else { //It's portrait
                    val dim: Int = (width * MAXIMUM_DIMENSION_DP / height).toInt()
                    this.containerWidth.set(getPixels(dim))
                    this.containerHeight.set(getPixels(MAXIMUM_DIMENSION_DP.toInt()))
                }

            }
        }
    }


    /**
     * Requires a non-null dependency provider for its context.
     */
    fun getPixels(value: Int): Int {
        return UIHelper.dpToPx(value, chatDependencyProvider!!.resourceManager.context)
    }

}
