/*
 * Shows another user's profile photos in a full-screen pager and lets the viewer react to, report
 * or boost the photo on screen. handleExtras reads the photo list, the owner's id and a start
 * position or photo id from the intent, and closes the screen on any missing or invalid extra.
 * setPhotos fills the adapter and the view model's list, and each page change updates the seek
 * bar, tells the view model, and redraws the reaction and boost controls for that photo. Actions
 * go through the view model, and their results come back as LiveData from the shared repository
 * and the view model, where initializeObservers updates the adapter and re-enables the reaction
 * buttons. binding must be set in onCreate before any lazy view property is read.
 */
package com.evviren.hola.app.mvvm.slider

import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.viewpager2.widget.ViewPager2
import com.evviren.hola.app.R
import com.evviren.hola.app.data.enums.ReportUnmatchType
import com.evviren.hola.app.data.network.response.BoostedPhotoResponseData
import com.evviren.hola.app.data.network.response.PhotoResponse
import com.evviren.hola.app.databinding.ActivityProfilePhotoSliderBinding
import com.evviren.hola.app.extensions.setStartDrawable
import com.evviren.hola.app.managers.ResourceManager
import com.evviren.hola.app.mvvm.core.BaseActivity
import com.evviren.hola.app.mvvm.navigation.SiblingFragmentNavigation
import com.evviren.hola.app.mvvm.profile.PhotoSlider
import com.evviren.hola.app.mvvm.profile.ReactionActions
import com.evviren.hola.app.mvvm.profile.ReactionType
import com.evviren.hola.app.mvvm.profile.ReactionsView
import com.evviren.hola.app.mvvm.reactions.ReactionsFragment
import com.evviren.hola.app.mvvm.report.AfterReportBottomSheetDialogFragment
import com.evviren.hola.app.mvvm.report.BlockAndReportDialogFragment
import com.evviren.hola.app.mvvm.report.BlockOrCancelDialogInterface
import com.evviren.hola.app.mvvm.report.BlockReportItem
import com.evviren.hola.app.mvvm.store.StoreBottomSheet
import com.evviren.hola.app.provider.helper.ApplicationHelper
import com.evviren.hola.app.provider.helper.RichNotification
import com.evviren.hola.app.provider.model.constants.IntentCodes
import com.evviren.hola.app.provider.model.enums.NotificationType
import kotlin.math.roundToInt

/**
 * Implements the reaction, dependency-provider and block-or-cancel callbacks, so other components
 * can call back into this screen.
 */
class ProfilePhotoSliderActivity : BaseActivity<ProfilePhotoSliderViewModel>(), ReactionActions, ProfilePhotoSliderDependencyProvider, BlockOrCancelDialogInterface {
    /**
     * Created once on first access; the observers in initializeObservers take reaction, count and
     * user results from it.
     */
    override val profilePhotoSliderRepository: ProfilePhotoSliderRepository by lazy {
        ProfilePhotoSliderRepository()
    }

    /**
     * Bundle keys shared with ReactionsFragment and the launching intent; the profile owner's id
     * arrives under the literal key "withId" instead.
     */
    companion object {
        const val REACTION_COUNTS = "reaction_counts"
        const val PHOTO_ID = "photo_id"
        const val CURRENT_USER_ID = "current_user_id"
        const val PHOTO_EXTRAS = "photo_extras"
        const val CURRENT_ITEM_POSITION = "current_item_position"
    }

    override val resourceManager: ResourceManager by lazy { ResourceManager(this) }

    /**
     * Gives navigation to ReactionsFragment only while the back stack is empty, and null once any
     * entry is on it. If there is no current item, the bundle goes out empty.
     */
    override fun getReactionsNavigation(): SiblingFragmentNavigation? {
        if (supportFragmentManager.backStackEntryCount == 0) {
            val bundle = Bundle()
            viewModel.getCurrentItem()?.let {
                bundle.putParcelable(REACTION_COUNTS, it.reactionCounts)
                bundle.putString(PHOTO_ID, it.photo.id)
                bundle.putString(CURRENT_USER_ID, currentUserId)
            }
            return SiblingFragmentNavigation(
                ReactionsFragment::class.java, bundle,
                R.id.ppsa_main_holder, false, 0
            )
        }
        return null
    }

