/*
 * Drives the random-call screen from the view model's connection state, reshaping the layout each
 * time the state changes. The observer first toggles the search and missed-match containers, then
 * runs state-specific steps, then applies steps shared by every state: local video, the credits
 * view and the blur actions. The local camera view switches between a full-screen layout and a
 * small top-start tile, and a flag records which layout is applied so that repeated requests do
 * nothing. When the user is popular, the self popular icon is pinned to the tile's top-end corner,
 * and it is shown only while the tile is small.
 */
package com.evviren.hola.app.mvvm.call.random

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.evviren.hola.app.R
import com.evviren.hola.app.databinding.ActivityRandomCallBinding
import com.evviren.hola.app.extensions.setVisible
import com.evviren.hola.app.mvvm.ageverification.AgeVerificationDialogFragment
import com.evviren.hola.app.mvvm.call.CallDependencyProvider
import com.evviren.hola.app.mvvm.call.ConnectionState
import com.evviren.hola.app.mvvm.call.MatchedUserRepository
import com.evviren.hola.app.mvvm.chat.ChatDependencyProvider
import com.evviren.hola.app.mvvm.core.BaseActivity
import com.evviren.hola.app.mvvm.game.GameDependencyProvider
import com.evviren.hola.app.mvvm.game.GameRequestFragment
import com.evviren.hola.app.mvvm.util.InAppBilling
import com.evviren.hola.app.mvvm.violations.bottomsheets.ViolationRemovalListener
import com.evviren.hola.app.provider.helper.DisplayUtils
import com.applovin.mediation.MaxAdViewAdListener
import org.kodein.di.DIAware

