/*
 * Shows a bottom-sheet list of StoreSheetItem entries as three row kinds: a header, product rows
 * and a see-more row. getItemViewType maps each item's subtype to a view type, onCreateViewHolder
 * inflates the matching binding, and onBindViewHolder fills only product rows, because header and
 * see-more rows get their whole look in their init blocks. Product and see-more rows report
 * throttled clicks to the one shared clickListener, passing the holder itself. addMoreItems pages
 * in more items by replacing the last row with the new ones.
 */
package com.evviren.hola.app.mvvm.store

import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding3.view.clicks
import com.evviren.hola.app.R
import com.evviren.hola.app.databinding.ViewStoreBottomSheetHeaderBinding
import com.evviren.hola.app.databinding.ViewStoreBottomSheetProductBinding
import com.evviren.hola.app.databinding.ViewStoreSeeMoreBinding
import com.evviren.hola.app.extensions.dpToPx
import com.evviren.hola.app.extensions.getColorFromRes
import com.evviren.hola.app.mvvm.profile.RecyclerViewItemClickListener
import com.evviren.hola.app.mvvm.util.DrawableUtil
import com.evviren.hola.app.mvvm.util.getPriceInfoModel
import com.evviren.hola.app.provider.helper.DisplayUtils
import java.util.ArrayList
import java.util.concurrent.TimeUnit

