/*
 * Left-aligned hint row of the profile edit list.
 */
package com.evviren.hola.app.mvvm.profileedit.viewholder

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evviren.hola.app.R
import com.evviren.hola.app.mvvm.profileedit.model.LeftText

/**
 * Shows a LeftText model's text in the row's left-aligned TextView on every bind.
 */
class LeftTextViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    fun bind(text: LeftText) {
        // The TextView is looked up on each call, not stored when the holder is created.
        itemView.findViewById<TextView>(R.id.left_text).text = text.text
    }
}
