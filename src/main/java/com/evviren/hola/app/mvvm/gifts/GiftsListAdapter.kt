/*
 * Received gifts in a row: each gift's icon and type, and a convert action that turns an
 * unconverted, unexpired gift into diamonds. A gift with an empty id is the blank spacer that ends
 * a short page.
 */
package com.evviren.hola.app.mvvm.gifts

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evviren.hola.app.R
import com.evviren.hola.app.managers.ResourceManager

/**
 * items is kept as given, not copied. Whoever changes that list must notify the adapter.
 */
class GiftsListAdapter(
    private val items: List<UserGiftsModel>,
    private val viewModel: GiftsViewModel,
    context: Context
) : RecyclerView.Adapter<GiftsListAdapter.GiftViewHolder>() {

    /**
     * Built once per adapter from the given context. It is used only to map a gift type to its
     * icon.
     */
    private val resourceManager = ResourceManager(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = GiftViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.view_received_gifts_item, parent, false)
    )

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: GiftViewHolder, position: Int) {
        val gift = items[position]
        val blank = gift.id.isEmpty()
        // Visibility is reset on every bind because view holders are recycled, so a holder last
        // used for a blank is shown again for a real gift. INVISIBLE, unlike GONE, keeps the
        // blank's space in the row.
        holder.itemView.visibility = if (blank) View.INVISIBLE else View.VISIBLE
        if (blank) return
        holder.itemView.findViewById<ImageView>(R.id.giftImage)
            .setImageResource(resourceManager.getGiftIconResource(gift.type))
        holder.itemView.findViewById<TextView>(R.id.giftName).text = gift.type
        // Exact, case-sensitive match against the CONVERTED constant.
        val converted = gift.state == CONVERTED
        holder.itemView.findViewById<View>(R.id.convertedIcon).visibility =
            if (converted) View.VISIBLE else View.GONE
        holder.itemView.findViewById<TextView>(R.id.convert).apply {
            // The convert action shows only for a gift that is neither converted nor expired.
            visibility = if (converted || gift.expired) View.GONE else View.VISIBLE
            // The listener captures this gift's id and is replaced on every bind, so a recycled
            // holder converts the gift it now shows.
            setOnClickListener { viewModel.convertGift(gift.id) }
        }
    }

    class GiftViewHolder(view: View) : RecyclerView.ViewHolder(view)

    companion object {
        private const val CONVERTED = "converted"
    }
}
