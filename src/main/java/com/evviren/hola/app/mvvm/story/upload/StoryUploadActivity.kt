/*
 * Lets the user preview a chosen photo or video story, place optional question and location
 * overlay elements on it, and upload it. onCreate binds the layout and calls initObservers, which
 * wires the upload button and subscribes to repository and view-model LiveData. It then calls
 * handleExtras, which reads the file path, picks the story type from its suffix and sets up either
 * an ExoPlayer preview or a Glide image. Overlay elements arrive through StoryElementsListener
 * callbacks and are dragged by touch listeners that share the activity-wide delta, candidate and
 * window-size fields. On upload, element positions become fractions of the root layout, photos may
 * be rewritten into internal storage, and repository LiveData later ends the activity with a
 * result code.
 */
package com.evviren.hola.app.mvvm.story.upload

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Point
import android.graphics.PointF
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.google.android.material.imageview.ShapeableImageView
import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.request.LocationElement
import com.evviren.hola.app.data.network.request.QuestionElement
import com.evviren.hola.app.data.network.request.StoryElements
import com.evviren.hola.app.data.network.response.Coordinates
import com.evviren.hola.app.data.network.response.Suspension
import com.evviren.hola.app.data.network.response.ViolationRemovalResponses
import com.evviren.hola.app.data.pref.PreferenceProvider
import com.evviren.hola.app.data.shared.SharedLiveData
import com.evviren.hola.app.databinding.ActivityStoryUploadBinding
import com.evviren.hola.app.extensions.createDummyFile
import com.evviren.hola.app.extensions.createFileFromImagePath
import com.evviren.hola.app.extensions.extension
import com.evviren.hola.app.extensions.hideKeyboard
import com.evviren.hola.app.extensions.visible
import com.evviren.hola.app.mvvm.core.BaseActivity
import com.evviren.hola.app.mvvm.core.BaseViewModelFactory
import com.evviren.hola.app.mvvm.store.StoreBottomSheet
import com.evviren.hola.app.mvvm.story.StoryTypes
import com.evviren.hola.app.mvvm.violations.bottomsheets.ViolationRemovalListener
import com.evviren.hola.app.mvvm.violations.bottomsheets.ViolationsBottomSheetDialogFragment
import com.evviren.hola.app.provider.helper.RichNotificationHelper
import com.evviren.hola.app.ui.ZoomableConstraintLayout

import java.io.File
import java.util.Locale

import javax.inject.Inject

import org.kodein.di.DIAware
import org.kodein.di.android.di
import org.kodein.di.instance

import timber.log.Timber

