/*
 * Keeps a direct call running in a foreground service. The first start intent, built by the
 * companion's start, drives startCall: it fills MatchedUserRepository, subscribes to the socket
 * and connection subjects, opens the local sources and audio route, shows the call screen and
 * pushes MATCH into the connection state. States come back through onConnectionState and are
 * broadcast to the screens, while their actions arrive through actionReceiver. endCall marks the
 * call ended and stops the service, and onDestroy tears the call down only if one was started. The
 * companion's static tracks and active flag let the screens reach the running call.
 */
package com.evviren.hola.app.mvvm.call

import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.IBinder
import android.os.SystemClock
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.socket.response.Turn
import com.evviren.hola.app.mvvm.call.direct.DirectCallSocketRepository
import com.evviren.hola.app.mvvm.call.direct.audio.AudioCallActivity
import com.evviren.hola.app.mvvm.call.direct.video.VideoCallActivity
import com.evviren.hola.app.mvvm.lifecycle.ApplicationLifecycleCallbacks
import com.evviren.hola.app.provider.helper.CameraHelper
import com.evviren.hola.app.provider.model.constants.args.CallArgs
import com.evviren.hola.app.provider.model.enums.PushNotificationChannelCategory
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import org.webrtc.VideoTrack
import timber.log.Timber
import java.io.Serializable
import javax.inject.Inject

/**
 * Runs an accepted direct call, so the call goes on while its screen is closed or the app is in the
 * background. It owns the connection (camera, microphone, peer) and the call's socket events,
 * broadcasts every connection state as "CALL_STATE_ACTION" for the call screens, and carries out
 * the actions they send as "CALL_FUNC_ACTION". When the app comes back to the foreground during a
 * call, the call screen is shown again.
 */
class CallHeadService : Service() {

    /**
     * The screens send one of these as the CALL_ACTION extra; being Serializable lets it travel in
     * an Intent, and onCallAction has a branch for each value.
     */
    enum class CallAction : Serializable {
        TOGGLE_MIC,
        TOGGLE_SPEAKER,
        CAMERA_SWITCH,
        CLOSE_CALL,
        REPORT_REMOTE_USER
    }

    /**
     * Filled by HolaApp.appComponent.inject in onCreate, before startCall subscribes to its
     * background observable.
     */
    @Inject
    lateinit var applicationLifecycleCallbacks: ApplicationLifecycleCallbacks

    /**
     * These are built on first use; onDestroy touches them only when callStarted is true.
     */
    private val matchedUserRepository by lazy { MatchedUserRepository() }
    private val cameraHelper = CameraHelper()
    /**
     * The socket repository is built on this connection repository, which shares
     * matchedUserRepository and cameraHelper, so all three work on the same call.
     */
    private val connectionRepository by lazy { VideoCallConnectionRepository(matchedUserRepository, cameraHelper) }
    private val callSocketRepository by lazy { DirectCallSocketRepository(connectionRepository) }
    private val callHeadServiceRepository by lazy { CallHeadServiceRepository() }
    private val audioManager by lazy { AudioManager(applicationContext, false) }
    /**
     * Holds every subscription made in startCall; cleared in onDestroy.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Defaults until startCall reads the intent; a missing call type means video.
     */
    private var callType = CallArgs.CALL_TYPE_VIDEO
    private var isIncoming = false
    private var remotePhotoUrl: String? = null
    private var selfScreenshotRequest: Boolean? = null
    /**
     * Both stay null when the intent lacks the extra, so an absent value is kept apart from false
     * or zero.
     */
    private var waitToGetScreenshotInMS: Long? = null
    /**
     * Zero means the peer has not connected yet; the first PEER_CONNECTED sets it, and the screens
     * receive it as the call's start time.
     */
    private var callStartTime = 0L
    private var micEnabled = true
    private var speakerEnabled = false
    /**
     * callStarted turns later onStartCommand calls into no-ops and gates the teardown in
     * onDestroy; callEnded lets endCall run once and stops the screen from being reopened.
     */
    private var callStarted = false
    private var callEnded = false

