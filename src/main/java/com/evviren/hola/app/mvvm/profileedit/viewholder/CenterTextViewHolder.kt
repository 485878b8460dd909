/*
 * Centered hint row of the profile edit list.
 */
package com.evviren.hola.app.mvvm.profileedit.viewholder

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evviren.hola.app.R
import com.evviren.hola.app.mvvm.profileedit.model.CenterText

/**
 * Copies the model's text into the row's centered TextView each time the holder is bound.
 */
class CenterTextViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    fun bind(text: CenterText) {
        // The TextView is looked up again on every bind rather than kept in a field.
        itemView.findViewById<TextView>(R.id.center_text).text = text.text
    }
}