class RandomCallActivity : BaseActivity<RandomCallViewModel>(), CallDependencyProvider, ChatDependencyProvider,
    GameDependencyProvider, DIAware, GameRequestFragment.GameRequestListener, InAppBilling.InAppBillingListener,
    ViolationRemovalListener, AgeVerificationDialogFragment.AgeVerificationResultListener, MaxAdViewAdListener {

    private lateinit var binding: ActivityRandomCallBinding

    /**
     * Read on IN_CALL and whenever the local view changes layout, so it must be assigned before
     * the first state arrives.
     */
    lateinit var matchedUserRepository: MatchedUserRepository

    private fun observeConnectionState() {
        // The activity is the lifecycle owner, so state changes are delivered only while the
        // activity is active.
        viewModel.connectionState.observe(this@RandomCallActivity) { state ->
            setSearchFragmentVisibility(state)
            setMissedMatchFragmentVisibility(state)

            with(this@RandomCallActivity) {

                when (state) {
                    ConnectionState.SEARCH -> {
                        setChronometerAttrs()
                        viewModel.setPopularVisibility(false)
                        hideLocalVideoArea()
                        initBlurActions()
                        dismissContinueConversationPopover()
                        changeLocalSurfaceViewPosition(inCall = false)
                    }

                    ConnectionState.MATCH -> {
                        loadGiftItems()
                        loadAd()
                        changeLocalSurfaceViewPosition(inCall = true)
                    }

                    ConnectionState.IN_CALL -> {

                        // Cleared on every IN_CALL entry, including a return from a game.
                        isContinueConversationPopoverShown = false

                        // The remote video track gates the whole call setup. A call that reaches
                        // IN_CALL without remote video is skipped rather than shown.
                        if (viewModel.remoteVideoTrackLiveData.value != null) {

                            // After a game, IN_GAME removed the chat fragment, so only chat is
                            // restored. The timer, screenshot and gift checks and the pass
                            // progress run only on a fresh call.
                            if (viewModel.lastState != ConnectionState.IN_GAME) {
                                // Show popular icon for remote user
                                viewModel.setPopularVisibility(matchedUserRepository.isPopularUser())

                                resetNSFWCheckCompletedParams()
                                startCallTimer()
                                checkScreenshotRequest()
                                checkGiftRequest()
                                setPassButtonProgress()
                            } else {
                                addChatFragment()
                            }

                            showLocalVideoArea()
                            showRemoteVideo()
                        } else {
                            // No remote video, skip the call.
                            viewModel.skipCall()
                        }
                    }

                    ConnectionState.IN_GAME -> {
                        removeChatFragment()
                        hideLocalVideoArea()
                        hideRemoteVideo()
                        hideSendGiftPopup()
                        hideTapGiftRequest()
                    }

                    ConnectionState.ENDED -> {
                        hideRemoteVideo()
                        hideSendGiftPopup()
                        hideTapGiftRequest()
                        hideLocalVideoArea()
                        changeLocalSurfaceViewPosition(inCall = false)
                        dismissContinueConversationPopover()
                        viewModel.onEnded()
                    }

                    else -> {
                        // No op.
                    }
                }
            }
            // Local video is hidden only during a game. Every other state, including ENDED, sets
            // it visible again.
            changeLocalVideoVisibility(state != ConnectionState.IN_GAME)

            // Credits appear only while searching.
            setCreditsView(state == ConnectionState.SEARCH)

            if (state == ConnectionState.IN_CALL) {
                // Blur actions run only in IN_CALL and are stopped on every other state.
                startBlurActions()
            } else {
                stopBlurActions()
            }
        }
    }

    private var isContinueConversationPopoverShown = false
    /**
     * Starts false, meaning the full-screen layout is taken to be the one applied initially.
     */
    private var localSurfaceViewInCallState = false

    private fun changeLocalSurfaceViewPosition(inCall: Boolean) {
        // Makes repeated requests no-ops. For example, SEARCH followed by ENDED both pass false,
        // and the second call returns before touching layout params or the self popular icon.
        if (localSurfaceViewInCallState == inCall) return
        // Because of the early return, flipping the flag always leaves it equal to inCall.
        localSurfaceViewInCallState = !localSurfaceViewInCallState

        with(binding) {
            val lp = localSurfaceView.layoutParams as ConstraintLayout.LayoutParams

            if (inCall) {
                val width = resources.getDimensionPixelSize(R.dimen.call_local_surface_view_width)
                val height = resources.getDimensionPixelSize(R.dimen.call_local_surface_view_height)
                val margin = resources.getDimensionPixelSize(R.dimen.call_local_surface_view_margin)

                lp.startToStart = clRandomCall.id
                lp.topToTop = clRandomCall.id
                // -1 clears the end and bottom constraints, so the view is held only by top and
                // start and keeps the fixed tile size.
                lp.endToEnd = -1
                lp.bottomToBottom = -1
                lp.width = width
                lp.height = height
                lp.topMargin = margin
                lp.leftMargin = margin
            } else {
                lp.startToStart = clRandomCall.id
                lp.topToTop = clRandomCall.id
                lp.endToEnd = clRandomCall.id
                lp.bottomToBottom = clRandomCall.id
                // MATCH_CONSTRAINT with all four edges bound to the parent stretches the view over
                // the whole container.
                lp.width = ConstraintSet.MATCH_CONSTRAINT
                lp.height = ConstraintSet.MATCH_CONSTRAINT
                lp.topMargin = 0
                lp.leftMargin = 0
            }

            // Reassigning the params is what makes the view take the new size and constraints.
            localSurfaceView.layoutParams = lp
        }

        setSelfPopularIconVisibility(inCall)
    }

    private fun setSelfPopularIconVisibility(inCall: Boolean) = with(binding) {
        // Shown only when the local user is popular and the local view is the small tile.
        if (matchedUserRepository.selfPopular() && inCall) {

            val constraintSet = ConstraintSet()
            // Cloning keeps every other view's current constraints, so applyTo changes only the
            // two new connections.
            constraintSet.clone(clRandomCall)
            constraintSet.connect(R.id.selfPopularIcon, ConstraintSet.END, R.id.local_surface_view, ConstraintSet.END, 0)
            constraintSet.connect(R.id.selfPopularIcon, ConstraintSet.TOP, R.id.local_surface_view, ConstraintSet.TOP, 0)
            constraintSet.applyTo(clRandomCall)
            // The margins are set after applyTo because the connect calls were made with a margin
            // of 0. Setting them earlier would let applyTo overwrite them.
            val lp = binding.selfPopularIcon.layoutParams as ConstraintLayout.LayoutParams
            val margin = DisplayUtils.dpToPx(5F, this@RandomCallActivity)
            lp.marginEnd = margin
            lp.topMargin = margin
            selfPopularIcon.layoutParams = lp

            selfPopularIcon.visibility = View.VISIBLE
        } else {
            // Also hides the icon when the local view returns to full screen.
            binding.selfPopularIcon.visibility = View.GONE
        }
    }

    private fun setSearchFragmentVisibility(connectionState: ConnectionState) = with(binding) {
        flCallSearch.setVisible(isSearchFragmentVisible(connectionState))
    }

    private fun setMissedMatchFragmentVisibility(connectionState: ConnectionState) = with(binding) {
        flMissedMatch.setVisible(connectionState == ConnectionState.MISSED_MATCH)
    }

    private fun isSearchFragmentVisible(connectionState: ConnectionState): Boolean {
        // The search container stays visible through PRE_MATCH, so it is hidden only once a match
        // proceeds or another state arrives.
        return connectionState == ConnectionState.SEARCH || connectionState == ConnectionState.PRE_MATCH
    }

}
