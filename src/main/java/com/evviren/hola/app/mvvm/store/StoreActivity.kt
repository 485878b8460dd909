/*
 * Runs the credit store screen. It wires the billing helper to this activity, asks the view model
 * for store data and preloads a rewarded ad. When store info arrives, it collects product details
 * as a flow and rebuilds the list from the saved store data, showing only products whose ids have
 * matching billing details. Taps on list items start INAPP or SUBS purchases, claim free credits,
 * show the ad or open pricing. Billing and ad callbacks then refresh credits, or reset the list to
 * a loading state and fetch the store again.
 */
package com.evviren.hola.app.mvvm.store

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.MenuItem
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener
import com.applovin.mediation.ads.MaxRewardedAd
import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.response.PurchaseSubscription
import com.evviren.hola.app.data.network.response.StoreData
import com.evviren.hola.app.databinding.ActivityStoreBinding
import com.evviren.hola.app.extensions.newIntent
import com.evviren.hola.app.mvvm.call.random.StoreDataSuccessEvent
import com.evviren.hola.app.mvvm.core.BaseActivity
import com.evviren.hola.app.mvvm.core.BaseViewModelFactory
import com.evviren.hola.app.mvvm.credithistory.CreditHistoryActivity
import com.evviren.hola.app.mvvm.profile.RecyclerViewItemClickListener
import com.evviren.hola.app.mvvm.rx.RxBus
import com.evviren.hola.app.mvvm.sharedprefs.SharedPrefRepository
import com.evviren.hola.app.mvvm.util.DrawableUtil
import com.evviren.hola.app.mvvm.util.EventManager
import com.evviren.hola.app.mvvm.util.InAppBilling
import com.evviren.hola.app.mvvm.view.WarningBaseDialogFragment
import com.evviren.hola.app.provider.helper.RichNotification
import com.evviren.hola.app.provider.model.enums.NotificationType
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.di
import org.kodein.di.instance
import timber.log.Timber
import java.util.concurrent.TimeUnit
import kotlin.math.min
import kotlin.math.pow

/**
 * Acts as its own billing listener and rewarded-ad listener, so every purchase and ad result comes
 * back through the overrides below.
 */
class StoreActivity : BaseActivity<StoreViewModel>(), InAppBilling.InAppBillingListener, DIAware, MaxRewardedAdListener {

    override val di: DI by di()

    private lateinit var binding: ActivityStoreBinding
    /**
     * The store layout, which the base activity inflates in onCreate.
     */
    override var layoutId = R.layout.activity_store

    val inAppBilling: InAppBilling by instance<InAppBilling>()

    private lateinit var sheetAdapter: StoreBottomSheetAdapter

    /**
     * Set to true in onAdLoaded and back to false once an ad is shown; it is read when the
     * watch-to-earn item is rebuilt, so later list rebuilds keep the ready state.
     */
    var isAdReady = false
    /**
     * Set only by the StoreDataSuccessEvent subscription; until then singleDetails does nothing.
     */
    private var storeData: StoreData? = null

    private var rewardedAd: MaxRewardedAd? = null
    /**
     * Counts load failures in a row; it drives the retry delay and goes back to 0 when an ad
     * loads.
     */
    private var retryAttempt = 0

    /**
     * Created lazily through ViewModelProvider, so the instance belongs to this activity's
     * ViewModelStore and the factory lambda runs only when no instance is stored yet.
     */
    override val viewModel by lazy {
        val viewModelFunction: (() -> StoreViewModel)? = { StoreViewModel() }
        if (viewModelFunction == null)
            ViewModelProvider(this).get(StoreViewModel::class.java)
        else
            ViewModelProvider(this, BaseViewModelFactory(viewModelFunction)).get(StoreViewModel::class.java)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be set before initView, which reads the binding for the toolbar, list and credit
        // text.
        binding = viewModelBinder.binding as ActivityStoreBinding

        // Registers this activity as the listener before any purchase can start from the list.
        inAppBilling.init(this, this)
        initView()
        // Runs after initView, so the LiveData observers and the RxBus subscription already exist
        // when results come in.
        viewModel.fetchStoreData()
        loadNewRewardedInterstitialAd()
    }

