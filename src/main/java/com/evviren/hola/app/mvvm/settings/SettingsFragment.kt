/*
 * Builds the settings screen: a profile summary, counters and menu rows, each tap opening another
 * screen. onViewCreated gets SettingsViewModel from the injected factory, then wires click
 * listeners and LiveData observers, then asks for profile details. onResume and onVisibilityEvent
 * re-request the photo, gift settings, credits, follower, following and violation counts, and the
 * observers write the results into the views. Observers also cache counts and ids in fields for
 * later click handlers to pass on. The profile-view socket subscription and the binding are
 * released in onDestroyView, and returning from profile edit can detach and reattach the fragment
 * to rebuild its whole view.
 */
package com.evviren.hola.app.mvvm.settings

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.core.graphics.drawable.toBitmap
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.codemybrainsout.ratingdialog.RatingDialog
import com.evviren.hola.app.R
import com.evviren.hola.app.data.enums.SettingsPromoType
import com.evviren.hola.app.data.network.response.GoogleAdUnderSettings
import com.evviren.hola.app.data.network.socket.SocketSubjects
import com.evviren.hola.app.data.pref.PreferenceProvider
import com.evviren.hola.app.data.shared.SharedLiveData
import com.evviren.hola.app.databinding.FragmentSettingsBinding
import com.evviren.hola.app.extensions.checkCamPermission
import com.evviren.hola.app.extensions.checkMicPermission
import com.evviren.hola.app.extensions.newIntent
import com.evviren.hola.app.extensions.setVisible
import com.evviren.hola.app.extensions.setVisibility
import com.evviren.hola.app.handlers.ViewPagerFocusChangeListener
import com.evviren.hola.app.mvvm.appsettings.AppSettingsActivity
import com.evviren.hola.app.mvvm.base.BaseFragment
import com.evviren.hola.app.mvvm.contactusform.ContactUsDialogFragment
import com.evviren.hola.app.mvvm.devicepermissions.DevicePermissionActivity
import com.evviren.hola.app.mvvm.follow.FollowListActivity
import com.evviren.hola.app.mvvm.gifts.GiftsActivity
import com.evviren.hola.app.mvvm.inappnotification.InAppNotificationActivity
import com.evviren.hola.app.mvvm.main.MainFragment
import com.evviren.hola.app.mvvm.privacy.PrivacyActivity
import com.evviren.hola.app.mvvm.profile.ProfileActivity
import com.evviren.hola.app.mvvm.profile.views.ProfileViewsActivity
import com.evviren.hola.app.mvvm.profileedit.ProfileEditActivity
import com.evviren.hola.app.mvvm.store.StoreActivity
import com.evviren.hola.app.mvvm.story.ShareStoryDialogActivity
import com.evviren.hola.app.mvvm.story.history.StoryHistoryActivity
import com.evviren.hola.app.mvvm.util.HolaAppUtils
import com.evviren.hola.app.mvvm.violations.ViolationsActivity
import com.evviren.hola.app.mvvm.webview.WebViewActivity
import com.evviren.hola.app.provider.helper.RichNotification
import com.evviren.hola.app.provider.model.constants.IntentCodes
import com.evviren.hola.app.provider.model.enums.NotificationType

import io.reactivex.disposables.CompositeDisposable

import java.io.ByteArrayOutputStream

import javax.inject.Inject

import org.kodein.di.DIAware
import org.kodein.di.android.x.closestDI
import org.kodein.di.instance

import timber.log.Timber

/**
 * Mixes two injection styles: viewModelFactory is field-injected and must be set before
 * onViewCreated uses it, while preferenceProvider is resolved lazily through Kodein.
 */
class SettingsFragment : BaseFragment(), ViewPagerFocusChangeListener, DIAware {

    /**
     * Finds the nearest Kodein container up the fragment's context chain; the instance() delegate
     * for preferenceProvider resolves against it on first access.
     */
    override val di by (this).closestDI()

