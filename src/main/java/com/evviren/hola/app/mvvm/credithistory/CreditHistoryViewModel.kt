/*
 * Feeds the credit history screen from CreditHistoryRepository, relaying its LiveData unchanged
 * and requesting pages of 20 entries keyed by a date cursor.
 */
package com.evviren.hola.app.mvvm.credithistory

import androidx.lifecycle.LiveData
import com.evviren.hola.app.data.network.response.CreditHistoryData
import com.evviren.hola.app.mvvm.core.BaseViewModel
import com.evviren.hola.app.managers.ResourceManager
import java.text.SimpleDateFormat
import java.util.Locale

class CreditHistoryViewModel(creditHistoryDependencyProvider: CreditHistoryDependencyProvider) : BaseViewModel() {

    private val resourceManager = creditHistoryDependencyProvider.resourceManager

    private val creditHistoryRepository = creditHistoryDependencyProvider.creditHistoryRepository

    val creditHistoriesLiveData: LiveData<CreditHistoryData> = creditHistoryRepository.creditHistoriesLiveData

    val totalCreditsLiveData: LiveData<Number> = creditHistoryRepository.totalCreditsLiveData

    /**
     * lastDate holds the size of the loaded list. With no list or an empty list, the cursor is
     * ResourceManager's current date. Otherwise it is the date of the last entry, in the same
     * format, so with 20 loaded entries it is the date at index 19.
     */
    fun getCreditHistories() {

        val lastDate: Int? = creditHistoriesLiveData.value?.histories?.size

        var currentDate = resourceManager.getCurrentDate()

        if (lastDate != null && lastDate > 0) {
            currentDate = SimpleDateFormat(ResourceManager.DATE_FORMAT, Locale.US).format(creditHistoriesLiveData.value!!.histories[lastDate - 1].date)
        }
        creditHistoryRepository.getCreditHistories(20, currentDate)
    }
}
