/*
 * Shows gift view models in a RecyclerView, each row inflated from the gift selection layout and
 * bound to its item view model through data binding. updateGiftList must be called to fill the
 * adapter. It stores a sorted copy of the items, and the item count, row binding and
 * getMinimumGiftCredit all read that stored list.
 */
package com.evviren.hola.app.mvvm.gift

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.evviren.hola.app.R
import com.evviren.hola.app.databinding.GiftSelectionItemBinding

class GiftListAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    class BindingHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
    val list: ArrayList<GiftSelectionItemViewModel> = arrayListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<GiftSelectionItemBinding>(
            LayoutInflater.from(parent.context)
            ,R.layout.gift_selection_item, parent,false
        )

        /**
         * onBindViewHolder casts every holder back to BindingHolder, so this method must only
         * create that type.
         */
        return BindingHolder(binding!!)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val dto = list[position]
        val binding = (holder as BindingHolder).binding
        // 6 is the data-binding variable id of the item view model
        binding.setVariable(6, dto)
    }

    // Replaces the items, ordered by credit
    fun updateGiftList(giftList: List<GiftSelectionItemViewModel>){
        this.list.clear()
        // The sort is numeric, so credits "50", "10", "200" come out as 10, 50, 200 rather than in
        // string order; every credit must parse as an Int.
        this.list.addAll(giftList.sortedBy {
                item -> item.giftCredit.get()?.toIntOrNull()!!
            }
        )
        this.notifyDataSetChanged()
    }

    fun getMinimumGiftCredit(): Int{
        val minimumCredit = list.minByOrNull { it -> it.giftCredit.get()?.toInt()!! }
        // An empty list gives 0; otherwise the result is the smallest credit, such as 10 for the
        // list above.
        return if (minimumCredit == null) 0 else minimumCredit.giftCredit.get()?.toInt()!!
    }
}
