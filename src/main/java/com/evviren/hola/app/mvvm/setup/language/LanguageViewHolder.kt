/*
 * One row of the spoken-language list: a check box labelled with the language's display name.
 * Checking or unchecking it reports the name and the new state to the adapter's callback.
 */
package com.evviren.hola.app.mvvm.setup.language

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import com.evviren.hola.app.R

class LanguageViewHolder(layoutId: Int, inflater: LayoutInflater, parent: ViewGroup) :
    RecyclerView.ViewHolder(inflater.inflate(layoutId, parent, false)) {

    private val checkBox: CheckBox = itemView.findViewById(R.id.checkbox)

    fun bind(item: Pair<String, Boolean>, clickListener: (String, Boolean) -> Unit) {
        checkBox.setOnCheckedChangeListener(null)
        checkBox.text = item.first
        checkBox.isChecked = item.second
        checkBox.setOnCheckedChangeListener { _, checked -> clickListener(item.first, checked) }
    }
}
