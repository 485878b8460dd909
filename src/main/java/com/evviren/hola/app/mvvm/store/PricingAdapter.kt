/*
 * Renders a flat list of TariffSection rows in two forms: a row whose amount is -1 is a title
 * header, and any other row shows a title and an amount. getItemViewType picks the type from that
 * sentinel, and onCreateViewHolder inflates the matching layout. onBindViewHolder checks the same
 * sentinel again, so its cast matches the holder that was created. Holders read the shared list by
 * position.
 */
package com.evviren.hola.app.mvvm.store

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.response.TariffSection

class PricingAdapter(private val context : Context, private val tariffSectionList : ArrayList<TariffSection>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        private const val TYPE_TITLE = 0
        private const val TYPE_UNIT = 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_TITLE -> {
                val view = LayoutInflater.from(context).inflate(R.layout.item_pricing_header, parent, false)
                PricingTitle(view)
            }
            TYPE_UNIT -> {
                val view = LayoutInflater.from(context).inflate(R.layout.item_pricing, parent, false)
                PricingUnit(view)
            }
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // This must use the same test as getItemViewType, or the cast below would throw
        // ClassCastException.
        if (tariffSectionList[position].amount == -1) {
            val titleHolder = holder as PricingTitle
            titleHolder.bind(position)
        } else {
            val unitHolder = holder as PricingUnit
            unitHolder.bind(position)
        }
    }

    override fun getItemCount(): Int {
        return tariffSectionList.size
    }

    /**
     * For example, a header added with amount -1 gives TYPE_TITLE, while a section with amount 0
     * or 25 gives TYPE_UNIT.
     */
    override fun getItemViewType(position: Int): Int {
        return if (tariffSectionList[position].amount == -1) TYPE_TITLE else TYPE_UNIT
    }

    private inner class PricingTitle(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal val tvTitle: TextView = itemView.findViewById(R.id.tv_title)

        internal fun bind(position: Int) {
            tvTitle.text = tariffSectionList[position].title
        }
    }

    private inner class PricingUnit(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal val tvTitle: TextView = itemView.findViewById(R.id.tv_title)
        internal val tvAmount: TextView = itemView.findViewById(R.id.tv_amount)

        internal fun bind(position: Int) {
            tvTitle.text = tariffSectionList[position].title
            // The amount is shown as the plain integer, so 25 becomes "25", with no unit or
            // formatting.
            tvAmount.text = tariffSectionList[position].amount.toString()
        }
    }
}
