/*
 * Section header row of the profile edit list.
 */
package com.evviren.hola.app.mvvm.profileedit.viewholder

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evviren.hola.app.R
import com.evviren.hola.app.mvvm.profileedit.model.Header

/**
 * Puts the header model's text into the section title view whenever this row is bound.
 */
class HeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    fun bind(header: Header) {
        // The view is found again on each bind; no reference is cached in the holder.
        itemView.findViewById<TextView>(R.id.header_text).text = header.text
    }
}