    /**
     * Assigned only in onViewCreated; onResume and onVisibilityEvent call into it, so they rely on
     * the view having been created first.
     */
    private lateinit var settingsViewModel: SettingsViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private var _binding: FragmentSettingsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    private val preferenceProvider: PreferenceProvider by instance()
    /**
     * Holds only the profile-view-count subscription; onDestroyView calls clear rather than
     * dispose, so the same container accepts a new subscription when the view is rebuilt.
     */
    private val socketCompositeDisposable = CompositeDisposable()
    private var bottomSheet: PrivacyAndTermsBottomDialogFragment? = null
    /**
     * followerCount and followingCount start at 0 and are handed to FollowListActivity; userId and
     * photoUrl stay null until profile or user data arrives.
     */
    private var followerCount:Int = 0
    private var countryCode:String? = null
    private var followingCount:Int = 0
    private var userId:String? = null
    private var photoUrl:String? = null

    override fun setLayoutId(): Int {
        return R.layout.fragment_settings
    }

    /**
     * Only logs the pager focus change; nothing is refreshed here.
     */
    override fun onCurrentFragmentChanged(hasFocus: Boolean) {
        Timber.i("hasFocus: $hasFocus")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment through ViewModelProvider(this, …), so it lives in this
        // fragment's own ViewModelStore.
        settingsViewModel = ViewModelProvider(this, viewModelFactory)
            .get(SettingsViewModel::class.java)

        // Listeners and observers are registered before getProfileDetails starts loading, and they
        // use viewLifecycleOwner, which exists only after onCreateView.
        initializeViewAttributes()
        initializeObservers()
        getProfileDetails()
    }

    /**
     * Repeats the onResume refresh except the device-permission badge.
     */
    override fun onVisibilityEvent() {
        super.onVisibilityEvent()

        settingsViewModel.getPhotoUrl()
        settingsViewModel.getGiftSettings()
        settingsViewModel.getCreditCount()
        settingsViewModel.getFollowerCount()
        settingsViewModel.getFollowingCount()
        settingsViewModel.getViolationsCount()
        shouldShowRateButton()
        setSettingsPromo()
    }

    override fun onResume() {
        super.onResume()
        settingsViewModel.getPhotoUrl()
        settingsViewModel.getGiftSettings()
        settingsViewModel.getCreditCount()
        settingsViewModel.getFollowerCount()
        settingsViewModel.getFollowingCount()
        settingsViewModel.getViolationsCount()
        shouldShowRateButton()
        setSettingsPromo()
        // Permissions can be changed in system settings while the user is away, so the badge is
        // recomputed on every resume.
        checkDevicePermissionCount()
    }

    private fun shouldShowRateButton() {
        // askForReview is read fresh on each refresh, so the rate row can appear or disappear
        // between visits.
        val shouldShow:Boolean = settingsViewModel.askForReview
        binding.rate.setVisible(shouldShow)
    }