class StoryUploadActivity : BaseActivity<StoryUploadViewModel>(), ViolationRemovalListener, StoryElementsListener,
    DIAware {
    override val di by di()
    /**
     * Created lazily on first access, through a factory that delegates to createViewModelFunction.
     */
    override val viewModel by lazy {
        ViewModelProvider(this, BaseViewModelFactory { createViewModelFunction() })[StoryUploadViewModel::class.java]
    }

    /**
     * Filled by the init block during construction, so it is ready before onCreate registers its
     * observers.
     */
    @Inject
    lateinit var storyUploadRepository: StoryUploadRepository

    /**
     * Null means the element is absent. This drives the flags passed to the elements sheet,
     * whether the element is included in the upload request, and whether it can be added again
     * after a drag-to-delete.
     */
    private var locationElementView: View? = null
    private var questionElementView: View? = null
    private lateinit var storyFilePath: String
    private lateinit var storyType: StoryTypes
    /**
     * Assigned in onAddOrEditLocation before the location view exists, so it is always set when
     * generateStoryElementsRequestInfo reads it for a non-null locationElementView.
     */
    private lateinit var locationElementCoordinates: Coordinates
    private val preferenceProvider: PreferenceProvider by instance()
    override var layoutId: Int = R.layout.activity_story_upload
    private lateinit var binding: ActivityStoryUploadBinding

    /**
     * Story Video Player
     */
    private lateinit var exoPlayer: ExoPlayer

    /**
     * Story Drag To Delete View
     */
    private val dragToDeleteLocationOnScreen = IntArray(2)

    /**
     * Story Element Drag Variables
     */
    private var deltaX = 0f
    /**
     * Offset between the finger's raw screen position and the dragged view's position, taken at
     * ACTION_DOWN and shared by both element touch listeners.
     */
    private var deltaY = 0f
    /**
     * Position the view would move to on ACTION_MOVE, before it is checked against the window
     * bounds.
     */
    private var candidatePosX = 0f
    private var candidatePosY = 0f
    /**
     * Filled with the real display size each time setTouchListeners runs, and used as the drag
     * bounds.
     */
    private var windowSizeParams = Point()

    private fun createViewModelFunction() = StoryUploadViewModel(storyUploadRepository)

    init {
        // Runs while the object is constructed, before any lifecycle callback.
        HolaApp.appComponent.inject(this@StoryUploadActivity)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = viewModelBinder.binding as ActivityStoryUploadBinding
        // Observers and the upload button listener are registered first, then extras load the
        // preview, and then the add-element button is wired.
        initView()
    }

    private fun initView() {
        initObservers()
        handleExtras()
        setOnClickListeners()
    }

    private fun getWindowSizeParams() {
        // getRealSize includes system bar areas, so the bounds cover the full physical display.
        windowManager.defaultDisplay.getRealSize(windowSizeParams)
    }

    private fun setOnClickListeners() {
        binding.btnAddElement.setOnClickListener {
            hideStoryTooltip()
            val storyElementsBottomSheetDialogFragment =
                StoryElementsBottomSheetDialogFragment.newInstance(questionElementView != null, locationElementView != null)
            storyElementsBottomSheetDialogFragment.show(
                supportFragmentManager,
                "StoryElementsBottomSheetDialogFragment"
            )
        }
    }

    private fun handleExtras() {
        intent.extras?.let {
            // Without the path key the activity closes immediately.
            if (it.containsKey(STORY_FILE_PATH)) {
                storyFilePath = it.getString(STORY_FILE_PATH)!!
                //Detect story type
                storyType = getStoryType(storyFilePath)
                initializeView()
            } else {
                finish()
            }
        }
    }

    private fun initializeView() {
        // getStoryType only yields VIDEO_STORY or PHOTO_STORY, so one of the first two branches
        // runs.
        when (storyType) {
            StoryTypes.VIDEO_STORY -> {
                viewModel.videoPreviewVisibility.set(View.VISIBLE)
                viewModel.photoPreviewVisibility.set(View.GONE)
                initializePlayer()
                loadVideo(storyFilePath)
            }

            StoryTypes.PHOTO_STORY -> {
                viewModel.photoPreviewVisibility.set(View.VISIBLE)
                viewModel.videoPreviewVisibility.set(View.GONE)
                loadPhoto(storyFilePath)
            }
            else -> {

            }
        }

        binding.clBoostStory.setOnClickListener {
            // Tapping anywhere on the row flips the switch; its state is read only when the upload
            // starts.
            binding.scBoostStory.isChecked = !binding.scBoostStory.isChecked

        }
        // Each display increments a stored shown count, which the preference provider consults on
        // later visits.
        if (preferenceProvider.shouldShowStoryTooltip()) {
            showStoryTooltip()
        }
    }

    /**
     * Called only for touches no child view consumed, so taps on empty areas dismiss the tooltip.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        hideStoryTooltip()
        return super.onTouchEvent(event)
    }

    private fun showStoryTooltip() {
        binding.clStoryTooltip.visible = true
        preferenceProvider.incrementStoryTooltipShownCount()
    }

    private fun hideStoryTooltip() {
        if (binding.clStoryTooltip.visible) binding.clStoryTooltip.visible = false
    }

    override fun onPopOverDismissed(reason: String) {
        // Only a reason equal to the SUCCESS name passes false to the notification helper; every
        // other reason passes true.
        if (reason == ViolationRemovalResponses.SUCCESS.name)
            RichNotificationHelper.showViolationRichNotification(this, reason, false)
        else
            RichNotificationHelper.showViolationRichNotification(this, reason, true)
    }

    private fun initObservers() {
        binding.btnUpload.setOnClickListener {
            // Swaps the upload button for the progress view and resets the progress to 0 before
            // any work starts.
            showUploadProgressBar()
            storyUploadRepository.storyVideoUploadProgress.postValue(0)
            var filePathToUse: String = storyFilePath
            // The rest of the upload runs only when the path yields an extension.
            val storyExtension = Uri.parse(filePathToUse).extension
            storyExtension?.let {
                var shouldDeleteCompressedPhoto = false
                // Element positions are captured now, from the current layout, before any file
                // work.
                val storyElements = generateStoryElementsRequestInfo()
                if (storyType == StoryTypes.PHOTO_STORY) {
                    when {
                        // WEBP photos, matched case-insensitively, are always rewritten to a new
                        // file in filesDir with the lowercase JPEG extension "jpeg".
                        it.equals(Bitmap.CompressFormat.WEBP.name, true) -> {
                            //Compress Image
                            val internalStoryFile =
                                createDummyFile(filesDir, Bitmap.CompressFormat.JPEG.name.lowercase(Locale.ROOT))
                            createFileFromImagePath(internalStoryFile, filePathToUse)
                            filePathToUse = internalStoryFile.path
                            // Tells the view model that the file being sent is a temporary copy.
                            shouldDeleteCompressedPhoto = true
                        }
                        else -> {
                            // The full bitmap is decoded only to read its size. A 1440x2560 image
                            // exceeds the limit and is rewritten in its own format, while a
                            // 1080x1920 image is sent as is.
                            val imageBitmap = BitmapFactory.decodeFile(filePathToUse)
                            if (imageBitmap.width > 1080.0 || imageBitmap.height > 1920.0) {
                                val internalStoryFile = createDummyFile(filesDir, extension = it)
                                createFileFromImagePath(internalStoryFile, filePath = filePathToUse, compressFormat = it)
                                filePathToUse = internalStoryFile.path
                                shouldDeleteCompressedPhoto = true
                            }
                        }
                    }
                    viewModel.checkSendStory(filePathToUse, binding.scBoostStory.isChecked, storyElements, shouldDeleteCompressedPhoto)
                } else {
                    // Video stories are sent from the original path with the delete flag false.
                    viewModel.checkSendStory(filePathToUse, binding.scBoostStory.isChecked, storyElements, shouldDeleteCompressedPhoto)

                }

            }

        }
        viewModel.backButtonClickLiveData.observe(this) {
            finish()
        }
        storyUploadRepository.storyVideoUploadProgress.observe(this) {
            viewModel.uploadProgress.set(it)
            // The value is shown with a leading percent sign, for example 42 becomes "%42".
            viewModel.uploadProgressText.set("%$it")
        }
        storyUploadRepository.uploadFinished.observe(this) {
            if (it) {
                // Resetting to false stops the latest value, which LiveData redelivers to new
                // observers, from finishing a later activity instance.
                storyUploadRepository.uploadFinished.postValue(false)
                SharedLiveData.updateRefresh(true)
                // The calling activity receives this code in its result for request 700.
                setResult(903)
                finish()
            }
        }
        storyUploadRepository.somethingWentWrongLiveData.observe(this) {
            if (it) {
                // Reset for the same reason as uploadFinished, then the activity finishes with
                // result 902.
                storyUploadRepository.somethingWentWrongLiveData.postValue(false)
                setResult(902)
                finish()
            }
        }
        viewModel.canShareStoryDisallowedActionLiveData.observe(this) {
            if (it) {
                Toast.makeText(this, getString(R.string.share_story_not_allowed), Toast.LENGTH_LONG).show()
                finish()
            }
        }
        storyUploadRepository.videoCompressLiveData.observe(this) {
            // True starts the once-per-second compressing animation; false stops it and shows
            // "%0".
            if (it) handler.post(runnable) else {
                handler.removeCallbacks(runnable)
                viewModel.uploadProgressText.set("%0")
            }
        }
        // A suspension opens the violation sheet and brings the upload button back.
        viewModel.storySuspensionLiveData.observe(this) {
            startViolationBottomSheet(it)
            hideUploadProgressBar()
        }
        viewModel.insufficientCreditsLiveData.observe(this) {
            if (it) {
                StoreBottomSheet(this).show()
                hideUploadProgressBar()
                // Reset so the store sheet does not open again when the value is redelivered.
                viewModel.insufficientCreditsLiveData.postValue(false)
            }
        }
        // The picture is requested when the question element is set up, and is loaded only while
        // that element still exists.
        viewModel.userProfilePictureLiveData.observe(this) { profilePicUrl ->
            if (questionElementView != null){
                findViewById<ShapeableImageView>(R.id.civ_question_element_image)?.let {
                    Glide.with(it)
                        .load(profilePicUrl)
                        .placeholder(R.drawable.placeholder_img)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(it)
                }
            }

        }
    }

    private fun showUploadProgressBar() {
        binding.clUploadStory.visibility = View.GONE
        binding.flUploadProgress.visibility = View.VISIBLE
    }

    private fun hideUploadProgressBar() {
        binding.clUploadStory.visibility = View.VISIBLE
        binding.flUploadProgress.visibility = View.GONE

    }

    private fun generateStoryElementsRequestInfo(): StoryElements {
        // Positions are sent as fractions of these pixel sizes. A view at x=270 in a 1080-wide
        // root becomes 0.25.
        val storySurfaceWidth = binding.clStoryUploadRoot.width
        val storySurfaceHeight = binding.clStoryUploadRoot.height
        val questionElementInfo = questionElementView?.let {
            val elementX = PointF(it.x / storySurfaceWidth, it.y / storySurfaceHeight)
            // Width as a fraction of the root width, for example 540/1080 gives 0.5.
            val elementScaleX = it.width.toFloat() / storySurfaceWidth
            val questionText = it.findViewWithTag<EditText>(EDIT_TEXT_TAG).text.toString()
            return@let QuestionElement(elementX, elementScaleX, questionText)
        }
        val locationElementInfo = locationElementView?.let {
            val elementX = PointF(it.x / storySurfaceWidth, it.y / storySurfaceHeight)
            val elementScaleX = it.width.toFloat() / storySurfaceWidth
            val locationText = it.findViewWithTag<TextView>(TV_LOCATION_TAG).text.toString()
            return@let LocationElement(elementX, elementScaleX, locationText, locationElementCoordinates)
        }
        // Either element may be null when it was never added or was deleted.
        return StoryElements(questionElementInfo, locationElementInfo)
    }

    private fun startViolationBottomSheet(suspension: Suspension?) {
        // The sheet opens only when the suspension carries a violation.
        suspension?.violation?.let {
            val violationRemovalBottomSheetFragment =
                ViolationsBottomSheetDialogFragment.newInstance(
                    it.type,
                    it.url,
                    suspension.canRemoveViolation,
                    false,
                    suspendedUntilInMillis = it.suspendedUntil?.time,
                    createdAtInMillis = it.createdAt.time,
                    id = it.id
                )

            violationRemovalBottomSheetFragment.show(supportFragmentManager, "ViolationsBottomSheet")
        }
    }


    private fun getStoryType(filePath: String): StoryTypes {
        // Only a path ending in "mp4" counts as video. Any other path, such as "a.jpg" or
        // "a.webp", is treated as a photo.
        return if (filePath.endsWith("mp4")) StoryTypes.VIDEO_STORY else StoryTypes.PHOTO_STORY
    }

    private fun initializePlayer() {
        val trackSelector = DefaultTrackSelector(this)
        val loadControl = DefaultLoadControl()
        val renderersFactory = DefaultRenderersFactory(this)
        exoPlayer = SimpleExoPlayer.Builder(this, renderersFactory).build()
        // Loops the preview so it plays until the activity stops.
        exoPlayer.repeatMode = Player.REPEAT_MODE_ONE
        binding.suVideoPreview.player = exoPlayer
        binding.suVideoPreview.hideController()
        // Pressing the preview pauses it and lifting resumes it. Returning true consumes every
        // event on the view.
        binding.suVideoPreview.setOnTouchListener { view, motionEvent ->
            when (motionEvent.action) {
                MotionEvent.ACTION_DOWN -> exoPlayer.playWhenReady =
                    false
                MotionEvent.ACTION_UP -> exoPlayer.playWhenReady = true
            }
            view.performClick();
            true
        }

    }

    override fun onStop() {
        // Photo stories never create the player, so the check prevents an uninitialized-property
        // exception.
        if (::exoPlayer.isInitialized) {
            exoPlayer.stop()
            exoPlayer.release()
        }
        super.onStop()
    }

    override fun onRestart() {
        super.onRestart()
        // The player was released in onStop, so a video preview gets a new one.
        if (::exoPlayer.isInitialized) {
            initializePlayer()
            loadVideo(storyFilePath)
        }
    }

    override fun onDestroy() {
        handler.removeCallbacks(runnable)
        super.onDestroy()
    }

    private fun loadVideo(storyFilePath: String) {
        val userAgent = Util.getUserAgent(this, getString(R.string.app_name))
        val defaultHttpDataSourceFactory = DefaultDataSourceFactory(this, userAgent)
        val extractorsFactory = DefaultExtractorsFactory()
        // The story is a local file, so the source is built from a file Uri.
        val mediaSource = ProgressiveMediaSource.Factory(defaultHttpDataSourceFactory, extractorsFactory)
            .createMediaSource(MediaItem.fromUri(Uri.fromFile(File(storyFilePath))))
        exoPlayer.prepare(mediaSource)
        exoPlayer.playWhenReady = true
    }

    private fun loadPhoto(storyFilePath: String) {
        // Both Glide caches are skipped, so the image is always decoded from the file on disk.
        Glide.with(this)
            .load(File(storyFilePath))
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .skipMemoryCache(true)
            .into(binding.suPhotoPreview)
    }

    override fun onAddQuestion() {
        // Inflated against the root to get its layout params but not attached, then added
        // explicitly.
        questionElementView = layoutInflater.inflate(R.layout.item_story_element_question, binding.clStoryUploadRoot, false)
        binding.clStoryUploadRoot.addView(
            questionElementView
        )
        // Centres the new element on the guideline, using the id of its root view from the layout.
        resetStoryElementConstraints(findViewById<ZoomableConstraintLayout>(R.id.cl_story_element_question).id)
        // Rebuilds listeners for every present element and refreshes the window size.
        setTouchListeners()
        setQuestionElementViewLogics()
    }

    override fun onEditQuestion() {
        // Focusing the edit text triggers its focus listener, which switches the screen into
        // editing mode.
        questionElementView?.let {
            it.findViewWithTag<EditText>(EDIT_TEXT_TAG)?.requestFocus()
        }
    }

    override fun onAddOrEditLocation(name: String, coordinates: Coordinates) {
        // Stored on every call, so the latest picked coordinates are the ones uploaded.
        locationElementCoordinates = coordinates
        // An existing element only gets its text replaced. Otherwise a new one is inflated, added,
        // centred and given touch listeners.
        if (locationElementView != null) {
            locationElementView.apply {
                locationElementView?.findViewWithTag<TextView>(TV_LOCATION_TAG)?.text = name
            }
        } else {
            locationElementView = layoutInflater.inflate(R.layout.item_story_element_location, binding.clStoryUploadRoot, false)
            locationElementView?.apply {
                binding.clStoryUploadRoot.addView(
                    this
                )
                locationElementView?.findViewWithTag<TextView>(TV_LOCATION_TAG)?.text = name
                resetStoryElementConstraints(this@StoryUploadActivity.findViewById<ZoomableConstraintLayout>(R.id.cl_story_element_location).id)
                setTouchListeners()
            }

        }
    }

    private fun resetStoryElementConstraints(id: Int) {
        val constraintSet = ConstraintSet()
        val storyUploadRootView = binding.clStoryUploadRoot
        constraintSet.apply {
            clone(storyUploadRootView)
            // Pinning start and end to the root centres the element horizontally. Pinning both top
            // and bottom to the guideline centres it vertically on that line.
            connect(id, ConstraintSet.START, storyUploadRootView.id, ConstraintSet.START)
            connect(id, ConstraintSet.END, storyUploadRootView.id, ConstraintSet.END)
            connect(id, ConstraintSet.TOP, binding.guideline.id, ConstraintSet.TOP)
            connect(id, ConstraintSet.BOTTOM, binding.guideline.id, ConstraintSet.BOTTOM)
            applyTo(storyUploadRootView)
        }
    }

    private fun setTouchListeners() {
        getWindowSizeParams()
        questionElementView?.let {
            it.setOnTouchListener(generateElementOnTouchListener(it))
        }
        locationElementView?.let {
            it.setOnTouchListener(generateElementOnTouchListener(it))
        }
    }

    private fun setQuestionElementViewLogics() {
        val editTextView = questionElementView?.findViewWithTag<EditText>(EDIT_TEXT_TAG)
        // Focus gain and loss toggle the editing controls through setEditTextHasFocusChanges.
        editTextView?.setOnFocusChangeListener { _, hasFocus ->
            setEditTextHasFocusChanges(hasFocus)
        }
        editTextView?.requestFocus()
        // The overlay is visible only while editing. Tapping it hides the keyboard and clears
        // focus, which hides the overlay again.
        binding.vTransparent.setOnTouchListener { _, _ ->
            hideKeyboard(this@StoryUploadActivity)
            editTextView?.clearFocus()
            true
        }
        // The result comes back through userProfilePictureLiveData, observed in initObservers.
        viewModel.getUserProfilePicture()
    }

    private fun setEditTextHasFocusChanges(hasFocus: Boolean) {
        // While editing, the done label and overlay show and the exit, preview and add-element
        // controls hide.
        binding.vTransparent.visible = hasFocus
        binding.tvQuestionDone.visible = hasFocus
        binding.spfExitButton.visible = !hasFocus
        binding.tvPreview.visible = !hasFocus
        binding.btnAddElement.visible = !hasFocus
        // The soft input mode is changed only on focus gain.
        if (hasFocus) window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
    }

    private fun dragToDropVisible(isVisible: Boolean) {
        // The drag-to-delete container and the upload controls are always shown opposite each
        // other.
        binding.clDragContainer.visible = isVisible
        binding.clUploadStory.visible = !isVisible
    }

    private fun isOverlappingWithDragToDelete(view: View): Boolean {
        binding.tvDragToDelete.getLocationOnScreen(dragToDeleteLocationOnScreen)
        val dragToDeleteViewPositionOnY = dragToDeleteLocationOnScreen[1]
        // Compares the element's bottom edge (y plus measured height) with the bar's on-screen
        // top. Example: y=1500 and height 200 against a bar at 1650 gives 1700 > 1650, so it
        // overlaps.
        return view.y + view.measuredHeight > dragToDeleteViewPositionOnY
    }

    private fun checkBackgroundDragToDelete(view: View) {
        //set background selected or not
        if (isOverlappingWithDragToDelete(view)) {
            binding.tvDragToDelete.background = ResourcesCompat.getDrawable(
                resources, R.drawable.bg_drag_to_delete_selected, null
            )
            // Shrinks the element to 75% while it sits over the bar, and restores full size once
            // it leaves.
            view.scaleX = 0.75f
            view.scaleY = 0.75f
        } else {
            binding.tvDragToDelete.background = ResourcesCompat.getDrawable(
                resources, R.drawable.bg_drag_to_delete_unselected, null
            )
            view.scaleX = 1f
            view.scaleY = 1f
        }

    }

    private fun checkShouldDeleteStoryElement(view: View) {
        if (isOverlappingWithDragToDelete(view)) {
            // The view's tag decides which reference is cleared, so that element can be added
            // again from the sheet.
            when (view.tag) {
                QUESTION_ELEMENT_TAG -> {
                    questionElementView = null
                }
                LOCATION_ELEMENT_TAG -> {
                    locationElementView = null
                }
            }
            (view.parent as ViewGroup).removeView(view)
        }
    }

    private fun generateElementOnTouchListener(view: View): View.OnTouchListener {
        // Each element gets its own detector, created once when its listener is built.
        val scaleGestureDetector = generateScaleGestureDetector(view)
        return View.OnTouchListener { v, event ->
            when (event?.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    // Keeps the finger's grab point fixed. With rawX 500 and v.x 400, deltaX is
                    // 100, so a later rawX of 650 gives a candidate x of 550.
                    deltaX = event.rawX - v.x
                    deltaY = event.rawY - v.y
                    dragToDropVisible(true)
                    (Timber.e("Action Down Recieved: Delta x:$deltaX, y:$deltaY, View x: ${v.x}, y: ${v.y}"))
                }
                MotionEvent.ACTION_UP -> {
                    checkShouldDeleteStoryElement(v)
                    dragToDropVisible(false)
                    (Timber.e("Action Up Recieved"))
                }
                MotionEvent.ACTION_MOVE -> {
                    candidatePosX = event.rawX - deltaX
                    candidatePosY = event.rawY - deltaY

                    (Timber.e("Action Move Recieved: CandidatePos x: $candidatePosX y: $candidatePosY, view mWidth: ${v.measuredWidth}, mHeight: ${v.measuredHeight}"))

                    // Each axis is accepted only if the whole view stays inside the window. With
                    // window width 1080 and view width 300, a candidate x of 800 gives 1100 >
                    // 1080, so x stays put while y may still move.
                    if (candidatePosX + v.measuredWidth <= windowSizeParams.x && candidatePosX >= 0) v.x = candidatePosX
                    if (candidatePosY + v.measuredHeight <= windowSizeParams.y && candidatePosY >= 0) v.y = candidatePosY
                    checkBackgroundDragToDelete(v)
                }
            }
            // Every event also reaches the pinch detector, and returning true keeps the listener
            // receiving the rest of the gesture.
            scaleGestureDetector.onTouchEvent(event)
            true
        }
    }

    private fun generateScaleGestureDetector(view: View): ScaleGestureDetector {
        // The cast requires the element's root view to be a ZoomableConstraintLayout, or it throws
        // ClassCastException.
        return ScaleGestureDetector(this@StoryUploadActivity, CustomGestureListener(view as ZoomableConstraintLayout))
    }

    var counter = 0
    /**
     * Created during construction on the main thread, so the runnable runs on the main looper and
     * may touch the view model's UI fields.
     */
    var handler: Handler = Handler()
    var runnable: Runnable = object : Runnable {
        override fun run() {
            //cycle the compressing text once per second
            counter++
            val compressingText = when (counter % 3) {
                0 -> "${getString(R.string.story_upload_compress)}.  "
                1 -> "${getString(R.string.story_upload_compress)}.. "
                else -> "${getString(R.string.story_upload_compress)}..."
            }
            viewModel.uploadProgressText.set(compressingText)
            // Reschedules itself every 1000 ms until videoCompressLiveData turns false and
            // removeCallbacks stops it.
            handler.postDelayed(this, 1000)
        }
    }

    companion object {
        /**
         * Intent extra key shared by startStoryUploadActivity and handleExtras.
         */
        const val STORY_FILE_PATH = "storyFilePath"
        /**
         * Matched against an element view's tag in checkShouldDeleteStoryElement. The two tags
         * below are used to find child views inside the elements.
         */
        private const val LOCATION_ELEMENT_TAG = "cl_story_element_location"
        private const val QUESTION_ELEMENT_TAG = "cl_story_element_question"
        private const val EDIT_TEXT_TAG = "et_question"
        private const val TV_LOCATION_TAG = "tv_location_element"

        /**
         * Starts the activity for result with request code 700, so the caller receives the 902 or
         * 903 codes set above.
         */
        fun startStoryUploadActivity(context: Context, activity: Activity, storyFilePath: String) {
            val intent = Intent(context, StoryUploadActivity::class.java)
            intent.putExtra(STORY_FILE_PATH, storyFilePath)
            activity.startActivityForResult(intent, 700)
        }
    }
}
