/*
 * Handles the buttons and full-screen intent of an incoming-call notification. onReceive first
 * clears the last call notification, then copies the call fields from the intent extras into
 * instance fields and chooses a path by the action string. Decline hands the call id to
 * CallNotificationRepository. Accept also goes through the repository, whose callbacks reuse the
 * stored fields: success starts CallHeadService with the returned Turn list, and failure may open
 * a chat with the caller. The full-screen intent opens PreCallActivity only when no call head is
 * running.
 */
package com.evviren.hola.app.mvvm.call.random

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.evviren.hola.app.data.network.socket.response.Turn
import com.evviren.hola.app.extensions.asArraylist
import com.evviren.hola.app.mvvm.call.CallHeadService
import com.evviren.hola.app.mvvm.call.CallNotificationRepository
import com.evviren.hola.app.mvvm.call.direct.pre.PreCallActivity
import com.evviren.hola.app.mvvm.chat.ConversationChatActivity
import com.evviren.hola.app.mvvm.util.HolaAppUtils

class CallNotificationActionReceiver : BroadcastReceiver() {

    private lateinit var callId: String
    private lateinit var callerId: String
    private lateinit var calleeId: String
    private lateinit var callType: String
    private var viaSocket = false
    private var unifiedPlan = false

    private lateinit var context: Context

    /**
     * The notification is cleared before the action is read, so it is removed for every action,
     * including unknown ones. When the intent has no extras, action stays empty, no branch
     * matches, and the lateinit fields are never read.
     */
    override fun onReceive(cxt: Context?, intent: Intent?) {
        context = cxt!!
        HolaAppUtils.clearLastCallNotification(context)
        var action = ""
        intent?.extras?.let { bundle ->
            action = bundle.getString("CALL_ACTION_TYPE", "")
            callId = bundle.getString("callId", "")
            callerId = bundle.getString("callerId", "")
            calleeId = bundle.getString("calleeId", "")
            callType = bundle.getString("callType", "")
            viaSocket = bundle.getBoolean("viaSocket")
            unifiedPlan = bundle.getBoolean("unifiedPlan")
        }

        when (action) {
            "CALL_RECEIVE_ACTION" -> this.onCallAccept(callId)
            "CALL_CANCEL_ACTION" -> this.onCallDecline(callId)
            "CALL_FULL_INTENT" -> if (!CallHeadService.isActive()) {
                PreCallActivity.start(context, PreCallActivity.getCallBundle(true, callId, callerId, calleeId, callType, viaSocket, unifiedPlan))
            }
        }
    }

    private fun onCallDecline(callId: String) {
        CallNotificationRepository().callDecline(callId)
    }

    private fun onCallAccept(callId: String) {
        CallNotificationRepository().callAccept(callId, { onAcceptSuccess(it) }, { onAcceptFailed(it) })
    }

    /**
     * This reads the fields set in onReceive, so it depends on onReceive having stored them before
     * callAccept reports back.
     */
    internal fun onAcceptSuccess(response: List<Turn>) {
        CallHeadService.start(context, callId, callerId, calleeId, callType, viaSocket, unifiedPlan, response.asArraylist(), true)
    }

    /**
     * Only "INSUFFICIENT_CREDITS" has a handler: it opens the conversation with the caller. Any
     * other message, or null, does nothing.
     */
    internal fun onAcceptFailed(message: String?) {
        when (message) {
            "INSUFFICIENT_CREDITS" -> {
                ConversationChatActivity.startFromCall(context, callerId)
            }
        }
    }
}
