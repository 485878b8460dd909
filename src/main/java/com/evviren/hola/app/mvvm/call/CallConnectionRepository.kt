/*
 * Runs one side of a WebRTC video call. It builds the peer connection factory and the local camera
 * and microphone tracks. Each time the state stream reports MATCH, it builds a fresh peer
 * connection and exchanges the offer, answer and ICE candidates through a candidate provider.
 * Connection states flow through the public state subject, which the repository also listens to
 * itself, and remote video is published to both LiveData and an Rx subject.
 * createConnectionFactoryAndInitializeLocalSources must run before any match, because building a
 * peer connection dereferences the factory, and subclasses decide which local media go onto each
 * new connection.
 */
package com.evviren.hola.app.mvvm.call

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.data.network.request.CallConnectRequest
import com.evviren.hola.app.data.network.service.ApiService
import com.evviren.hola.app.data.pref.PreferenceProvider
import com.evviren.hola.app.mvvm.base.BaseRepository
import com.evviren.hola.app.mvvm.util.EventManager
import com.evviren.hola.app.mvvm.util.LogManager
import com.evviren.hola.app.provider.helper.CameraHelper
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.SingleSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.kodein.di.DIAware
import org.kodein.di.android.di
import org.kodein.di.instance
import org.webrtc.AudioSource
import org.webrtc.AudioTrack
import org.webrtc.DefaultVideoDecoderFactory
import org.webrtc.DefaultVideoEncoderFactory
import org.webrtc.EglBase
import org.webrtc.IceCandidate
import org.webrtc.MediaConstraints
import org.webrtc.MediaStream
import org.webrtc.MediaStreamTrack
import org.webrtc.PeerConnection
import org.webrtc.PeerConnectionFactory
import org.webrtc.RtpTransceiver
import org.webrtc.SdpObserver
import org.webrtc.SessionDescription
import org.webrtc.SurfaceTextureHelper
import org.webrtc.VideoSource
import org.webrtc.VideoTrack
import timber.log.Timber