class NewCreditsBottomSheetAdapter(
    private var itemList: ArrayList<StoreSheetItem>,
    private val clickListener: RecyclerViewItemClickListener<NewCreditsViewHolder>
) :
    RecyclerView.Adapter<NewCreditsBottomSheetAdapter.NewCreditsViewHolder>() {

    /**
     * These view types only need to differ from each other; every item that is neither a header
     * nor a product gets type 8.
     */
    companion object {
        private const val VIEW_TYPE_HEADER = 0
        private const val VIEW_TYPE_PRODUCT = 1
        private const val VIEW_TYPE_SEE_MORE = 8
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewCreditsViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // The else branch takes VIEW_TYPE_SEE_MORE and any other value, so an unknown type still
        // inflates a see-more row.
        return when (viewType) {
            VIEW_TYPE_HEADER -> NewCreditsHeaderViewHolder(
                ViewStoreBottomSheetHeaderBinding.inflate(
                    layoutInflater, parent, false
                )
            )

            VIEW_TYPE_PRODUCT -> NewCreditsProductViewHolder(
                ViewStoreBottomSheetProductBinding.inflate(
                    layoutInflater, parent, false
                ), clickListener
            )

            else -> NewCreditsSeeMoreViewHolder(
                ViewStoreSeeMoreBinding.inflate(
                    layoutInflater, parent, false
                ), clickListener
            )
        }
    }

    override fun onBindViewHolder(holder: NewCreditsViewHolder, position: Int) {
        // Header and see-more holders take no data from their position, so a recycled one keeps
        // the look set when it was created.
        when (holder) {
            is NewCreditsProductViewHolder -> {
                holder.bindData(itemList[position])
            }
        }
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun getItemViewType(position: Int): Int {
        // Every StoreSheetItem subtype other than HeaderItem and ProductItem is shown as a
        // see-more row.
        return when (itemList[position]) {
            is StoreSheetItem.HeaderItem -> VIEW_TYPE_HEADER
            is StoreSheetItem.ProductItem -> VIEW_TYPE_PRODUCT
            else -> VIEW_TYPE_SEE_MORE
        }
    }

    /**
     * Treats the current last item as the see-more row and swaps it for the new page; removeLast
     * throws NoSuchElementException if the list is empty. Example: 6 items with see-more at index
     * 5 become 5 items, item 5 is reported removed, then adding 4 items reports an insert at 5 for
     * 4, which covers indices 5 to 8. A see-more row stays at the end only if toAddItems ends with
     * one.
     */
    fun addMoreItems(toAddItems: List<StoreSheetItem>) {
        itemList.removeLast()
        // After the removal, the new size equals the old index of the removed last item.
        notifyItemRemoved(itemList.size)

        val oldSize = itemList.size
        itemList.addAll(toAddItems)
        notifyItemRangeInserted(oldSize, toAddItems.size)
    }

    /**
     * The common base lets the adapter and the click listener be typed against all three holder
     * kinds.
     */
    open class NewCreditsViewHolder(view: View) : RecyclerView.ViewHolder(view)

    class NewCreditsProductViewHolder(
        private val binding: ViewStoreBottomSheetProductBinding,
        clickListener: RecyclerViewItemClickListener<NewCreditsViewHolder>
    ) : NewCreditsViewHolder(binding.root) {

        /**
         * Set by bindData; reading it before the first bind throws
         * UninitializedPropertyAccessException.
         */
        lateinit var item: StoreSheetItem.ProductItem

        /**
         * Backgrounds and the click subscription are set once when the holder is created, not on
         * each bind, so a rebind never adds another subscription.
         */
        init {
            itemView.context.run {
                binding.root.run {
                    background = GradientDrawable().apply {
                        DrawableUtil.setAttributes(
                            this,
                            itemView.context,
                            R.color.chat_incoming_text_message_background,
                            10f
                        )
                        setStroke(1f.dpToPx(), getColorFromRes(R.color.white))
                    }
                }
                binding.buyButton.run {
                    background = GradientDrawable().apply {
                        DrawableUtil.setAttributes(
                            this,
                            itemView.context,
                            R.color.store_bottom_sheet_buy_background_color,
                            10f
                        )
                    }
                }
                // throttleFirst lets the first click through and drops any more clicks within the
                // next 300 ms, which stops double taps from firing twice.
                binding.root.run {
                    clicks()
                        .throttleFirst(300, TimeUnit.MILLISECONDS)
                        .subscribe {
                            clickListener.onItemClick(this@NewCreditsProductViewHolder, bindingAdapterPosition)
                        }
                }
                binding.productImage.run {
                    background = GradientDrawable().apply {
                        DrawableUtil.setAttributes(
                            this,
                            itemView.context,
                            R.color.white,
                            32f
                        )
                    }
                }
            }
        }

        fun bindData(data: StoreSheetItem) {
            // The cast throws ClassCastException for a non-product item; the adapter calls this
            // only for holders created for ProductItem positions.
            item = data as StoreSheetItem.ProductItem

            val context = itemView.context

            binding.productValue.text =
                context.getString(R.string.store_bottom_sheet_credit_with_value, item.products.amount)
            binding.productImage.setImageResource(StoreUtil.getProductImageByValue(item.products.amount))
            binding.productPrice.text = item.productDetails.getPriceInfoModel().formattedPrice
            // TextUtils.isEmpty is true for both null and "", so a product counts as limited only
            // when it has a non-empty reference product id.
            val isLimited = !TextUtils.isEmpty(item.products.androidReferenceProductId)

            GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                val size = DisplayUtils.dpToPx(64f, context).toInt()
                setSize(size, size)
            }

            // A limited product shows the referenced product's price struck through; if
            // referencedProductDetail is null, the old text is left as it was.
            if (isLimited) {
                binding.limitProductOldPrice.run {
                    visibility = View.VISIBLE
                    item.referencedProductDetail?.run {
                        text = this.getPriceInfoModel().formattedPrice
                    }
                    // OR-ing the flag keeps the view's other paint flags. The flag stays set after
                    // recycling, but non-limited rows hide this view.
                    paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                }
            } else {
                binding.limitProductOldPrice.visibility = View.GONE
            }

            // Only one badge is shown, in the order best value, then most popular, then limited
            // time. For example, a product that is both popular and limited shows "most popular".
            if (item.products.bestValue) {
                binding.productFeature.visibility = View.VISIBLE
                binding.productFeature.text = context.getString(R.string.store_coin_best_value)
                binding.productFeature.background = DrawableUtil.getGradientDrawable(
                    ContextCompat.getColor(context, R.color.store_best_value_color),
                    DisplayUtils.dpToPx(4f, context)
                )
            } else if (item.products.popular) {
                binding.productFeature.visibility = View.VISIBLE
                binding.productFeature.text = context.getString(R.string.store_coin_most_popular)
                binding.productFeature.background = DrawableUtil.getGradientDrawable(
                    ContextCompat.getColor(context, R.color.store_most_popular_color),
                    DisplayUtils.dpToPx(4f, context)
                )
            } else if (isLimited) {
                binding.productFeature.visibility = View.VISIBLE
                binding.productFeature.text = context.getString(R.string.store_limited_time)
                binding.productFeature.background = DrawableUtil.getGradientDrawable(
                    ContextCompat.getColor(context, R.color.mango),
                    DisplayUtils.dpToPx(4f, context)
                )
            } else {
                // Hiding the badge here matters because a recycled view may still show a badge
                // from an earlier item.
                binding.productFeature.visibility = View.GONE
            }
        }
    }

    /**
     * Holds no per-item state; its look and click handling are fixed when it is created, and the
     * listener gets this holder so it can tell a see-more click apart from a product click.
     */
    class NewCreditsSeeMoreViewHolder(
        binding: ViewStoreSeeMoreBinding,
        clickListener: RecyclerViewItemClickListener<NewCreditsViewHolder>
    ) : NewCreditsViewHolder(binding.root) {
        init {
            itemView.context.run {
                binding.seeMoreText.run {
                    background = GradientDrawable().apply {
                        DrawableUtil.setAttributes(
                            this,
                            itemView.context,
                            R.color.white,
                            10f
                        )
                    }
                }

                binding.root.run {
                    clicks()
                        .throttleFirst(300, TimeUnit.MILLISECONDS)
                        .subscribe {
                            clickListener.onItemClick(
                                this@NewCreditsSeeMoreViewHolder,
                                bindingAdapterPosition
                            )
                        }
                }
            }
        }
    }

    /**
     * Shows fixed text colours and an emoji background set once on creation; no item data is ever
     * bound to it.
     */
    class NewCreditsHeaderViewHolder(binding: ViewStoreBottomSheetHeaderBinding) :
        NewCreditsViewHolder(binding.root) {

        init {
            val context = itemView.context

            binding.apply {
                root.apply {


                    headerTitle.apply {
                        setTextColor(context.getColorFromRes(R.color.white))
                    }
                    headerBody.apply {
                        setTextColor(context.getColorFromRes(R.color.new_Store_header_body_text_color))
                    }
                    emoji.apply {
                        // A 30 radius with a white fill gives the emoji a rounded white backdrop,
                        // in the same way the other rows get their rounded backgrounds from
                        // DrawableUtil.setAttributes.
                        background = GradientDrawable().apply {
                            DrawableUtil.setAttributes(
                                this,
                                context,
                                R.color.white,
                                30f
                            )
                        }
                    }
                }

            }

        }
    }

}
