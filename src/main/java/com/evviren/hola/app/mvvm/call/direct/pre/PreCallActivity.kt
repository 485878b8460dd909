/*
 * Shows the ringing screen for a direct audio or video call before it connects, for both the
 * caller and the callee. onCreate reads the launch extras into fields and into
 * MatchedUserRepository, builds the audio or video layout, attaches observers to the view model's
 * LiveData, and asks for the remote profile and the user's credits. The repositories built here
 * are handed to PreCallViewModel through PreCallDependencyProvider. Once the call is accepted, by
 * a tap, by auto-accept or by an ACCEPTED connection state, startCall passes the match data to
 * CallHeadService and closes this screen. Tones play from onStart to onStop, and camera and
 * connection resources are freed in onDestroy.
 */
package com.evviren.hola.app.mvvm.call.direct.pre

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.response.CallResponseData
import com.evviren.hola.app.data.network.response.ProfileData
import com.evviren.hola.app.data.network.socket.SocketManager
import com.evviren.hola.app.data.network.socket.response.Turn
import com.evviren.hola.app.databinding.ActivityPreCallBinding
import com.evviren.hola.app.extensions.asArraylist
import com.evviren.hola.app.extensions.dpToPx
import com.evviren.hola.app.extensions.setProfilePicture
import com.evviren.hola.app.extensions.setCredits
import com.evviren.hola.app.extensions.setVisible
import com.evviren.hola.app.mvvm.call.CallHeadService
import com.evviren.hola.app.mvvm.call.ConnectionState
import com.evviren.hola.app.mvvm.call.MatchedUserRepository
import com.evviren.hola.app.mvvm.call.VideoCallConnectionRepository
import com.evviren.hola.app.mvvm.call.direct.DirectCallSocketRepository
import com.evviren.hola.app.mvvm.call.turnScreenOffAndKeyguardOn
import com.evviren.hola.app.mvvm.call.turnScreenOnAndKeyguardOff
import com.evviren.hola.app.mvvm.core.BaseActivity
import com.evviren.hola.app.mvvm.core.BaseViewModelFactory
import com.evviren.hola.app.mvvm.store.StoreBottomSheet
import com.evviren.hola.app.mvvm.util.HolaAppUtils
import com.evviren.hola.app.provider.helper.CameraHelper
import com.evviren.hola.app.provider.helper.ToneHelper
import com.evviren.hola.app.provider.model.data.Call
import org.kodein.di.DIAware
import org.kodein.di.instance
import org.kodein.di.android.di

/**
 * Serves as the PreCallDependencyProvider that the view model factory receives, so the view model
 * shares this activity's repository instances.
 */
class PreCallActivity : BaseActivity<PreCallViewModel>(), PreCallDependencyProvider, DIAware {

    companion object {
        /**
         * FLAG_ACTIVITY_NEW_TASK lets a service or receiver context start the screen as well as an
         * activity.
         */
        fun start(context: Context, bundle: Bundle){
            val starter = Intent(context, PreCallActivity::class.java)
            starter.putExtras(bundle)
            starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(starter)
        }

        /**
         * These keys must match the ones getExtras reads. None of the builders writes
         * "CALL_ACTION_TYPE", so auto-accept needs that extra to be added to the bundle
         * separately.
         */
        fun getCallBundle(
            isIncoming: Boolean,
            callId: String,
            callerId: String,
            calleeId: String,
            callType: String,
            viaSocket: Boolean,
            unifiedPlan: Boolean
        ): Bundle{
            val bundle = Bundle()
            bundle.putBoolean("isIncoming", isIncoming)
            bundle.putString("callId", callId)
            bundle.putString("callerId", callerId)
            bundle.putString("calleeId", calleeId)
            bundle.putString("callType", callType)
            bundle.putBoolean("viaSocket", viaSocket)
            bundle.putBoolean("unifiedPlan", unifiedPlan)

            return bundle
        }
        fun getCallBundle(call: Call, isIncoming: Boolean): Bundle{
            val bundle = getCallBundle(isIncoming,
                call.id,
                call.callerId,
                call.calleeId,
                call.type,
                call.viaSocket,
                call.unifiedPlan
            )

            return bundle
        }

        /**
         * A null selfScreenshotRequest is stored as false and a null wait as 0, so getExtras
         * always finds real values.
         */
        fun getCallBundle(callData: CallResponseData, isIncoming: Boolean): Bundle{
            val call = callData.call
            val bundle = getCallBundle(call, isIncoming)
            bundle.putParcelableArrayList("turns", (call.turns ?: emptyList()).asArraylist())
            bundle.putBoolean("selfScreenshotRequest", callData.selfScreenshotRequest ?: false)
            bundle.putLong("waitToGetScreenshotInMS", callData.waitToGetScreenshotInMS ?: 0L)

            return bundle
        }

        /**
         * Given in dp and converted with dpToPx only for the audio layout.
         */
        private const val AUDIO_REMOTE_USER_PHOTO_SIZE = 144f
        private const val AUDIO_REMOTE_USER_PHOTO_TOP_MARGIN = 40f
    }