abstract class CallConnectionRepository(
    val matchedUserRepository: MatchedUserRepository,
    val cameraHelper: CameraHelper
) : BaseRepository(), DIAware {

    /**
     * Copied from the matched user on every MATCH; it picks the SDP semantics in getRTCConfig and
     * decides whether remote video arrives through onAddStream or onTrack.
     */
    protected var unifiedPlan: Boolean = false

    /**
     * Read only when candidateProvider is first accessed, so only its value at the first MATCH
     * chooses the provider.
     */
    private var viaSocket: Boolean = false

    override val di by di(HolaApp.appInstance)

    @Inject
    lateinit var apiService: ApiService

    private val preferenceProvider by instance<PreferenceProvider>()

    /**
     * Drives the call flow. The repository subscribes in init, so emitting MATCH starts a new peer
     * connection synchronously on the emitting thread; as a PublishSubject it replays nothing to
     * late subscribers.
     */
    val state: PublishSubject<ConnectionState> = PublishSubject.create()
    /**
     * Replaced in createVideoSource; each previous helper is disposed on a background coroutine.
     */
    private var surfaceTextureHelper: SurfaceTextureHelper? = null
    private lateinit var localVideoTrack: VideoTrack
    private lateinit var localAudioTrack: AudioTrack
    private lateinit var remoteVideoTrack: VideoTrack
    var localState: ConnectionState? = null

    private lateinit var peerConnection: PeerConnection
    /**
     * Recreated on every MATCH and completed by createPeerConnection. Work that needs the
     * connection subscribes here, and a SingleSubject delivers its stored value even to
     * subscribers that arrive after it succeeded.
     */
    private var peerConnectionSubject: SingleSubject<PeerConnection>? = null
    var stream: MediaStream? = null
    private var videoSource: VideoSource? = null
    private var audioSource: AudioSource? = null

    /**
     * These flags keep createVideoSource, createAudioSource and releaseResources from disposing a
     * source twice; true means no live source is held.
     */
    private var isVideoSourceDisposed = true
    private var isAudioSourceDisposed = true
    // True when no live peer connection is held, so it is never disposed twice.
    private var isPeerConnectionDisposed = true

    val streamId: List<String> = listOf("streamId")

    // Signaling goes through the socket or through Firebase, depending on the match.
    internal val candidateProvider: CandidateProvider by lazy {
        // Because the delegate is lazy, this runs once, on first access in
        // initializeCandidateProvider after startMatchAction has copied viaSocket; later matches
        // keep the same provider.
        if (viaSocket) SocketCandidateProvider() else FirebaseCandidateProvider()
    }

    private val scope = CoroutineScope(Dispatchers.IO + Job())

    /**
     * Null until createConnectionFactoryAndInitializeLocalSources runs and again after
     * releaseResources; readable from outside but assigned only here.
     */
    var peerConnectionFactory: PeerConnectionFactory? = null
        private set

    /**
     * postValue lets these be updated from WebRTC callback threads as well as the main thread.
     */
    private val _localVideoTrackLiveData = MutableLiveData<VideoTrack>()
    private val _remoteVideoTrackLiveData = MutableLiveData<VideoTrack>()

    val localVideoTrackSubject: PublishSubject<VideoTrack> = PublishSubject.create()
    val remoteVideoTrackSubject: PublishSubject<VideoTrack> = PublishSubject.create()

    companion object {
        // One EGL context is shared by the encoder and decoder factories and the capture texture
        // helper, and getEglBase hands the same context out.
        var staticRootEglBase: EglBase = EglBase.create()
    }

    init {
        // Injection must happen before apiService is used. The state subscription starts here, so
        // no MATCH emitted after construction is missed.
        HolaApp.appComponent.inject(this)
        listenConnectionState()
    }

    fun searchCall() {
        state.onNext(ConnectionState.SEARCH)
    }

    fun returnToCall() {
        state.onNext(ConnectionState.IN_CALL)
    }

    fun createConnectionFactoryAndInitializeLocalSources() {
        //Initialize PeerConnectionFactory globals.
        PeerConnectionFactory.initialize(
            PeerConnectionFactory.InitializationOptions.builder(HolaApp.appInstance)
                    .createInitializationOptions()
        )
        releaseResources()

        // The factory is stored before the sources are built, because createVideoSource and
        // createAudioSource dereference it with !!. Capture starts only after createVideoSource
        // has given the capturer observer to the camera helper, and the local track is published
        // last, once it exists.
        PeerConnectionFactory.builder()
                .setOptions(PeerConnectionFactory.Options())
                .setVideoEncoderFactory(
                    DefaultVideoEncoderFactory(
                        staticRootEglBase.eglBaseContext,
                        true,
                        true
                    )
                )
                .setVideoDecoderFactory(DefaultVideoDecoderFactory(staticRootEglBase.eglBaseContext))
                .createPeerConnectionFactory().apply {
                    peerConnectionFactory = this
                    createVideoSource()
                    createAudioSource()

                    startCameraCapture()
                    _localVideoTrackLiveData.postValue(localVideoTrack)
                    localVideoTrackSubject.onNext(localVideoTrack)
                }
    }

    fun startCameraCapture() {
        cameraHelper.startCapture(preferenceProvider.videoCallCameraResolutions)
    }

    /**
     * Every state is recorded in localState, but only MATCH has a side effect. An error is logged
     * and, under Rx rules, ends this subscription.
     */
    private fun listenConnectionState() {
        state.subscribe(
            { connectionState ->
                localState = connectionState
                if (localState == ConnectionState.MATCH) {
                    startMatchAction()
                }
            },
                { error -> Timber.e(error) }
            )
    }

    private fun startMatchAction() {
        // The order matters: first a fresh subject, then the matched user's flags, then the
        // provider, whose lazy choice reads viaSocket. The peer connection comes last, and its
        // success releases any waiting offer creation or remote offer handling.
        peerConnectionSubject = SingleSubject.create()
        viaSocket = matchedUserRepository.viaSocket
        unifiedPlan = matchedUserRepository.isUnifiedPlan
        initializeCandidateProvider()
        createPeerConnection()
    }

    private fun initializeCandidateProvider() {
        // Each callback forces its payload to be non-null, so a null offer, answer or candidate
        // from the provider throws here.
        candidateProvider.setOfferCallBack {
            receiveOffer(it!!)
        }

        candidateProvider.setAnswerCallBack {
            receiveAnswer(it!!)
        }

        candidateProvider.setCandidateCallBack {
            addCandidate(it!!)
        }

        // Registration happens only when the self id is known, and match must already be set or
        // the !! throws.
        matchedUserRepository.selfUserId?.let {
            candidateProvider.registerSelf(
                matchedUserRepository.match!!.callId,
                it,
                matchedUserRepository.remoteUserId
            )
        }


        // Only the caller creates the offer, once the peer connection is ready.
        if (matchedUserRepository.isCallerSelf) {
            peerConnectionSubject!!.subscribe(
                { createOffer() },
                { error -> Timber.e(error) }
            )
        }
    }

    /**
     * A failure while disposing is logged and never reaches the caller.
     */
    private fun disposeTextureHelper() {
        // Take the current helper now; a new one may be assigned before the coroutine runs.
        val helper = surfaceTextureHelper
        surfaceTextureHelper = null
        scope.launch(Dispatchers.IO) {
            runCatching {
                helper?.dispose()
            }.onFailure {
                Timber.e(it)
            }
        }
    }

    private fun receiveOffer(offer: SessionDescription) {
        // A remote offer can arrive before the peer connection exists. Subscribing to the subject
        // delays setting it until createPeerConnection succeeds, and the answer is created only
        // once the remote description has been applied.
        peerConnectionSubject!!.subscribe(
            {
                peerConnection.setRemoteDescription(object : CallSdpObserver("remoteSetRemoteDesc") {
                    override fun onSetSuccess() {
                        super.onSetSuccess()
                        createAnswerAfterReceiveOffer()
                    }
                }, offer)
            },
            { error -> Timber.e(error) }
        )
    }

    internal fun createAnswerAfterReceiveOffer() {
        // The answer goes out through the provider only after it has also been set as the local
        // description.
        peerConnection.createAnswer(object : SdpObserver {
            override fun onSetSuccess() {}

            override fun onCreateSuccess(sessionDescription: SessionDescription?) {
                Timber.d("remote session description onCreateSuccess")
                peerConnection.setLocalDescription(
                    object : CallSdpObserver("localSetLocalDesc") {
                        override fun onSetSuccess() {
                            super.onSetSuccess()
                            candidateProvider.sendAnswer(sessionDescription)
                        }
                    },
                        sessionDescription
                )
            }

            override fun onSetFailure(s: String?) {}

            override fun onCreateFailure(s: String?) {}
        }, MediaConstraints())
    }

    private fun receiveAnswer(answer: SessionDescription) {
        // This does not wait on the subject: an answer only follows an offer this side sent, and
        // createOffer ran after the connection existed.
        peerConnection.setRemoteDescription(object : CallSdpObserver("remoteSetRemoteDesc") {}, answer)
    }

    private fun addCandidate(candidate: IceCandidate) {
        // Applied straight to the current connection, so peerConnection must already be
        // initialized.
        peerConnection.addIceCandidate(candidate)
    }

    private fun createOffer() {
        // Both receive flags ask for remote audio and video in the offer.
        val mediaConstraints = MediaConstraints()
        mediaConstraints.mandatory.add(MediaConstraints.KeyValuePair("OfferToReceiveAudio", "true"))
        mediaConstraints.mandatory.add(MediaConstraints.KeyValuePair("OfferToReceiveVideo", "true"))

        // As with the answer, the offer leaves through the provider only after setLocalDescription
        // succeeds.
        peerConnection.createOffer(object : CallSdpObserver("localSetLocalDesc") {
            override fun onCreateSuccess(sessionDescription: SessionDescription?) {
                super.onCreateSuccess(sessionDescription)
                peerConnection.setLocalDescription(
                        object : CallSdpObserver("localSetLocalDesc") {
                            override fun onSetSuccess() {
                                super.onSetSuccess()
                                candidateProvider.sendOffer(sessionDescription)
                            }
                        }, sessionDescription
                )
            }
        }, mediaConstraints)
    }

    private fun createVideoSource() {
        // The old helper is captured and disposed asynchronously before this assignment replaces
        // it. The new helper runs its capture thread on the shared EGL context.
        disposeTextureHelper()
        surfaceTextureHelper = SurfaceTextureHelper.create(
                "CaptureThread", staticRootEglBase.eglBaseContext
        )
        disposeVideoSource()
        // Any live previous source and track have been disposed above. The new source is created in
        // screencast mode when the camera helper says so, and its capturer observer is what the
        // camera helper is given for frames.
        videoSource = peerConnectionFactory!!.createVideoSource(cameraHelper.isScreenCast())
        isVideoSourceDisposed = false
        cameraHelper.initializeVideoCapturer(
                surfaceTextureHelper, HolaApp.appInstance, videoSource?.capturerObserver
        )
        localVideoTrack = peerConnectionFactory!!.createVideoTrack("ARDAMSv0", videoSource)
    }

    private fun createAudioSource() {
        val audioConstraints = MediaConstraints()
        // This follows the video pattern: dispose a live source once, create a source with empty
        // constraints, then replace the track.
        disposeAudioSource()
        audioSource = peerConnectionFactory!!.createAudioSource(audioConstraints)
        isAudioSourceDisposed = false
        localAudioTrack = peerConnectionFactory!!.createAudioTrack("ARDAMSa0", audioSource)
    }

    private fun createPeerConnection() {
        // Each match replaces the previous connection, and this is where a connection that onEnded
        // only closed gets disposed, unless that already happened.
        disposePeerConnection()
        // A null result from the factory throws through !!. Local media are added before
        // onSuccess, so any offer or answer built by subscribers already includes them.
        peerConnectionFactory!!.createPeerConnection(
                getRTCConfig(), getPeerConnectionObserver()
        )!!.also {
            peerConnection = it
            isPeerConnectionDisposed = false
            addStreamToLocalPeer()
            peerConnectionSubject!!.onSuccess(peerConnection)
        }
    }

    /**
     * Called for every new peer connection, after peerConnection is assigned and before the
     * subject succeeds.
     */
    abstract fun addStreamToLocalPeer()

    /**
     * Disposes the peer connection, the local sources and tracks, and then the factory that
     * created them. Safe to repeat, since the flags skip ones already disposed; the texture
     * helper disposal tolerates a null helper.
     */
    fun releaseResources() {
        disposePeerConnection()
        peerConnectionSubject = null
        disposeVideoSource()
        disposeAudioSource()
        disposeTextureHelper()
        peerConnectionFactory?.dispose()
        peerConnectionFactory = null
    }

    /** Disposes a live video source and its track once; the flag skips them when already disposed. */
    private fun disposeVideoSource() {
        if (!isVideoSourceDisposed) {
            videoSource?.dispose()
            if (::localVideoTrack.isInitialized) localVideoTrack.dispose()
            isVideoSourceDisposed = true
        }
    }

    private fun disposeAudioSource() {
        if (!isAudioSourceDisposed) {
            audioSource?.dispose()
            if (::localAudioTrack.isInitialized) localAudioTrack.dispose()
            isAudioSourceDisposed = true
        }
    }

    private fun disposePeerConnection() {
        if (!isPeerConnectionDisposed) {
            peerConnection.dispose()
            isPeerConnectionDisposed = true
        }
    }

    private fun getRTCConfig(): PeerConnection.RTCConfiguration {
        val configuration = PeerConnection.RTCConfiguration(matchedUserRepository.iceServers)

        Timber.d("Is Unified Plan Enabled: $unifiedPlan")

        if (unifiedPlan) {
            configuration.sdpSemantics = PeerConnection.SdpSemantics.UNIFIED_PLAN
        } else {
            configuration.sdpSemantics = PeerConnection.SdpSemantics.PLAN_B
        }

        // TCP candidates are off, all media share one transport with RTCP muxed onto it, gathering
        // continues after the first pass, and certificates use ECDSA keys.
        configuration.tcpCandidatePolicy = PeerConnection.TcpCandidatePolicy.DISABLED
        configuration.bundlePolicy = PeerConnection.BundlePolicy.MAXBUNDLE
        configuration.rtcpMuxPolicy = PeerConnection.RtcpMuxPolicy.REQUIRE
        configuration.continualGatheringPolicy = PeerConnection.ContinualGatheringPolicy.GATHER_CONTINUALLY
        configuration.keyType = PeerConnection.KeyType.ECDSA
        return configuration
    }

    fun callConnect(callId: String) {
        compositeDisposable.add(
            apiService.callConnect(CallConnectRequest(callId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen { errors ->
                    errors.zipWith(Flowable.range(1, 5)) { error, retryCount ->
                        if (retryCount < 5) Flowable.timer(
                            1,
                            TimeUnit.SECONDS
                        ) else Flowable.error(
                            error
                        )
                    }.flatMap { it }
                }
                .subscribe(
                    {

                    },
                    {
                        Timber.e(it)
                    }
                )
        )
    }


    private fun getPeerConnectionObserver(): PeerConnection.Observer {

        return object : CallPeerConnectionObserver("localPeerCreation") {
            override fun onIceCandidate(iceCandidate: IceCandidate) {
                super.onIceCandidate(iceCandidate)
                // Only candidates with a non-null, non-empty sdpMid are signalled; the rest are
                // dropped.
                iceCandidate.sdpMid?.let {
                    if (it.isNotEmpty()) {
                        candidateProvider.sendCandidate(iceCandidate)
                    }
                }
            }

            override fun onAddStream(mediaStream: MediaStream) {
                super.onAddStream(mediaStream)
                // Remote video is taken from streams only under Plan B; under unified plan,
                // onTrack handles it.
                if (!unifiedPlan) {
                    Timber.d("Stream array size: ${mediaStream.videoTracks.size}")
                    setRemoteTrack(mediaStream)
                }
            }

            override fun onConnectionChange(newState: PeerConnection.PeerConnectionState?) {
                super.onConnectionChange(newState)
                Timber.d("Connection State: $newState")
                // Only CONNECTED is forwarded, as PEER_CONNECTED; other connection states are only
                // logged.
                if (newState == PeerConnection.PeerConnectionState.CONNECTED) {
                    onPeerConnected()
                }
            }

            override fun onTrack(transceiver: RtpTransceiver?) {
                super.onTrack(transceiver)
                // Only video transceivers are handled, and the receiver's track is cast to
                // VideoTrack.
                if (unifiedPlan && transceiver != null && transceiver.mediaType == MediaStreamTrack.MediaType.MEDIA_TYPE_VIDEO) {
                    setRemoteTrack(transceiver.receiver.track() as VideoTrack)
                }
            }

            override fun onIceConnectionChange(iceConnectionState: PeerConnection.IceConnectionState) {
                super.onIceConnectionChange(iceConnectionState)
                Timber.d("Ice connection changed: ${iceConnectionState.name}")
                // An ICE failure is sent as an event and emitted as FAILED on the state stream;
                // other ICE states are only logged.
                if (iceConnectionState == PeerConnection.IceConnectionState.FAILED) {
                    EventManager.sendEvent("drop_connection")
                    state.onNext(ConnectionState.FAILED)
                }
            }
        }
    }

    private fun setRemoteTrack(stream: MediaStream) {
        // Only the first video track is used. With no track, the LiveData gets null and the
        // subject gets nothing, because RxJava subjects refuse null values.
        if (stream.videoTracks.size > 0) {
            LogManager.crashlyticsLog(Log.INFO, javaClass.name, "gotRemoteStream: Stream received.")
            stream.videoTracks.first().also {
                remoteVideoTrack = it
                _remoteVideoTrackLiveData.postValue(remoteVideoTrack)
                remoteVideoTrackSubject.onNext(remoteVideoTrack)
            }
        } else {
            LogManager.crashlyticsLog(
                Log.INFO,
                javaClass.name,
                "gotRemoteStream: Video track array is empty."
            )
            _remoteVideoTrackLiveData.postValue(null)
        }
    }

    /**
     * This works like the stream variant; a null track only clears the LiveData.
     */
    private fun setRemoteTrack(videoTrack: VideoTrack?) {
        if (videoTrack != null) {
            LogManager.crashlyticsLog(Log.INFO, javaClass.name, "gotRemoteTrack: Track received.")
            remoteVideoTrack = videoTrack
            _remoteVideoTrackLiveData.postValue(remoteVideoTrack)
            remoteVideoTrackSubject.onNext(remoteVideoTrack)
        } else {
            LogManager.crashlyticsLog(
                Log.INFO,
                javaClass.name,
                "gotRemoteTrack: Video track is null."
            )
            _remoteVideoTrackLiveData.postValue(null)
        }
    }

    private fun onPeerConnected() {
        state.onNext(ConnectionState.PEER_CONNECTED)
    }

    fun onEnded() {
        if (unifiedPlan) {
            // A subject value means a connection was built for the current match; only then are
            // the senders of its transceivers removed.
            if (peerConnectionSubject != null && peerConnectionSubject?.value != null) {
                peerConnection.transceivers.forEach {
                    peerConnection.removeTrack(it.sender)
                }
            }
        } else {
            stream?.also {
                peerConnectionSubject?.value?.removeStream(it)
            }
        }
        // The connection is closed, not disposed; disposal waits for the next match, a new
        // factory or releaseResources.
        peerConnectionSubject?.value?.close()
        _remoteVideoTrackLiveData.postValue(null)
    }

    override fun onClear() {
        super.onClear()
        // If the provider was never used, reading it here creates it before clearing it.
        candidateProvider.onClear()
    }

    val localVideoTrackLiveData: LiveData<VideoTrack> get() = _localVideoTrackLiveData

    val remoteVideoTrackLiveData: LiveData<VideoTrack> get() = _remoteVideoTrackLiveData

    val eglBase: EglBase
        get() = staticRootEglBase

    /**
     * This and getLocalVideoTrack throw until createConnectionFactoryAndInitializeLocalSources has
     * built the tracks.
     */
    fun getLocalAudioTrack(): AudioTrack {
        return localAudioTrack
    }

    fun getLocalVideoTrack(): VideoTrack {
        return localVideoTrack
    }

    /**
     * Throws until the first MATCH has created a connection.
     */
    fun getPeerConnection(): PeerConnection {
        return peerConnection
    }
}
