/*
 * Runs a two-player music quiz on top of an ongoing video call. It shows both camera streams over
 * a looping background video, and the local player answers by tilting their head, which is read by
 * face detection on sampled camera frames. Arguments and call tracks are read in onCreateView.
 * onViewCreated then requests the game from RemixFragmentViewModel, builds the UI and cameras, and
 * subscribes to LiveData, RxBus and socket events. Readiness is reported once both songs and the
 * jukebox are ready, then view-model events alternate prep and question phases. Each answer
 * response animates a score bubble, and game end fetches ratings before opening GameEndFragment;
 * the flags isAnsweringDisabled and isGameEnded gate these shared callbacks.
 */
package com.evviren.hola.app.mvvm.game.remix

import android.graphics.Bitmap
import android.graphics.PointF
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.amazonaws.mobile.auth.core.internal.util.ThreadUtils
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.RawResourceDataSource
import com.google.android.exoplayer2.util.Util
import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.response.RatingsResponse
import com.evviren.hola.app.data.network.response.RemixAnswerResponse
import com.evviren.hola.app.data.network.response.RemixAnswerResult
import com.evviren.hola.app.data.network.socket.SocketSubjects
import com.evviren.hola.app.data.pref.PreferenceProvider
import com.evviren.hola.app.databinding.FragmentRemixBinding
import com.evviren.hola.app.extensions.isBetween
import com.evviren.hola.app.extensions.setVisible
import com.evviren.hola.app.extensions.toStringWithSign
import com.evviren.hola.app.extensions.viewLifecycleScope
import com.evviren.hola.app.mvvm.base.BaseFragment
import com.evviren.hola.app.mvvm.call.CallConnectionRepository
import com.evviren.hola.app.mvvm.call.CallHeadService
import com.evviren.hola.app.mvvm.call.direct.video.VideoCallActivity
import com.evviren.hola.app.mvvm.call.random.FaceDetector
import com.evviren.hola.app.mvvm.call.random.RandomCallActivity
import com.evviren.hola.app.mvvm.game.GameDependencyProvider
import com.evviren.hola.app.mvvm.game.GameFragmentViewModel
import com.evviren.hola.app.mvvm.game.GameFragmentViewModelFactory
import com.evviren.hola.app.mvvm.game.GameReportBottomSheetDialog
import com.evviren.hola.app.mvvm.game.GameReportDialog
import com.evviren.hola.app.mvvm.game.GameReportDialogListener
import com.evviren.hola.app.mvvm.game.GameRepository
import com.evviren.hola.app.mvvm.game.OnJukeBoxReadyEvent
import com.evviren.hola.app.mvvm.game.gameEnd.GameEndFragment
import com.evviren.hola.app.mvvm.game.gameEnd.PlayAgainEvent
import com.evviren.hola.app.mvvm.game.gameEnd.ReturnBackEvent
import com.evviren.hola.app.mvvm.game.remix.tutorial.RemixTutorialDialogFragment
import com.evviren.hola.app.mvvm.game.remix.tutorial.RemixTutorialDialogFragmentListener
import com.evviren.hola.app.mvvm.game.remix.ui.RemixOptionTextView
import com.evviren.hola.app.mvvm.report.getReportDialog
import com.evviren.hola.app.mvvm.rx.RxBus
import com.evviren.hola.app.mvvm.splash.SplashActivity
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.kodein.di.DIAware
import org.kodein.di.android.x.di
import org.kodein.di.instance
import org.webrtc.EglRenderer
import org.webrtc.SurfaceViewRenderer
import org.webrtc.VideoTrack
import timber.log.Timber

/**
 * The fragment is handed to RemixViewModelFactory as its RemixDependencyProvider, and it also
 * receives callbacks from the tutorial dialog and the game report dialogs.
 */
