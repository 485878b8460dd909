/*
 * Shows a fixed list of report reasons in a RecyclerView and passes the tapped reason to the
 * callback given to the constructor. The adapter reads the reason list once when it is built and
 * hands each item to its view holder. The holder finds its icon, title and description views once,
 * when the row is created, and repaints them on every bind from the reason's icon, color and text
 * resources.
 */
package com.evviren.hola.app.mvvm.report

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.evviren.hola.app.R
import com.evviren.hola.app.data.enums.ReportReasonType

class ReportReasonsListAdapter(
    private val clickListener: (ReportReasonType) -> Unit
) : RecyclerView.Adapter<ReportReasonsListAdapter.ReportReasonViewHolder>() {

    /**
     * Read once at construction, so getItemCount and every position come from this one list for
     * the adapter's whole life.
     */
    private val list = ReportReasonType.reportReasons

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReportReasonViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return ReportReasonViewHolder(inflater, parent)
    }

    override fun onBindViewHolder(holder: ReportReasonViewHolder, position: Int) {
        val reportReason = list[position]
        holder.bind(reportReason, clickListener)
    }

    override fun getItemCount(): Int = list.size

    class ReportReasonViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        RecyclerView.ViewHolder(inflater.inflate(R.layout.item_report_reason, parent, false)) {

        private var reasonIcon: ImageView =
            itemView.findViewById<ImageView>(R.id.reason_icon)
        private var reasonTitle: TextView =
            itemView.findViewById<TextView>(R.id.reason_title)
        private var reasonText: TextView =
            itemView.findViewById<TextView>(R.id.reason_text)

        fun bind(reason: ReportReasonType, clickListener: (ReportReasonType) -> Unit) {
            // The listener is set again on every bind, so a recycled row reports the reason it now
            // shows rather than one it showed earlier.
            itemView.setOnClickListener {
                clickListener.invoke(reason)
            }

            reasonIcon.setImageResource(reason.icon)
            reasonIcon.setBackgroundResource(R.drawable.bg_action_button)
            // The icon's background drawable is tinted with the reason's color resource, so the
            // icon and the title below share one color.
            reasonIcon.backgroundTintList =
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        reasonIcon.context,
                        reason.color
                    )
                )

            reasonTitle.setText(reason.reason)
            reasonTitle.setTextColor(ContextCompat.getColor(reasonTitle.context, reason.color))

            reasonText.setText(reason.description)
        }
    }

}
