/*
 * State of the store screens: the credit balance, the user's store info (free credits, ad offer,
 * first purchase) and the catalogue fetch that the store list is built from.
 */
package com.evviren.hola.app.mvvm.store

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.data.network.response.CreditData
import com.evviren.hola.app.data.network.response.StoreInfoData
import com.evviren.hola.app.data.network.service.ApiService
import com.evviren.hola.app.mvvm.core.BaseViewModel
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

class StoreViewModel : BaseViewModel() {

    @Inject
    lateinit var apiService: ApiService

    init {
        HolaApp.appComponent.inject(this)
    }

    private val storeRepository = StoreRepository(apiService)

    private val _creditDataLiveData = MutableLiveData<CreditData>()
    @get:JvmName("creditDataLiveData")
    val creditDataLiveData: LiveData<CreditData> = _creditDataLiveData

    private val storeInfoLiveData = MutableLiveData<StoreInfoData>()

    fun getCreditDataLiveData(): LiveData<CreditData> = creditDataLiveData

    fun getStoreInfoLiveData(): LiveData<StoreInfoData> = storeInfoLiveData

    /**
     * Fetches the catalogue, then the user's store info and credits, so the list is rebuilt from
     * the saved catalogue once the info arrives; onFetched runs once the catalogue is saved.
     */
    fun fetchStoreData(onFetched: () -> Unit = {}) {
        storeRepository.fetchStoreData { getUserCreditAndInfo(); onFetched() }.addTo(compositeDisposable)
    }

    fun getStoreInfo() {
        storeRepository.getStoreInfo { storeInfoLiveData.value = it }.addTo(compositeDisposable)
    }

    fun getUserCreditsAmount() {
        storeRepository.getUserCredits { _creditDataLiveData.value = it }.addTo(compositeDisposable)
    }

    fun getUserCreditAndInfo() {
        getUserCreditsAmount()
        getStoreInfo()
    }

    /**
     * The claim answers with the new balance; the info is then fetched again, as the offer is used.
     */
    fun getFreeCredits() {
        storeRepository.getFreeCredits(false) {
            _creditDataLiveData.value = it
            getStoreInfo()
        }.addTo(compositeDisposable)
    }

    fun getFreeCreditsAfterWatch() {
        storeRepository.getFreeCredits(true) {
            _creditDataLiveData.value = it
            getStoreInfo()
        }.addTo(compositeDisposable)
    }

    override fun onCleared() {
        super.onCleared()
        storeRepository.onClear()
    }
}
