package com.evviren.hola.app.mvvm.call

import androidx.lifecycle.MutableLiveData
import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.data.network.response.CallResponseData
import com.evviren.hola.app.data.network.service.ApiService
import com.evviren.hola.app.mvvm.base.BaseRepository
import com.evviren.hola.app.provider.model.data.Message
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject
import retrofit2.HttpException
import timber.log.Timber
import javax.inject.Inject

/**
 * Starts direct calls from a profile, chat or story: requests the call, asks for call permission,
 * and fetches the callee's name for the "did not answer" warning. Results go to the LiveData the
 * caller passes in.
 */
class CallRequestRepository : BaseRepository() {

    @Inject
    lateinit var apiService: ApiService

    init {
        HolaApp.appComponent.inject(this)
    }

    /**
     * On success the call (with its TURN servers) goes to successLiveData; on failure the server's
     * error message (for example "INSUFFICIENT_CREDITS") goes to failedLiveData.
     */
    fun callRequest(
        successLiveData: MutableLiveData<CallResponseData>,
        failedLiveData: MutableLiveData<String>,
        withId: String,
        callType: String
    ) {
        compositeDisposable.add(
            apiService.requestCall(withId, callType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { successLiveData.value = it.data },
                    {
                        Timber.e(it)
                        failedLiveData.value = errorMessage(it)
                    }
                )
        )
    }

    fun sendCallPermissionRequest(
        successLiveData: MutableLiveData<Message>? = null,
        withId: String
    ) {
        compositeDisposable.add(
            apiService.sendCallPermissionRequest(withId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { successLiveData?.value = it.data.message },
                    { Timber.e(it) }
                )
        )
    }

    fun getRemoteUserName(remoteUserNameLiveData: MutableLiveData<String>, withId: String) {
        compositeDisposable.add(
            apiService.getUserProfile(withId, 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response -> response.data?.user?.username?.let { remoteUserNameLiveData.value = it } },
                    { Timber.e(it) }
                )
        )
    }

    companion object {
        /** The "message" of an HTTP error body, else the throwable's own message. */
        fun errorMessage(error: Throwable): String? {
            if (error is HttpException) {
                val body = runCatching { error.response()?.errorBody()?.string() }.getOrNull()
                val message = runCatching { JSONObject(body.orEmpty()).optString("message") }.getOrNull()
                if (!message.isNullOrEmpty()) return message
            }
            return error.message
        }
    }
}