    /**
     * These lazy views read binding on first use, so touching them before onCreate assigns binding
     * throws.
     */
    private val reactionsView by lazy { binding.ppsaReactionView }
    private val moreButton by lazy { binding.ppsaMoreButton }
    private val boostButton by lazy { binding.boostButton }
    private val boostProgressBar by lazy { binding.boostProgressBar }
    private val boostState by lazy { binding.boostState }
    private var bottomSheetDialogFragment: BlockAndReportDialogFragment? = null
    private lateinit var binding: ActivityProfilePhotoSliderBinding
    /**
     * Set to true only for uploaded photos in setPhotoReaction, then narrowed in the user observer
     * so it is false when viewing one's own profile.
     */
    private var canUserReact = false
    private var imageAdapter: PhotoSlider? = null
    private var boostObserversAdded = false
    private lateinit var userName: String
    /**
     * Id of the profile whose photos are shown, taken from the "withId" extra.
     */
    var userId: String = ""
    private val activity = this
    /**
     * Id from userLiveData; it is compared with userId and passed on to ReactionsFragment.
     */
    var currentUserId: String = ""

    /**
     * Toggles the chosen reaction. If the photo already holds it (for example, it is "like" and
     * like is tapped), the reaction is cleared with newReaction null; otherwise the new one is
     * animated on. The buttons stay disabled until the photoReactionLiveData or
     * featureNotSupportedLiveData observer re-enables them. Result code 602 is set even when there
     * is no current item.
     */
    override fun onUserReaction(reactionType: ReactionType) {
        viewModel.getCurrentItem()?.let {
            viewModel.sendPhotoReaction(it.photo.id, reactionType, userId)
            if (it.photo.reaction != reactionType.value) {
                reactionsView.animateReactionActive(reactionType, binding.ppsaMainHolder)
                viewModel.updateReaction(it.photo.id, it.photo.reaction, reactionType.value)
            } else {
                reactionsView.deactivateReactions()
                viewModel.updateReaction(photoId = it.photo.id, oldReaction = it.photo.reaction, newReaction = null)
            }
            reactionsView.setReactionsClickableFalse()
        }
        setResult(IntentCodes.PHOTO_SLIDER_DATA_CHANGED_RESULT_CODE)
    }

    override val viewModel by lazy { ProfilePhotoSliderViewModel(activity) }


