/*
 * Loads credit history pages from the API and exposes them, accumulated, as LiveData together with
 * the credit total. Each call runs the request on the IO scheduler and handles the response on the
 * main thread. The new page is appended to the list already held, and the subscription is added to
 * the inherited compositeDisposable. waitingForResponse drops calls made while a request is in
 * flight, and errors go to creditHistoriesErrorHandler.
 */
package com.evviren.hola.app.mvvm.credithistory

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.data.network.response.CreditHistoryData
import com.evviren.hola.app.data.network.service.ApiService
import com.evviren.hola.app.mvvm.base.BaseRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import javax.inject.Inject

class CreditHistoryRepository : BaseRepository() {

    @Inject
    lateinit var apiService: ApiService

    init {
        // Injection in init fills the lateinit apiService before any request can use it.
        HolaApp.appComponent.inject(this)
    }

    private val _creditHistoriesLiveData = MutableLiveData<CreditHistoryData>()
    val creditHistoriesLiveData: LiveData<CreditHistoryData> = _creditHistoriesLiveData

    private val _totalCreditsLiveData = MutableLiveData<Number>()
    val totalCreditsLiveData: LiveData<Number> = _totalCreditsLiveData

    /**
     * This flag is set before a request starts and cleared when a response arrives, so repeated
     * calls during loading do nothing.
     */
    private var waitingForResponse = false

    fun getCreditHistories(limit: Int, date: String) {

        if (!waitingForResponse) {
            waitingForResponse = true

            val observable = apiService.getCreditHistory(limit, date)

            val disposable = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { creditHistoryResponse ->

                        waitingForResponse = false
                        val histories = _creditHistoriesLiveData.value?.histories
                        val data = creditHistoryResponse.data

                        // When a list is already held, the new page is added to it with addAll and
                        // that list is set on the new data object. LiveData therefore carries the
                        // full list: 20 held plus 20 received gives 40. A response with null data
                        // is ignored here.
                        if (histories != null) {
                            data?.let {
                                histories.addAll(it.histories)
                                it.histories = histories
                                _creditHistoriesLiveData.postValue(it)
                            }
                        } else {
                            // For the first page only, the total comes from remainingCredits of
                            // the first entry. A null or empty page posts 0, and later pages never
                            // change the total.
                            _creditHistoriesLiveData.postValue(creditHistoryResponse.data)
                            if (data != null && data.histories.isNotEmpty()) {
                                _totalCreditsLiveData.postValue(data.histories[0].remainingCredits)
                            } else {
                                _totalCreditsLiveData.postValue(0)
                            }

                        }

                    }, ::creditHistoriesErrorHandler
                )
            compositeDisposable.add(disposable)
        }
    }

    private fun creditHistoriesErrorHandler(throwable: Throwable) {
        waitingForResponse = false
        Timber.e(throwable)
    }
}
