/*
 * The store as a bottom sheet over any screen: the same list as StoreActivity (header for users
 * who never bought, free or watch-to-earn credits, credit packs with billing details, the weekly
 * subscription and pricing). Purchases go through InAppBilling; its outcome is shown as a
 * notification and, after a paid one, the store is loaded again. headerType 1 puts the daily
 * match limit message at the top. The random call screen hears through randomCallEventListener
 * while the sheet is on screen.
 */
package com.evviren.hola.app.mvvm.store

import android.app.Activity
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.response.PurchaseSubscription
import com.evviren.hola.app.data.network.response.StoreData
import com.evviren.hola.app.data.network.response.StoreInfoData
import com.evviren.hola.app.data.network.service.ApiService
import com.evviren.hola.app.mvvm.profile.RecyclerViewItemClickListener
import com.evviren.hola.app.mvvm.util.InAppBilling
import com.evviren.hola.app.provider.helper.RichNotification
import com.evviren.hola.app.provider.model.enums.NotificationType
import com.google.android.material.bottomsheet.BottomSheetDialog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.closestDI
import org.kodein.di.instance
import timber.log.Timber
import javax.inject.Inject

/**
 * The activity is used for the DI lookup, billing setup and notifications. headerType 1 adds the
 * daily limit header; any other value adds none.
 */
