/*
 * Shows a bottom sheet telling the user that an account feature is suspended for a violation, with
 * a countdown, optional media preview and navigation buttons. newInstance packs the arguments into
 * a Bundle, and getExtras reads them back into fields when the view is created. setUI then fills
 * the title, buttons, timer and listeners from those fields. For photo or story violations, a URL
 * ending in "mp4" gets an ExoPlayer; any other URL is loaded as an image with Glide. On dismiss,
 * the timer and player are released, and some host activities are finished unless the user chose
 * to remove the suspension.
 */
package com.evviren.hola.app.mvvm.violations.bottomsheets

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.exoplayer2.MediaItem
import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.response.ViolationTypes
import com.evviren.hola.app.databinding.BottomSheetViolationsBinding
import com.evviren.hola.app.extensions.setVisible
import com.evviren.hola.app.managers.ResourceManager
import com.evviren.hola.app.mvvm.call.random.RandomCallActivity
import com.evviren.hola.app.mvvm.core.BaseBottomSheetDialogFragment
import com.evviren.hola.app.mvvm.core.BaseViewModelFactory
import com.evviren.hola.app.mvvm.story.upload.StoryUploadActivity
import com.evviren.hola.app.mvvm.util.EventManager
import com.evviren.hola.app.mvvm.violations.ViolationsActivity
import java.util.Date

