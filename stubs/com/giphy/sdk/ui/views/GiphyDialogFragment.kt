// Stand-in for the Giphy SDK (not served by the registry): only what the app calls.
package com.giphy.sdk.ui.views

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.giphy.sdk.core.models.Media
import com.giphy.sdk.ui.GPHContentType
import com.giphy.sdk.ui.GPHSettings

/**
 * The GIF picker. The stand-in has no catalogue, so it finds nothing: it shows an empty result
 * and reports a selection only for media handed to it through [select].
 */
class GiphyDialogFragment : DialogFragment() {

    interface GifSelectionListener {
        fun onGifSelected(media: Media, searchTerm: String?, selectedContentType: GPHContentType)
        fun onDismissed(selectedContentType: GPHContentType)
        fun didSearchTerm(term: String)
    }

    var gifSelectionListener: GifSelectionListener? = null
    var settings: GPHSettings = GPHSettings()
        private set

    private val contentType: GPHContentType
        get() = settings.mediaTypeConfig.firstOrNull() ?: GPHContentType.gif

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(inflater.context).apply {
            text = "No results"
            gravity = Gravity.CENTER
            minHeight = 200
        }

    /** Reports [media] as picked and closes the picker. */
    fun select(media: Media, searchTerm: String? = null) {
        gifSelectionListener?.onGifSelected(media, searchTerm, contentType)
        dismissAllowingStateLoss()
    }

    override fun onCancel(dialog: android.content.DialogInterface) {
        super.onCancel(dialog)
        gifSelectionListener?.onDismissed(contentType)
    }

    companion object {
        fun newInstance(settings: GPHSettings = GPHSettings()): GiphyDialogFragment =
            GiphyDialogFragment().also { it.settings = settings }
    }
}
