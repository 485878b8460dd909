/*
 * Loads the call-permission list from the API one page at a time, sends accept and reject calls
 * for single entries, and updates the VoIP setting. Network work runs on the IO scheduler and
 * results arrive on the main thread. Page results go into a LiveData that the caller supplies. The
 * offset and the end-of-list flag persist between calls, so repeated calls walk forward through
 * the list until a short page arrives.
 */
package com.evviren.hola.app.mvvm.callpermissions

import androidx.lifecycle.MutableLiveData
import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.data.network.response.AppSettings
import com.evviren.hola.app.data.network.response.CallPermissions
import com.evviren.hola.app.data.network.service.ApiService
import com.evviren.hola.app.data.pref.PreferenceProvider
import com.evviren.hola.app.extensions.subscribeAndForget
import com.evviren.hola.app.mvvm.base.BaseRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.di
import org.kodein.di.instance
import timber.log.Timber

class CallPermissionsRepository : BaseRepository(), DIAware {

    /**
     * Set by appComponent.inject in init, so it is ready before any method runs.
     */
    @Inject
    lateinit var apiService: ApiService

    override val di: DI by di(HolaApp.appInstance)
    /**
     * Kodein's instance() delegate resolves lazily, on first access, from the DI container of
     * HolaApp.appInstance.
     */
    private val preferenceProvider: PreferenceProvider by instance()

    // Paging state: offset of the next page and whether more entries are expected
    private val limit = 20
    private var page = 0
    private var hasMore = true

    init {
        HolaApp.appComponent.inject(this)
    }

    /**
     * Once a page returns fewer than limit entries, every later call returns at once without a
     * request. The LiveData receives only the newest page, not the accumulated list.
     */
    fun getCallPermissions(callPermissionsListLiveData: MutableLiveData<ArrayList<CallPermissions>>) {
        if (!hasMore) return
        getCompositeDisposable().add(
            apiService.getCallPermissions(page, limit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // A failed status or an error leaves page and hasMore unchanged, so the next
                    // call asks for the same offset again.
                    if (it.status.success) {
                        val list = arrayListOf<CallPermissions>()
                        list.addAll(it.data.permissions.orEmpty())
                        callPermissionsListLiveData.postValue(list)
                        // For example, the first call uses offset 0 and gets 20 entries, so page
                        // becomes 20. The second call gets 7 entries, which is fewer than 20, so
                        // hasMore becomes false.
                        page += limit
                        if (it.data.permissions.orEmpty().size < limit)
                            hasMore = false
                    }
                }, {
                    Timber.e(it)
                })
        )
    }

    /**
     * Unlike the other requests, this one is not added to the composite disposable, so clearing
     * that disposable does not affect it.
     */
    fun acceptCallPermission(callPermissionId: String) {
        apiService.acceptCallPermission(callPermissionId).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribeAndForget()
    }

    fun rejectCallPermission(callPermissionId: String) {
        apiService.rejectCallPermission(callPermissionId).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribeAndForget()
    }

    fun updateAcceptVoip(isChecked: Boolean) {
        getCompositeDisposable().add(
            apiService.updateAppSettings(
                AppSettings(
                    receiveVoipCall = isChecked
                )
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The preference is written only after the server reports success, so on
                    // failure the stored value stays as it was.
                    if (it.status.success) {
                        preferenceProvider.setAcceptVoip(isChecked)
                    }
                }, {
                    Timber.e(it)
                }
                )
        )
    }
}