    private fun initializeViewAttributes() {
        binding.version.text = getString(R.string.version, "4.4.5")
        setToolbar()
        binding.tvUserid.text = preferenceProvider.getUserId()
        binding.storyProfileAddButton.setVisibility(true)
        binding.profilePhotoContainer.setOnClickListener {
            ShareStoryDialogActivity.startShareStoryDialog(requireContext(), this@SettingsFragment)
        }

        binding.editProfileLayout.setOnClickListener {
            // Request code 1000 pairs with result code 1001 in onActivityResult, which rebuilds
            // this fragment after an edit.
            startActivityForResult(ProfileEditActivity.getIntent(requireActivity()), IntentCodes.PROFILE_EDIT_REQUEST_CODE)
        }

        binding.myStoriesLayout.setOnClickListener {
            StoryHistoryActivity.start(requireContext())
        }

        binding.clStore.setOnClickListener {
            activity?.let { it.newIntent(StoreActivity::class.java) }
        }

        with(settingsViewModel) {
            // The credit text is assigned as-is, so the ViewModel emits an already formatted
            // String.
            creditLiveData.observe(viewLifecycleOwner) {
                binding.totalCredits.text = it
            }
        }

        binding.settingsGoToStore.setOnClickListener {
            activity?.let { it.newIntent(StoreActivity::class.java) }
        }

        socketCompositeDisposable.add(SocketSubjects.profileViewCountPublishSubject.subscribe {
            // Zero or negative counts hide the badge; for example 0 gives GONE, and 3 shows "3".
            if (it > 0) {
                binding.profileViewCount.visibility = View.VISIBLE
                binding.profileViewCount.setText(it.toString())
            } else {
                binding.profileViewCount.visibility = View.GONE
            }
        })

        binding.clGifts.setOnClickListener {
            val intent = Intent(requireActivity(), GiftsActivity::class.java)
            val stream = ByteArrayOutputStream()
            // The current photo drawable is compressed to PNG bytes for GiftsActivity; if it is
            // not a BitmapDrawable, nothing is written and the extra is an empty byte array.
            val drawable = binding.profilePhotoImageView.drawable
            (drawable as? BitmapDrawable)?.toBitmap()?.let { bitmap ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
            }
            intent.putExtra("profilePhotoIndicator", stream.toByteArray())
            val bundle = Bundle()
            // photoUrl is still null if profile data has not arrived yet.
            bundle.putString("photoUrl", photoUrl)
            intent.putExtras(bundle)
            startActivity(intent)
        }

        binding.profileViewsLayout.setOnClickListener {
            ProfileViewsActivity.start(requireContext())
        }

        binding.appSettingsLayout.setOnClickListener {
            AppSettingsActivity.start(requireContext())
        }

        binding.viewProfile.setOnClickListener {
            // orEmpty passes an empty id when userLiveData has not emitted yet.
            ProfileActivity.startFromSettingsFragment(this@SettingsFragment, userId.orEmpty())
        }
        binding.profileLayout.setOnClickListener {
            ProfileActivity.startFromSettingsFragment(this@SettingsFragment, userId.orEmpty())
        }

        binding.btnUserid.text = getString(R.string.user_id)
        binding.btnUserid.setOnClickListener{
            val clipboard:ClipboardManager? = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
            val clip = ClipData.newPlainText("",  preferenceProvider.getUserId())
            val toastMessage = getString(R.string.hola_id_copied)
            clipboard?.setPrimaryClip(clip)
            Toast.makeText(context,toastMessage, Toast.LENGTH_SHORT).show()
        }

        binding.giveFeedback.setOnClickListener {
            // The "general" argument is the topic handed to the contact form.
            ContactUsDialogFragment.newInstance("general")
                .show(parentFragmentManager, "ContactUsDialogFragment")
        }

        binding.rate.setOnClickListener {
            displayRatingDialog()
        }
        binding.privacy.setOnClickListener {
            // A new bottom sheet is created on each tap, and it is shown only while the fragment
            // has a fragment manager.
            bottomSheet= PrivacyAndTermsBottomDialogFragment()
            val fragmentManager: FragmentManager? = fragmentManager
            if (fragmentManager != null) {
                bottomSheet?.show(fragmentManager,"privacy_terms_dialog_fragment")
            }
        }

        binding.viewFollowerContainer.setOnClickListener {
            val parent = parentFragment
            // Follow lists launch through the parent MainFragment's launcher, so the result is
            // handled there; under any other parent the tap does nothing.
            if (parent is MainFragment) {
                parent.followingListLauncher.launch(
                    FollowListActivity.getIntent(parent.requireContext(),"TYPE_FOLLOWER",followerCount)
                )
            }
        }
        binding.viewFollowingContainer.setOnClickListener {
            val parent = parentFragment
            if (parent is MainFragment) {
                parent.followingListLauncher.launch(
                    FollowListActivity.getIntent(parent.requireContext(),"TYPE_FOLLOWING",followingCount)
                )
            }
        }
        binding.clViolationContainer.setOnClickListener {
            ViolationsActivity.start(requireContext())
        }
        binding.privacyLayout.setOnClickListener {
            PrivacyActivity.start(requireContext())
        }
        binding.clDevicePermissions.setOnClickListener {
            startActivity(Intent(requireContext(), DevicePermissionActivity::class.java))
        }
        binding.clTeamManagement.apply {
            // Shown only to content team leads.
            visibility = if (preferenceProvider.getContentTeamLead()) View.VISIBLE else View.GONE
            setOnClickListener {
                // The URL is the stored content-settings base with authToken and page query
                // parameters appended, e.g. base?authToken=<token>&page=teamManagement; the values
                // are inserted without encoding.
                WebViewActivity.start(
                    this@SettingsFragment,
                    "${preferenceProvider.getContentSettingURL()}?authToken=${preferenceProvider.getToken()}" +
                        "&page=teamManagement",
                    "INTENTION_FROM_CONTENT_MANAGEMENT"
                )
            }
        }
        binding.clStatistics.apply {
            // Shown only to content managers and opens the same web page with page=statistics.
            visibility = if (preferenceProvider.getContentManager()) View.VISIBLE else View.GONE
            setOnClickListener {
                WebViewActivity.start(
                    this@SettingsFragment,
                    "${preferenceProvider.getContentSettingURL()}?authToken=${preferenceProvider.getToken()}" +
                        "&page=statistics",
                    "INTENTION_FROM_CONTENT_MANAGEMENT"
                )
            }
        }
    }

