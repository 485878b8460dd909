/*
 * Shows a bottom sheet of credit packs for sale by matching the store catalogue in shared
 * preferences against product details from in-app billing. Creating the view sets up the video
 * background, the credit balance and the list, then collects the billing flow, which fills
 * productItems off the main thread. When the flow completes, setAdapter shows the first two
 * products plus a "see more" row. Tapping that row appends the rest, and tapping a product starts
 * its purchase.
 */
package com.evviren.hola.app.mvvm.store

import android.animation.LayoutTransition
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.evviren.hola.app.databinding.FragmentNewCreditsBottomSheetBinding
import com.evviren.hola.app.mvvm.profile.RecyclerViewItemClickListener
import com.evviren.hola.app.mvvm.sharedprefs.SharedPrefRepository
import com.evviren.hola.app.mvvm.store.NewCreditsBottomSheetAdapter.NewCreditsProductViewHolder
import com.evviren.hola.app.mvvm.store.NewCreditsBottomSheetAdapter.NewCreditsSeeMoreViewHolder
import com.evviren.hola.app.mvvm.store.NewCreditsBottomSheetAdapter.NewCreditsViewHolder
import com.evviren.hola.app.mvvm.util.DrawableUtil
import com.evviren.hola.app.mvvm.util.InAppBilling
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

class NewCreditsBottomSheetFragment : NewStoreBottomSheet(), RecyclerViewItemClickListener<NewCreditsViewHolder>, InAppBilling.InAppBillingListener {

    private lateinit var binding: FragmentNewCreditsBottomSheetBinding

    private lateinit var sheetAdapter: NewCreditsBottomSheetAdapter

    /**
     * Backing list handed to the adapter; it holds the rows shown at first, not the full
     * catalogue.
     */
    private val adapterItems: ArrayList<StoreSheetItem> by lazy { arrayListOf() }

    /**
     * Every store product that matched an in-app billing product, in index order; it feeds both
     * the first two rows and the "see more" remainder.
     */
    private val productItems: ArrayList<StoreSheetItem.ProductItem> by lazy { arrayListOf() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentNewCreditsBottomSheetBinding.inflate(inflater, container, false)
        initView()
        getUserCreditsAmount()
        return binding.root
    }

    private fun initView() = with(binding) {
        root.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
        initVideoBackground(backgroundVideo)
        observeCreditAmount(creditInfoLayout.creditText)
        setRecyclerView()
        // The packs are matched against the store catalogue kept in the preferences, which a user
        // who never opened the store lacks: the catalogue is fetched (and kept) first.
        viewModel.fetchStoreData { getAdapterData() }
    }

    private fun setRecyclerView() = with(binding.recyclerView) {
        background = getPaleGreyGradientBg()
        layoutManager = LinearLayoutManager(requireContext()).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        val dividerItemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        dividerItemDecoration.setDrawable(
            DrawableUtil.getVerticalSeparator(context, 8f)
        )
        addItemDecoration(dividerItemDecoration)
    }

    /**
     * Everything above flowOn(Dispatchers.IO) runs on IO, so the shared-preference read and the
     * matching stay off the main thread. Because catch swallows errors, onCompletion still runs
     * after a failure and shows whatever was collected, possibly only the "see more" row.
     */
    private fun getAdapterData() = inAppBilling.queryProductDetailsAsyncFlow()
        .onEach { productDetails ->
            // Only store products that have a matching in-app product on the billing side are listed
            val credits = SharedPrefRepository().getStoreData()?.products
                ?.filter { product ->
                    productDetails?.filter { it.productType == "inapp" }
                        ?.firstOrNull { it.productId == product.androidProductId } != null
                }
                ?.sortedBy { it.index }
                ?.map { product ->
                    val inAppProductDetails = productDetails
                        ?.filter { it.productType == "inapp" }
                        ?.firstOrNull { it.productId == product.androidProductId }!!

                    // A reference product is looked up only when androidReferenceProductId is set;
                    // a set id with no matching in-app product also gives null.
                    val referenceProductDetails = if (product.androidReferenceProductId.isNullOrEmpty()) null else
                        productDetails
                            ?.filter { it.productType == "inapp" }
                            ?.firstOrNull { it.productId == product.androidReferenceProductId }

                    // The !! above cannot fail, because the filter kept only products with a
                    // matching in-app entry.
                    StoreSheetItem.ProductItem(product, inAppProductDetails, referenceProductDetails)

                } ?: return@onEach

            // When the store data or its products list is null, the return above skips this
            // emission and nothing is added; otherwise every emission appends here.
            productItems.addAll(credits)
        }
        .catch { it.printStackTrace() }
        .flowOn(Dispatchers.IO)
        .onCompletion { setAdapter() }
        .flowOn(Dispatchers.Main)
        .launchIn(lifecycleScope)

    private fun setAdapter() {
        // Show the first two products, the rest are revealed through "see more"
        productItems.forEachIndexed { index, item ->
            if (index > 1) return@forEachIndexed
            adapterItems.add(item)
        }
        // The "see more" row is always appended, even when productItems is empty.
        adapterItems.add(StoreSheetItem.SeeMore)
        sheetAdapter = NewCreditsBottomSheetAdapter(adapterItems, this)
        binding.recyclerView.adapter = sheetAdapter
    }

    /**
     * Rows are told apart by view holder type. Clicks come only from sheetAdapter's rows, so
     * sheetAdapter is already set when addMoreItems uses it.
     */
    override fun onItemClick(viewHolder: NewCreditsViewHolder, position: Int) {
        if (viewHolder is NewCreditsSeeMoreViewHolder) {
            addMoreItems()
        } else if (viewHolder is NewCreditsProductViewHolder)
            // Buys the billing product id of the tapped row as an "inapp" purchase.
            inAppBilling.startPurchaseFlow(viewHolder.item.productDetails.productId, "inapp")
    }

    private fun addMoreItems() {
        val items = arrayListOf<StoreSheetItem.ProductItem>()
        productItems.forEachIndexed { index, credits ->
            if (index <= 1) return@forEachIndexed
            items.add(credits)
        }
        sheetAdapter.addMoreItems(items)
    }

    companion object {
        private const val TAG = "NewCreditsBottomSheetFragment"
        /**
         * Each call shows a new instance under TAG.
         */
        fun show(fm: FragmentManager) {
            NewCreditsBottomSheetFragment().show(fm, TAG)
        }
    }
}
