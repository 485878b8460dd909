/*
 * Shows gift item view models in item_chat_gift_placeholder rows through data binding, with no
 * click handling. updateGiftList replaces the contents with the new gifts sorted by credit and
 * redraws every row.
 */
package com.evviren.hola.app.mvvm.chat

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.evviren.hola.app.R
import com.evviren.hola.app.databinding.ItemChatGiftPlaceholderBinding
import com.evviren.hola.app.mvvm.gift.GiftSelectionItemViewModel

class ChatGiftPlaceholderRVAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val list = ArrayList<GiftSelectionItemViewModel>()

    class BindingHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ItemChatGiftPlaceholderBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_chat_gift_placeholder,
            parent,
            false
        )
        return BindingHolder(binding)
    }

    // 6 is the generated binding variable id of the item view model
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int)
    { list[position].also { model -> (holder as BindingHolder).binding.setVariable(6, model) }}

    override fun getItemCount() = list.size

    fun updateGiftList(giftList: List<GiftSelectionItemViewModel>) {
        list.clear()
        // Every credit must hold an integer string, because toIntOrNull followed by !! throws on
        // null or non-numeric text. Sorting on the parsed number puts the credits "50", "5" and
        // "10" in the order 5, 10, 50, where a string sort would give "10", "5", "50".
        list.addAll(giftList.sortedBy { it.giftCredit.get()?.toIntOrNull()!! })
        notifyDataSetChanged()
    }
}
