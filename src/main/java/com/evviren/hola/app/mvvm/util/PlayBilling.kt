/*
 * InAppBilling runs the app's Google Play purchases: credit packs ("inapp", consumed after each
 * purchase so they can be bought again) and subscriptions ("subs", acknowledged). A screen calls
 * init with its activity and itself as InAppBillingListener; the last screen to do so launches the
 * purchase flows and receives the results. Product details are read from Play for the product ids
 * of the cached store data and kept, so a purchase can start without asking Play again. A finished
 * purchase is first sent to the server, which credits the user and answers with a
 * PurchaseSubscription; only then is it consumed or acknowledged, reported to analytics and handed
 * to the listener. Listener callbacks run on the main thread.
 */
package com.evviren.hola.app.mvvm.util

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.data.network.request.VerifyPurchaseRequest
import com.evviren.hola.app.data.network.response.PurchaseSubscription
import com.evviren.hola.app.data.network.response.StoreData
import com.evviren.hola.app.data.network.response.mapToProductModelList
import com.evviren.hola.app.data.network.service.ApiService
import com.evviren.hola.app.mvvm.sharedprefs.SharedPrefRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.lang.ref.WeakReference
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import timber.log.Timber

class InAppBilling {

    enum class InAppBillingFailureType {
        /** Paid later (e.g. cash at a shop); Play delivers the purchase once it is paid. */
        PURCHASE_PENDING,
        /** An earlier one-time purchase of this product has not been consumed yet. */
        ITEM_ALREADY_OWNED,
        USER_CANCELED,
        /** Play Billing is not available or could not be reached. */
        BILLING_UNAVAILABLE,
        /** Play took the payment but the server did not accept the purchase. */
        VERIFICATION_FAILED,
        ERROR
    }

    interface InAppBillingListener {
        /** Details of one-time products asked for through getSkuDetails. */
        fun singleDetails(productDetailsList: List<ProductDetails>)

        /** Details of subscriptions asked for through getSkuDetails. */
        fun subscriptionDetails(productDetailsList: List<ProductDetails>)

        fun successfulPurchase(purchaseSubscription: PurchaseSubscription, isSubscription: Boolean)

        fun failurePurchase(inAppBillingFailureType: InAppBillingFailureType)
    }

    @Inject
    lateinit var apiService: ApiService

    init {
        HolaApp.getAppComponent().inject(this)
    }

    private val mainHandler = Handler(Looper.getMainLooper())

    private var activityReference: WeakReference<Activity>? = null
    private var listenerReference: WeakReference<InAppBillingListener>? = null

    /** Details Play returned so far, by product id. */
    private val productDetailsCache = ConcurrentHashMap<String, ProductDetails>()

    private val billingClient: BillingClient by lazy {
        BillingClient.newBuilder(HolaApp.getAppInstance())
            .setListener { billingResult, purchases -> onPurchasesUpdated(billingResult, purchases) }
            .enablePendingPurchases()
            .build()
    }

    /** Work waiting for the connection to Play: what to run once connected, and if it fails. */
    private val waitingForConnection = mutableListOf<Pair<(BillingClient) -> Unit, () -> Unit>>()
    private var connecting = false

    fun init(activity: Activity, listener: InAppBillingListener) {
        activityReference = WeakReference(activity)
        listenerReference = WeakReference(listener)
        whenConnected({}, {})
    }

    /**
     * Opens Play's purchase sheet for the product; type is "inapp" or "subs". The result arrives at
     * the listener as successfulPurchase or failurePurchase.
     */
    fun startPurchaseFlow(inAppProductId: String, type: String) {
        val cached = productDetailsCache[inAppProductId]
        if (cached != null) {
            launchBillingFlow(cached)
            return
        }
        queryProductDetails(listOf(ProductModel(inAppProductId, type))) { details ->
            val productDetails = details?.firstOrNull { it.productId == inAppProductId }
            if (productDetails != null) {
                launchBillingFlow(productDetails)
            } else {
                notifyFailure(if (details == null) InAppBillingFailureType.BILLING_UNAVAILABLE else InAppBillingFailureType.ERROR)
            }
        }
    }

