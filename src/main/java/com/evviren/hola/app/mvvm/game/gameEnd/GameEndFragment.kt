/*
 * Shows the end-of-game result in a transparent dialog and lets the player ask for a rematch or
 * leave. onViewCreated reads the arguments packed by newInstance to choose the win, draw or lose
 * text, crown and background, and loads profile photos when the host activity gives no live video.
 * When the host is a GameDependencyProvider, its connection's video tracks are drawn into two
 * circular surfaces, which are unhooked and released in onDetach. The rematch handshake runs
 * through GameEndViewModel LiveData: an incoming request arms the play-again offer, and an accept
 * or reject either publishes PlayAgainEvent or returns back, each also reporting a result code to
 * the target fragment.
 */
package com.evviren.hola.app.mvvm.game.gameEnd

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.request.GameRequest
import com.evviren.hola.app.data.network.socket.response.GameRequestResponse
import com.evviren.hola.app.mvvm.call.CallHeadService
import com.evviren.hola.app.mvvm.call.direct.video.VideoCallActivity
import com.evviren.hola.app.mvvm.game.GameDependencyProvider
import org.webrtc.VideoTrack
import com.evviren.hola.app.mvvm.rx.RxBus
import com.evviren.hola.app.mvvm.util.EventManager
import com.evviren.hola.app.provider.helper.RichNotification
import com.evviren.hola.app.provider.model.enums.NotificationType
import com.evviren.hola.app.provider.model.view.CircleSurface
import dagger.android.support.AndroidSupportInjection
import de.hdodenhof.circleimageview.CircleImageView
import javax.inject.Inject

class GameEndFragment : DialogFragment() {

    /**
     * Filled by AndroidSupportInjection in onAttach, which runs before onViewCreated reads it.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var viewModel: GameEndViewModel

    /**
     * Read from arguments in onViewCreated and reused for the analytics event, the rematch request
     * and PlayAgainEvent.
     */
    private var gameType: String? = null

    private var rivalId = ""

    private var rivalUserName = ""

    private lateinit var myImageView: CircleImageView

    private lateinit var rivalImage: CircleImageView

    private lateinit var localVideoView: CircleSurface

    private lateinit var remoteVideoView: CircleSurface

    private lateinit var pbPlayAgain: ProgressBar

    private lateinit var tvPlayAgain: TextView

    private lateinit var tvPlayOffer: TextView

    /**
     * Id of the rival's latest rematch request, set by getGameRequest; stays empty until one
     * arrives and is what approve or reject send.
     */
    private var gameIdForApproval: String = ""

    /**
     * True once a rival request has arrived: the play-again button then approves instead of
     * sending its own request, and close rejects it.
     */
    private var isPlayAgainActivated: Boolean = false


    companion object {

        /**
         * The keys written here must match those read in onViewCreated, including "rivalPhoto",
         * "myPhoto" and "username", which differ from the parameter names.
         */
        fun newInstance(winner: Int, win: Int, draw: Int, lost: Int, gameType: String, rivalId: String, gameMode: String, rivalPhotoUrl: String, myPhotoUrl: String, rivalUserName: String): GameEndFragment {
            val fragment = GameEndFragment()

            val args = Bundle()
            args.putInt("winner", winner)
            args.putInt("win", win)
            args.putInt("draw", draw)
            args.putInt("lost", lost)
            args.putString("gameType", gameType)
            args.putString("rivalId", rivalId)
            args.putString("gameMode", gameMode)
            args.putString("rivalPhoto", rivalPhotoUrl)
            args.putString("myPhoto", myPhotoUrl)
            args.putString("username", rivalUserName)
            fragment.arguments = args

            return fragment
        }
    }

