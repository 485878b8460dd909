/*
 * Shows each BlockReportItem as a row inflated from item_block_report. The view holder binds the
 * text, the end icon and the item's own click listener. There is a single view type, and the item
 * count is the size of the list fixed at construction.
 */
package com.evviren.hola.app.mvvm.report

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.evviren.hola.app.R
import com.evviren.hola.app.extensions.setEndDrawable

class BlockReportListAdapter(
    private val list: List<BlockReportItem>
) : RecyclerView.Adapter<BlockReportListAdapter.ChatTextItemWithIconViewHolder>() {

    class ChatTextItemWithIconViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        @LayoutRes viewRes: Int
    ) : RecyclerView.ViewHolder(
        inflater.inflate(
            viewRes,
            parent,
            false
        )
    ) {
        /**
         * The text view is looked up once per holder, not on every bind.
         */
        private val textView: TextView = itemView.findViewById(R.id.text_view)

        fun bind(item: BlockReportItem) {
            textView.text = item.text
            textView.setEndDrawable(item.iconRes)
            // Each bind replaces the listener, so a recycled row always runs the action of the
            // item it currently shows.
            textView.setOnClickListener(item.clickListener)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ChatTextItemWithIconViewHolder {
        return ChatTextItemWithIconViewHolder(
            LayoutInflater.from(parent.context),
            parent,
            R.layout.item_block_report
        )
    }

    override fun onBindViewHolder(holder: ChatTextItemWithIconViewHolder, position: Int) {
        holder.bind(list[position])
    }

    override fun getItemCount(): Int = list.size
}
