/*
 * Shows the popovers the server pushes over the socket ("popover_request_2"), today the
 * promotional subscription offer (SubPromotionDialogFragment), one at a time over the activity in
 * front. Requests are collected from creation on but shown only after startManager, which the
 * main screen calls once no permission screen is in the way; a request that cannot be shown yet
 * (no activity in front, state already saved, another popover open) waits for the next
 * startManager, request or dismissal. Expired requests and popovers the user already dismissed are
 * dropped. The dialog reports its dismissal through onSubPromotionDismissed.
 */
package com.evviren.hola.app.managers

import androidx.fragment.app.FragmentActivity
import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.data.network.socket.SocketSubjects
import com.evviren.hola.app.data.network.socket.response.PopoverRequestSocketResponse
import com.evviren.hola.app.mvvm.subpromotion.SubPromotionDialogFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.Date

class PopoverManager {

    private var started = false
    private var pendingRequest: PopoverRequestSocketResponse? = null
    private var shownPopoverId: String? = null
    private val dismissedPopoverIds = mutableSetOf<String>()

    /**
     * Lives as long as the manager, which the app keeps for its whole run.
     */
    private val requestSubscription: Disposable =
        SocketSubjects.popoverRequestPublishSubject
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { onPopoverRequest(it) }

    fun startManager() {
        started = true
        showPendingPopover()
    }

    fun onSubPromotionDismissed(popoverId: String) {
        dismissedPopoverIds.add(popoverId)
        if (shownPopoverId == popoverId) {
            shownPopoverId = null
        }
        showPendingPopover()
    }

    private fun onPopoverRequest(request: PopoverRequestSocketResponse) {
        if (request.id in dismissedPopoverIds || request.id == shownPopoverId) return
        pendingRequest = request
        showPendingPopover()
    }

    private fun showPendingPopover() {
        if (!started || shownPopoverId != null) return
        val request = pendingRequest ?: return
        if (request.expiresAt.before(Date())) {
            pendingRequest = null
            return
        }
        val activity = HolaApp.getCurrentActivity() as? FragmentActivity ?: return
        val fragmentManager = activity.supportFragmentManager
        if (fragmentManager.isStateSaved) return

        pendingRequest = null
        shownPopoverId = request.id
        SubPromotionDialogFragment.newInstance(request.id, request.expiresAt)
            .show(fragmentManager, SubPromotionDialogFragment::class.java.simpleName)
    }
}
