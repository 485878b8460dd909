package com.evviren.hola.app.mvvm.livestream

import androidx.fragment.app.FragmentActivity
import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.data.network.request.LeaveStreamRequestModel
import com.evviren.hola.app.data.network.service.ApiService
import com.evviren.hola.app.mvvm.gifts.GiftsRepository
import com.evviren.hola.app.mvvm.call.random.LeaveFromStreamEvent
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

/**
 * App-wide handler of the events a stream screen leaves behind it: when a viewer leaves, the
 * server is told so the view ends (and the viewer count drops) even after the screen is gone;
 * when the stream itself ended, the screen in front shows the viewer's stream-ended sheet.
 */
@Singleton
class StreamEventsManager @Inject constructor() {

    /** The app graph builds this manager with no arguments; the API comes injected into a GiftsRepository. */
    private val apiService: ApiService by lazy { GiftsRepository().apiService }

    fun notifyLeaveFromStreamEvent(event: LeaveFromStreamEvent) {
        apiService.leaveStream(LeaveStreamRequestModel(event.streamViewId))
            .subscribeOn(Schedulers.io())
            .subscribe({ }, { Timber.e(it) })
        if (event.hasStreamFinished) {
            (HolaApp.currentActivity as? FragmentActivity)?.let {
                ViewerStreamEndFragment.show(it.supportFragmentManager, event.streamViewId, event.userId, event.userName)
            }
        }
    }
}