    /**
     * Consumes every one-time purchase Play still holds for this user, so a product reported as
     * already owned can be bought again.
     */
    fun consumePurchaseHistory() {
        whenConnected({ client ->
            val params = QueryPurchasesParams.newBuilder()
                .setProductType(BillingClient.ProductType.INAPP)
                .build()
            client.queryPurchasesAsync(params) { billingResult, purchases ->
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    purchases.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }
                        .forEach { consume(it) }
                } else {
                    Timber.w("Querying purchases failed: ${billingResult.debugMessage}")
                }
            }
        }, {})
    }

    /**
     * Emits once, the Play details of every product in the cached store data (one-time products and
     * subscriptions), and completes; emits null when Play could not be asked.
     */
    fun queryProductDetailsAsyncFlow(): Flow<List<ProductDetails>?> = callbackFlow {
        val products = SharedPrefRepository().getStoreData()?.mapToProductModelList().orEmpty()
        queryProductDetails(products) { details ->
            trySend(details)
            close()
        }
        awaitClose()
    }

    /**
     * Asks Play for the details of the given product ids of one type ("inapp" or "subs") and hands
     * them to the listener's singleDetails or subscriptionDetails.
     */
    fun getSkuDetails(ids: List<String>, type: String) {
        queryProductDetails(ids.map { ProductModel(it, type) }) { details ->
            val listener = listenerReference?.get() ?: return@queryProductDetails
            if (details == null) {
                Timber.w("No product details for $ids")
                return@queryProductDetails
            }
            if (type == BillingClient.ProductType.SUBS) {
                listener.subscriptionDetails(details)
            } else {
                listener.singleDetails(details)
            }
        }
    }

    /**
     * Stores the store data with only the credit packs Play can sell (those whose details have
     * been loaded), so the store lists nothing that cannot be bought.
     */
    fun syncStoreDataAndSkuDetails(storeData: StoreData) {
        val sellable = storeData.products.filter { productDetailsCache.containsKey(it.androidProductId) }
        SharedPrefRepository().setStoreData(storeData.copy(products = ArrayList(sellable)))
    }

    private fun launchBillingFlow(productDetails: ProductDetails) {
        runOnMain {
            val activity = activityReference?.get()
            if (activity == null || activity.isFinishing) return@runOnMain
            val productParams = BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(productDetails)
            // A subscription is bought through one of its offers; the first is the base plan.
            productDetails.subscriptionOfferDetails?.firstOrNull()?.let {
                productParams.setOfferToken(it.offerToken)
            }
            val flowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(listOf(productParams.build()))
                .build()
            whenConnected({ client ->
                val result = client.launchBillingFlow(activity, flowParams)
                if (result.responseCode != BillingClient.BillingResponseCode.OK) {
                    onPurchasesUpdated(result, null)
                }
            }, { notifyFailure(InAppBillingFailureType.BILLING_UNAVAILABLE) })
        }
    }

    private fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> purchases?.forEach { handlePurchase(it) }
            BillingClient.BillingResponseCode.USER_CANCELED ->
                notifyFailure(InAppBillingFailureType.USER_CANCELED)
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED ->
                notifyFailure(InAppBillingFailureType.ITEM_ALREADY_OWNED)
            BillingClient.BillingResponseCode.BILLING_UNAVAILABLE,
            BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE,
            BillingClient.BillingResponseCode.SERVICE_DISCONNECTED ->
                notifyFailure(InAppBillingFailureType.BILLING_UNAVAILABLE)
            else -> {
                Timber.w("Purchase failed: ${billingResult.responseCode} ${billingResult.debugMessage}")
                notifyFailure(InAppBillingFailureType.ERROR)
            }
        }
    }

    private fun handlePurchase(purchase: Purchase) {
        when (purchase.purchaseState) {
            Purchase.PurchaseState.PURCHASED -> verifyPurchase(purchase)
            Purchase.PurchaseState.PENDING -> notifyFailure(InAppBillingFailureType.PURCHASE_PENDING)
            else -> Unit
        }
    }

    private fun verifyPurchase(purchase: Purchase) {
        val productId = purchase.products.firstOrNull() ?: return
        val productDetails = productDetailsCache[productId]
        val productType = productDetails?.productType ?: BillingClient.ProductType.INAPP
        val isSubscription = productType == BillingClient.ProductType.SUBS
        val request = VerifyPurchaseRequest(productId, purchase.purchaseToken, purchase.orderId, productType)
        apiService.verifyPurchase(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                if (!response.status.success) {
                    Timber.w("Purchase of $productId not accepted: ${response.status.reason}")
                    notifyFailure(InAppBillingFailureType.VERIFICATION_FAILED)
                    return@subscribe
                }
                if (isSubscription) acknowledge(purchase) else consume(purchase)
                productDetails?.getPriceInfoModel()?.let { price ->
                    EventManager.sendPurchaseEvent(productId, price.priceMicros / 1_000_000.0, price.priceCurrencyCode)
                }
                listenerReference?.get()?.successfulPurchase(response.data, isSubscription)
            }, { error ->
                Timber.e(error)
                notifyFailure(InAppBillingFailureType.VERIFICATION_FAILED)
            })
    }

    private fun consume(purchase: Purchase) {
        val params = ConsumeParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
        whenConnected({ client ->
            client.consumeAsync(params) { billingResult, _ ->
                if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
                    Timber.w("Consuming ${purchase.products} failed: ${billingResult.debugMessage}")
                }
            }
        }, {})
    }

    private fun acknowledge(purchase: Purchase) {
        if (purchase.isAcknowledged) return
        val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
        whenConnected({ client ->
            client.acknowledgePurchase(params) { billingResult ->
                if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
                    Timber.w("Acknowledging ${purchase.products} failed: ${billingResult.debugMessage}")
                }
            }
        }, {})
    }

    /**
     * Asks Play for the details of the products, one query per product type (Play takes one type
     * per query), caches them and hands all of them to onResult on the main thread; null when no
     * query succeeded.
     */
    private fun queryProductDetails(products: List<ProductModel>, onResult: (List<ProductDetails>?) -> Unit) {
        val byType = products.distinct().groupBy { it.productType }
        if (byType.isEmpty()) {
            runOnMain { onResult(emptyList()) }
            return
        }
        whenConnected({ client ->
            val collected = Collections.synchronizedList(mutableListOf<ProductDetails>())
            val remaining = AtomicInteger(byType.size)
            val anySucceeded = AtomicBoolean(false)
            byType.forEach { (type, models) ->
                val params = QueryProductDetailsParams.newBuilder()
                    .setProductList(models.map {
                        QueryProductDetailsParams.Product.newBuilder()
                            .setProductId(it.productId)
                            .setProductType(type)
                            .build()
                    })
                    .build()
                client.queryProductDetailsAsync(params) { billingResult, productDetailsList ->
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                        anySucceeded.set(true)
                        productDetailsList.forEach { productDetailsCache[it.productId] = it }
                        collected.addAll(productDetailsList)
                    } else {
                        Timber.w("Querying $type details failed: ${billingResult.debugMessage}")
                    }
                    if (remaining.decrementAndGet() == 0) {
                        val result = if (anySucceeded.get()) collected.toList() else null
                        runOnMain { onResult(result) }
                    }
                }
            }
        }, { runOnMain { onResult(null) } })
    }

    /**
     * Runs onReady with a connected client, connecting first when needed; work that arrives while
     * a connection is under way waits for it. onUnavailable runs when Play cannot be reached.
     */
    private fun whenConnected(onReady: (BillingClient) -> Unit, onUnavailable: () -> Unit) {
        val client = billingClient
        if (client.isReady) {
            onReady(client)
            return
        }
        synchronized(waitingForConnection) {
            waitingForConnection.add(onReady to onUnavailable)
            if (connecting) return
            connecting = true
        }
        client.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                val connected = billingResult.responseCode == BillingClient.BillingResponseCode.OK
                if (!connected) Timber.w("Billing setup failed: ${billingResult.debugMessage}")
                takeWaiting().forEach { (ready, unavailable) -> if (connected) ready(client) else unavailable() }
            }

            override fun onBillingServiceDisconnected() {
                // The next call connects again; work still waiting cannot run.
                takeWaiting().forEach { (_, unavailable) -> unavailable() }
            }
        })
    }

    private fun takeWaiting(): List<Pair<(BillingClient) -> Unit, () -> Unit>> =
        synchronized(waitingForConnection) {
            connecting = false
            waitingForConnection.toList().also { waitingForConnection.clear() }
        }

    private fun notifyFailure(type: InAppBillingFailureType) {
        runOnMain { listenerReference?.get()?.failurePurchase(type) }
    }

    private fun runOnMain(action: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) action() else mainHandler.post(action)
    }
}