class ViolationsBottomSheetDialogFragment :
    BaseBottomSheetDialogFragment<ViolationsPopOverViewModel>() {

    companion object {

        const val TAG = "ViolationsBottomSheet"

        /**
         * Argument keys shared by newInstance, which writes them, and getExtras, which reads them
         * back; both sides must use these same constants.
         */
        const val TYPE = "TYPE"
        const val URL = "URL"
        const val CAN_REMOVE_VIOLATION = "CAN_REMOVE_VIOLATION"
        const val FROM_VIOLATIONS_ACTIVITY = "FROM_VIOLATIONS_ACTIVITY"
        const val SUSPENDED_UNTIL_IN_MILLIS = "SUSPENDED_UNTIL_INT_MILLIS"
        const val CREATED_AT_IN_MILLIS = "CREATED_AT_IN_MILLIS"
        const val VIOLATION_ID = "VIOLATION_ID"

        /**
         * Null optional arguments are left out of the bundle, so getExtras uses its defaults: an
         * empty URL, false for the removal flag, and 0 for the suspension end. An end of 0 makes
         * setButtonVisibilities and setTimeCounter treat the suspension as expired.
         */
        fun newInstance(
            type: String,
            url: String? = null,
            canRemoveViolation: Boolean? = null,
            fromViolationsActivity: Boolean,
            suspendedUntilInMillis: Long? = null,
            createdAtInMillis: Long,
            id: String
        ): ViolationsBottomSheetDialogFragment {

            val bottomSheetDialogFragment = ViolationsBottomSheetDialogFragment()

            val bundle = Bundle()
            bundle.putString(TYPE, type)
            url?.let { bundle.putString(URL, it) }
            canRemoveViolation?.let { bundle.putBoolean(CAN_REMOVE_VIOLATION, it) }
            bundle.putBoolean(FROM_VIOLATIONS_ACTIVITY, fromViolationsActivity)
            suspendedUntilInMillis?.let { bundle.putLong(SUSPENDED_UNTIL_IN_MILLIS, it) }
            bundle.putLong(CREATED_AT_IN_MILLIS, createdAtInMillis)
            bundle.putString(VIOLATION_ID, id)

            // Passing values through arguments rather than constructor fields lets the framework
            // restore them when it recreates the fragment.
            bottomSheetDialogFragment.arguments = bundle
            return bottomSheetDialogFragment
        }
    }

    /**
     * Assigned in onCreateView, which runs before onViewCreated, where setUI first reads the
     * binding.
     */
    private lateinit var binding: BottomSheetViolationsBinding

    /**
     * Filled by getExtras in onViewCreated; reading these lateinit fields before that throws.
     */
    private lateinit var type: String
    private var url: String? = null
    private var canRemoveViolation = false
    private var fromViolationsActivity = false
    private var createdAtInMillis: Long = 0
    private var suspendedUntilInMillis: Long = 0
    private lateinit var violationId: String

    /**
     * Only the remove-suspension button sets this to true; onDismiss reads it to decide whether to
     * finish the host activity.
     */
    private var goRemoveSuspension = false
    /**
     * Stays null unless the media is a video; every use goes through a safe call, so the call and
     * image cases skip all player work.
     */
    private var exoPlayer: ExoPlayer? = null

    /**
     * Lazy because requireContext only succeeds once the fragment is attached.
     */
    private val resourceManager by lazy {
        ResourceManager(requireContext())
    }

    /**
     * The factory builds ViolationsPopOverViewModel with no arguments, and ViewModelProvider
     * scopes it to this fragment.
     */
    override val viewModel: ViolationsPopOverViewModel by lazy {
        // Factory function used to build the view model through BaseViewModelFactory
        val viewModelFactoryFunction: (() -> ViolationsPopOverViewModel)? =
            { ViolationsPopOverViewModel() }
        return@lazy if (viewModelFactoryFunction == null) ViewModelProvider(this).get(
            ViolationsPopOverViewModel::class.java
        )
        else ViewModelProvider(this, BaseViewModelFactory(viewModelFactoryFunction)).get(
            ViolationsPopOverViewModel::class.java
        )
    }

    override val layoutResId: Int get() = R.layout.bottom_sheet_violations

    /**
     * getExtras must run before setUI because every UI step reads the fields it fills.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventManager.sendEvent("display_suspend_account")
        getExtras()
        setUI()
    }

    /**
     * On show, the sheet is forced to the expanded state with the collapsed state skipped, so it
     * never rests half-open.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val dialog = super.onCreateDialog(savedInstanceState)

        dialog.setOnShowListener { di ->
            val d = di as BottomSheetDialog
            val bottomSheet: FrameLayout? =
                d.findViewById(com.google.android.material.R.id.design_bottom_sheet)
            // The non-null assertion relies on BottomSheetDialog's layout containing
            // design_bottom_sheet.
            val behaviour = BottomSheetBehavior.from(bottomSheet!!)
            behaviour.skipCollapsed = true
            behaviour.state = BottomSheetBehavior.STATE_EXPANDED
        }

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The super call sets up viewModelBinder; the cast holds because getLayoutResId returns
        // the bottom_sheet_violations layout.
        super.onCreateView(inflater, container, savedInstanceState)
        binding =
            viewModelBinder.binding as BottomSheetViolationsBinding
        return binding.root
    }

    /**
     * Cleanup order: stop the countdown, then stop and release the player. A RandomCallActivity or
     * StoryUploadActivity host is finished on every dismiss except the one triggered by the
     * remove-suspension button.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        viewModel.cancelTimer()
        exoPlayer?.stop()
        exoPlayer?.release()

        if (!goRemoveSuspension) {
            val activity = requireActivity()
            if (activity is RandomCallActivity || activity is StoryUploadActivity) {
                activity.finish()
            }
        }
    }

    /**
     * Pauses playback while the fragment is paused; onResume restarts it.
     */
    override fun onPause() {
        super.onPause()
        exoPlayer?.playWhenReady = false
    }

    override fun onResume() {
        super.onResume()
        exoPlayer?.playWhenReady = true
    }

    private fun getExtras() {
        arguments?.let {
            // Missing string keys read as an empty string rather than null.
            type = it.getString(TYPE, "")
            url = it.getString(URL, "")
            canRemoveViolation = it.getBoolean(CAN_REMOVE_VIOLATION, false)
            fromViolationsActivity = it.getBoolean(FROM_VIOLATIONS_ACTIVITY, false)
            // getLong with no default returns 0 when the key is absent.
            suspendedUntilInMillis = it.getLong(SUSPENDED_UNTIL_IN_MILLIS)
            createdAtInMillis = it.getLong(CREATED_AT_IN_MILLIS)
            violationId = it.getString(VIOLATION_ID, "")
        }
    }

    private fun setUI() {

        setTitle()

        setButtonVisibilities()

        setTimeCounter()

        setClickListeners()
    }

    private fun setTitle() {
        // A random call shows a linked text subtitle and no media. A profile photo or any other
        // type shows a title built from createdAtInMillis plus a media preview.
        when {
            type == ViolationTypes.RANDOM_CALL.type -> {
                binding.tvTitle.text = getString(R.string.violation_suspended_call)
                setMediaVisibility(false)
                setCallSubtitle()
            }
            type == ViolationTypes.PROFILE_PHOTO.type -> {
                binding.tvTitle.text = getString(
                    R.string.violation_suspend_message_photo,
                    resourceManager.getFutureDayTimeText(createdAtInMillis)
                )
                setMediaVisibility(true)
                initializeMedia()
            }
            else -> {
                binding.tvTitle.text = getString(
                    R.string.violation_suspend_message_story,
                    resourceManager.getFutureDayTimeText(createdAtInMillis)
                )
                setMediaVisibility(true)
                initializeMedia()
            }
        }
    }

    private fun setButtonVisibilities() {

        // Example: if the suspension ends one hour from now, the difference is 3600000, so the
        // view button shows unless the sheet was opened from ViolationsActivity. If the end time
        // has passed, both buttons are hidden.
        val suspensionDiff = suspendedUntilInMillis - Date().time
        if (suspensionDiff < 0) {
            binding.btnViewViolations.setVisible(false)
            binding.btnRemoveSuspension.setVisible(false)
        } else {
            binding.btnViewViolations.setVisible(!fromViolationsActivity)

            // When removal is not allowed, the button keeps whatever visibility the layout gives
            // it.
            if (canRemoveViolation) {
                binding.btnRemoveSuspension.setVisible(canRemoveViolation)
            }
        }
    }

    /**
     * The view model receives the absolute end time. An expired suspension instead gets fixed text
     * in a 20sp font.
     */
    private fun setTimeCounter() {
        val remainingMillis = suspendedUntilInMillis - Date().time
        if (remainingMillis > 0) {
            viewModel.startTimer(suspendedUntilInMillis)
        } else {
            viewModel.timer.set(getString(R.string.violation_expired))
            binding.tvTimeCounter.textSize = 20f
        }
    }

    /**
     * Example: with visibility true and a URL ending in "mp4", only the player view shows. With
     * visibility false, both media views hide and the sub-explanation text shows instead.
     */
    private fun setMediaVisibility(isVisible: Boolean) {
        binding.cvThumbnail.setVisible(isVisible && !isVideo(url))
        binding.pvViolation.setVisible(isVisible && isVideo(url))
        binding.tvSubExplanation.setVisible(!isVisible)
    }

    private fun setClickListeners() {
        binding.btnDone.setOnClickListener {
            goRemoveSuspension = false
            dismiss()
        }

        binding.btnViewViolations.setOnClickListener {
            goRemoveSuspension = false
            context?.let { ViolationsActivity.start(it) }
        }

        // The flag is set before dismiss so that onDismiss leaves the host activity running while
        // the follow-up sheet is shown.
        binding.btnRemoveSuspension.setOnClickListener {
            goRemoveSuspension = true
            RemoveSuspensionBottomSheetDialogFragment.newInstance(
                suspendedUntilInMillis,
                createdAtInMillis,
                type,
                violationId
            ).show(parentFragmentManager, "RemoveSuspensionBottomSheetDialogFragment")
            dismiss()
        }
    }

    /**
     * The link text suspended_info must occur inside suspended_description. Example: for "Read
     * more here" with link "here", the spans cover indices 10 to 14.
     */
    private fun setCallSubtitle() {
        val sub = getString(R.string.suspended_description)
        val url = getString(R.string.suspended_info)

        val urlStartAt = sub.indexOf(url)
        val urlStopAt = urlStartAt + url.length

        val spannableString = SpannableString(sub)
        val urlSpan = object : ClickableSpan() {
            override fun onClick(p0: View) {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.safety_url)))
                startActivity(intent)
            }
        }
        spannableString.setSpan(
            urlSpan,
            urlStartAt,
            urlStopAt,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            ForegroundColorSpan(Color.WHITE),
            urlStartAt,
            urlStopAt,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        with(binding.tvSubExplanation) {
            text = spannableString
            // Without LinkMovementMethod, the TextView does not deliver taps to the ClickableSpan.
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    private fun initializeMedia() {
        // initializeVideoPlayer must run before loadVideo, because loadVideo only feeds an
        // existing exoPlayer.
        if (isVideo(url)) {
            initializeVideoPlayer()
            loadVideo(url)
        } else {
            loadImage(url)
        }
    }

    /**
     * Case-sensitive suffix check: "a.mp4" counts as a video, "a.MP4" does not, and null does not.
     */
    private fun isVideo(streamUrl: String?): Boolean {
        return streamUrl?.endsWith("mp4") ?: false
    }

    /**
     * A null URL hides both media views; otherwise Glide center-crops the image and caches it on
     * disk.
     */
    private fun loadImage(imgUrl: String?) {
        imgUrl?.let {
            Glide.with(requireContext())
                .load(imgUrl)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(binding.ivThumbnail)
        } ?: run {
            setMediaVisibility(false)
        }
    }

    /**
     * The player loops its single item. Pressing the view pauses playback, lifting the finger
     * resumes it, and performClick keeps the click reported for accessibility.
     */
    private fun initializeVideoPlayer() {
        val renderersFactory = DefaultRenderersFactory(requireContext())

        exoPlayer = SimpleExoPlayer.Builder(requireContext(), renderersFactory).build()
            .apply {
                repeatMode = Player.REPEAT_MODE_ONE
                videoScalingMode = C.VIDEO_SCALING_MODE_SCALE_TO_FIT
            }

        binding.pvViolation.run {
            player = exoPlayer
            hideController()
            resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
            setOnTouchListener { v, event ->
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> exoPlayer?.playWhenReady = false
                    MotionEvent.ACTION_UP -> exoPlayer?.playWhenReady = true
                }
                v.performClick()
                true
            }
        }
    }

    /**
     * Streams the file progressively, using a user agent built from the app name, and starts
     * playback as soon as it is prepared.
     */
    private fun loadVideo(streamUrl: String?) {
        streamUrl?.let { videoUrl ->
            val appName = getString(R.string.app_name)
            val dataSourceFactory = DefaultDataSourceFactory(
                requireContext(),
                Util.getUserAgent(requireContext(), appName)
            )

            val mediaSource = ProgressiveMediaSource.Factory(
                dataSourceFactory,
                DefaultExtractorsFactory()
            ).createMediaSource(MediaItem.fromUri(Uri.parse(videoUrl)))

            exoPlayer?.run {
                setMediaSource(mediaSource)
                prepare()
                playWhenReady = true
            }
        }
    }
}
