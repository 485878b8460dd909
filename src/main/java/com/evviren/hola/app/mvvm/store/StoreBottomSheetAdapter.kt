/*
 * Renders a store bottom sheet as a RecyclerView list of mixed rows: headers, credit packs,
 * free-credit and watch-an-ad offers, subscriptions, pricing cards and a loading spinner. The
 * adapter maps each StoreSheetItem subtype to an integer view type, inflates the matching layout
 * and holder for that type, and then passes the item to the holder's bindData. Static styling such
 * as rounded backgrounds and click handling is set once in each holder's init, and per-item text
 * and colours are set in bindData. Taps on clickable rows go through the shared clickListener with
 * the holder and its current adapter position, and setAdReady lets the owner flip the watch-ad row
 * from spinner to button after the list is shown.
 */
package com.evviren.hola.app.mvvm.store

import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding3.view.clicks
import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.R
import com.evviren.hola.app.mvvm.profile.RecyclerViewItemClickListener
import com.evviren.hola.app.mvvm.util.DrawableUtil
import com.evviren.hola.app.mvvm.util.getPriceInfoModel
import com.evviren.hola.app.provider.helper.DisplayUtils
import java.util.concurrent.TimeUnit

/**
 * Holds the current list, which is replaced only through updateItemList, plus one click listener
 * shared by every clickable holder so the owner can tell rows apart by holder type and position.
 */