    // Counts the device permissions that are still missing
    private fun checkDevicePermissionCount() {
        val context = requireContext()
        // Each missing permission adds one. For example, camera granted, microphone denied and
        // notifications off gives 2, so the row shows "2"; with all granted the count is 0 and the
        // row is hidden.
        var missingCount = if (context.checkCamPermission()) 0 else 1
        if (!context.checkMicPermission()) {
            missingCount++
        }
        if (!HolaAppUtils.areNotificationsEnabled(context)) {
            missingCount++
        }
        binding.clDevicePermissions.visibility = if (missingCount != 0) View.VISIBLE else View.GONE
        binding.tvPermissionCount.text = missingCount.toString()
    }
    private fun setSettingsPromo() {
        val googleAdsUnderSettings:GoogleAdUnderSettings? = preferenceProvider.getGoogleAdsUnderSettings()
        // The promo appears only when stored ad settings exist and their appName is one of
        // SettingsPromoType.promoTypes.
        if (googleAdsUnderSettings != null && SettingsPromoType.promoTypes.contains(googleAdsUnderSettings.appName)){
            binding.flPromo.setVisible(true)
            // replace rather than add, so repeated resumes swap the child promo fragment instead
            // of stacking copies.
            childFragmentManager.beginTransaction().apply {
                replace(R.id.fl_promo,SettingsPromoFragment.newInstance(googleAdsUnderSettings.appName,googleAdsUnderSettings.URL))
                commit()
            }
        } else {
            binding.flPromo.setVisible(false)
        }
    }

    private fun setToolbar() {
        binding.toolbar.run {
            setTitle(R.string.settings)
            menu.findItem(R.id.menu_item_inapp_notification).actionView
            // A tap anywhere on the toolbar opens in-app notifications through the parent
            // fragment, and does nothing if there is none.
            setOnClickListener {
                parentFragment?.let {
                    InAppNotificationActivity.start(it)
                }
            }
            with(menu.findItem(R.id.menu_item_invite)) {
                // Returning true marks the invite item click as handled.
                setOnMenuItemClickListener {
                    HolaAppUtils.shareInviteLink(requireActivity())
                    true
                }
            }
        }
    }

    fun initializeObservers() {
        with(settingsViewModel) {
            getGiftSettingsLiveData.observe(viewLifecycleOwner) {
                // When gifting is disabled the whole row is hidden. Otherwise the badge shows only
                // for a positive count, and the count is also pushed to SocketSubjects.
                if (!it.giftingEnabled) {
                    binding.clGifts.visibility = View.GONE
                } else {
                    binding.clGifts.visibility = View.VISIBLE
                    if (it.giftCount > 0) {
                        binding.giftCount.visibility = View.VISIBLE
                    } else {
                        binding.giftCount.visibility = View.GONE
                    }
                    binding.giftCount.text = it.giftCount.toString()
                    SocketSubjects.updateGiftCount(it.giftCount)
                }
            }

            profileLiveData.observe(viewLifecycleOwner){
                it.data?.let {
                    photoUrl = it.user.photo?.displayUrl
                    // The photo is circle-cropped over a placeholder; requestListener hides the
                    // progress view only on success.
                    Glide.with(binding.profilePhotoImageView)
                        .load(photoUrl)
                        .apply(RequestOptions.bitmapTransform(CircleCrop()))
                        .apply(RequestOptions().placeholder(R.drawable.placeholder_img))
                        .listener(requestListener)
                        .into(binding.profilePhotoImageView)
                    // subscribed may be null, and == true maps null to false before it is stored
                    // and used for the subscription icon.
                    preferenceProvider.setUserSubscribed(it.subscribed == true)
                    binding.username.text = it.user.username

                    binding.holaSubscriptionIcon.visibility =
                        if (it.subscribed == true) View.VISIBLE else View.GONE
                }
            }

            userLiveData.observe(viewLifecycleOwner) {
                userId = it.id
            }

            followerCountLiveData.observe(viewLifecycleOwner) {
                followerCount = it
                binding.tvFollowerCount.text = it.toString()
            }

            followingCountLiveData.observe(viewLifecycleOwner) {
                followingCount = it
                binding.tvFollowingCount.text = it.toString()
            }

            violationsCountLiveData.observe(viewLifecycleOwner) {
                binding.clViolationContainer.setVisible(it > 0)
                binding.tvViolations.text =
                    getString(R.string.violation_settings_title, it.toString())
            }

            SharedLiveData.inAppNotificationCountLiveData.observe(viewLifecycleOwner) {
                val toolbar = binding.toolbar
                val view = toolbar.menu.findItem(R.id.menu_item_inapp_notification).actionView!!
                    .findViewById<TextView>(R.id.tv_notification_badge)
                view.setVisible(it > 0)
                view.text = it.toString()
            }

            // A second observer on the same LiveData, so both run on every emission; a null data
            // payload sets countryCode to null.
            profileLiveData.observe(viewLifecycleOwner){
                countryCode = it.data?.user?.countryCode
            }

            canContactLiveData.observe(viewLifecycleOwner) {
                // This only hides the feedback row; a later true value does not show it again in
                // the same view.
                if (!it) {
                    binding.giveFeedback.visibility = View.GONE
                }
            }
        }
    }

