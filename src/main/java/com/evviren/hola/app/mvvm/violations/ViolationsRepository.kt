/*
 * Loads the user's violations page by page (each page older than the last one shown), the
 * violation count with whether one can be removed now, and sends a removal request. Requests run
 * on the IO scheduler and deliver on the main thread.
 */
package com.evviren.hola.app.mvvm.violations

import androidx.lifecycle.MutableLiveData
import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.data.network.response.ViolationRemovalResponses
import com.evviren.hola.app.data.network.response.ViolationsInfoResponseBody
import com.evviren.hola.app.data.network.response.ViolationsResponseBody
import com.evviren.hola.app.data.network.service.ApiService
import com.evviren.hola.app.mvvm.base.BaseRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import timber.log.Timber

class ViolationsRepository : BaseRepository() {
    @Inject
    lateinit var apiService: ApiService

    /** createdAt of the oldest violation loaded so far; null before the first page. */
    private var lastDate: String? = null
    private var hasMore = true
    private var loading = false

    init {
        HolaApp.getAppComponent().inject(this)
    }

    /** Loads the next page; a null value tells the request failed. */
    fun getViolations(violationsLiveData: MutableLiveData<ViolationsResponseBody?>) {
        if (!hasMore || loading) return
        loading = true
        compositeDisposable.add(
            apiService.getViolations(lastDate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    loading = false
                    val violations = response.data.violations
                    if (violations.isEmpty()) hasMore = false
                    violations.lastOrNull()?.let { lastDate = isoFormat().format(it.createdAt) }
                    violationsLiveData.value = response.data
                }, {
                    loading = false
                    Timber.e(it)
                    violationsLiveData.value = null
                })
        )
    }

    fun getViolationsInfo(violationsInfoLiveData: MutableLiveData<ViolationsInfoResponseBody>) {
        compositeDisposable.add(
            apiService.getViolationsInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ violationsInfoLiveData.value = it.data }, { Timber.e(it) })
        )
    }

    /**
     * Asks to remove the violation and hands onResult a ViolationRemovalResponses name: SUCCESS,
     * the server's refusal reason (e.g. DISALLOWED_ACTION), or FAILED when the request failed.
     */
    fun removeViolation(violationId: String, onResult: (String) -> Unit) {
        compositeDisposable.add(
            apiService.removeViolation(violationId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    onResult(if (response.status.success) ViolationRemovalResponses.SUCCESS.name else response.status.reason)
                }, {
                    Timber.e(it)
                    onResult(
                        if (it.message == ViolationRemovalResponses.DISALLOWED_ACTION.name) it.message!!
                        else ViolationRemovalResponses.FAILED.name
                    )
                })
        )
    }

    private fun isoFormat() = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }
}