class StoreBottomSheet(
    private val activity: Activity,
    private val randomCallEventListener: RandomCallEventListener? = null,
    private val headerType: Int = 0
) : BottomSheetDialog(activity), InAppBilling.InAppBillingListener, DIAware {

    /**
     * Kodein container closest to the hosting activity. inAppBilling is resolved from it on first
     * use.
     */
    override val di: DI by closestDI(activity)

    private val inAppBilling: InAppBilling by instance()

    /**
     * apiService and coroutineScope are filled by appComponent.inject in the init block.
     */
    @Inject
    lateinit var apiService: ApiService

    @Inject
    lateinit var coroutineScope: CoroutineScope

    /**
     * Holds the store requests. onStop clears it, and the sheet can add to it again afterwards.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Lazy so apiService is read only after injection has set it.
     */
    private val storeRepository by lazy { StoreRepository(apiService) }
    /**
     * Collection of billing details for the current list. Only one runs at a time.
     */
    private var detailsJob: Job? = null

    /**
     * The sheet opens with a single loading row until showStore replaces the list.
     */
    private val sheetAdapter = StoreBottomSheetAdapter(
        listOf(StoreSheetItem.Loading),
        object : RecyclerViewItemClickListener<StoreBottomSheetAdapter.StoreBottomSheetViewHolder<StoreSheetItem>> {
            override fun onItemClick(viewHolder: StoreBottomSheetAdapter.StoreBottomSheetViewHolder<StoreSheetItem>, position: Int) {
                // Credit packs are bought as INAPP products and the subscription as SUBS. The
                // free-credit row claims credits, and pricing opens PricingActivity. Other rows
                // only log.
                when (val item = viewHolder.item) {
                    is StoreSheetItem.ProductItem -> inAppBilling.startPurchaseFlow(item.products.androidProductId, BillingClient.ProductType.INAPP)
                    is StoreSheetItem.Subscription -> inAppBilling.startPurchaseFlow(item.data.androidProductId, BillingClient.ProductType.SUBS)
                    is StoreSheetItem.FreeCredit -> claimFreeCredits()
                    is StoreSheetItem.Pricing -> context.startActivity(android.content.Intent(context, PricingActivity::class.java))
                    else -> Timber.d("No click event assigned")
                }
            }
        }
    )

    init {
        HolaApp.appComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content is a plain vertical RecyclerView built in code, with no layout file.
        setContentView(RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = sheetAdapter
        })
        // Billing is set up with this sheet as listener before the store loads, so purchase
        // outcomes arrive in the callbacks below.
        inAppBilling.init(activity, this)
        loadStore()
    }

    override fun onStart() {
        super.onStart()
        // Tells the random call screen the sheet is visible; onStop reports false.
        randomCallEventListener?.displayStoreDialog(true)
    }

    override fun onStop() {
        super.onStop()
        randomCallEventListener?.displayStoreDialog(false)
        // Stopping cancels the details collection and disposes pending requests. clear() leaves
        // the container usable for a later loadStore.
        detailsJob?.cancel()
        compositeDisposable.clear()
    }

    private fun loadStore() {
        // Resets to the loading row, so a reload after a claim or purchase shows progress.
        sheetAdapter.updateItemList(listOf(StoreSheetItem.Loading))
        // Store info is requested only after the catalogue arrives. If either request fails, the
        // repository just logs, showStore never runs and the loading row stays.
        storeRepository.fetchStoreData { storeData ->
            storeRepository.getStoreInfo { storeInfo -> showStore(storeData, storeInfo) }
                .addTo(compositeDisposable)
        }.addTo(compositeDisposable)
    }

    /**
     * Products without billing details are left out; the rest are listed by credits, ascending.
     */
    private fun showStore(storeData: StoreData, storeInfo: StoreInfoData) {
        // Cancels any earlier collection so an older one cannot overwrite the new list.
        detailsJob?.cancel()
        // Every emission of billing details rebuilds the whole list. Collection runs in the
        // injected coroutineScope with updates on the main dispatcher.
        detailsJob = inAppBilling.queryProductDetailsAsyncFlow().flowOn(Dispatchers.IO).onEach { details ->
            sheetAdapter.updateItemList(ArrayList<StoreSheetItem>().apply {
                // Row order follows the adds below. For example, headerType 1, never purchased and
                // free credits claimable gives the limit header, the store header, the free-credit
                // row, the packs, the subscription, then pricing.
                if (headerType == 1) add(StoreSheetItem.HeaderItem(R.string.store_daily_limit_title, R.string.store_daily_limit_message))
                if (!storeInfo.purchasedOnce) add(StoreSheetItem.StoreHeader)
                if (storeInfo.canGetFreeCredits) add(StoreSheetItem.FreeCredit(storeInfo.claimableFreeCredits))
                // Packs pair with details by androidProductId; unmatched ones are dropped and the
                // rest sorted by amount. For packs of 100, 50 and 200 where 200 has no details,
                // the list shows 50, then 100. The reference details are looked up only when
                // androidReferenceProductId is not empty.
                addAll(storeData.products.mapNotNull { product ->
                    details?.find { it.productId == product.androidProductId }?.let { productDetails ->
                        product to productDetails
                    }
                }.sortedBy { it.first.amount }.map { (product, productDetails) ->
                    StoreSheetItem.ProductItem(
                        product,
                        productDetails,
                        if (!product.androidReferenceProductId.isNullOrEmpty()) details?.find { it.productId == product.androidReferenceProductId } else null
                    )
                })
                // Uses the subscription the server offers, or else the first weekly one from the
                // list.
                val subs = storeData.availableSubscription ?: storeData.subscriptions.firstOrNull { it.unit == "week" }
                // The row is added only when billing details with the subscription's product id
                // exist. In that case subs has an id, which is why subs!! is used.
                details?.find { it.productId == subs?.androidProductId }?.let { productDetails ->
                    add(StoreSheetItem.Subscription(storeInfo.dailyFreeCredits, subs!!, productDetails))
                }
                // The pricing row is always added, last.
                add(StoreSheetItem.Pricing)
            })
        }.flowOn(Dispatchers.Main).launchIn(coroutineScope)
    }

    private fun claimFreeCredits() {
        // Claims without watching (false). The store is reloaded whatever credit data comes back,
        // so the free-credit row reflects the claim.
        storeRepository.getFreeCredits(false) { loadStore() }.addTo(compositeDisposable)
    }

    /**
     * Left empty because the sheet reads product details through queryProductDetailsAsyncFlow.
     */
    override fun singleDetails(productDetailsList: List<ProductDetails>) {}

    override fun subscriptionDetails(productDetailsList: List<ProductDetails>) {}

    /**
     * The title is the same for both kinds of purchase; only the body depends on isSubscription.
     */
    override fun successfulPurchase(purchaseSubscription: PurchaseSubscription, isSubscription: Boolean) {
        RichNotification.setType(NotificationType.SUCCESS)
            .setTitle(activity.getString(R.string.store_subscription_success_popup_title))
            .setText(activity.getString(if (isSubscription) R.string.store_subscription_success_popup_body else R.string.store_payment_success_popup_body))
            .show(activity)
        // Reloads so the list shows the new purchase state, such as the store header disappearing
        // after a first purchase.
        loadStore()
    }

    override fun failurePurchase(inAppBillingFailureType: InAppBilling.InAppBillingFailureType) {
        // The failure type's name is put into the message. The store is not reloaded after a
        // failure.
        RichNotification.setType(NotificationType.WARNING)
            .setTitle(activity.getString(R.string.store_purchase_failed_title))
            .setText(activity.getString(R.string.store_purchase_failed_body, inAppBillingFailureType.name))
            .show(activity)
    }
}