    private fun getProfileDetails() {
        // Profile details are requested only when userId is already cached; getCanContact is
        // always requested.
        userId?.let {
            settingsViewModel.getProfileDetails(it)
        }
        settingsViewModel.getCanContact()
    }

    private fun displayRatingDialog() {
        // Ratings below the 4-star threshold lead to the feedback form; its submit callback logs
        // the text and shows a success notification while the fragment still has an activity.
        val dialog = RatingDialog.Builder(context)
            .threshold(4F)
            .title(getString(R.string.rate_dialog_title))
            .positiveButtonText(getString(R.string.rate_dialog_not_now))
            .negativeButtonText(getString(R.string.rate_dialog_never))
            .formTitle(getString(R.string.rate_dialog_feedback_form_title))
            .formHint(getString(R.string.rate_dialog_feedback_form_hint))
            .formSubmitText(getString(R.string.rate_dialog_feedback_submit_button))
            .formCancelText(getString(R.string.rate_dialog_feedback_cancel_button))
            .onRatingBarFormSumbit { feedback ->
                Timber.d("Feedback: $feedback")
                activity?.let {
                    RichNotification
                        .setType(NotificationType.SUCCESS)
                        .setText(getString(R.string.rate_dialog_feedback_notification))
                        .show(it)
                }
            }
            .build()
        dialog.show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the fragment's own ViewModelStore drops SettingsViewModel, so the next
        // onViewCreated gets a new instance.
        viewModelStore.clear()
        // Stops profile-view updates before the binding is nulled, so the subscriber no longer
        // writes to the released views.
        socketCompositeDisposable.clear()
        _binding = null
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request code 123 triggers a rebuild whatever the result; code 1000 triggers one only
        // with result code 1001.
        if (requestCode == 123) {
            refreshFragment()
        }
        if (requestCode == IntentCodes.PROFILE_EDIT_REQUEST_CODE && resultCode == IntentCodes.PROFILE_EDIT_RESULT_CODE){
            refreshFragment()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun refreshFragment() {
        // Detaching and reattaching destroys and recreates the view, running onCreateView and
        // onViewCreated again; on API 26 and later reordering is turned off so the pair is
        // executed rather than merged.
        fragmentManager?.beginTransaction()?.run {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                setReorderingAllowed(false)
            }
            detach(this@SettingsFragment).attach(this@SettingsFragment).commit()
        }
    }

    /**
     * Both callbacks return false, so Glide still delivers the image or its error handling to the
     * ImageView; the progress view stays visible after a failed load.
     */
    private val requestListener = object : RequestListener<Drawable?> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable?>,
            isFirstResource: Boolean
        ): Boolean {

            return false
        }

        override fun onResourceReady(
            resource: Drawable?,
            model: Any?,
            target: Target<Drawable?>?,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            binding.progress.visibility = View.INVISIBLE
            return false
        }
    }
}
