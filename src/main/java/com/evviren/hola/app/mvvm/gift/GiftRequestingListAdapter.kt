/*
 * Shows request gift options in a RecyclerView, binding each row of the requesting layout to its
 * item view model. Items appear only after updateGiftList is called. It replaces the adapter's own
 * list with a copy sorted by numeric credit and then redraws every row. The item count and row
 * binding read only that stored list.
 */
package com.evviren.hola.app.mvvm.gift

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.evviren.hola.app.R
import com.evviren.hola.app.databinding.GiftRequestingSelectionItemBinding

class GiftRequestingListAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    class BindingHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
    val list: ArrayList<GiftRequestSelectionItemViewModel> = arrayListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<GiftRequestingSelectionItemBinding>(
            LayoutInflater.from(parent.context)
            ,R.layout.gift_requesting_selection_item, parent,false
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
    fun updateGiftList(giftList: List<GiftRequestSelectionItemViewModel>){
        this.list.clear()
        // Credits "50", "10" and "200" are ordered 10, 50, 200. A credit that is null or not a
        // whole number stops the sort with an exception.
        this.list.addAll(giftList.sortedBy {
                item -> item.giftCredit.get()?.toIntOrNull()!!
            }
        )

        this.notifyDataSetChanged()
    }
}
