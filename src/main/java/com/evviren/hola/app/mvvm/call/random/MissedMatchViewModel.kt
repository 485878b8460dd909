/*
 * Holds the sheet-showing flag for MissedMatchFragment, and on creation dequeues the call and
 * loads credits.
 */
package com.evviren.hola.app.mvvm.call.random

import androidx.lifecycle.MutableLiveData
import com.evviren.hola.app.mvvm.core.BaseViewModel

class MissedMatchViewModel(
    val randomCallRepository: RandomCallRepository
) : BaseViewModel() {
    val creditsLiveData: MutableLiveData<String> = MutableLiveData<String>()
    var isShowingBottomSheet: Boolean = false

    init {
        // Runs once per view model, so a recreated fragment does not repeat these requests.
        randomCallRepository.callDequeue()
        randomCallRepository.getUserCreditsAmount()
    }
}
