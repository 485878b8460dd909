/*
 * Binds a list of (label, checked) pairs to rows built by LanguageViewHolder and passes every row
 * the same click callback.
 */
package com.evviren.hola.app.mvvm.setup.language

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class LanguageListAdapter(
    private val viewType: Int,
    private val list: List<Pair<String, Boolean>>,
    val clickListener: (String, Boolean) -> Unit
) :
    RecyclerView.Adapter<LanguageViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Uses the constructor's viewType, a layout id, instead of the one RecyclerView passes, so
        // every row shares one layout.
        return LanguageViewHolder(this.viewType, layoutInflater, parent)
    }

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        val item: Pair<String, Boolean> = list[position]
        holder.bind(item, clickListener)
    }

    override fun getItemCount(): Int = list.size
}