    /**
     * It is used to implement the behaviour when creating a GameEndFragment
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Clears the dialog window's own background so only the inflated layout is drawn.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        return inflater.inflate(R.layout.fragment_game_end, container, false)
    }

    /**
     * It is used as a ceremony for binding a Dagger injector
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        AndroidSupportInjection.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The ViewModel is scoped to this fragment and built with the injected factory, so
        // injection must already have run.
        viewModel = ViewModelProvider(this, viewModelFactory).get(GameEndViewModel::class.java)

        val tvEndResult = view.findViewById<TextView>(R.id.endResult)
        val tvMyResult = view.findViewById<TextView>(R.id.myScore)
        val tvRivalResult = view.findViewById<TextView>(R.id.opponentScore)
        val gameEndParent = view.findViewById<ConstraintLayout>(R.id.endGameParent)
        val crownImgLeft = view.findViewById<ImageView>(R.id.opponentCrown)
        val crownImgRight = view.findViewById<ImageView>(R.id.myCrown)
        val close = view.findViewById<TextView>(R.id.tv_close)
        myImageView = view.findViewById<CircleImageView>(R.id.myImage)
        rivalImage = view.findViewById<CircleImageView>(R.id.rivalUserImage)
        localVideoView = view.findViewById<CircleSurface>(R.id.myVideo)
        remoteVideoView = view.findViewById<CircleSurface>(R.id.rivalUserVideo)
        pbPlayAgain = view.findViewById(R.id.pb_play_again)
        tvPlayAgain = view.findViewById(R.id.tv_play_again)
        tvPlayOffer = view.findViewById(R.id.tv_play_offer)

        // Runs after the surfaces above are bound, since displayCameras and addVideoSinks use
        // them.
        displayCameras()

        // Each request pushed from the rival goes to getGameRequest, which stores its id and shows
        // the offer.
        viewModel.getNewRequestLiveData().observe(this, Observer {
            getGameRequest(it)
        })

        gameType = requireArguments().getString("gameType")
        val winner = requireArguments().getInt("winner")
        val win = requireArguments().getInt("win")
        val lost = requireArguments().getInt("lost")
        // newInstance always stores a non-null String here, so the assertion holds for fragments
        // created through it.
        rivalId = requireArguments().getString("rivalId")!!
        val gameMode: String? = requireArguments().getString("gameMode")
        // A missing name falls back to empty so the offer and decline texts still format.
        rivalUserName = requireArguments().getString("username") ?: ""
        val myPhoto = requireArguments().getString("myPhoto")
        val rivalPhoto = requireArguments().getString("rivalPhoto")

        EventManager.sendEvent("display_game_end", gameType, "game_type")

        // Without live cameras, show the profile photos instead
        if (activity !is GameDependencyProvider) {
            // CircleCrop rounds each photo, and the placeholder shows while loading or when the
            // url is null.
            Glide.with(myImageView)
                    .load(myPhoto)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .apply(RequestOptions.bitmapTransform(CircleCrop()))
                    .apply(RequestOptions().placeholder(R.drawable.placeholder_img))
                    .into(myImageView)

            Glide.with(rivalImage)
                    .load(rivalPhoto)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .apply(RequestOptions.bitmapTransform(CircleCrop()))
                    .apply(RequestOptions().placeholder(R.drawable.placeholder_img))
                    .into(rivalImage)
        }

        // The rival accepted a request this player sent, so the new game starts the same way as a
        // local restart.
        viewModel.getAcceptedLiveData().observe(this, Observer {
            startNewGame()
        })

        // The decline notice takes the game type from the response rather than from this
        // fragment's arguments, then leaves exactly as the close button does.
        viewModel.getRejectedLiveData().observe(this, Observer { response ->
            activity?.let {
                RichNotification.setType(NotificationType.CAUTION)
                        .setText(resources.getString(R.string.game_request_declined, rivalUserName, response.gameType))
                        .setTitle(resources.getString(R.string.not_your_turn_title))
                        .setIcon("\ud83e\udd37\u200d\u2640\ufe0f")
                        .show(it)
            }
            onReturnButtonPressed()
        })

        // A pending rival request is declined before leaving, so the rival gets an answer instead
        // of waiting.
        close.setOnClickListener {
            if (isPlayAgainActivated) {
                viewModel.rejectLiveGameRequest(gameIdForApproval)
            }
            onReturnButtonPressed()
        }

        tvPlayAgain.setOnClickListener {
            // Non-live modes restart at once with no rival consent; only "live" needs the request
            // and approval handshake.
            if (gameMode != "live") {
                startNewGame()
            } else {
                if (isPlayAgainActivated) {
                    // Approves the rival's stored request, then starts locally without waiting for
                    // any further reply.
                    viewModel.approveLiveGameRequest(gameIdForApproval)
                    startNewGame()
                } else {
                    // The spinner replaces the button while the request waits for the accepted or
                    // rejected LiveData to fire.
                    pbPlayAgain.visibility = View.VISIBLE
                    tvPlayAgain.visibility = View.INVISIBLE
                    // gameMode is "live" in this branch, so it is non-null; gameType comes from
                    // newInstance as a non-null String.
                    viewModel.sendGameRequest(GameRequest(rivalId, gameType!!, gameMode!!))
                }
            }
        }


        // 1 means this player won and gets myCrown, 0 is a draw with no crown, and any other
        // value, such as -1 or 2, is shown as a loss with the opponent's crown.
        when (winner) {

            1 -> {
                tvEndResult.text = resources.getString(R.string.end_screen_win)
                crownImgRight.visibility = View.VISIBLE
                gameEndParent.setBackgroundResource(R.drawable.rectangle_4_blue)
            }

            0 -> {
                tvEndResult.text = resources.getString(R.string.end_screen_draw)
                gameEndParent.setBackgroundResource(R.drawable.rectangle_4_yellow)
            }

            else -> {
                tvEndResult.text = resources.getString(R.string.end_screen_lose)
                crownImgLeft.visibility = View.VISIBLE
                gameEndParent.setBackgroundResource(R.drawable.rectangle_4_red)
            }

        }

        tvMyResult.text = win.toString()
        tvRivalResult.text = lost.toString()

    }

    /**
     * this method displays cameras
     */
    private fun displayCameras() {
        // Without a video-capable host the surfaces stay uninitialised; releaseVideos repeats the
        // same check, so it never releases them.
        if (activity !is GameDependencyProvider)
            return

        val gameRoomProvider = activity as GameDependencyProvider

        val connectionRepository = gameRoomProvider.connectionRepository
        // Both surfaces share the connection's EGL context so they can render frames from its
        // tracks.
        localVideoView.init(connectionRepository.eglBase.eglBaseContext, null)
        remoteVideoView.init(connectionRepository.eglBase.eglBaseContext, null)
        // Marks each SurfaceView as a media overlay, which layers it above non-overlay surfaces
        // while staying below the window.
        localVideoView.setZOrderMediaOverlay(true)
        remoteVideoView.setZOrderMediaOverlay(true)

        addVideoSinks(gameRoomProvider)

        // Mirrors the local preview with each value the camera helper reports, for as long as this
        // fragment is alive.
        gameRoomProvider.cameraHelper.switched.observe(this, Observer {
            localVideoView.setMirror(it)
        })

    }