    override val di by di()

    private val socketManager: SocketManager by instance<SocketManager>()

    /**
     * The first access happens during construction, because connectionRepository's initializer
     * reads it. The match is filled in later by setMatch in getExtras.
     */
    private val mMatchedUserRepository: MatchedUserRepository by lazy {
        MatchedUserRepository()
    }

    private lateinit var binding: ActivityPreCallBinding

    private var isIncoming = false
    private lateinit var callType: String
    private var turns: ArrayList<Turn>? = null
    private var remoteUserProfileUrl: String? = null
    private var selfScreenshotRequest: Boolean? = null
    private var waitToGetScreenshotInMS: Long? = null
    /**
     * Holds the CALL_ACTION_TYPE extra. Only "CALL_RECEIVE_ACTION" makes startAutoCall accept the
     * call; every other value, including this default, waits for a tap.
     */
    private var autoAccept = "CALL_CANCEL_ACTION"

    /**
     * Kotlin runs property initializers in declaration order, so cameraHelper must stay above
     * connectionRepository, which receives it.
     */
    override val cameraHelper: CameraHelper = CameraHelper()
    override val connectionRepository: VideoCallConnectionRepository =
        VideoCallConnectionRepository(mMatchedUserRepository, cameraHelper)
    override val preCallRepository: PreCallRepository = PreCallRepository()
    override val callSocketRepository: DirectCallSocketRepository =
        DirectCallSocketRepository(connectionRepository)
    /**
     * Lazy, so the factory passes this activity to PreCallViewModel only after all the provider
     * properties above have been built.
     */
    override val viewModel: PreCallViewModel by lazy {
        ViewModelProvider(
            this,
            BaseViewModelFactory { PreCallViewModel(this) }).get(PreCallViewModel::class.java)
    }
    override var layoutId: Int = R.layout.activity_pre_call

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binder is prepared during BaseActivity's onCreate, so this line must follow
        // super.onCreate.
        binding = viewModelBinder.binding as ActivityPreCallBinding

        HolaAppUtils.clearLastCallNotification(this)
        turnScreenOnAndKeyguardOff()