    private val actionReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // The typed getSerializableExtra exists from API 33; older versions use the untyped
            // overload.
            val action = if (Build.VERSION.SDK_INT >= 33)
                intent?.getSerializableExtra(CallArgs.CALL_ACTION, Serializable::class.java)
            else
                intent?.getSerializableExtra(CallArgs.CALL_ACTION)
            // A missing extra or any value that is not a CallAction is ignored.
            if (action is CallAction) onCallAction(action)
        }
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        HolaApp.appComponent.inject(this)
        // Registered for the service's whole life and unregistered in onDestroy.
        LocalBroadcastManager.getInstance(applicationContext)
            .registerReceiver(actionReceiver, IntentFilter(CallArgs.CALL_FUNC_ACTION))
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A null intent, or a further start while a call runs, does nothing.
        if (!callStarted && intent != null) startCall(intent)
        // If Android kills the service it is not recreated by itself, since a call cannot resume
        // without its start intent.
        return START_NOT_STICKY
    }

    private fun startCall(intent: Intent) {
        callStarted = true
        active = true
        // In the foreground for the whole call, so that Android keeps it while the app is away.
        val channel = PushNotificationChannelCategory.VOIP_CALL
        // Creating the channel on every call is harmless, because an existing channel with the
        // same id is kept.
        NotificationManagerCompat.from(this).createNotificationChannel(
            NotificationChannelCompat.Builder(channel.channelId, NotificationManagerCompat.IMPORTANCE_HIGH)
                .setName(getString(channel.channelName)).build()
        )
        // The ongoing notification cannot be swiped away while the call runs.
        startForeground(
            NOTIFICATION_ID,
            NotificationCompat.Builder(this, channel.channelId).setSmallIcon(R.drawable.ic_stat_96x96)
                .setContentTitle(getString(channel.channelName)).setOngoing(true).build()
        )
        // The companion's start always puts these three ids, so they are read with !!.
        val callId = intent.getStringExtra(CallArgs.CALL_ID)!!
        val callerId = intent.getStringExtra(CallArgs.CALLER_ID)!!
        val calleeId = intent.getStringExtra(CallArgs.CALLEE_ID)!!
        callType = intent.getStringExtra(CallArgs.CALL_TYPE) ?: CallArgs.CALL_TYPE_VIDEO
        isIncoming = intent.getBooleanExtra(CallArgs.IS_INCOMING, false)
        remotePhotoUrl = intent.getStringExtra(CallArgs.REMOTE_PHOTO_URL)
        // start puts these two extras only for non-null values, so hasExtra keeps the fields null
        // when no value was given.
        if (intent.hasExtra(CallArgs.SELF_SCREENSHOT_REQUEST))
            selfScreenshotRequest = intent.getBooleanExtra(CallArgs.SELF_SCREENSHOT_REQUEST, false)
        if (intent.hasExtra(CallArgs.WAIT_TO_GET_SCREENSHOT_IN_MS))
            waitToGetScreenshotInMS = intent.getLongExtra(CallArgs.WAIT_TO_GET_SCREENSHOT_IN_MS, 0)
        // The typed overload needs API 33; the deprecated one works on all versions.
        @Suppress("DEPRECATION")
        val turns: List<Turn>? = intent.getParcelableArrayListExtra(CallArgs.TURNS)

        // The match is set before any subscription, so the handlers below can already read callId.
        matchedUserRepository.setMatch(
            callId, callerId, calleeId,
            intent.getBooleanExtra(CallArgs.VIA_SOCKET, false),
            intent.getBooleanExtra(CallArgs.UNIFIED_PLAN, false),
            turns
        )
        matchedUserRepository.isCallIncoming = isIncoming
        matchedUserRepository.selfScreenshotRequest = selfScreenshotRequest
        matchedUserRepository.waitToGetScreenshotInMS = waitToGetScreenshotInMS

        // Each popover event reaches the screens as a CALL_STATE_ACTION broadcast carrying
        // CONTINUE_CONVERSATION_POPOVER instead of a state.
        callSocketRepository.continueConversationPopoverSubject
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { response ->
                LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(
                    Intent(CallArgs.CALL_STATE_ACTION)
                        .putExtra(CallArgs.CONTINUE_CONVERSATION_POPOVER, response as Serializable)
                )
            }.also { compositeDisposable.add(it) }
        // Running out of credits ends the call as if this side had closed it, so the server is
        // told with the exit reason.
        callSocketRepository.insufficientCreditsSubject
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { endCall(CallArgs.CALL_END_REASON_EXIT) }
            .also { compositeDisposable.add(it) }

        // Every state passes through onConnectionState on the main thread; errors are only logged.
        connectionRepository.state
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onConnectionState(it) }, { Timber.e(it) })
            .also { compositeDisposable.add(it) }
        // There is no observeOn, so the track is stored on whichever thread emits it;
        // openCallScreen and the video screen read it later.
        connectionRepository.remoteVideoTrackSubject
            .subscribe { remoteVideoTrack = it }
            .also { compositeDisposable.add(it) }
        applicationLifecycleCallbacks.appInBackgroundedObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { inBackground -> if (!inBackground && !callEnded) openCallScreen() }
            .also { compositeDisposable.add(it) }

        // An audio call makes no camera capturer and keeps the local video track disabled.
        val isVideo = callType == CallArgs.CALL_TYPE_VIDEO
        if (isVideo) cameraHelper.createCameraCapturer()
        connectionRepository.createConnectionFactoryAndInitializeLocalSources()
        connectionRepository.getLocalVideoTrack().setEnabled(isVideo)
        localVideoTrack = connectionRepository.getLocalVideoTrack()
        // Video calls start on the speaker and audio calls on the earpiece; audioManager.start
        // saves the device's mode and speaker setting first, so onClear can restore them.
        speakerEnabled = isVideo
        audioManager.start()
        audioManager.setSpeakerOn(speakerEnabled)

        // MATCH goes through the state subject like every later state, so the screens receive it
        // as a broadcast from onConnectionState.
        openCallScreen()
        connectionRepository.state.onNext(ConnectionState.MATCH)
    }

    private fun onConnectionState(state: ConnectionState) {
        when (state) {
            ConnectionState.PEER_CONNECTED -> {
                // Only the first PEER_CONNECTED stamps the time and calls callConnect, so a later
                // PEER_CONNECTED keeps the start: if the first stamp was 50000 ms, a reopened
                // screen still gets 50000.
                if (callStartTime == 0L) {
                    callStartTime = SystemClock.elapsedRealtime()
                    matchedUserRepository.callId?.let { connectionRepository.callConnect(it) }
                }
            }
            // The state is broadcast before the service stops. endCall gets no reason because the
            // connection itself ended, so the server is not told, and the return skips a second
            // broadcast.
            ConnectionState.ENDED, ConnectionState.FAILED -> {
                sendState(state)
                endCall(null)
                return
            }
            else -> {}
        }
        sendState(state)
    }

    private fun sendState(state: ConnectionState) {
        LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(
            Intent(CallArgs.CALL_STATE_ACTION).putExtra(CallArgs.CALL_STATE, state as Serializable)
        )
    }

    /**
     * Runs again on each return to the foreground, so the screen receives the current mic, speaker
     * and start-time values rather than the initial ones.
     */
    private fun openCallScreen() {
        if (callType == CallArgs.CALL_TYPE_AUDIO) {
            AudioCallActivity.start(
                this, isIncoming, remotePhotoUrl, matchedUserRepository.remoteUserNameSafe,
                callStartTime, micEnabled, speakerEnabled
            )
        } else {
            // remoteVideoTrack != null tells the screen whether remote video has already arrived.
            VideoCallActivity.start(
                this,
                matchedUserRepository.callId!!,
                matchedUserRepository.callerId!!,
                matchedUserRepository.calleeId!!,
                micEnabled,
                callStartTime,
                remoteVideoTrack != null,
                matchedUserRepository.remoteUserNameSafe,
                selfScreenshotRequest,
                waitToGetScreenshotInMS
            )
        }
    }

    /**
     * Mic and speaker toggles flip the service's own flags, and openCallScreen passes those flags
     * on if the screen is reopened.
     */
    private fun onCallAction(action: CallAction) {
        when (action) {
            CallAction.TOGGLE_MIC -> {
                micEnabled = !micEnabled
                connectionRepository.getLocalAudioTrack().setEnabled(micEnabled)
            }
            CallAction.TOGGLE_SPEAKER -> {
                speakerEnabled = !speakerEnabled
                audioManager.setSpeakerOn(speakerEnabled)
            }
            CallAction.CAMERA_SWITCH -> cameraHelper.switchCamera()
            // Closing and reporting both pass a reason, so endCall tells the server.
            CallAction.CLOSE_CALL -> endCall(CallArgs.CALL_END_REASON_EXIT)
            CallAction.REPORT_REMOTE_USER -> endCall(CallArgs.CALL_END_REASON_REPORT)
        }
    }

    /**
     * Ends the call once: tells the server when this side ends it (endReason given), then frees
     * the camera and the connection and stops the service.
     */
    private fun endCall(endReason: String?) {
        // A second end, such as FAILED arriving after CLOSE_CALL, returns here.
        if (callEnded) return
        callEnded = true
        val callId = matchedUserRepository.callId
        // Without a reason, onConnectionState has already broadcast the state, so nothing more is
        // sent.
        if (endReason != null && callId != null) {
            callHeadServiceRepository.callEnd(callId, endReason)
            sendState(ConnectionState.ENDED)
        }
        // The actual release happens in onDestroy, which stopSelf leads to.
        stopSelf()
    }

    override fun onDestroy() {
        // The receiver and subscriptions go first, so no action or state arrives while the
        // connection is torn down.
        LocalBroadcastManager.getInstance(applicationContext).unregisterReceiver(actionReceiver)
        compositeDisposable.clear()
        if (callStarted) {
            // The connection is told it ended, capture stops and resources are released before the
            // repositories are cleared; the audio route is restored last.
            connectionRepository.onEnded()
            cameraHelper.stopCapture()
            connectionRepository.releaseResources()
            connectionRepository.onClear()
            callSocketRepository.onClear()
            audioManager.onClear()
        }
        // Reset on every destroy, so the screens never see the tracks of an ended call.
        active = false
        localVideoTrack = null
        remoteVideoTrack = null
        super.onDestroy()
    }

    companion object {
        /** The running call's camera track and the remote user's video, for the call screens. */
        var localVideoTrack: VideoTrack? = null
        var remoteVideoTrack: VideoTrack? = null

        private var active = false
        /**
         * A fixed id, so each call replaces the same notification.
         */
        private const val NOTIFICATION_ID = 1

        /** True while a direct call runs. */
        fun isActive() = active

        /**
         * Builds the intent that startCall reads; only the first start of a running service takes
         * effect.
         */
        fun start(
            context: Context,
            callId: String,
            callerId: String,
            calleeId: String,
            callType: String,
            viaSocket: Boolean,
            unifiedPlan: Boolean,
            turns: ArrayList<Turn>,
            isIncoming: Boolean,
            remotePhotoUrl: String? = null,
            selfScreenshotRequest: Boolean? = null,
            waitToGetScreenshotInMS: Long? = null
        ) {
            val intent = Intent(context, CallHeadService::class.java).apply {
                putExtra(CallArgs.CALL_ID, callId)
                putExtra(CallArgs.CALLER_ID, callerId)
                putExtra(CallArgs.CALLEE_ID, calleeId)
                putExtra(CallArgs.CALL_TYPE, callType)
                putExtra(CallArgs.VIA_SOCKET, viaSocket)
                putExtra(CallArgs.UNIFIED_PLAN, unifiedPlan)
                putParcelableArrayListExtra(CallArgs.TURNS, turns)
                putExtra(CallArgs.IS_INCOMING, isIncoming)
                // Put even when null; startCall then reads null back.
                putExtra(CallArgs.REMOTE_PHOTO_URL, remotePhotoUrl)
                selfScreenshotRequest?.let { putExtra(CallArgs.SELF_SCREENSHOT_REQUEST, it) }
                waitToGetScreenshotInMS?.let { putExtra(CallArgs.WAIT_TO_GET_SCREENSHOT_IN_MS, it) }
            }
            // A plain startService: the service promotes itself with startForeground in startCall.
            context.startService(intent)
        }
    }
}