class StoreBottomSheetAdapter(
    private var itemList: List<StoreSheetItem>,
    private val clickListener: RecyclerViewItemClickListener<StoreBottomSheetAdapter.StoreBottomSheetViewHolder<StoreSheetItem>>
) : RecyclerView.Adapter<StoreBottomSheetAdapter.StoreBottomSheetViewHolder<out StoreSheetItem>>() {

    companion object {
        /**
         * Computed once, on first use of the adapter class, from the application context's display
         * density, and reused by every holder for 10dp rounded corners.
         */
        private val CORNER_RADIUS_10DP =
            DisplayUtils.dpToPx(10f, HolaApp.appInstance.applicationContext).toFloat()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): StoreBottomSheetViewHolder<out StoreSheetItem> {
        // The integer codes here must match getItemViewType exactly. Codes 1, 2 and 7 inflate the
        // same product layout, and each holder restyles it differently. An unknown code falls back
        // to the header layout, as getItemViewType does for unmatched items.
        return when (viewType) {
            0 -> {
                val view = LayoutInflater
                    .from(parent.context)
                    .inflate(R.layout.view_store_bottom_sheet_header, parent, false)
                HeaderViewHolder(view)
            }

            1 -> {
                val view = LayoutInflater
                    .from(parent.context)
                    .inflate(R.layout.view_store_bottom_sheet_product, parent, false)
                ProductViewHolder(view, clickListener)
            }

            2 -> {
                val view = LayoutInflater
                    .from(parent.context)
                    .inflate(R.layout.view_store_bottom_sheet_product, parent, false)
                FreeCreditViewHolder(view, clickListener)
            }

            7 -> {
                val view = LayoutInflater
                    .from(parent.context)
                    .inflate(R.layout.view_store_bottom_sheet_product, parent, false)
                WatchToEarnCreditViewHolder(view, clickListener)
            }

            3 -> {
                val view = LayoutInflater
                    .from(parent.context)
                    .inflate(R.layout.view_store_bottom_sheet_loading, parent, false)
                LoadingViewHolder(view)
            }

            4 -> {
                val view = LayoutInflater
                    .from(parent.context)
                    .inflate(R.layout.view_store_bottom_sheet_subscription, parent, false)
                SubscriptionViewHolder(view, clickListener)
            }

            5 -> {
                val view = LayoutInflater
                    .from(parent.context)
                    .inflate(R.layout.view_store_pricing, parent, false)
                PricingViewHolder(view,clickListener)
            }

            6 -> {
                val view = LayoutInflater
                    .from(parent.context)
                    .inflate(R.layout.view_store_header, parent, false)
                StoreHeaderViewHolder(view)
            }
            else -> {
                val view = LayoutInflater
                    .from(parent.context)
                    .inflate(R.layout.view_store_bottom_sheet_header, parent, false)
                HeaderViewHolder(view)
            }
        }
    }

    /**
     * Because every holder's bindData takes the base StoreSheetItem, it can be called through the
     * out-projected holder type without a cast. Each holder keeps only an item of its own subtype.
     */
    override fun onBindViewHolder(holder: StoreBottomSheetViewHolder<out StoreSheetItem>, position: Int) {
        val item = itemList[position]
        holder.bindData(item)
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    /**
     * For example, a Subscription at position 2 returns 4, so onCreateViewHolder builds a
     * SubscriptionViewHolder with the subscription layout for it. The codes are not in declaration
     * order: Loading is 3 and WatchToEarnCredit is 7.
     */
    override fun getItemViewType(position: Int): Int {
        val item = itemList[position]
        return when (item) {
            is StoreSheetItem.HeaderItem -> 0
            is StoreSheetItem.ProductItem -> 1
            is StoreSheetItem.FreeCredit -> 2
            is StoreSheetItem.Subscription -> 4
            is StoreSheetItem.Loading -> 3
            is StoreSheetItem.Pricing -> 5
            is StoreSheetItem.StoreHeader -> 6
            is StoreSheetItem.WatchToEarnCredit -> 7
            else -> 0
        }
    }

    /**
     * Swaps in the new list by reference and asks RecyclerView to rebind every visible row, with
     * no per-item diff.
     */
    fun updateItemList(newList: List<StoreSheetItem>) {
        itemList = newList
        notifyDataSetChanged()
    }

    /**
     * Finds only the first WatchToEarnCredit row. It changes that item's flag in place, so the
     * holder reads the new value when it binds again. If there is no such row, index is -1 and
     * nothing happens.
     */
    fun setAdReady() {
        val index = itemList.indexOfFirst {
            it is StoreSheetItem.WatchToEarnCredit
        }
        if (index > -1) {
            val item = itemList[index]
            (item as StoreSheetItem.WatchToEarnCredit).isAdAvailable = true
            // This adapter does not override the payload form of onBindViewHolder, so the row is
            // fully rebound. The non-null payload tells RecyclerView's default item animator it
            // may update the same holder instead of cross-fading a copy.
            notifyItemChanged(index, Unit)
        }
    }

    class HeaderViewHolder(view: View) :
        StoreBottomSheetViewHolder<StoreSheetItem.HeaderItem>(view) {
        override lateinit var item: StoreSheetItem.HeaderItem

        /**
         * The emoji's 60dp white circle does not depend on the item, so it is built once per
         * holder rather than on each bind.
         */
        init {
            view.findViewById<AppCompatImageView>(R.id.emoji).background =
                GradientDrawable().apply {
                    shape = GradientDrawable.OVAL
                    val size = DisplayUtils.dpToPx(60f, view.context).toInt()
                    setSize(size, size)
                    setColor(ContextCompat.getColor(view.context, R.color.white))
                }
        }

        override fun bindData(data: StoreSheetItem) {
            if (data is StoreSheetItem.HeaderItem) {
                item = data
            }
            itemView.findViewById<AppCompatTextView>(R.id.headerTitle).setText(item.title)
            itemView.findViewById<AppCompatTextView>(R.id.headerBody).setText(item.message)
        }
    }

    /**
     * Shows a purchasable credit pack. A pack is treated as a limited-time offer when its
     * androidReferenceProductId is non-empty; it then gets a mango border, a tinted image circle
     * and a struck-through old price.
     */
    class ProductViewHolder(
        view: View,
        private val clickListener: RecyclerViewItemClickListener<StoreBottomSheetViewHolder<StoreSheetItem>>
    ) : StoreBottomSheetViewHolder<StoreSheetItem.ProductItem>(view) {
        override lateinit var item: StoreSheetItem.ProductItem

        /**
         * Views are looked up lazily on first bind and cached, so recycled holders do not repeat
         * findViewById.
         */
        private val productImage by lazy { itemView.findViewById<AppCompatImageView>(R.id.productImage) }
        private val productValue by lazy { itemView.findViewById<AppCompatTextView>(R.id.productValue) }
        private val productPrice by lazy { itemView.findViewById<AppCompatTextView>(R.id.productPrice) }
        private val limitProductOldPrice by lazy { itemView.findViewById<AppCompatTextView>(R.id.limitProductOldPrice) }
        private val productFeature by lazy { itemView.findViewById<AppCompatTextView>(R.id.productFeature) }

        init {
            view.findViewById<AppCompatTextView>(R.id.buyButton)
                .setBackground(
                    DrawableUtil.getGradientDrawable(
                        ContextCompat.getColor(
                            view.context,
                            R.color.store_bottom_sheet_buy_background_color
                        ), CORNER_RADIUS_10DP
                    )
                )
            // throttleFirst lets the first tap in each 300 ms window through and drops the rest,
            // which stops double taps from starting two purchases. The position is read at tap
            // time, so it follows moves in the list and can be RecyclerView.NO_POSITION if the row
            // is no longer bound.
            view.clicks().throttleFirst(300, TimeUnit.MILLISECONDS).subscribe {
                clickListener.onItemClick(this, bindingAdapterPosition)
            }
        }

        override fun bindData(data: StoreSheetItem) {
            if (data is StoreSheetItem.ProductItem) {
                item = data
            }
            // The image resource is chosen from the credit amount by StoreUtil, so packs of
            // different sizes can show different artwork.
            productImage.setImageResource(StoreUtil.getProductImageByValue(item.products.amount))
            val isLimited = item.products.androidReferenceProductId.isNullOrEmpty().not()

            // A new 64dp circle is built on every bind because its colour depends on whether the
            // pack is limited.
            val circularShape = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setSize(DisplayUtils.dpToPx(64f, itemView.context).toInt(), DisplayUtils.dpToPx(64f, itemView.context).toInt())
            }

            if (isLimited) {
                limitProductOldPrice.visibility = View.VISIBLE
                // The old price is written only when the referenced product's details are present.
                // Its text then comes from that product's formatted price.
                item.referencedProductDetail?.run {
                    limitProductOldPrice.text = this.getPriceInfoModel().formattedPrice
                }
                // The OR adds the strike-through flag and keeps any other paint flags already set
                // on the view.
                limitProductOldPrice.paintFlags = limitProductOldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                val borderDrawable = DrawableUtil.getGradientDrawable(
                    ContextCompat.getColor(itemView.context, R.color.bg_store_limited_time_product),
                    CORNER_RADIUS_10DP)
                borderDrawable.setStroke(DisplayUtils.dpToPx(1f,itemView.context).toInt(), ContextCompat.getColor(itemView.context, R.color.mango))
                itemView.background = borderDrawable
                circularShape.setColor(ContextCompat.getColor(itemView.context, R.color.bg_store_limited_time_image))
            } else {
                limitProductOldPrice.visibility = View.GONE
                itemView.background = DrawableUtil.getGradientDrawable(
                    ContextCompat.getColor(itemView.context, R.color.white), CORNER_RADIUS_10DP
                )
                circularShape.setColor(ContextCompat.getColor(itemView.context, R.color.store_bottom_sheet_background_color))
            }
            productImage.background = circularShape
            productValue.text = itemView.context.getString(
                R.string.store_bottom_sheet_credit_with_value,
                item.products.amount
            )
            // The badge follows a fixed priority: best value, then most popular, then limited
            // time. For example, a pack that is both bestValue and limited shows the best-value
            // badge, but it still has the limited border and old price from the branch above.
            with(item.products) {
                when {
                    this.bestValue -> {
                        productFeature.visibility = View.VISIBLE
                        productFeature.text = itemView.context.getString(R.string.store_coin_best_value)
                        productFeature.background = DrawableUtil.getGradientDrawable(
                            ContextCompat.getColor(itemView.context, R.color.store_best_value_color),
                            DisplayUtils.dpToPx(4f, itemView.context).toFloat()
                        )
                    }
                    this.popular -> {
                        productFeature.visibility = View.VISIBLE
                        productFeature.text = itemView.context.getString(R.string.store_coin_most_popular)
                        productFeature.background = DrawableUtil.getGradientDrawable(
                            ContextCompat.getColor(itemView.context, R.color.store_most_popular_color),
                            DisplayUtils.dpToPx(4f, itemView.context).toFloat()
                        )
                    }
                    isLimited -> {
                        productFeature.visibility = View.VISIBLE
                        productFeature.text = itemView.context.getString(R.string.store_limited_time)
                        productFeature.background = DrawableUtil.getGradientDrawable(
                            ContextCompat.getColor(itemView.context, R.color.mango),
                            DisplayUtils.dpToPx(4f, itemView.context).toFloat()
                        )
                    }
                    else -> {
                        productFeature.visibility = View.GONE
                    }
                }
            }
            // The shown price comes from the pack's own product details, not from products.amount,
            // which only sets the credit count and image.
            productPrice.text = item.productDetails.getPriceInfoModel().formattedPrice
        }
    }

    /**
     * Declared inner so bindData can call the adapter's getUnitRes to turn the subscription unit
     * into a string resource.
     */
    inner class SubscriptionViewHolder(
        view: View,
        val clickListener: RecyclerViewItemClickListener<StoreBottomSheetViewHolder<StoreSheetItem>>
    ) : StoreBottomSheetViewHolder<StoreSheetItem.Subscription>(view) {
        override lateinit var item: StoreSheetItem.Subscription
        private val contentText by lazy { itemView.findViewById<AppCompatTextView>(R.id.contentText) }
        private val priceAndPeriod by lazy { itemView.findViewById<AppCompatTextView>(R.id.priceAndPeriod) }
        init {
            itemView.findViewById<ConstraintLayout>(R.id.clCard).background =
                DrawableUtil.getGradientDrawable(
                    ContextCompat.getColor(view.context, R.color.white),
                    DisplayUtils.dpToPx(10f, view.context).toFloat()
                )
            view.clicks().throttleFirst(300, TimeUnit.MILLISECONDS).subscribe {
                clickListener.onItemClick(this, bindingAdapterPosition)
            }
        }
        override fun bindData(data: StoreSheetItem) {
            if (data is StoreSheetItem.Subscription) {
                item = data
            }
            // The message resource is filled with the daily free credit count and then parsed as
            // HTML in compact mode, so markup in the string resource is rendered as styling.
            contentText.text = HtmlCompat.fromHtml(
                String.format(
                    itemView.context.getString(R.string.store_bottom_sheet_subscription_message),
                    item.dailyFreeCredits
                ),
                HtmlCompat.FROM_HTML_MODE_COMPACT
            )
            val subscriptionData = item.data
            val subsPriceInfoModel = item.productDetails.getPriceInfoModel()
            // Converts micros to a currency amount, then divides by the plan duration to get a
            // price for each unit. For example, 29_990_000 micros over a duration of 3 gives 29.99
            // / 3 = 9.9966…, which the format below rounds to "10.00".
            val monthlyPrice = (subsPriceInfoModel.priceMicros / 1_000_000.toDouble()) / subscriptionData.duration
            // Produces text such as "USD 10.00" plus the localized unit name. The unit comes from
            // subscriptionData.unit through getUnitRes, so any unrecognised unit is shown as a
            // year.
            priceAndPeriod.text = itemView.context.getString(
                R.string.store_bottom_sheet_price_and_period,
                "${subsPriceInfoModel.priceCurrencyCode} ${String.format("%.2f", monthlyPrice)}",
                itemView.context.getString(getUnitRes(subscriptionData.unit))
            )
        }
    }

    /**
     * Reuses the product layout for a free claim. The button, image and hidden price are fixed in
     * init, so bindData only has to update the claimable credit count.
     */
    inner class FreeCreditViewHolder(
        view: View,
        val clickListener: RecyclerViewItemClickListener<StoreBottomSheetViewHolder<StoreSheetItem>>
    ) : StoreBottomSheetViewHolder<StoreSheetItem.FreeCredit>(view) {
        override lateinit var item: StoreSheetItem.FreeCredit

        private val productImage by lazy { itemView.findViewById<AppCompatImageView>(R.id.productImage) }
        private val productValue by lazy { itemView.findViewById<AppCompatTextView>(R.id.productValue) }
        private val productPrice by lazy { itemView.findViewById<AppCompatTextView>(R.id.productPrice) }
        private val buyButton by lazy { itemView.findViewById<AppCompatTextView>(R.id.buyButton) }

        init {
            view.background = DrawableUtil.getGradientDrawable(
                ContextCompat.getColor(view.context, R.color.white),
                CORNER_RADIUS_10DP
            )
            buyButton.background =
                DrawableUtil.getGradientDrawable(
                    ContextCompat.getColor(view.context, R.color.store_best_value_color),
                    CORNER_RADIUS_10DP
                )
            buyButton.text = view.context.getString(R.string.store_coin_price_free)
            // Same 300 ms tap throttle as the product row. The owner tells this row apart by its
            // holder type.
            view.clicks().throttleFirst(300, TimeUnit.MILLISECONDS).subscribe {
                clickListener.onItemClick(this, bindingAdapterPosition)
            }
            productImage.background = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                val size = DisplayUtils.dpToPx(64f, productImage.context).toInt()
                setSize(size, size)
                setColor(
                    ContextCompat.getColor(
                        productImage.context,
                        R.color.store_bottom_sheet_background_color
                    )
                )
            }
            productImage.setImageResource(R.drawable.ic__10credit)
            // The price line is hidden because a free claim has no price. The button text is used
            // instead.
            productPrice.visibility = View.GONE
        }

        override fun bindData(data: StoreSheetItem) {
            if (data is StoreSheetItem.FreeCredit) {
                item = data
            }
            productValue.text = itemView.context.getString(
                R.string.store_bottom_sheet_credit_with_value,
                item.claimableFreeCredits
            )
        }
    }

    /**
     * Reuses the product layout for an earn-by-watching-an-ad offer. It shows a progress spinner
     * in place of the watch button until the bound item reports that an ad is available.
     */
    inner class WatchToEarnCreditViewHolder(
        view: View,
        val clickListener: RecyclerViewItemClickListener<StoreBottomSheetViewHolder<StoreSheetItem>>
    ) : StoreBottomSheetViewHolder<StoreSheetItem.WatchToEarnCredit>(view) {
        override lateinit var item: StoreSheetItem.WatchToEarnCredit

        private val productImage by lazy { itemView.findViewById<AppCompatImageView>(R.id.productImage) }
        private val productValue by lazy { itemView.findViewById<AppCompatTextView>(R.id.productValue) }
        private val productPrice by lazy { itemView.findViewById<AppCompatTextView>(R.id.productPrice) }
        private val buyButton by lazy { itemView.findViewById<AppCompatTextView>(R.id.buyButton) }
        private val progressBar by lazy { itemView.findViewById<ProgressBar>(R.id.progressBar) }

        init {
            // Runs before the first bind so a freshly created row never shows an active watch
            // button. This call resolves the lazy buyButton and progressBar early.
            setAdReady(false)
            view.background = DrawableUtil.getGradientDrawable(
                ContextCompat.getColor(view.context, R.color.white),
                CORNER_RADIUS_10DP
            )
            buyButton.background =
                DrawableUtil.getGradientDrawable(
                    ContextCompat.getColor(view.context, R.color.mango),
                    CORNER_RADIUS_10DP
                )
            buyButton.text = view.context.getString(R.string.store_watch)
            // Taps are reported even while the spinner is showing, because the whole row is
            // clickable and not just the button.
            view.clicks().throttleFirst(300, TimeUnit.MILLISECONDS).subscribe {
                clickListener.onItemClick(this, bindingAdapterPosition)
            }
            productImage.background = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                val size = DisplayUtils.dpToPx(64f, productImage.context).toInt()
                setSize(size, size)
                setColor(
                    ContextCompat.getColor(
                        productImage.context,
                        R.color.store_bottom_sheet_background_color
                    )
                )
            }
            productImage.setImageResource(R.drawable.store_watch_item_bg)
            productPrice.text = view.context.getString(R.string.store_watch_item_text)
        }

        /**
         * The ad flag is re-applied on every bind. A recycled holder that last showed a ready ad
         * therefore goes back to the spinner if the new item's isAdAvailable is false.
         */
        override fun bindData(data: StoreSheetItem) {
            if (data is StoreSheetItem.WatchToEarnCredit) {
                item = data
                setAdReady(item.isAdAvailable)
            }
            productValue.text = itemView.context.getString(
                R.string.store_bottom_sheet_credit_with_value,
                item.claimableFreeCredits
            )
        }
        /**
         * Always keeps exactly one of the button and the spinner visible, so the row never shows
         * both or neither.
         */
        private fun setAdReady(isAdReady : Boolean) {
            if (isAdReady) {
                buyButton.isVisible = true
                progressBar.isVisible = false
            } else {
                buyButton.isVisible = false
                progressBar.isVisible = true
            }
        }
    }

    /**
     * Makes the spinner visible on every bind, because the layout's initial visibility of the
     * spinner is not relied on.
     */
    inner class LoadingViewHolder(view: View) :
        StoreBottomSheetViewHolder<StoreSheetItem.Loading>(view) {
        override lateinit var item: StoreSheetItem.Loading

        private val loading by lazy { itemView.findViewById<ProgressBar>(R.id.loading) }

        override fun bindData(data: StoreSheetItem) {
            if (data is StoreSheetItem.Loading) {
                item = data
            }
            loading.visibility = View.VISIBLE
        }
    }

    /**
     * Binds nothing beyond storing the item, so everything this row shows comes from its layout.
     */
    class StoreHeaderViewHolder(view: View) :
        StoreBottomSheetViewHolder<StoreSheetItem.StoreHeader>(view) {
        override lateinit var item: StoreSheetItem.StoreHeader

        override fun bindData(data: StoreSheetItem) {
            if (data is StoreSheetItem.StoreHeader) {
                item = data
            }
        }
    }

    /**
     * Static pricing card: a rounded white background and throttled taps are set once in init, and
     * bindData only records the item for the click listener to read through the holder.
     */
    class PricingViewHolder(
        view: View,
        private val clickListener: RecyclerViewItemClickListener<StoreBottomSheetViewHolder<StoreSheetItem>>
    ) :
        StoreBottomSheetViewHolder<StoreSheetItem.Pricing>(view) {
        override lateinit var item: StoreSheetItem.Pricing

        init {
            view.background = DrawableUtil.getGradientDrawable(
                ContextCompat.getColor(view.context, R.color.white),
                CORNER_RADIUS_10DP
            )
            view.clicks().throttleFirst(300, TimeUnit.MILLISECONDS).subscribe {
                clickListener.onItemClick(this, bindingAdapterPosition)
            }
        }

        override fun bindData(data: StoreSheetItem) {
            if (data is StoreSheetItem.Pricing) {
                item = data
            }
        }
    }

    /**
     * Base for every row holder. Each subclass narrows item to its own subtype, and bindData
     * stores the item only when the incoming data is that subtype before reading its fields.
     */
    abstract class StoreBottomSheetViewHolder<out T : StoreSheetItem>(view: View) :
        RecyclerView.ViewHolder(view) {
        abstract val item: T
        abstract fun bindData(data: StoreSheetItem)
    }

    /**
     * Maps a subscription unit string to its label resource by exact, case-sensitive match. Only
     * "week", "month" and "year" are recognised, and anything else, including different casing,
     * gets the year label.
     */
    fun getUnitRes(unit: String): Int {
        return when (unit) {
            "week" -> R.string.store_unit_week
            "month" -> R.string.store_unit_month
            "year" -> R.string.store_unit_year
            else -> R.string.store_unit_year
        }
    }
}