        // getExtras must run before initUi, because initUi reads callType, and a lateinit callType
        // would throw if it had not been set. startAutoCall comes last so the match is stored and
        // the observers are attached before the call is accepted.
        controlAndOpenSocket()
        getExtras()
        initUi()
        setObservers()
        observeConnectionState()
        registerReceivers()
        getRemoteUserInfo()
        getCredits()
        startAutoCall()

    }

    // Accepts the call right away when the launching intent asked for it.
    private fun startAutoCall(){
        // getCallId relies on setMatch having run in getExtras.
        if (autoAccept == "CALL_RECEIVE_ACTION"){
            viewModel.acceptCall(mMatchedUserRepository.callId!!)
        }
    }

    private fun controlAndOpenSocket(){
        if (!socketManager.isSocketInitialized()){
            socketManager.start()
        }
    }

    private fun getExtras(){
        // Missing keys fall back to defaults: callType becomes "audio", the ids become empty
        // strings, and the booleans become false.
        intent?.extras?.let {
            isIncoming = it.getBoolean("isIncoming", false)
            callType = it.getString("callType", "audio")
            selfScreenshotRequest = it.getBoolean("selfScreenshotRequest", false)
            waitToGetScreenshotInMS = it.getLong("waitToGetScreenshotInMS", 0L)
            autoAccept = it.getString("CALL_ACTION_TYPE", "CALL_CANCEL_ACTION")


            mMatchedUserRepository.setMatch(
                it.getString("callId", ""),
                it.getString("callerId", ""),
                it.getString("calleeId", ""),
                it.getBoolean("viaSocket"),
                it.getBoolean("unifiedPlan")
            )
            // This is null when the bundle was built without turns. The callDataGetter observer
            // replaces it before startCall.
            turns = it.getParcelableArrayList("turns")
        }
    }

    private fun initUi(){
        with(binding){
            // Only "audio" shows the audio background. The title and the camera setup below treat
            // every other value as video.
            ivAudioBg.setVisible(callType == "audio")
            svrVideoBg.setVisible(callType == "video")
            viewVideoBlurTop.setVisible(callType == "video")
            viewVideoBlurBottom.setVisible(callType == "video")

            // The accept button shows only for an incoming call. Decline is always offered and
            // passes isIncoming so the view model can tell the two sides apart.
            ivAcceptCall.setVisible(isIncoming)
            ivAcceptCall.setOnClickListener{
                viewModel.acceptCall(mMatchedUserRepository.callId!!)
            }

            ivDeclineCall.setOnClickListener{
                viewModel.declineCall(isIncoming,  mMatchedUserRepository.callId!!)
            }

            // For example, callType "video" with isIncoming false falls into the else branch and
            // shows outgoing_video_call.
            tvPreCallTitle.text = when(callType){
                "audio" -> {
                    when(isIncoming){
                        true -> getString(R.string.incoming_audio_call)
                        false -> getString(R.string.outgoing_audio_call)
                    }
                }
                else -> {
                    when(isIncoming){
                        true -> getString(R.string.incoming_video_call)
                        false -> getString(R.string.outgoing_video_call)
                    }
                }
            }

        }
        // Audio only resizes the photo. For video, the capturer is created, then the preview
        // renderer is set up with the view model's EGL context and mirrored, and then the local
        // sources are started. The renderer must be initialised before localVideoTrackLiveData
        // adds it as a sink.
        if (callType == "audio"){
            setRemoteUserPhotoSize()
        }else{
            cameraHelper.createCameraCapturer()
            with(binding.svrVideoBg){
                init(viewModel.rooEglBase.eglBaseContext, null)
                setMirror(true)
            }
            connectionRepository.createConnectionFactoryAndInitializeLocalSources()
        }
    }

    private fun setRemoteUserPhotoSize(){
        // Assigning layoutParams back, rather than only editing them, makes the view lay itself
        // out again with the new size and margin.
        binding.viewRemoteUserPhotoBg.layoutParams = (binding.viewRemoteUserPhotoBg.layoutParams as ConstraintLayout.LayoutParams)
            .apply {
                width = dpToPx(AUDIO_REMOTE_USER_PHOTO_SIZE)
                height = dpToPx(AUDIO_REMOTE_USER_PHOTO_SIZE)
                topMargin = (dpToPx(AUDIO_REMOTE_USER_PHOTO_TOP_MARGIN))
            }
    }

    private fun setObservers(){
        viewModel.remoteUserLiveData.observe(this, {
            setRemoteUserInfo(it)
        })

        // Fires once the view model has call data after acceptance. It replaces turns, turning
        // null into an empty list, and the screenshot settings with the response values before
        // handing off to startCall.
        viewModel.callDataGetter.observe(this, {
            turns = ArrayList(it.call.turns ?: emptyList())
            selfScreenshotRequest = it.selfScreenshotRequest
            waitToGetScreenshotInMS = it.waitToGetScreenshotInMS
            startCall()
        })

        // Only true closes the screen. When this activity is the task root, as it can be when
        // started with NEW_TASK, the whole task is removed so no empty task stays in recents.
        viewModel.callDeclineLiveData.observe(this, {
            if (it){
                if (isTaskRoot){
                    finishAndRemoveTask()
                }else{
                    finish()
                }
            }
        })

        // Sends the local camera track to the background renderer as a live preview.
        viewModel.localVideoTrackLiveData.observe(this,{
            it.addSink(binding.svrVideoBg)
        })

        viewModel.creditDataLiveData.observe(this, {
            binding.tvCredits.setCredits(it.credits.toString())
        })
        // Every emission opens the store sheet, and closing the sheet closes this screen.
        viewModel.insufficientCreditsLiveData.observe(this, {
            showCoinBottomSheet()
        })
    }

    private fun observeConnectionState(){
        viewModel.connectionState.observe(this,{
            // ACCEPTED means the other side answered an outgoing call, and ENDED closes the
            // screen. All other states are ignored.
            when(it){
                ConnectionState.ACCEPTED -> onOutgoingCallAccepted()
                ConnectionState.ENDED -> finish()
                else -> {}
            }
        })
    }

    private fun onOutgoingCallAccepted(){
        startCall()
    }

    /**
     * Needs both the match and turns to be non-null. remoteUserProfileUrl may still be null if the
     * profile has not loaded yet. finish follows so the call service takes over from this screen.
     */
    private fun startCall(){
        CallHeadService.start(
            this,
            mMatchedUserRepository.match!!.callId,
            mMatchedUserRepository.match!!.callerId,
            mMatchedUserRepository.match!!.calleeId,
            callType,
            mMatchedUserRepository.match!!.viaSocket,
            mMatchedUserRepository.match!!.unifiedPlan,
            turns!!,
            isIncoming,
            remoteUserProfileUrl,
            selfScreenshotRequest,
            waitToGetScreenshotInMS
        )
        finish()
    }

    private fun setRemoteUserInfo(remoteUser: ProfileData){
        // Kept so startCall can pass the photo on to CallHeadService.
        remoteUserProfileUrl = remoteUser.user.photo?.url
        with(binding){
            tvRemoteUserName.text = remoteUser.user.username

            civRemoteUserPhoto.setProfilePicture(remoteUser.user.photo?.url)
        }
    }

    private fun getRemoteUserInfo(){
        viewModel.getRemoteUser(mMatchedUserRepository.remoteUserId)
    }

    private fun getCredits(){
        viewModel.getCreditData()
    }
    private fun showCoinBottomSheet(){
        val sheet = StoreBottomSheet(this)
        // The screen closes on any dismissal of the store sheet, whether or not a purchase was
        // made.
        sheet.setOnDismissListener {
            finish()
        }
        sheet.show()
    }

    private fun registerReceivers(){
        registerActionFinishReceiver()
    }

    private fun registerActionFinishReceiver(){
        val lbm = LocalBroadcastManager.getInstance(applicationContext)
        // Listens only for local broadcasts inside the app that carry the "hola.ACTION_FINISH"
        // action.
        lbm.registerReceiver(finishReceiver, IntentFilter("hola.ACTION_FINISH"))
    }

    override fun onStart() {
        super.onStart()
        // The tone follows visibility: it starts in onStart and is stopped and released in onStop,
        // so coming back re-initialises ToneHelper. An incoming call rings and an outgoing call
        // beeps.
        playCallTone()
    }

    override fun onStop() {
        super.onStop()
        stopCallTone()
    }

    private fun playCallTone(){
        ToneHelper.initialize()
        if (isIncoming){
            ToneHelper.playRingTone()
        }else{
            ToneHelper.playBeepTone()
        }
    }
    private fun stopCallTone(){
        // isIncoming is fixed in onCreate, before any onStart, so this branch always stops the
        // same tone that playCallTone started.
        if (isIncoming){
            ToneHelper.stopRingTone()
        }else{
            ToneHelper.stopBeepTone()
        }
        ToneHelper.release()
    }

    // Closes the screen when a finish broadcast arrives.
    private val finishReceiver = object : BroadcastReceiver(){
        // Both parameters are ignored, and any broadcast that matches the filter closes the
        // screen.
        override fun onReceive(p0: Context?, p1: Intent?) {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the camera and frees the connection, then undoes turnScreenOnAndKeyguardOff from
        // onCreate.
        cameraHelper.stopCapture()
        connectionRepository.releaseResources()
        turnScreenOffAndKeyguardOn()
        LocalBroadcastManager.getInstance(applicationContext).unregisterReceiver(finishReceiver)
    }

}
