/*
 * Store requests: the product catalogue (saved to preferences and announced with
 * StoreDataSuccessEvent), the user's store info, the credit balance and the free-credit claims.
 * Each runs on the io scheduler and hands its result to the caller on the main thread.
 */
package com.evviren.hola.app.mvvm.store

import com.evviren.hola.app.data.network.response.CreditData
import com.evviren.hola.app.data.network.response.StoreData
import com.evviren.hola.app.data.network.response.StoreInfoData
import com.evviren.hola.app.data.network.service.ApiService
import com.evviren.hola.app.mvvm.base.BaseRepository
import com.evviren.hola.app.mvvm.call.random.StoreDataSuccessEvent
import com.evviren.hola.app.mvvm.rx.RxBus
import com.evviren.hola.app.mvvm.sharedprefs.SharedPrefRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * The API comes in through the constructor. Each method returns its Disposable instead of adding
 * it to BaseRepository's container, so the caller owns cancelling it.
 */
class StoreRepository(private val apiService: ApiService) : BaseRepository() {

    /**
     * On success the catalogue is saved to preferences and published on RxBus before onResult
     * runs, so other subscribers and the stored copy are updated first. On failure it is only
     * logged and onResult is never called.
     */
    fun fetchStoreData(onResult: (StoreData) -> Unit): Disposable =
        apiService.getStoreInfo()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                SharedPrefRepository().setStoreData(it.data)
                RxBus.publish(StoreDataSuccessEvent(it.data))
                onResult(it.data)
            }, { Timber.e(it) })

    /**
     * Same pattern without side effects: only onResult gets the data, and a failure leaves the
     * caller with no callback.
     */
    fun getStoreInfo(onResult: (StoreInfoData) -> Unit): Disposable =
        apiService.getUserStoreInfo()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onResult(it.data) }, { Timber.e(it) })

    /**
     * Returns the current credit balance to onResult on the main thread. Errors are logged only.
     */
    fun getUserCredits(onResult: (CreditData) -> Unit): Disposable =
        apiService.getUserCredits()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onResult(it.data) }, { Timber.e(it) })

    /**
     * afterWatch picks the endpoint: true claims credits after watching, false the plain free
     * claim. Both hand the resulting credit data to onResult.
     */
    fun getFreeCredits(afterWatch: Boolean, onResult: (CreditData) -> Unit): Disposable =
        (if (afterWatch) apiService.getFreeCreditsAfterWatch() else apiService.getFreeCredits())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onResult(it.data) }, { Timber.e(it) })
}
