/*
 * Binds the Instagram section of the profile edit list. When the account is connected, it shows a
 * horizontal strip of its photos through the given adapter and a styled disconnect message.
 * Otherwise it shows a placeholder and a plain description. The username in the connected message
 * comes from sharedPrefRepository. Tapping the message asks profileEditRepository to disconnect,
 * but only if the account was connected when the holder was bound.
 */
package com.evviren.hola.app.mvvm.profileedit.viewholder

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evviren.hola.app.R
import com.evviren.hola.app.mvvm.profileedit.InstagramPhotoListAdapter
import com.evviren.hola.app.mvvm.profileedit.ProfileEditDependencyProvider
import com.evviren.hola.app.mvvm.profileedit.model.Instagram
import com.evviren.hola.app.mvvm.profileedit.model.Photo
import java.util.ArrayList

class InstagramViewHolder(
    private val profileEditDependencyProvider: ProfileEditDependencyProvider,
    private val instagramPhotoListAdapter: InstagramPhotoListAdapter,
    itemView: View
): RecyclerView.ViewHolder(itemView) {

    private val connectionText: TextView = itemView.findViewById(R.id.ig_connection_message)
    private val recyclerView: RecyclerView = itemView.findViewById(R.id.instagram_photos_recycler_view)
    private val placeHolder: LinearLayout = itemView.findViewById(R.id.instagram_photos_placeholder)

    fun bind(instagram: Instagram) {
        setConnectionText(instagram.connected)

        if(instagram.connected) {
            bindInstagramPhotos(instagram.photoList)
            recyclerView.visibility = View.VISIBLE
            placeHolder.visibility = View.GONE
        } else {
            recyclerView.visibility = View.GONE
            placeHolder.visibility = View.VISIBLE
        }


    }

    private fun setConnectionText(connected: Boolean) {

        if(connected) {
            //set text if user is connected
            val text: String = profileEditDependencyProvider.resourceManager.getString(
                R.string.disconnect_button,
                profileEditDependencyProvider.sharedPrefRepository.getInstagramUsername()
            )

            val spannableString  = SpannableString(text)

            //underline instagram username
            val dashed = "\u2014 "
            // Length of the text after the first em dash and space. Underlining that many trailing
            // characters marks only this tail, so the formatted text must contain the separator.
            val iUnderline : Int = text.substringAfter(dashed).length
            spannableString.setSpan(UnderlineSpan(), text.length - iUnderline, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            //set @ insta username color, stopping before the " \u2014 " separator
            val iStart : Int = text.substringBefore("@").length
            // The color runs from the first @ and stops 3 characters before the underlined tail,
            // leaving out the space, dash and space. For example, with "@ann — ann" (length 10)
            // the tail length is 3, so the underline covers 7..10 and the color covers 0..4, which
            // is "@ann".
            val iEnd : Int = text.length - iUnderline - 3
            spannableString.setSpan(ForegroundColorSpan(Color.WHITE), iStart, iEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            connectionText.text = spannableString
        } else {
            //set text if user is not connected
            connectionText.text = profileEditDependencyProvider.resourceManager.getString(R.string.instagram_connection_description)
        }

        // The listener is replaced on every bind and keeps the connected value from that bind.
        connectionText.setOnClickListener {
            if(connected) {
                profileEditDependencyProvider.profileEditRepository.disconnectInstagramAccount()
            }
        }

    }

    private fun bindInstagramPhotos(photos: ArrayList<Photo>) {
        // The layout manager and adapter are set again on every bind, and updatePhotos then passes
        // the new list to the adapter given at construction.
        recyclerView.layoutManager = LinearLayoutManager(
            itemView.context,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        recyclerView.adapter = instagramPhotoListAdapter
        instagramPhotoListAdapter.updatePhotos(photos)
    }
}
