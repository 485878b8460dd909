/*
 * Shows a three-slot subscription picker and supplies the store data and selected billing product
 * behind it. Store data comes first from shared preferences and otherwise from the API, which
 * saves its result back to preferences; both paths publish through one LiveData that the screen
 * observes. When the cached data already has at least three subscriptions, the billing client's
 * product-details flow fills the slots instead. Focus is kept exclusive across the left, middle
 * and right item view models, and the focused one decides which ProductDetails is returned for
 * purchase.
 */
package com.evviren.hola.app.mvvm.subscriptions

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.android.billingclient.api.ProductDetails
import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.data.network.response.StoreData
import com.evviren.hola.app.data.network.response.StoreResponse
import com.evviren.hola.app.data.network.service.ApiService
import com.evviren.hola.app.mvvm.core.BaseViewModel
import com.evviren.hola.app.mvvm.sharedprefs.SharedPrefRepository
import com.evviren.hola.app.mvvm.util.InAppBilling

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class SubscriptionsDialogViewModel(var subscriptionsDialogDependencyProvider: SubscriptionsDialogDependencyProvider) :
    BaseViewModel() {

    companion object {
        const val LEFT_ITEM_TAG = "left"
        const val MIDDLE_ITEM_TAG = "middle"
        const val RIGHT_ITEM_TAG = "right"
    }

    /**
     * Filled by HolaApp.appComponent.inject in init, so it is ready before any public method can
     * run.
     */
    @Inject
    lateinit var apiService: ApiService
    /**
     * Starts true; no code in this class changes it.
     */
    val progressVisible: ObservableField<Boolean?> = ObservableField(true)
    /**
     * The three slot view models share the resource manager from the dependency provider.
     */
    val subscriptionItemLeft: SubscriptionItemViewModel =
        SubscriptionItemViewModel(subscriptionsDialogDependencyProvider.getResourceManager())
    val subscriptionItemMiddle: SubscriptionItemViewModel =
        SubscriptionItemViewModel(subscriptionsDialogDependencyProvider.getResourceManager())
    val subscriptionItemRight: SubscriptionItemViewModel =
        SubscriptionItemViewModel(subscriptionsDialogDependencyProvider.getResourceManager())
    /**
     * Receives both freshly fetched data and cached data with fewer than three subscriptions, so
     * observers must handle either case.
     */
    private val storeDataWithoutSkuLiveData = MutableLiveData<StoreData?>()

    init {
        HolaApp.appComponent.inject(this)
    }

    fun getStoreInformation() {
        // The request runs on the IO scheduler and its result is handled on the main thread.
        // Errors are only printed, so nothing is posted and observers are not told of the failure.
        apiService.getStoreInfo()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { storeResponse: StoreResponse ->
                    val storeData = storeResponse.data
                    // Saved before posting so a later getStoreDataFromPref call finds this data in
                    // preferences rather than fetching again.
                    SharedPrefRepository().setStoreData(storeData)
                    storeDataWithoutSkuLiveData.postValue(storeData)
                },
                { error: Throwable -> error.printStackTrace() })
    }

    fun getStoreDataFromPref(inAppBilling: InAppBilling) {
        val storeData = SharedPrefRepository().getStoreData()
        // Three outcomes: no cached subscriptions fetches from the network, one or two are posted
        // as they are, and three or more go to the billing query. For example, a cache with 2
        // subscriptions is posted; with 3 it reaches setSubsItem.
        if (storeData == null || storeData.subscriptions == null || storeData.subscriptions
                .isEmpty()
        ) {
            getStoreInformation()
        } else {
            if (isSubsSkuDetailsMissing(storeData)) {
                storeDataWithoutSkuLiveData.postValue(storeData)
            } else {
                setSubsItem(storeData, inAppBilling)
            }
        }
    }

    private fun isSubsSkuDetailsMissing(storeData: StoreData): Boolean {
        // Three is the number of slots (left, middle, right) to fill.
        return storeData.subscriptions.size < 3
    }

    fun setSubsItem(storeData: StoreData, inAppBilling: InAppBilling) {
        val subs = storeData.subscriptions
        // The first flowOn puts the billing query on IO; the second makes onEach, and so
        // subsItemAction, run on Main. The collection is tied to viewModelScope, so it stops when
        // the ViewModel is cleared.
        inAppBilling.queryProductDetailsAsyncFlow().flowOn(Dispatchers.IO)
            .onEach(subsItemAction(subs, this)).flowOn(Dispatchers.Main)
            .launchIn(viewModelScope)
    }

    fun onFocusChanged(tag: String) {
        // Exactly one slot has focus after a known tag; an unknown tag leaves all three unchanged.
        when (tag) {
            LEFT_ITEM_TAG -> {
                subscriptionItemLeft.hasFocus.set(true)
                subscriptionItemMiddle.hasFocus.set(false)
                subscriptionItemRight.hasFocus.set(false)
            }

            MIDDLE_ITEM_TAG -> {
                subscriptionItemLeft.hasFocus.set(false)
                subscriptionItemMiddle.hasFocus.set(true)
                subscriptionItemRight.hasFocus.set(false)
            }

            RIGHT_ITEM_TAG -> {
                subscriptionItemLeft.hasFocus.set(false)
                subscriptionItemMiddle.hasFocus.set(false)
                subscriptionItemRight.hasFocus.set(true)
            }
        }
    }

    fun getSelectedProductDetails(): ProductDetails? {
        // Checked left, then middle, then right, and the first focused slot wins. Each !! requires
        // hasFocus to hold a value. The result is null if no slot has focus.
        if (subscriptionItemLeft.hasFocus.get()!!) {
            return subscriptionItemLeft.productDetails
        } else if (subscriptionItemMiddle.hasFocus.get()!!) {
            return subscriptionItemMiddle.productDetails
        } else if (subscriptionItemRight.hasFocus.get()!!) {
            return subscriptionItemRight.productDetails
        }
        return null
    }

    fun getStoreDataLiveData(): LiveData<StoreData?> {
        return storeDataWithoutSkuLiveData
    }
}
