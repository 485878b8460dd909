/*
 * Sends a call-permission message for a user id through the ApiService that the constructor
 * injects from the app component. The request runs on the IO scheduler, is observed on the main
 * thread, and its subscription is held in compositeDisposable from BaseRepository.
 */
package com.evviren.hola.app.mvvm.story.holder

import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.data.network.request.SendMessageRequest
import com.evviren.hola.app.data.network.service.ApiService
import com.evviren.hola.app.mvvm.base.BaseRepository
import com.evviren.hola.app.provider.model.enums.MessageTypes
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class StoryHolderRepository: BaseRepository() {

    @Inject
    lateinit var apiService: ApiService

    init {
        HolaApp.appComponent.inject(this)
    }

    fun sendCallPermissionRequest(withId: String) {
        // The request pairs withId with the CALL_PERMISSION type value and an empty third
        // argument.
        sendMessage(SendMessageRequest(withId, MessageTypes.CALL_PERMISSION.value, ""))
    }

    private fun sendMessage(request: SendMessageRequest) {
        // Both subscribe handlers are empty, so neither success nor error reaches the caller.
        compositeDisposable.add(
            apiService.sendMessage(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                }, {
                })
        )
    }

}