    override var layoutId: Int = R.layout.activity_profile_photo_slider

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The base class inflates layoutId; this cast must come before initActions, which goes
        // through the lazy reactionsView.
        binding = viewModelBinder.binding as ActivityProfilePhotoSliderBinding
        reactionsView.initActions(this)
        supportFragmentManager.beginTransaction().setCustomAnimations(
            R.anim.slide_in_up,
            R.anim.slide_out_down
        )
        binding.ppsaBackButton.setOnClickListener { super.onBackPressed() }
        moreButton.setOnClickListener {
            // Dismisses any previous sheet first, so only one block-and-report sheet is ever
            // shown.
            bottomSheetDialogFragment?.dismiss()
            bottomSheetDialogFragment = getBlockAndReportDialogFragment()
            bottomSheetDialogFragment?.show(supportFragmentManager, "")
        }
        initView()
    }

    private fun getBlockAndReportDialogFragment(): BlockAndReportDialogFragment {
        return BlockAndReportDialogFragment.newInstance(
            listOf(
                BlockReportItem(
                    getString(R.string.discover_report_photo_title),
                    ReportUnmatchType.REPORT.icon,
                    {
                        // Reports the photo at the pager's current index in the adapter list, and
                        // does nothing when that photo has no id.
                        imageAdapter?.list?.let {
                            val photoId = it[binding.ppsaSliderView.currentItem].id
                            if (photoId != null) {
                                viewModel.reportPhoto(photoId)
                            }

                        }
                    }
                )
            )
        )
    }

    /**
     * handleExtras runs first and may call finish(); the observers are registered either way.
     */
    fun initView() {
        handleExtras()
        initializeObservers()
    }

    private fun initializeObservers() {
        // Forwards the photo-and-counts pair from the repository to the view model.
        profilePhotoSliderRepository.photoReactionCountResult.observe(this) { viewModel.updateReactionCounts(it.first, it.second) }
        profilePhotoSliderRepository.photoReactionLiveData.observe(this) {
            if (it != null) {
                // A non-null message means the reaction was stored. A confirmation popup shows and
                // closes itself after 1500 ms, and the adapter takes the returned type. Otherwise
                // the photo's reaction is cleared in the adapter. In both cases the buttons
                // disabled in onUserReaction are re-enabled.
                if (it
                        .message != null
                ) {
                    val dialog = showDialog()
                    Handler().postDelayed({
                        if (dialog.isShowing) {
                            dialog.dismiss()
                        }
                    }, 1500)

                    imageAdapter?.setReaction(it.message?.photoReaction?.photoId, it.message?.photoReaction?.type)

                } else {
                    imageAdapter?.setReaction(it.photoReaction?.photoId, null)
                }
                reactionsView.setReactionsClickableTrue()
            }
        }
        // When the feature is unsupported, the optimistic highlight is undone and the buttons
        // become usable again.
        profilePhotoSliderRepository.featureNotSupportedLiveData.observe(this) {
            if (it) {
                reactionsView.deactivateReactions()
                reactionsView.setReactionsClickableTrue()
            }
        }

        profilePhotoSliderRepository.userLiveData.observe(this) {
            // Example: if userId and it.id are both "a", canUserReact becomes false and both the
            // reactions and report views are hidden. For another user, the value set in
            // setPhotoReaction is kept.
            canUserReact = userId != it.id && canUserReact
            viewModel.reactionsViewVisibilityObservableField.set(canUserReact)
            viewModel.reportViewVisibilityObservableField.set(userId != it.id)
            currentUserId = it.id
        }

        viewModel.getPhotoReportNotificationLiveData().observe(this) {
            displayAfterReportBottomDialog()
        }

        viewModel.getBanUserResponseLiveData().observe(this) {
            if (it) {
                // A confirmed ban restarts the application instead of returning to earlier
                // screens.
                ApplicationHelper.triggerRestart(this)
            }
        }

        viewModel.userDetailsLiveData.observe(
            this
        ) {
            // Stored for displayAfterReportBottomDialog, so it must arrive before a report
            // notification is handled.
            userName = it.user.username
        }

    }

    /**
     * Builds the reaction-sent popup at the size given by two dimension resources and centres it
     * over the main holder. Example: holder left 0, right 1080, width 400 gives x = (1080 + 0 −
     * 400) / 2 = 340. The caller keeps the returned window to dismiss it later.
     */
    private fun showDialog(): PopupWindow {
        val infoWindow: View?
        val viewGroup = findViewById<View>(android.R.id.content) as ViewGroup


        val container = viewGroup.getChildAt(0) as ViewGroup
        infoWindow = layoutInflater.inflate(R.layout.reaction_sent_dialog, container, false)

        val distanceTopBottom = (resources.getDimension(R.dimen.reaction_sent_width)).toInt()
        val verticalOffset = (resources.getDimension(R.dimen.reaction_sent_height)).toInt()

        var dialog = PopupWindow(
            infoWindow,
            distanceTopBottom,
            verticalOffset,
            true
        )
        // Together with the outside-touch flag, the background lets a tap outside close the popup.
        dialog.setBackgroundDrawable(ColorDrawable())
        dialog.isFocusable = true
        dialog.isOutsideTouchable = true
        val location = Rect()
        binding.ppsaMainHolder.getGlobalVisibleRect(location)
        dialog.animationStyle = R.style.ShowHideFromCenter
        // Centers the popup over the main holder
        dialog.showAtLocation(
            container, Gravity.NO_GRAVITY,
            (location.right + location.left - distanceTopBottom) / 2,
            (location.top + location.bottom - verticalOffset) / 2
        )
        return dialog
    }

    /**
     * The extras must include PHOTO_EXTRAS and "withId", plus either CURRENT_ITEM_POSITION (in
     * range of a non-empty list) or PHOTO_ID (matching a photo in the list). Any failure calls
     * finish(). On success the start position is posted to the view model and the plain return
     * skips the final finish().
     */
    private fun handleExtras() {
        var photos: List<PhotoSliderItemViewModel>? = null
        intent?.extras.also { bundle ->
            if (bundle == null) {
                finish()
                return@also
            }
            if (!bundle.containsKey(PHOTO_EXTRAS) || !bundle.containsKey("withId")) {
                finish()
                return@also
            }

            photos = bundle.getParcelableArrayList<PhotoResponse>(PHOTO_EXTRAS)?.map { PhotoSliderItemViewModel.of(it) }
            userId = bundle.getString("withId")!!
            if (bundle.containsKey(CURRENT_ITEM_POSITION)) {
                val currentItemPosition = bundle.getInt(CURRENT_ITEM_POSITION)
                if (photos.isNullOrEmpty()
                ) {
                    finish()
                    return
                }
                if (currentItemPosition < 0 || currentItemPosition >= photos!!.size) {
                    finish()
                    return
                }
                photos?.let {
                    setPhotos(it, currentItemPosition)
                } ?: finish()

                viewModel.currentItemPositionLiveData.postValue(currentItemPosition)
            } else if (bundle.containsKey(PHOTO_ID)) {
                // Example: photos with ids [p1, p2, p3] and PHOTO_ID p3 open at index 2; an id not
                // in the list closes the screen.
                photos?.let { list ->
                    bundle.getString(PHOTO_ID).let { photoId ->
                        val position = list.indexOfFirst { it.photo.id == photoId }
                        if (position != -1) {
                            setPhotos(list, position)
                            viewModel.currentItemPositionLiveData.postValue(position)
                        } else
                            finish()
                    }
                } ?: finish()
            } else {
                finish()
                return@also
            }

            return
        }

        // Reached only when the also block was left through return@also.
        finish()
    }

    /**
     * Fills both the view model's list and the adapter from the same photos, so pager indexes line
     * up with viewModel.photos.
     */
    private fun setPhotos(photos: List<PhotoSliderItemViewModel>, currentPagePosition: Int) {
        viewModel.photos.addAll(photos)
        imageAdapter = PhotoSlider({}, true)
        imageAdapter?.updatePhotos(photos.map { it.photo })
        // The seek bar only shows the position, so touches on it are consumed
        binding.ppsaSeekBar.setOnTouchListener { _, _ ->
            return@setOnTouchListener true
        }

        binding.ppsaSliderView.adapter = imageAdapter
        binding.ppsaSliderView.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                // Progress is the 1-based page as a percentage. Example: page index 1 of 5 photos
                // gives (2 × 100) / 5 = 40.
                binding.ppsaSeekBar.progress = (((binding.ppsaSliderView.currentItem + 1) * 100).toFloat() / (imageAdapter?.itemCount ?: 0)).roundToInt()
                viewModel.onCurrentPageChanged(
                    binding.ppsaSliderView.currentItem
                )

                setPhotoReaction(binding.ppsaSliderView.currentItem)
            }

        })

        binding.ppsaSliderView.currentItem = currentPagePosition
        // Position 0 is already the pager's current item, so the seek bar, view model and reaction
        // updates are run here directly.
        if (currentPagePosition == 0) {
            binding.ppsaSeekBar.progress = (((currentPagePosition + 1) * 100).toFloat() / (imageAdapter?.itemCount ?: 0)).roundToInt()
            viewModel.onCurrentPageChanged(0)
            setPhotoReaction(0)
        }
    }

    /**
     * Reads from the adapter's list, which setReaction keeps up to date, so returning to a page
     * shows its latest reaction. Photos not marked uploaded (false or null) block reacting and
     * hide the counts.
     */
    private fun setPhotoReaction(currentPosition: Int) {
        reactionsView.deactivateReactions()
        imageAdapter!!.list[currentPosition].apply {
            initBoostPhoto(id)
            if (uploaded == false || uploaded == null) {
                canUserReact = false
                viewModel.reactionsCountVisibilityObservableField.set(false)
            } else {
                canUserReact = true
                reaction?.let {
                    reactionsView.activateReaction(it)
                }
            }
        }
    }

    /**
     * Runs on every page change. The click listener is replaced each time, so the boost button
     * always boosts the photo of the most recently selected page.
     */
    private fun initBoostPhoto(photoId: String) {
        viewModel.getProfileDetails(userId)
        viewModel.boostedPhotosLiveData.removeObservers(activity)
        viewModel.boostedPhotosLiveData.observe(activity) {
            showBoostState(it, photoId)
        }
        boostButton.setOnClickListener {
            viewModel.boostPhoto(
                photoId
            )
        }

        if (boostObserversAdded) return
        boostObserversAdded = true

        viewModel.boostPhotoLiveData.observe(this) {
            if (it.data != null) {
                it.data.boostedPhoto?.let { boostedPhoto ->
                    boostedState(
                        boostedPhoto.elapsedTime!!.toInt(),
                        boostedPhoto.duration!!.toInt()
                    )
                }
            }
        }

        viewModel.alreadyBoostedPhotoNotification.observe(activity) {
            // A positive value is the wait in minutes, shown in a caution notification.
            if (it > 0) {
                RichNotification
                    .setType(NotificationType.CAUTION)
                    .setTitle(getString(R.string.boost_failed))
                    .setText(getString(R.string.minutes_after, it))
                    .setId(2).show(activity)
            }
        }

        viewModel.insufficientCreditsNotification.observe(this) {
            // Failing for lack of credits opens the store sheet.
            if (it) {
                StoreBottomSheet(activity).show()
            }
        }
    }

    /**
     * A null list hides all boost controls. Otherwise the list is scanned for photoId. Example:
     * [p1, p2] with photoId p2 shows the not-boosted state for p1, then the boosted state for p2
     * and stops. An empty list shows the not-boosted state.
     */
    private fun showBoostState(boostedPhotos: List<BoostedPhotoResponseData>?, photoId: String) {
        if (boostedPhotos == null) {
            boostState.visibility = GONE
            boostButton.visibility = GONE
            boostProgressBar.visibility = GONE
            return
        }
        if (boostedPhotos.isNotEmpty()) {
            for (item in boostedPhotos) {
                if (item.photoId == photoId) {
                    boostedState(
                        item.elapsedTime!!.toInt(),
                        item.duration!!.toInt()
                    )
                    break
                } else
                    boostState()
            }
        } else
            boostState()
    }

    /**
     * Shows the boosted label and a progress bar filled to elapsedTime out of duration; for
     * example, 30 of 60 fills half.
     */
    private fun boostedState(elapsedTime: Int, duration: Int) {
        boostState.text = this.resources.getString(R.string.profile_boosted_photo)
        boostState.setStartDrawable(R.drawable.boosted)
        boostButton.visibility = VISIBLE
        boostProgressBar.max = duration
        boostProgressBar.progress = elapsedTime
        binding.boostBottomBg.visibility = VISIBLE
        boostProgressBar.visibility = VISIBLE
    }

    /**
     * Not-boosted look: the boost button stays visible, while the bar and its background are
     * hidden and the bar is reset to 0.
     */
    private fun boostState() {
        boostState.text = this.resources.getString(R.string.profile_boost_photo)
        boostState.setStartDrawable(R.drawable.boost)
        boostButton.visibility = VISIBLE
        boostProgressBar.progress = 0
        binding.boostBottomBg.visibility = GONE
        boostProgressBar.visibility = GONE
    }

    /**
     * Blocking reports the profile owner; if the result is a ban, the observer restarts the app.
     */
    override fun onBlockButtonClicked() {
        viewModel.report(userId)
    }

    override fun onCancelButtonClicked() {
        // Dismisses only a sheet that exists and is still attached to the fragment manager.
        if ((bottomSheetDialogFragment != null) && bottomSheetDialogFragment!!.isAdded) {
            bottomSheetDialogFragment!!.dismiss()
        }
    }


    private fun displayAfterReportBottomDialog() {
        AfterReportBottomSheetDialogFragment.newInstance(userName)
            .show(supportFragmentManager, "")
    }

}