    private fun initView() {
        toolbarInit()
        with(binding.storeRecyclerView) {

            layoutManager = LinearLayoutManager(this@StoreActivity, RecyclerView.VERTICAL, false)
            addItemDecoration(
                DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
                    setDrawable(DrawableUtil.getVerticalSeparator(context, 10.0f))
                }
            )
        }
        // The list starts with a single Loading item and keeps it until the first store info
        // emission replaces the whole list.
        sheetAdapter = StoreBottomSheetAdapter(
            mutableListOf(StoreSheetItem.Loading),
            object : RecyclerViewItemClickListener<StoreBottomSheetAdapter.StoreBottomSheetViewHolder<out StoreSheetItem>> {
                override fun onItemClick(viewHolder: StoreBottomSheetAdapter.StoreBottomSheetViewHolder<out StoreSheetItem>, position: Int) {
                    // Picks the action by the clicked item's type: products buy as INAPP, the
                    // subscription buys as SUBS, and item types with no action are only logged.
                    when (val item = viewHolder.item) {
                        is StoreSheetItem.ProductItem -> inAppBilling.startPurchaseFlow(inAppProductId = item.products.androidProductId, type = BillingClient.ProductType.INAPP)
                        is StoreSheetItem.FreeCredit -> viewModel.getFreeCredits()
                        is StoreSheetItem.WatchToEarnCredit -> watchItemClicked()
                        is StoreSheetItem.Subscription -> inAppBilling.startPurchaseFlow(item.data.androidProductId, BillingClient.ProductType.SUBS)
                        is StoreSheetItem.Pricing -> newIntent(PricingActivity::class.java)
                        else -> Timber.d("No click event assigned")
                    }
                }

            }
        )
        binding.storeRecyclerView.adapter = sheetAdapter
        viewModel.getCreditDataLiveData().observe(this, {
            binding.creditText.setText(it.credits)
        })
        // Each store info emission starts a new product-details collection in lifecycleScope, and
        // it does so only if saved store data exists; every details emission rebuilds the whole
        // list.
        viewModel.getStoreInfoLiveData().observe(this, { storeInfoData ->
            SharedPrefRepository().getStoreData()?.let {
                inAppBilling.queryProductDetailsAsyncFlow().flowOn(Dispatchers.IO).onEach { productDetailsList ->

                    sheetAdapter.updateItemList(ArrayList<StoreSheetItem>().apply {
                        // The header is shown only to users who have never purchased.
                        if (!storeInfoData.purchasedOnce) add(StoreSheetItem.StoreHeader)
                        // Watch-to-earn takes precedence: if both flags are true, only
                        // WatchToEarnCredit is added and FreeCredit is skipped.
                        if (storeInfoData.watchAdsToGetFreeCredits) add(StoreSheetItem.WatchToEarnCredit(storeInfoData.claimableFreeCredits, isAdReady))
                        else if (storeInfoData.canGetFreeCredits) {
                            add(StoreSheetItem.FreeCredit(storeInfoData.claimableFreeCredits))
                        }
                        // Products without matching details are dropped, which is what makes the
                        // later !! hold. For example, with A at 100 credits and B at 50, and
                        // details only for A, only A is listed; the rest are sorted by credits,
                        // ascending. Reference details are null when the reference id is empty or
                        // has no match.
                        SharedPrefRepository().getStoreData()?.let { storeData ->
                            addAll(storeData.products.filter { product ->
                                productDetailsList?.find { it.productId == product.androidProductId } != null
                            }.sortedBy { it.amount }.map { product ->
                                StoreSheetItem.ProductItem(
                                    product,
                                    productDetails = productDetailsList?.find { it.productId == product.androidProductId }!!,
                                    referencedProductDetail = if (!product.androidReferenceProductId.isNullOrEmpty()) productDetailsList?.find { it.productId == product.androidReferenceProductId } else null
                                )
                            })
                            // Uses the user's available subscription, or else the first weekly
                            // one; the item is added only when both the plan and its details are
                            // found.
                            val subs = storeData.availableSubscription ?: storeData.subscriptions.firstOrNull { it.unit == "week" }
                            val productDetails = productDetailsList?.find { it.productId == subs?.androidProductId }
                            subs?.let {
                                productDetails?.let {
                                    add(StoreSheetItem.Subscription(storeInfoData.dailyFreeCredits, subs, productDetails))
                                }
                            }
                        }
                        // Pricing is always the last row.
                        add(StoreSheetItem.Pricing)
                    })
                }.flowOn(Dispatchers.Main).launchIn(this.lifecycleScope)
            }
        })