class RemixFragment : BaseFragment(), RemixDependencyProvider, DIAware,
    RemixTutorialDialogFragmentListener,
    GameReportDialogListener {

    /**
     * Built lazily on first use in initBackgroundVideo, because it needs a Context and so must not
     * be touched before the fragment is attached; REPEAT_MODE_ALL loops the background clip
     * endlessly.
     */
    private val exoPlayer by lazy {
        SimpleExoPlayer.Builder(requireContext(), DefaultRenderersFactory(requireContext()))
            .build().apply {
                repeatMode = Player.REPEAT_MODE_ALL
                videoScalingMode = C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING
            }
    }

    /**
     * Resolved through Kodein from the fragment's DI container, so it is usable only once the
     * fragment is attached, which getArgs relies on.
     */
    private val preferenceProvider: PreferenceProvider by instance()

    override val di by di()

    private lateinit var binding: FragmentRemixBinding
    /**
     * The rival's id: it is sent with every game request and compared with winnerId to decide the
     * end-game result.
     */
    private lateinit var withId: String
    private lateinit var gameMode: String
    private lateinit var viewModel: RemixFragmentViewModel
    private lateinit var gameViewModel: GameFragmentViewModel
    private lateinit var currentUserId: String

    /**
     * Receives this fragment as provider, so the view model gets repositories through
     * remixRepository and remixGameRepository.
     */
    var viewModelFactory: RemixViewModelFactory = RemixViewModelFactory(this)

    private val compositeDisposable by lazy { CompositeDisposable() }

    /**
     * The same instance goes to GameFragmentViewModelFactory and is returned by
     * remixGameRepository, so both view models share one GameRepository.
     */
    var  gameRepository: GameRepository = GameRepository()
    private var viewModelFactoryForGame: GameFragmentViewModelFactory = GameFragmentViewModelFactory(gameRepository)

    /**
     * Taken from the hosting call activity in getVideoTracks; they stay null for other hosts or
     * when no track exists, and every sink operation skips a null track.
     */
    private var localTrack: VideoTrack? = null
    private var remoteTrack: VideoTrack? = null

    /**
     * Readiness needs both this flag and isStartValidated; whichever signal arrives second calls
     * informRemixReady. For example, if the songs load first, the jukebox-ready event later sees
     * isSongsReady true and reports readiness.
     */
    private var isSongsReady = false
    /**
     * Set by an answer response or a forced end. It drops later answer and question events, and
     * switches the toolbar navigation from a force-end request to a plain pop.
     */
    private var isGameEnded = false
    private var isStartValidated = false

    /**
     * Starts true and is set to false only at the end of showQuestionUI. A local answer, a prep
     * phase, any answer response or a forced end set it back to true, so at most one head-tilt
     * answer is sent per question.
     */
    private var isAnsweringDisabled = true

    private var localFaceDetector: FaceDetector? = null
    private var remoteFaceDetector: FaceDetector? = null

    private var localFrameListener: EglRenderer.FrameListener? = null
    private var remoteFrameListener: EglRenderer.FrameListener? = null

    /**
     * Left null unless an ending answer response or a forced end sets it; onRatingsResponse maps
     * it to the result code passed to the end screen.
     */
    private var winnerId: String? = null
    private var remoteProfileUrl: String? = null
    private var selfProfileUrl: String? = null
    private var rivalUsername: String? = null


    override fun setLayoutId(): Int =
        R.layout.fragment_remix

    /**
     * Returns a new RemixRepository on every access; nothing is cached here.
     */
    override val remixRepository: RemixRepository
        get() = RemixRepository()

    override val remixGameRepository: GameRepository
        get() = gameRepository

    /**
     * The order matters: arguments and tracks are read first, the binding must exist before the
     * view models are bound to it, and setToolbar needs the inflated binding.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Throws a NullPointerException if "withId" or "game_mode" is missing from the arguments,
        // or if no user id is stored.
        getArgs()


        getVideoTracks()


        binding = FragmentRemixBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner

        // Both view models are scoped to this fragment's ViewModelStore, so the factories are used
        // only when a view model is first created.
        gameViewModel = ViewModelProvider(this, viewModelFactoryForGame).get(GameFragmentViewModel::class.java)
        viewModel = ViewModelProvider(this, viewModelFactory).get(RemixFragmentViewModel::class.java)
        binding.viewModel = viewModel

        setToolbar()


        return binding.root
    }

    /**
     * The game is requested before the observers are registered. All observers use
     * viewLifecycleOwner, so they stop when the view is destroyed.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getGame()
        initUI()
        displayCameras()
        initObservers()

    }



    /**
     * Reads the call's video tracks only from hosts that implement GameDependencyProvider. A
     * VideoCallActivity host supplies static tracks from CallHeadService, while a
     * RandomCallActivity host supplies the current LiveData values as a one-time snapshot, so
     * later track changes are not followed.
     */
    private fun getVideoTracks(){
       if (activity !is GameDependencyProvider) return
         if (activity is VideoCallActivity){
                remoteTrack = CallHeadService.remoteVideoTrack
                localTrack= CallHeadService.localVideoTrack
         }else if (activity is RandomCallActivity){
             val call = (activity as RandomCallActivity).viewModel
             remoteTrack = call.getRemoteVideoTrackLiveData().value
             localTrack= call.getLocalVideoTrackLiveData().value
         }
    }


    private fun showStartFragment() {
        RemixStartFragment.show(childFragmentManager)
    }

    /**
     * Needs withId and gameMode from getArgs; it runs on first view creation and again on
     * play-again.
     */
    private fun getGame() {
        viewModel.getGame(
            withId = withId,
            gameMode = gameMode
        )
    }

    private fun getArgs() {
        withId = requireArguments().getString("withId")!!
        currentUserId = preferenceProvider.getUserId()!!
        gameMode = requireArguments().getString("game_mode")!!
        selfProfileUrl = requireArguments().getString("self_profile_url")
        remoteProfileUrl = requireArguments().getString("remote_profile_url")
        rivalUsername = requireArguments().getString("rival_username")
    }


    private fun initObservers() {

        // After the game has ended, late answer responses are ignored so that they cannot animate
        // a bubble over the end screen.
        viewModel.remixAnswerLiveData.observe(viewLifecycleOwner) { result ->
            if (isGameEnded) return@observe
            onRemixAnswerResponse(result)

        }

        viewModel.ratingsLiveData.observe(viewLifecycleOwner, ::onRatingsResponse)

        // The view model's end-game signal leaves the quiz by popping this fragment off the parent
        // back stack.
        viewModel.remixEndGame.observe(viewLifecycleOwner) { onBackPressed() }


        // Songs-ready is the second half of the readiness handshake described at isSongsReady.
        viewModel.onSongsReady.observe(viewLifecycleOwner) {
            isSongsReady = true
            if (isStartValidated)
                viewModel.informRemixReady(withId, gameMode)
        }

        // Answering is disabled before the prep UI appears, so a head tilt during the countdown is
        // not sent as an answer.
        viewModel.startPreparing.observe(viewLifecycleOwner) {
            isAnsweringDisabled = true
            showQuestionPrepUI()
        }


        // A question arriving after game end is dropped, so it cannot re-enable answering.
        viewModel.startQuestion.observe(viewLifecycleOwner) {
            if (isGameEnded) return@observe
            showQuestionUI()
        }


        // These subscriptions are held in compositeDisposable and are cleared only in
        // onDestroyView, not tied to any other lifecycle step.
        RxBus.listen(ReturnBackEvent::class.java).subscribe {
                onBackPressed()
            }.addTo(compositeDisposable)


        RxBus.listen(PlayAgainEvent::class.java).subscribe {
                onPlayAgain()
            }.addTo(compositeDisposable)



        // A forced end from the socket disables answering, hides the timer, stores an empty
        // winnerId and goes straight to the end-game flow.
        SocketSubjects.remixForceEndEvent.subscribe {
            if (isGameEnded) return@subscribe
            isAnsweringDisabled = true
            hideQuestionTimer()
            winnerId = ""
            isGameEnded = true
            onGameEnd()

        }.addTo(compositeDisposable)

    }


    /**
     * Runs in viewLifecycleScope. It records gameEnded first, so the observer guard takes effect
     * at once, then shows the bubble for whichever option userAnswer names; any other value shows
     * nothing. The end flow runs only after the bubble has been shown, while its animation
     * continues on its own.
     */
    private fun onRemixAnswerResponse(response: RemixAnswerResponse) {
        viewLifecycleScope.launch {
            isGameEnded = response.gameEnded
            isAnsweringDisabled = true
            hideQuestionTimer()

            with(response.answerResult) {
                when (userAnswer) {
                    ANSWER_LEFT -> with(binding.tvRemixLeftOption) {
                        updateOptionViewOnAnswerResponse(this, response.answerResult)
                    }
                    ANSWER_RIGHT -> with(binding.tvRemixRightOption) {
                        updateOptionViewOnAnswerResponse(this, response.answerResult)
                    }
                }
            }

            if (isGameEnded) {
                winnerId = response.winnerId
                onGameEnd()
            }
        }
    }

    /**
     * Resets the round: the view model first, then the UI back to the loading title and prep
     * block, then the flags, and finally requests a new game. isStartValidated stays true, so the
     * next songs-ready event alone triggers informRemixReady.
     */
    private fun onPlayAgain() {
        viewModel.onPlayAgain()
        hideQuestionUIBlock()
        initTitle()
        binding.clRemixPrep.setVisible(true)
        showLoadingUI()

        isAnsweringDisabled = true
        isSongsReady = false
        isGameEnded = false
        getGame()
    }

    /**
     * Frees view-model resources, clears the phase UI and requests ratings; the end screen itself
     * opens only when ratingsLiveData delivers.
     */
    private fun onGameEnd() {
        viewModel.clearResources()
        hideLoadingUI()
        hidePrepUIBlock()
        getRatingsAndShowEndGame()
    }

    /**
     * Maps winnerId to a code: null gives 0, the rival's id gives 2, and any other id gives 1,
     * including the current user's. For example, if winnerId equals withId, the end screen
     * receives 2. It throws if the response has no data.
     */
    internal fun onRatingsResponse(response: RatingsResponse) {
        val winner = when (winnerId) {
            null -> 0
            withId -> 2
            else -> 1
        }

        val data = response.data!!
        showEndGame(winner, data.win, data.draw, data.lost)
    }


    /**
     * Switches to the main dispatcher and suspends until the score bubble has been started.
     */
    private suspend fun updateOptionViewOnAnswerResponse(
        optionView: RemixOptionTextView,
        remixAnswerResult: RemixAnswerResult,
    ) {

        withContext(Dispatchers.Main) {
            showScoreBubble(remixAnswerResult)
        }



    }


    /**
     * The end screen cannot be dismissed by the user; missing profile URLs and rival name are
     * passed as empty strings.
     */
    private fun showEndGame(winner: Int, win: Int, draw: Int, lost: Int) {
        GameEndFragment.newInstance(winner, win, draw, lost, "Remix",withId,gameMode,
            remoteProfileUrl?:"", selfProfileUrl?:"", rivalUsername?:""
        ).apply {
            isCancelable = false
        }.show(childFragmentManager, TAG)
    }

    /**
     * The bubble is coloured by correctness and shows the signed points, such as "+10" for ten
     * points. The animation is posted so that it runs after the now-visible bubble has been laid
     * out, because its width, height and position feed the coordinate calculations.
     */
    internal fun showScoreBubble(remixAnswerResult: RemixAnswerResult) {
        with(binding.tvScoreBubble) {
            background =
                if (remixAnswerResult.isAnswerCorrect) ContextCompat.getDrawable(requireContext(),R.drawable.bg_remix_question_score_correct)
                else ContextCompat.getDrawable(requireContext(),R.drawable.bg_remix_question_score_incorrect)


            text = remixAnswerResult.pointsReceived.toStringWithSign()
            setVisible(true)
            post {
                animateScoreBubble(remixAnswerResult)

            }

        }
    }

    /**
     * Captures the start position before animating. The bubble then flies to the answering
     * player's panel over 2000 ms while shrinking from scale 1 to 0.2.
     */
    private fun animateScoreBubble(remixAnswerResult: RemixAnswerResult) {
        val targetCoords = getScoreBubbleTargetCoordinates(remixAnswerResult.answeredUserId)
        val originalCoords = getScoreBubbleOriginalCoordinates()

        with(binding.tvScoreBubble) {
            animate()
                .x(targetCoords.x)
                .y(targetCoords.y)
                .scaleX(SCORE_BUBBLE_SMALLER_SCALE_VALUE)
                .scaleY(SCORE_BUBBLE_SMALLER_SCALE_VALUE)
                .withEndAction {
                    // Scoreboards change only once the bubble arrives; the bubble is then hidden
                    // and restored to its start position and scale, so the next answer starts from
                    // the same place.
                    viewModel.checkAnswerAndUpdateScoreboards(remixAnswerResult)
                    binding.tvScoreBubble.setVisible(false)
                    x = originalCoords.x
                    y = originalCoords.y
                    scaleX = SCORE_BUBBLE_ORIGINAL_SCALE_VALUE
                    scaleY = SCORE_BUBBLE_ORIGINAL_SCALE_VALUE

                }
                .setDuration(SCORE_BUBBLE_ANIMATION_DURATION)
                .start()
        }
    }

    /**
     * Opens the tutorial; its dismissal returns through onRemixTutorialDismissed.
     */
    override fun setHelpClickListener(dialog: DialogFragment) {
        RemixTutorialDialogFragment.show(childFragmentManager)
    }

    override fun setStuckClickListener(dialog: DialogFragment) {
     }

    override fun setNotPlayingClickListener(dialog: DialogFragment) {

    }

    /**
     * After the user picks a value in the report dialog, the rival is reported and the app
     * restarts through SplashActivity; the calling dialog is dismissed at once.
     */
    override fun setOnBlockUserClickListener(dialog: DialogFragment) {
        requireContext().getReportDialog { reportAllowedValue ->
            gameViewModel.reportUser(withId, reportAllowedValue)
            SplashActivity.restartApp(requireContext())
        }.show()
        dialog.dismiss()
    }

    override fun setOnReportIssueClickListener(dialog: DialogFragment) {
        GameReportDialog.newInstance(true).show(childFragmentManager, "")
        dialog.dismiss()
    }

    override fun setOtherClickListener(dialog: DialogFragment) {

    }

    /**
     * For the local player, the target is the top-right corner of clLocal, lifted by half the
     * bubble height; for the rival, it is the top-left of clRemote. Example: clLocal x=0,
     * width=500, y=800 and a bubble of 100×60 give (400, 770). The halving is integer division, so
     * a height of 61 lifts by 30.
     */
    private fun getScoreBubbleTargetCoordinates(answeredUserId: String): PointF =
        if (viewModel.isMe(answeredUserId)) {
            PointF(
                binding.clLocal.x + binding.clLocal.width - binding.tvScoreBubble.width,
                binding.clLocal.y - binding.tvScoreBubble.height / 2
            )
        } else {
            PointF(
                binding.clRemote.x,
                binding.clRemote.y - binding.tvScoreBubble.height / 2
            )
        }


    private fun getScoreBubbleOriginalCoordinates(): PointF =
        PointF(binding.tvScoreBubble.x, binding.tvScoreBubble.y)

    private fun getRatingsAndShowEndGame() {
        viewModel.getRatings(withId, "Remix")
    }

    private fun showQuestionTimer() {
        binding.cpiRemixLongCountdown.setVisible(true)
        binding.tvRemixLongCountdown.setVisible(true)
    }

    private fun hideQuestionTimer() {
        binding.cpiRemixLongCountdown.setVisible(false)
        binding.tvRemixLongCountdown.setVisible(false)
    }

    /**
     * If the option list is non-empty, it must hold at least two texts, left then right; an empty
     * list leaves the previous texts. Both options are unchecked before reuse, and answering is
     * enabled only after the song has started.
     */
    private fun showQuestionUI() {
        hidePrepUIBlock()



        with(viewModel.getOptionTexts()) {
            if (isNotEmpty()) {
                binding.tvRemixLeftOption.apply {
                    markUnchecked()
                    text = this@with[0]
                }
                binding.tvRemixRightOption.apply {
                    markUnchecked()
                    text = this@with[1]
                }
            }
        }




        showQuestionUIBlock()
        startNextSong()
        isAnsweringDisabled = false
    }

    /**
     * Stops any playing song first so that two songs never overlap.
     */
    private fun startNextSong() {
        viewModel.stopSongs()
        viewModel.playNextSong()
    }

    private fun showQuestionPrepUI() {
        hideLoadingUI()
        hideQuestionUIBlock()
        setPrepTitleTexts()
        showPrepUIBlock()
        viewModel.stopSongs()
    }

    /**
     * Indexes 0 to 4 select the first to fifth song label, and any other index falls back to the
     * first. The second title alternates: even indexes ask for the song and odd ones for the
     * artist. For example, index 3 shows the fourth-song label with the artist question.
     */
    private fun setPrepTitleTexts() {
        binding.tvTitle1.text = getString(
            when (viewModel.currentQuestionIndex) {
                0 -> R.string.remix_first_song
                1 -> R.string.remix_second_song
                2 -> R.string.remix_third_song
                3 -> R.string.remix_fourth_song
                4 -> R.string.remix_fifth_song
                else -> R.string.remix_first_song
            }
        )

        binding.tvTitle2.text =
            getString(
                if (viewModel.currentQuestionIndex % 2 == 0) R.string.remix_question_song
                else R.string.remix_question_artist
            )
    }

    private fun showLoadingUI() {
        binding.pbRemix.setVisible(true)
    }

    private fun hideLoadingUI() {
        binding.pbRemix.setVisible(false)
    }

    private fun hidePrepUIBlock() {
        binding.clRemixPrep.setVisible(false)
        binding.tvShortCountdown.setVisible(false)
    }

    private fun showPrepUIBlock() {
        binding.clRemixPrep.setVisible(true)
        binding.tvShortCountdown.setVisible(true)
    }

    private fun hideQuestionUIBlock() {
        binding.clRemixQuestion.setVisible(false)
        hideQuestionTimer()
    }

    private fun showQuestionUIBlock() {
        binding.clRemixQuestion.setVisible(true)
        showQuestionTimer()
    }


    /**
     * Renderers must be initialized with an EGL context before any sink is added. A
     * VideoCallActivity host uses CallConnectionRepository's static EGL base, and other providers
     * use their connectionRepository's. Both surfaces are marked as media overlays so they draw
     * above other media surfaces such as the background video.
     */
    private fun displayCameras() {
        if (activity !is GameDependencyProvider) return

        with(activity as GameDependencyProvider) {
            val isAudioCall = activity is VideoCallActivity

            if (isAudioCall) {
                binding.rsvLocal.init(CallConnectionRepository.staticRootEglBase.eglBaseContext, null)
                binding.rsvRemote.init(CallConnectionRepository.staticRootEglBase.eglBaseContext, null)
            } else {
                connectionRepository.apply {
                    binding.rsvLocal.init(eglBase.eglBaseContext, null)
                    binding.rsvRemote.init(eglBase.eglBaseContext, null)
                }
            }

            binding.apply {
                rsvLocal.setZOrderMediaOverlay(true)
                rsvRemote.setZOrderMediaOverlay(true)
            }

            addVideoSinks()

            // The local preview mirroring follows the camera helper's switch state for as long as
            // the view lives.
            cameraHelper.switched.observe(viewLifecycleOwner) { isMirrored ->
                binding.rsvLocal.setMirror(isMirrored)
            }

            addFrameListeners()

        }
    }


    /**
     * Each camera panel becomes visible only when its track exists.
     */
    private fun addVideoSinks() {
        localTrack?.apply {
            addSink(binding.rsvLocal)
            binding.rsvLocal.visibility = View.VISIBLE
            binding.clLocal.visibility = View.VISIBLE
        }
        remoteTrack?.apply {
            addSink(binding.rsvRemote)
            binding.rsvRemote.visibility = View.VISIBLE
            binding.clRemote.visibility = View.VISIBLE
        }
    }

    private fun addFrameListeners() {
        addLocalFrameListener()
        addRemoteFrameListener()
    }

    /**
     * A one-shot listener grabs a single full-size frame, passes it to face detection, and then
     * removes itself through a post to the UI thread. The detector callbacks re-add it after
     * FACE_DETECTION_INTERVAL_IN_MS, which forms the loop: frame, detect, wait, listen again.
     */
    internal fun addLocalFrameListener() {
        localFrameListener = object : EglRenderer.FrameListener {
            override fun onFrame(bitmap: Bitmap?) {
                bitmap?.let { addLocalFaceDetector(it) }

                ThreadUtils.runOnUiThread {
                    binding.rsvLocal.removeFrameListener(this)
                }
            }
        }

        binding.rsvLocal.addFrameListener(localFrameListener, 1.0f)
    }

    internal fun addRemoteFrameListener() {
        remoteFrameListener = object : EglRenderer.FrameListener {
            override fun onFrame(bitmap: Bitmap?) {
                bitmap?.let { addRemoteFaceDetector(it) }
                ThreadUtils.runOnUiThread {
                    binding.rsvRemote.removeFrameListener(this)
                }

            }
        }

        binding.rsvRemote.addFrameListener(remoteFrameListener, 1.0f)
    }

    /**
     * Releases the previous detector before creating a new one, so only one local detector exists
     * at a time. Every outcome schedules the next capture, so the loop continues after a missing
     * face or a failure. On a found face, the tilt is checked before the blur is hidden.
     */
    private fun addLocalFaceDetector(bitmap: Bitmap) {
        localFaceDetector?.release()
        localFaceDetector = FaceDetector(
            bitmap,
            object : FaceDetector.FaceDetectorListener {
                override fun onFaceNotFound() {
                    showLocalFaceDetectionFailBlur()
                    detectLocalSourceRecursively()
                }

                override fun onFaceFound(headEulerAngleZ: Float) {
                    checkHeadTiltAndAnswer(headEulerAngleZ)
                    hideLocalFaceDetectionFailBlur()
                    detectLocalSourceRecursively()

                }

                override fun onFailed(exceptionMessage: String?) {
                    Timber.e("Local user face detection failed:$exceptionMessage")
                    detectLocalSourceRecursively()
                }
            }
        ).apply { apply() }
    }

    private fun showLocalFaceDetectionFailBlur() {
        setLocalFaceDetectionBlurVisibilities(true)
    }

    private fun hideLocalFaceDetectionFailBlur() {
        setLocalFaceDetectionBlurVisibilities(false)
    }

    /**
     * Shows or hides all no-face overlays together and turns the local score text red while no
     * face is found.
     */
    private fun setLocalFaceDetectionBlurVisibilities(isVisible: Boolean) {
        binding.run {
            vLocalSurfaceContainerNoFace.setVisible(isVisible)
            tvRemixLocalFaceIdFailed.setVisible(isVisible)
            ivRemixLocalWarning.setVisible(isVisible)
            ivLocalBlur.setVisible(isVisible)
            ivLocalScoreNoFace.setVisible(isVisible)
            tvLocalScore.setTextColor(ContextCompat.getColor(requireContext(),if (isVisible) R.color.red else R.color.white))
            clFaceDetectionFailBig.setVisible(isVisible)
        }
    }

    // Waits briefly, then re-attaches the frame listener to grab the next local frame
    private fun detectLocalSourceRecursively() {
        // The wait runs on the IO dispatcher, while re-adding the listener switches to Main
        // because it touches the renderer view.
        try {
            viewLifecycleScope.launch(Dispatchers.IO) {
                delay(FACE_DETECTION_INTERVAL_IN_MS)
                withContext(Dispatchers.Main) {
                    addLocalFrameListener()
                }
            }
        } catch (t: Throwable) {
            Timber.e(t)
        }
    }

    /**
     * Works only while answering is enabled, and the flag is cleared before the answer is sent, so
     * a frame 50 ms later cannot send a second answer. The tilt must fall between the answer
     * threshold and the boundary on either side. For example, 40° falls in the left band (25 to
     * 90), while 10° matches neither band and sends nothing.
     */
    private fun checkHeadTiltAndAnswer(headEulerAngleZ: Float) {

        if (!isAnsweringDisabled) {
            when {
                headEulerAngleZ.isBetween(
                    FACE_ANGLE_ANSWER_THRESHOLD_LEFT,
                    FACE_ANGLE_BOUNDARY_LEFT
                ) -> {
                    isAnsweringDisabled = true
                    binding.tvRemixLeftOption.markLocalChecked()
                    viewModel.answerQuestion(withId, gameMode, ANSWER_LEFT)
                }

                headEulerAngleZ.isBetween(
                    FACE_ANGLE_ANSWER_THRESHOLD_RIGHT,
                    FACE_ANGLE_BOUNDARY_RIGHT
                ) -> {
                    isAnsweringDisabled = true
                    binding.tvRemixRightOption.markLocalChecked()
                    viewModel.answerQuestion(withId, gameMode, ANSWER_RIGHT)
                }
            }
        }
    }

    /**
     * The rival's frames only toggle the rival blur; their tilt angle is never used for answering.
     */
    private fun addRemoteFaceDetector(bitmap: Bitmap) {
        remoteFaceDetector?.release()
        remoteFaceDetector = FaceDetector(
            bitmap,
            object : FaceDetector.FaceDetectorListener {
                override fun onFaceNotFound() {
                    showRemoteFaceDetectionFailBlur()
                    detectRemoteSourceRecursively()
                }

                override fun onFaceFound(headEulerAngleZ: Float) {
                    hideRemoteFaceDetectionFailBlur()
                    detectRemoteSourceRecursively()

                }

                override fun onFailed(exceptionMessage: String?) {
                    Timber.e("Remote user face detection failed:$exceptionMessage")
                    detectRemoteSourceRecursively()
                }
            }
        ).apply { apply() }
    }

    private fun showRemoteFaceDetectionFailBlur() {
        setRemoteFaceDetectionBlurVisibilities(true)
    }

    private fun hideRemoteFaceDetectionFailBlur() {
        setRemoteFaceDetectionBlurVisibilities(false)
    }

    private fun setRemoteFaceDetectionBlurVisibilities(isVisible: Boolean) {
        binding.run {
            ivRemixRemoteFaceIdFailed.setVisible(isVisible)
            tvRemixRemoteFaceIdFailed.setVisible(isVisible)
            ivRemixRemoteWarning.setVisible(isVisible)
            ivRemoteBlur.setVisible(isVisible)
        }
    }

    // Waits briefly, then re-attaches the frame listener to grab the next remote frame
    private fun detectRemoteSourceRecursively() {
        try {
            viewLifecycleScope.launch(Dispatchers.IO) {
                delay(FACE_DETECTION_INTERVAL_IN_MS)
                withContext(Dispatchers.Main) {
                    addRemoteFrameListener()
                }
            }
        } catch (t: Throwable) {
            Timber.e(t)
        }
    }

    /**
     * The jukebox-ready event is the other half of the readiness handshake described at
     * isSongsReady.
     */
    private fun initUI() {
        initTitle()
        initBackgroundVideo()
        checkTutorialAndShowStarter()

        RxBus.listen(OnJukeBoxReadyEvent::class.java).subscribe {
                isStartValidated = true
                if (isSongsReady)
                    viewModel.informRemixReady(withId, gameMode)
            }.addTo(compositeDisposable)

    }

    private fun initTitle() {
        binding.tvTitle1.text = getString(R.string.remix_get_ready)
        binding.tvTitle2.text = getString(R.string.remix_preparing)
    }

    /**
     * The first time, the tutorial is shown, and its dismissal later opens the start fragment;
     * after that, the start fragment is shown directly.
     */
    private fun checkTutorialAndShowStarter() {
        if (preferenceProvider.isRemixTutorialShown)
            showStartFragment()
        else RemixTutorialDialogFragment.show(childFragmentManager)
    }

    /**
     * Plays a bundled raw-resource clip through a progressive media source; it starts as soon as
     * it is prepared, and RESIZE_MODE_FILL stretches it to fill the view.
     */
    private fun initBackgroundVideo() {
        with(binding.playerView) {
            player = exoPlayer
            binding.playerView.hideController()
            resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FILL
        }
        val userAgent = Util.getUserAgent(requireContext(), getString(R.string.app_name))

        val dataSourceFactory = DefaultDataSourceFactory(requireContext(), userAgent)

        val mediaSource =
            ProgressiveMediaSource.Factory(dataSourceFactory, DefaultExtractorsFactory())
                .createMediaSource(MediaItem.fromUri(RawResourceDataSource.buildRawResourceUri(R.raw.remixvideo)))


        with(exoPlayer) {
            setMediaSource(mediaSource)
            prepare()
            playWhenReady = true
        }
    }

    /**
     * Menu item 1000 opens the report sheet. While the game runs, the navigation button only asks
     * the view model to force an end, so the fragment stays until a later event closes it.
     */
    private fun setToolbar() {


            binding.toolBar.apply {
                menu.add(Menu.NONE, 1000, Menu.NONE, "").apply {
                    setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
                    setIcon(R.drawable.ic_more_vert).apply {
                        icon?.setColorFilter(
                            ContextCompat.getColor(requireContext().applicationContext,
                                R.color.mango),
                            PorterDuff.Mode.SRC_IN)
                    }
                }

                setNavigationOnClickListener {
                    if (isGameEnded)
                        onBackPressed()
                    else viewModel.forceEnd(withId, gameMode)

                }

                setOnMenuItemClickListener {
                    when (it.itemId) {
                        1000 -> {
                            displayGameReportBottomDialog()
                            true
                        }
                        else -> false
                    }
                }

                setVisibility(View.VISIBLE)
            }


    }

    /**
     * Always returns true after requesting a pop of the parent back stack.
     */
    fun onBackPressed(): Boolean {
        parentFragmentManager.popBackStack()
        return true
    }

    private fun displayGameReportBottomDialog() {
        GameReportBottomSheetDialog.newInstance(true)
            .show(childFragmentManager, "")
    }


    /**
     * Pausing stops both the background video and the quiz songs; resuming restarts only the
     * background, and songs come back with the next question.
     */
    override fun onPause() {
        super.onPause()
        exoPlayer.playWhenReady = false
        viewModel.stopSongs()
    }

    override fun onResume() {
        super.onResume()
        exoPlayer.playWhenReady = true
    }

    override fun onDestroy() {
        exoPlayer.release()
        super.onDestroy()
    }

    /**
     * Face detectors and view-model resources are released first, then songs stop. After that, the
     * video sinks are removed and the renderers are released, the frame listeners are detached,
     * the host is sent back to its call, and the Rx subscriptions are cleared.
     */
    override fun onDestroyView() {
        localFaceDetector?.release()
        remoteFaceDetector?.release()
        viewModel.clearResources()
        super.onDestroyView()
        viewModel.stopSongs()
        releaseVideos()

        localFrameListener?.let { binding.rsvLocal.removeFrameListener(it) }
        remoteFrameListener?.let { binding.rsvRemote.removeFrameListener(it) }
        // Any GameDependencyProvider host returns to its call, and a VideoCallActivity host
        // additionally runs backToCallFromGame.
        if (activity is GameDependencyProvider)
            (activity as GameDependencyProvider).connectionRepository.returnToCall()
        if (activity is VideoCallActivity)
            (activity as VideoCallActivity).backToCallFromGame()
        compositeDisposable.clear()

    }

    /**
     * Limited to GameDependencyProvider hosts, matching displayCameras, which sets up sinks only
     * for such hosts.
     */
    private fun releaseVideos() {
        if (activity is GameDependencyProvider)
            removeVideoSinks()
    }

    private fun removeVideoSinks() {
        localTrack?.apply {
            removeSink(binding.rsvLocal)
            with(binding.rsvLocal) {
                clearSurfaceView(this)
            }
        }
        remoteTrack?.apply {
            removeSink(binding.rsvRemote)
            with(binding.rsvRemote) {
                clearSurfaceView(this)
            }
        }
    }


    /**
     * After clearImage and release, a renderer must be initialized again before it can draw.
     */
    private fun clearSurfaceView(surfaceView: SurfaceViewRenderer?) {
        surfaceView?.apply {
            clearImage()
            release()
        }
    }

    /**
     * Stores that the tutorial has been seen, and shows the start fragment unless the jukebox has
     * already validated the start.
     */
    override fun onRemixTutorialDismissed() {
        preferenceProvider.isRemixTutorialShown = true
        if (!isStartValidated) showStartFragment()
    }

    /**
     * With a 50 ms interval, each side captures at most about 20 frames per second, minus
     * detection time. ANSWER_LEFT and ANSWER_RIGHT are sent with answers and compared against
     * userAnswer in responses.
     */
    companion object {
        const val TAG = "RemixFragment"
        private const val FACE_DETECTION_INTERVAL_IN_MS = 50L

        private const val FACE_ANGLE_ANSWER_THRESHOLD_LEFT = 25F
        private const val FACE_ANGLE_ANSWER_THRESHOLD_RIGHT = -25F
        private const val FACE_ANGLE_BOUNDARY_LEFT = 90F
        private const val FACE_ANGLE_BOUNDARY_RIGHT = -90F

        private const val ANSWER_LEFT = 0
        private const val ANSWER_RIGHT = 1

        private const val SCORE_BUBBLE_ANIMATION_DURATION = 2000L
        private const val SCORE_BUBBLE_ORIGINAL_SCALE_VALUE = 1f
        private const val SCORE_BUBBLE_SMALLER_SCALE_VALUE = 0.2f

        /**
         * The bundle keys must match those read in getArgs; game_mode and withId are required
         * there, while the profile URLs and rival name may be null.
         */
        fun newInstance(gameMode: String, withId: String, selfProfileUrl: String?, remoteProfileUrl: String?, rivalUserName: String?): RemixFragment {
            val args = bundleOf(
                "game_mode" to gameMode,
                "withId" to withId,
                "self_profile_url" to selfProfileUrl,
                "remote_profile_url" to remoteProfileUrl,
                "rival_username" to rivalUserName
            )

            return RemixFragment().apply {
                arguments = args

            }
        }
    }
}
