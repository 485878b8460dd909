/*
 * Rows of the credit history: what the credits changed for and when, the signed change with its
 * icon, and the balance after it.
 */
package com.evviren.hola.app.mvvm.credithistory

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.response.CreditHistory
import java.text.DateFormat

/**
 * No method here swaps the list or calls notify, so showing a different history takes a new
 * adapter.
 */
class CreditHistoryAdapter(
    private val layoutId: Int,
    private val creditHistories: List<CreditHistory>
) : RecyclerView.Adapter<CreditHistoryAdapter.CreditHistoryViewHolder>() {

    /**
     * Every row uses the one layout given to the constructor, which must contain all five view ids
     * looked up in onBindViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = CreditHistoryViewHolder(
        LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
    )

    override fun getItemCount(): Int = creditHistories.size

    /**
     * Each bind looks up every view by id again, because the holder caches none of them.
     */
    override fun onBindViewHolder(holder: CreditHistoryViewHolder, position: Int) {
        val history = creditHistories[position]
        val context = holder.itemView.context
        holder.itemView.findViewById<TextView>(R.id.transaction_reason).text = creditHistoryText(
            context, history.reason, history.change, history.username, history.type, history.amount, history.game
        )
        // Uses the default locale's short date and time style, and builds a new formatter for each
        // bound row.
        holder.itemView.findViewById<TextView>(R.id.transaction_time).text =
            DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT).format(history.date)
        // The text, the sign colour and the icon all come from this one result, which
        // creditChangeData builds from the reason and the change.
        val change = creditChangeData(history.reason, history.change)
        holder.itemView.findViewById<TextView>(R.id.credit_change).apply {
            text = change.text
            // Changes that creditChangeData marks positive use the bg_store_limited_time_image
            // colour; all others are black.
            setTextColor(ContextCompat.getColor(context, if (change.positive) R.color.bg_store_limited_time_image else R.color.black))
        }
        holder.itemView.findViewById<ImageView>(R.id.credit_change_image).apply {
            val icon = change.photoId
            // Holders are reused, so visibility is set in both directions; otherwise a recycled
            // row whose change has no icon would still show the previous row's image.
            visibility = if (icon == null) View.GONE else View.VISIBLE
            icon?.let { setImageResource(it) }
        }
        // Shows the balance the server reported after this entry; the adapter does not compute it.
        holder.itemView.findViewById<TextView>(R.id.balance_after_transaction).text =
            history.remainingCredits.toString()
    }

    class CreditHistoryViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
