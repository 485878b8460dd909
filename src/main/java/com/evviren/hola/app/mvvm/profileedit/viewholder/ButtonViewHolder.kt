/*
 * Primary action row of the profile edit list: icon, label, optional description, background and
 * the row's click action.
 */
package com.evviren.hola.app.mvvm.profileedit.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evviren.hola.app.R
import com.evviren.hola.app.mvvm.profileedit.model.Button

/**
 * Fills one action row from a Button model, hiding the description and icon views when the model
 * gives them nothing to show.
 */
class ButtonViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    fun bind(button: Button) {
        itemView.findViewById<TextView>(R.id.button_text).text = button.text
        itemView.findViewById<TextView>(R.id.button_description).apply {
            text = button.description
            // isNullOrEmpty treats a null description and a zero-length one alike, and either
            // collapses the row to label and icon only.
            visibility = if (button.description.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
        itemView.findViewById<ImageView>(R.id.button_icon).apply {
            setImageDrawable(button.icon)
            visibility = if (button.icon == null) View.GONE else View.VISIBLE
        }
        // A null background leaves the item's current one in place, so a recycled holder can keep
        // the background set by an earlier bind.
        button.background?.let { itemView.background = it }
        itemView.setOnClickListener(button.clickListener)
    }
}