    /**
     * This method is used to add videos to the UI with addSink()
     */
    private fun addVideoSinks(gameRoomProvider: GameDependencyProvider) {
        // Full-size, zero-margin params given to the photo views so each fills its parent behind
        // the video.
        val params = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.MATCH_PARENT)

        params.setMargins(0, 0, 0, 0)

        // The local track is asserted present, while the remote one is null-checked and may be
        // missing, leaving that surface visible but without frames.
        localTrack(gameRoomProvider)!!.addSink(localVideoView)
        localVideoView.visibility = View.VISIBLE
        myImageView.layoutParams = params

        val remoteVideoTrack = remoteTrack(gameRoomProvider)
        if (remoteVideoTrack != null)
            remoteVideoTrack.addSink(remoteVideoView)
        remoteVideoView.visibility = View.VISIBLE
        rivalImage.layoutParams = params
    }

    /**
     * This method is used to remove sinks from videos with removeSink()
     */
    private fun removeVideoSinks() {
        // Tracks may already be gone at detach, so each one is null-checked before removing its
        // sink.
        if (activity is GameDependencyProvider) {
            val gameRoomProvider = activity as GameDependencyProvider
            val localVideoTrack = localTrack(gameRoomProvider)
            if (localVideoTrack != null)
                localVideoTrack.removeSink(localVideoView)
            val remoteVideoTrack = remoteTrack(gameRoomProvider)
            if (remoteVideoTrack != null)
                remoteVideoTrack.removeSink(remoteVideoView)
        }
    }

    /**
     * The call's tracks: a direct video call's live in its CallHeadService (as RemixFragment reads
     * them), other hosts' in their connection repository.
     */
    private fun localTrack(provider: GameDependencyProvider): VideoTrack? =
        if (activity is VideoCallActivity) CallHeadService.localVideoTrack else provider.connectionRepository.localVideoTrackLiveData.value

    private fun remoteTrack(provider: GameDependencyProvider): VideoTrack? =
        if (activity is VideoCallActivity) CallHeadService.remoteVideoTrack else provider.connectionRepository.remoteVideoTrackLiveData.value

    private fun setPlayAgainActivation(isActive: Boolean) {
        isPlayAgainActivated = isActive

        if (isActive) {
            // Puts the rival's name, upper-cased, into the offer text.
            tvPlayOffer.text = getString(R.string.game_end_new_game_request, rivalUserName.toUpperCase())
            tvPlayOffer.visibility = View.VISIBLE
        } else {
            tvPlayOffer.visibility = View.GONE
        }
    }

    //region GameAccept/GameDecline

    private fun getGameRequest(gameRequestResponse: GameRequestResponse) {
        gameIdForApproval = gameRequestResponse.getId()
        setPlayAgainActivation(true)
    }

    //endregion

    //region EventPublishing & FragmentCommunication
    private fun startNewGame() {
        // The event is published before dismissing; result code 200 goes to the target fragment,
        // if any.
        RxBus.publish(PlayAgainEvent(gameType))
        dismiss()
        targetFragment?.onActivityResult(
            targetRequestCode,
            200, Intent())
    }

    private fun onReturnButtonPressed() {
        // Allowing state loss lets this run from LiveData callbacks even after the state has been
        // saved; the target receives result code 201 before ReturnBackEvent is published.
        dismissAllowingStateLoss()
        targetFragment?.onActivityResult(
            targetRequestCode,
            201, Intent())
        RxBus.publish(ReturnBackEvent())
    }
    //endregion

    //region ReleaseResources
    override fun onDetach() {
        // Runs before super.onDetach, while activity is still set, so releaseVideos can pass its
        // host check.
        releaseVideos()
        super.onDetach()
    }

    private fun releaseVideos() {
        // Only in this case did displayCameras initialise the surfaces, so sinks are removed
        // before the surfaces are released.
        if (activity is GameDependencyProvider) {
            removeVideoSinks()
            localVideoView.release()
            remoteVideoView.release()
        }
    }
    //endregion
}
