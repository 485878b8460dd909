/*
 * Loads notifications page by page, using a date cursor. Each request sends the formatted
 * createdAt of the last notification received so far. Before any page arrives, it sends the
 * repository's creation time. Results are posted to the caller's LiveData. Requests stop once the
 * server reports hasMore as false. Subscriptions go into compositeDisposable, which is cleared
 * through onClear.
 */
package com.evviren.hola.app.mvvm.inappnotification

import androidx.lifecycle.MutableLiveData
import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.data.network.response.InAppNotificationResponseBody
import com.evviren.hola.app.data.network.service.ApiService
import com.evviren.hola.app.mvvm.base.BaseRepository
import com.evviren.hola.app.mvvm.util.HolaAppUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

class InAppNotificationRepository:BaseRepository() {

    /**
     * Copied from each response's hasMore; once false, every later getNotifications call returns
     * immediately.
     */
    private var hasMoreNotifications = true

    /**
     * Moves only when a non-empty page arrives; an empty page leaves it as it was.
     */
    private var lastNotificationItemDate: Date = Calendar.getInstance().time

    private val messageDateFormat: SimpleDateFormat

    init {
        // Injection must happen here, before apiService is read in getNotifications.
        HolaApp.appComponent.inject(this)
        messageDateFormat = HolaAppUtils.getDateFormat()
    }

    @Inject
    lateinit var apiService: ApiService



    fun getNotifications(liveData: MutableLiveData<InAppNotificationResponseBody>){

        if (!hasMoreNotifications) return

        val dateText = messageDateFormat.format(lastNotificationItemDate)

        val subscribe = apiService.getInAppNotifications(dateText)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                it?.let { response ->
                    response.data?.let { data ->
                        hasMoreNotifications = data.hasMore
                        liveData.postValue(data)
                        //update last item date
                        data.notifications.let {notifications ->
                            if (notifications.isNotEmpty()){
                                // The last element becomes the cursor, so the next request
                                // continues from the oldest item received so far.
                                lastNotificationItemDate = notifications.last().createdAt
                            }
                        }
                    }
                }
            }, { error ->
                error.printStackTrace()
            })
        compositeDisposable.add(subscribe)
    }
}
