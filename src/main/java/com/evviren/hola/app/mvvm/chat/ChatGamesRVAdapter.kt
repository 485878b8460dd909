/*
 * Binds each game item view model to an item_chat_games row through data binding. updateGameList
 * replaces the whole list and stores a click callback. A row click first passes the game's key to
 * its item view model and then invokes that callback. The list is empty until updateGameList runs,
 * so no row can be clicked before the callback is set.
 */
package com.evviren.hola.app.mvvm.chat

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.evviren.hola.app.R
import com.evviren.hola.app.databinding.ItemChatGamesBinding
import com.evviren.hola.app.mvvm.game.GameSelectionItemViewModel

class ChatGamesRVAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val list = ArrayList<GameSelectionItemViewModel>()
    /**
     * Assigned only in updateGameList, which is also the only place rows are added.
     */
    lateinit var onGameClick: () -> Unit

    class BindingHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ItemChatGamesBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_chat_games,
            parent,
            false
        )

        return BindingHolder(binding)
    }

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = list[position]

        (holder as BindingHolder).binding.apply {
            // 6 is the generated binding variable id of the item view model
            setVariable(6, model)
            // Rows are recycled, so the listener is set again on every bind and always refers to
            // the model now shown in the row.
            root.findViewById<LinearLayout>(R.id.ll_chat_game_item).setOnClickListener {
                model.onGameSelectionItemClicked(model.gameInfo.key)
                onGameClick.invoke()
            }
        }

    }

    /**
     * Replaces the contents rather than merging them, and notifyDataSetChanged redraws every row
     * without diffing.
     */
    fun updateGameList(gameList: List<GameSelectionItemViewModel>, onGameClick: () -> Unit) {
        list.clear()
        list.addAll(gameList)
        this.onGameClick = onGameClick

        notifyDataSetChanged()
    }
}
