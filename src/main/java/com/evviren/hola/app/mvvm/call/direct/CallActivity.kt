/*
 * Base class for call screens. It keeps the screen visible over the lock screen and receives
 * call-state broadcasts through LocalBroadcastManager. It also sends call actions out through
 * LocalBroadcastManager. The receiver is registered in onCreate and removed in onDestroy, both on
 * the application context's manager, so subclasses get observeConnectionState and
 * onShowContinueConversationPopover only while the activity is alive. Leaving the app or pressing
 * back switches to picture-in-picture when both AndroidUtil checks pass.
 */
package com.evviren.hola.app.mvvm.call.direct

import android.app.PictureInPictureParams
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.WindowManager

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.evviren.hola.app.data.network.socket.response.ShowContinueConversationPopoverResponse
import com.evviren.hola.app.mvvm.call.CallHeadService
import com.evviren.hola.app.mvvm.call.ConnectionState
import com.evviren.hola.app.mvvm.core.BaseActivity
import com.evviren.hola.app.mvvm.core.BaseViewModel
import com.evviren.hola.app.mvvm.util.AndroidUtil

import java.io.Serializable

abstract class CallActivity<VM : BaseViewModel> : BaseActivity<VM>() {

    /**
     * The receiver only hears "CALL_STATE_ACTION". The two extras are read separately, so an
     * intent carrying both triggers both callbacks, and an intent carrying neither does nothing.
     */
    private val stateReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {

            intent?.let {
                // From API 33 the typed overload is used, and the untyped one below that. Either
                // way the value comes back as Serializable, and the is-check drops anything that
                // is not a ConnectionState.
                val state =
                    if (Build.VERSION.SDK_INT >= 33)
                        intent.getSerializableExtra("callState", Serializable::class.java)
                    else
                        intent.getSerializableExtra("callState")
                state?.let {
                    if (it is ConnectionState)
                        observeConnectionState(it)
                }
            }
            intent?.let {
                val continuePopover =
                    if (Build.VERSION.SDK_INT >= 33)
                        intent.getSerializableExtra(
                            "CONTINUE_CONVERSATION_POPOVER",
                            Serializable::class.java
                        )
                    else
                        intent.getSerializableExtra("CONTINUE_CONVERSATION_POPOVER")
                // A missing popover extra, or one of another type, is ignored without error.
                continuePopover?.let {
                    if (it is ShowContinueConversationPopoverResponse)
                        onShowContinueConversationPopover(it)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        turnOnWhenLockedScreen()
        registerStateReceiver()
    }

    override fun onUserLeaveHint() {
        super.onUserLeaveHint()

        // Both checks must pass before picture-in-picture starts; otherwise the activity just goes
        // to the background.
        if (AndroidUtil.isLeastO() && AndroidUtil.isPipModeEnabled(this)) {
            enterPictureInPictureMode(PictureInPictureParams.Builder().build())
        }
    }

    override fun onBackPressed() {
        // While picture-in-picture is available, back shrinks the activity rather than finishing
        // it. super.onBackPressed runs only when a check fails.
        if (AndroidUtil.isLeastO() && AndroidUtil.isPipModeEnabled(this))
            enterPictureInPictureMode(PictureInPictureParams.Builder().build())
        else
            super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()

        // This must stay paired with registerStateReceiver in onCreate. Otherwise the receiver, an
        // object held by this activity, would keep calling into a destroyed activity.
        unregisterStateReceiver()
    }

    private fun turnOnWhenLockedScreen() {
        if (AndroidUtil.isLeast0MR1()) {
            setShowWhenLocked(true)
            setTurnScreenOn(true)
        } else {
            // Older platforms only support the window flags
            window.addFlags(
                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                        or WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
            )
            window.addFlags(
                WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                        or WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
            )
        }
    }

    protected fun sendCallActionToService(callAction: CallHeadService.CallAction) {
        val intent = Intent("CALL_FUNC_ACTION")
        // The cast makes putExtra pick its Serializable overload, so listeners for
        // "CALL_FUNC_ACTION" must read the "callAction" key as Serializable.
        intent.putExtra("callAction", callAction as Serializable)
        LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(intent)
    }

    private fun registerStateReceiver() {
        LocalBroadcastManager.getInstance(applicationContext)
            .registerReceiver(stateReceiver, IntentFilter("CALL_STATE_ACTION"))
    }

    private fun unregisterStateReceiver() {
        LocalBroadcastManager.getInstance(applicationContext).unregisterReceiver(stateReceiver)
    }

    abstract fun observeConnectionState(state: ConnectionState)

    abstract fun onShowContinueConversationPopover(
        response: ShowContinueConversationPopoverResponse
    )

}
