/*
 * Passes the language request to the repository and shares its LiveData instance, so observers see
 * the repository's posted results directly.
 */
package com.evviren.hola.app.mvvm.started

import com.evviren.hola.app.mvvm.base.BaseViewModel
import javax.inject.Inject

class GetStartedViewModel @Inject constructor(var getStartedRepository: GetStartedRepository) :
    BaseViewModel(getStartedRepository) {

    var isSpeakEmpty = getStartedRepository.isSpeakEmpty

    fun getLanguages() {
        getStartedRepository.getLanguages()
    }

}
