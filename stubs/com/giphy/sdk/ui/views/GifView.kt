// Stand-in for the Giphy SDK (not served by the registry): only what the app calls.
package com.giphy.sdk.ui.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.giphy.sdk.core.models.enums.RenditionType

/**
 * Shows one media of the catalogue. The stand-in has no catalogue to fetch from: it keeps the id
 * and rendition it was given and sizes itself by the aspect ratio, leaving the image empty.
 */
open class GifView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    var mediaId: String? = null
        private set
    var renditionType: RenditionType? = null
        private set
    private var aspectRatio = 0f

    fun setMediaWithId(id: String, renditionType: RenditionType = RenditionType.original) {
        mediaId = id
        this.renditionType = renditionType
        contentDescription = id
    }

    /** Width over height; 0 or less lets the layout params decide. */
    fun setAspectRatio(aspectRatio: Float) {
        this.aspectRatio = aspectRatio
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (aspectRatio > 0f && measuredWidth > 0) {
            setMeasuredDimension(measuredWidth, (measuredWidth / aspectRatio).toInt())
        }
    }
}
