/*
 * Shows a list of GameSelectionItemViewModel objects in a RecyclerView by inflating one data-bound
 * item layout per row and handing each row its model through the binding. Callers replace the
 * whole list with updateGameList, which redraws every row.
 */
package com.evviren.hola.app.mvvm.game

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.evviren.hola.app.BR
import com.evviren.hola.app.R
import com.evviren.hola.app.databinding.GameSelectionItemBinding

class GameListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val list = ArrayList<GameSelectionItemViewModel>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<GameSelectionItemBinding>(
                LayoutInflater.from(parent.context),
                R.layout.game_selection_item,
                parent,
                false
        )
        return BindingHolder(binding!!)
    }

    override fun getItemCount() = list.size

    /**
     * The cast holds because onCreateViewHolder only ever creates BindingHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = list[position]
        // Binding variable id of the item view model
        (holder as BindingHolder).binding.setVariable(BR.viewModel, model)
    }

    /**
     * Copies the given items into the adapter's own list, so later changes to the caller's list do
     * not show up here.
     */
    fun updateGameList(gameList: List<GameSelectionItemViewModel>) {
        list.clear()
        list.addAll(gameList)
        notifyDataSetChanged()
    }

    class BindingHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
}
