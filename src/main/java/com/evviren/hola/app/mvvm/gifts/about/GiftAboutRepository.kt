/*
 * Loads the gift catalogue (what each gift costs and how many diamonds it gives) for the gift
 * about screen.
 */
package com.evviren.hola.app.mvvm.gifts.about

import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.data.network.response.GiftInfo
import com.evviren.hola.app.data.network.service.ApiService
import com.evviren.hola.app.mvvm.base.BaseRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import javax.inject.Inject

/**
 * Dagger fills apiService in init. The request's subscription joins BaseRepository's
 * compositeDisposable.
 */
class GiftAboutRepository : BaseRepository() {

    @Inject
    lateinit var apiService: ApiService

    init {
        HolaApp.appComponent.inject(this)
    }

    /**
     * onResult runs on the main thread, only on success, with the catalogue sorted by ascending
     * index. A null data or null items gives an empty list. Errors are only logged, and onResult
     * is not called.
     */
    fun getGifts(onResult: (List<GiftInfo>) -> Unit) {
        apiService.getGiftList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onResult(it.data?.items.orEmpty().sortedBy { gift -> gift.index }) }, { Timber.e(it) })
            .addTo(compositeDisposable)
    }
}