        // Handled on the main thread; the disposable is kept in compositeDisposable together with
        // the others.
        RxBus.listen(StoreDataSuccessEvent::class.java).observeOn(AndroidSchedulers.mainThread()).subscribe {
            storeData = it.storeData
            getSkuDetails(it.storeData)
        }.let {
            compositeDisposable.add(it)
        }
    }

    /**
     * One rewarded-ad instance for the ad unit in resources, with this activity as its listener;
     * the later load calls reuse it.
     */
    private fun loadNewRewardedInterstitialAd() {
        rewardedAd = MaxRewardedAd.getInstance(getString(R.string.applovin_ad_rewarded), this)
        rewardedAd?.setListener(this)

        // Load the first ad.
        rewardedAd?.loadAd()
    }


    /**
     * A tap while no ad is ready does nothing; credits are granted only through onUserRewarded.
     */
    private fun watchItemClicked() {
        if (rewardedAd?.isReady == true) {
            rewardedAd?.showAd()
        }
    }

    /**
     * Collects each product's id and, when it is non-empty, its reference id. For example, "a"
     * with reference "a_ref" and "b" with none give ["a", "a_ref", "b"].
     */
    private fun getSkuDetails(storeData: StoreData) {
        val ids: MutableList<String> = ArrayList()
        for (products in storeData.products) {
            ids.add(products.androidProductId)
            if (!TextUtils.isEmpty(products.androidReferenceProductId)) ids.add(requireNotNull(products.androidReferenceProductId))
        }
        inAppBilling.getSkuDetails(ids, BillingClient.ProductType.INAPP)
    }

    private fun toolbarInit() {
        binding.toolbar.title = resources.getString(R.string.settings_store_button)
        binding.toolbar.setNavigationOnClickListener { finish() }
        // The menu item id 1000 must match the check in the click listener below.
        binding.toolbar.menu.add(
            0,
            1000,
            0,
            ""
        ).also { menuItem ->
            menuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
            menuItem.setIcon(R.drawable.ic_store_history)
        }
        binding.toolbar.setOnMenuItemClickListener { menuItem ->
            if (menuItem.itemId == 1000) {
                startActivity(Intent(this@StoreActivity, CreditHistoryActivity::class.java))
                true
            } else false
        }
    }

    /**
     * The details list itself is not used; syncing needs storeData from the RxBus event, so a call
     * before that event is ignored.
     */
    override fun singleDetails(productDetailsList: List<ProductDetails>) {
        // After the in-app product details have been loaded, sync them with the store data
        storeData?.let {
            inAppBilling.syncStoreDataAndSkuDetails(it)
            // we also refresh user credit info
            viewModel.getUserCreditAndInfo()
        }
    }

    override fun subscriptionDetails(productDetailsList: List<ProductDetails>) {
    }

    /**
     * The notification body depends on isSubscription. The list then goes back to Loading and the
     * store is fetched again, so new credits and items show.
     */
    override fun successfulPurchase(purchaseSubscription: PurchaseSubscription, isSubscription: Boolean) {
        RichNotification.setType(NotificationType.SUCCESS)
            .setTitle(getString(R.string.store_subscription_success_popup_title))
            .setText(if (isSubscription) getString(R.string.store_subscription_success_popup_body) else getString(R.string.store_payment_success_popup_body))
            .show(this)
        sheetAdapter.updateItemList(mutableListOf(StoreSheetItem.Loading))
        viewModel.fetchStoreData()
    }

    override fun failurePurchase(
        inAppBillingFailureType: InAppBilling.InAppBillingFailureType
    ) {
        // Only a pending purchase shows a dialog; all other failure types are ignored here.
        if (inAppBillingFailureType == InAppBilling.InAppBillingFailureType.PURCHASE_PENDING) {
            val warningBaseDialogFragment: WarningBaseDialogFragment = WarningBaseDialogFragment.newInstance("PURCHASE_PENDING")
            warningBaseDialogFragment.show(supportFragmentManager, "WarningBaseDialogFragment")
        }
    }

    //Rewarded interstitial.
    override fun onAdLoaded(p0: MaxAd) {
        // Updates the visible item through the adapter and the flag for later list rebuilds.
        sheetAdapter.setAdReady()
        this.isAdReady = true
        retryAttempt = 0
    }

    override fun onAdDisplayed(p0: MaxAd) {
        // Starts loading the next ad as soon as one is shown; onAdHidden asks for another load as
        // well.
        this.isAdReady = false
        rewardedAd?.loadAd()
    }

    override fun onAdHidden(p0: MaxAd) {
        rewardedAd?.loadAd()
        // Rewarded ad is hidden. Pre-load the next ad
    }

    override fun onAdClicked(p0: MaxAd) {
        EventManager.sendEvent("tapped_ad")
    }

    override fun onAdLoadFailed(p0: String, p1: MaxError) {
        // The delay doubles with each failure: attempt 1 gives 2 s, attempt 3 gives 8 s, and
        // attempt 6 or later stays at 64 s.
        retryAttempt++
        // Exponential backoff, capped at 2^6 seconds
        val delayMillis = TimeUnit.SECONDS.toMillis(2.0.pow(min(6, retryAttempt)).toLong())

        Handler().postDelayed({
            rewardedAd?.loadAd()
        }, delayMillis)
    }

    override fun onAdDisplayFailed(p0: MaxAd, p1: MaxError) {
    }

    override fun onRewardedVideoStarted(p0: MaxAd) {
    }

    override fun onRewardedVideoCompleted(p0: MaxAd) {
    }

    /**
     * Sends the analytics event, then asks the view model to grant the watch reward.
     */
    override fun onUserRewarded(p0: MaxAd, p1: MaxReward) {
        EventManager.sendEvent("ad_impression", "rewarded", "ad_type")
        viewModel.getFreeCreditsAfterWatch()
    }
}
