/*
 * Shows one user's profile screen: a swipeable photo pager with a progress bar and reactions,
 * boost controls, a story or live ring, a follow button, a details list and a photo grid tab. Data
 * flows from ProfileViewModel and ProfileEditViewModel LiveData into the observers wired in
 * onViewCreated and initObservers, which fill adapters and toggle views. Taps wired in
 * initListeners call back into the view models or into the hosting ProfileActivity. The target id
 * comes from the "withId" argument and must be read by getArgs before any load. Fields such as
 * userPhotos, sliderCurrentPosition, profilePhotoId and isOwnProfile carry state between
 * observers, so the order in which the LiveData emit changes what is shown.
 */
package com.evviren.hola.app.mvvm.profile

import android.content.Intent
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.PopupWindow
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.TooltipCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.evviren.hola.app.R
import com.evviren.hola.app.data.enums.ReportUnmatchType
import com.evviren.hola.app.data.network.response.BoostedPhotoResponseData
import com.evviren.hola.app.data.network.response.InstagramPhotos
import com.evviren.hola.app.data.network.response.PhotoResponse
import com.evviren.hola.app.data.network.response.Story
import com.evviren.hola.app.data.network.response.mapToStreamActivityBundle
import com.evviren.hola.app.data.pref.PreferenceProvider
import com.evviren.hola.app.databinding.FragmentProfileBinding
import com.evviren.hola.app.extensions.getCurrentFragment
import com.evviren.hola.app.extensions.setBackgroundDrawableRes
import com.evviren.hola.app.managers.ResourceManager
import com.evviren.hola.app.mvvm.base.BaseFragment
import com.evviren.hola.app.mvvm.livestream.ViewerLiveStreamActivity
import com.evviren.hola.app.mvvm.profileedit.ProfileEditDependencyProvider
import com.evviren.hola.app.mvvm.profileedit.ProfileEditRepository
import com.evviren.hola.app.mvvm.profileedit.ProfileEditViewModel
import com.evviren.hola.app.mvvm.report.BlockAndReportDialogFragment
import com.evviren.hola.app.mvvm.report.BlockReportItem
import com.evviren.hola.app.mvvm.report.getReportDialog
import com.evviren.hola.app.mvvm.sharedprefs.SharedPrefRepository
import com.evviren.hola.app.mvvm.slider.ProfilePhotoSliderActivity
import com.evviren.hola.app.mvvm.store.StoreBottomSheet
import com.evviren.hola.app.mvvm.story.ShareStoryDialogActivity
import com.evviren.hola.app.mvvm.story.StoryViewTypes
import com.evviren.hola.app.mvvm.story.holder.MultiStoryHolderActivity
import com.evviren.hola.app.mvvm.story.holder.SinglePersonStoryHolderActivity
import com.evviren.hola.app.mvvm.util.DrawableUtil
import com.evviren.hola.app.mvvm.util.addFragment
import com.evviren.hola.app.provider.helper.EmojiHelper
import com.evviren.hola.app.provider.helper.RichNotification
import com.evviren.hola.app.provider.model.constants.IntentCodes
import com.evviren.hola.app.provider.model.data.ProfileItem
import com.evviren.hola.app.provider.model.enums.GenderTypes
import com.evviren.hola.app.provider.model.enums.NotificationType
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.x.di
import org.kodein.di.instance
import timber.log.Timber
import java.util.ArrayList
import java.util.Locale
import javax.inject.Inject
import kotlin.math.roundToInt

/**
 * Serves as its own dependency provider for the edit view model and as the listener for reaction
 * and media-grid clicks. The host activity is cast to ProfileActivity in many places, so the
 * fragment only works inside that activity.
 */
class ProfileFragment : BaseFragment(), ProfileDependencyProvider, ReactionActions,
    ProfileEditDependencyProvider, DIAware, ProfileMediaClickListener {
    /**
     * Kodein container taken from the AndroidX extension; preferenceProvider is resolved from it
     * lazily on first access.
     */
    override val di: DI by di()
    lateinit var profileViewModel: ProfileViewModel
    private lateinit var binding: FragmentProfileBinding
    private val preferenceProvider: PreferenceProvider by instance()
    /**
     * Profile being shown. It stays empty until getArgs runs, and an empty value makes
     * onActivityResult skip its reloads.
     */
    var userId: String = ""
    /**
     * One-shot guards for navigateToPhotoIfNeeded, one per source, so the "photoId" argument opens
     * the slider at most once per fragment instance.
     */
    private var displayedInstagramPhoto = false
    private var displayedPhoto = false
    /**
     * Makes the photos observer in onViewCreated call setImageProgressSlider only for the first
     * emission; later emissions only refresh the list.
     */
    private var isImagesSet: Boolean = false
    private var imageAdapter: ProfilePhotoSlider? = null
    /**
     * Local copy of the latest photo list. Its size drives the progress-bar math in
     * setImageProgressSlider, and it is compared with new emissions to decide whether the pager
     * adapter is rebuilt.
     */
    private var userPhotos: ArrayList<PhotoResponse> = arrayListOf()

    /**
     * Index of the page last passed to setImageProgressSlider. It picks profilePhotoId and the
     * reaction state when photos arrive again.
     */
    private var sliderCurrentPosition: Int = 0
    private var isOwnProfile = false
    /**
     * Makes sure the media grid is fetched only the first time the second tab is selected.
     */
    private var isProfileMediaObserved = false

    /**
     * True when viewing another user, as set by the userLiveData observer. setPhotoReaction sets
     * it to false for photos that are not uploaded.
     */
    private var canUserReact = false
    private var mAdapter = ProfileListAdapter(this)

    private val profilePhotosAdapter = ProfilePhotosAdapter(this)

    private var followerCount = 0

    /**
     * isUserFollowed mirrors the follow button state, and the followLiveData observer reads it to
     * decide which way to toggle. Follow clicks are ignored while isFollowInProgress is true; the
     * follow observer clears it.
     */
    private var isUserFollowed: Boolean = false
    private var isFollowInProgress: Boolean = false
    /**
     * Id of the signed-in user from userLiveData. showOwnProfile passes it as "withId" when it
     * opens the own profile.
     */
    private var currentUserId: String? = null

    private var isPhotoBoosted = false

    /**
     * URL of the first photo, reused for the story preview circle. It stays null until
     * photosLiveData emits, so setStoryContainer skips the preview load before then.
     */
    private var userPhotoUrl: String? = null

    /**
     * Built directly, with this fragment as its ProfileEditDependencyProvider, on first use in
     * initObservers. It obtains its repositories through the two overrides below.
     */
    private val profileEditViewModel: ProfileEditViewModel by lazy { ProfileEditViewModel(this) }

    /**
     * Hands back a new repository on every call; nothing is cached here.
     */
    override fun getProfileEditRepository(): ProfileEditRepository {
        return ProfileEditRepository()
    }

    override fun getSharedPrefRepository(): SharedPrefRepository {
        return SharedPrefRepository()
    }

    /**
     * Last Instagram photo set received. onClickInstagramPhoto does nothing until this is
     * non-null.
     */
    private var instagramPhotos: InstagramPhotos? = null
    /**
     * When fromMultipleStory is true, the first onViewCreated skips the details load and the photo
     * observers and clears firstScreenFromStory, so only a later view creation loads them.
     */
    private var fromMultipleStory = false
    private var firstScreenFromStory = true
    /**
     * Id of the photo at sliderCurrentPosition. The boost buttons act on it, and showBoostState
     * matches the boosted list against it.
     */
    private var profilePhotoId = ""
    /**
     * Tags passed to navigateToPhotoIfNeeded to choose which guard flag and which photo list it
     * uses.
     */
    private val SOURCE_INSTAGRAM = "instagram"
    private val SOURCE_PROFILE = "profile"

    /**
     * Layout id for BaseFragment; the view itself is inflated through view binding in
     * onCreateView.
     */
    override fun setLayoutId(): Int {
        return R.layout.fragment_profile
    }

    override fun getResourceManager(): ResourceManager {
        return ResourceManager(requireActivity())
    }

    /**
     * Field-injected factory. It must be set before onViewCreated, otherwise the lateinit access
     * there throws.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container.
        binding = FragmentProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is scoped to this fragment's ViewModelStore, which onDestroyView clears,
        // so each new view gets a fresh instance.
        profileViewModel =
                ViewModelProvider(this, viewModelFactory).get(ProfileViewModel::class.java)
        // Must run before any call below that passes userId.
        getArgs()

        if (fromMultipleStory && firstScreenFromStory) {
            //don't try to load profile details at the beginning of multiple story UX scenario
            firstScreenFromStory = false
        } else {
            // Loading details feeds profileDetailsLiveData, whose observer fills the header, story
            // ring, follow button and details list.
            profileViewModel.getProfileDetails(userId)

            //LIVE DATA OBSERVERS
            profileViewModel.boostedPhotosLiveData.observe(viewLifecycleOwner, Observer {
                showBoostState(it)
            })

            // Second observer on photosLiveData. It only mirrors the list into userPhotos and
            // starts the progress bar once; the one in initObservers does the rest.
            profileViewModel.photosLiveData.observe(viewLifecycleOwner, Observer { userPhotos ->
                this.userPhotos.clear()
                this.userPhotos.addAll(userPhotos)
                if (!isImagesSet) {
                    isImagesSet = true
                    setImageProgressSlider()
                }
            })
        }
        // Runs on both paths. The result reaches canMakePrivateCallLiveData, which enables or
        // greys out the video call button.
        profileViewModel.getCanMakePrivateCall(userId)


        // Reaction taps from reactionsView arrive in onUserReaction.
        binding.reactionsView.initActions(this)

        //Initialise Observers
        initObservers()
        //Add Toolbar Button Listeners
        initListeners()

        //Setting Media viewpager
        imageAdapter = ProfilePhotoSlider(
            onPhotoClick = {
                hideBoostPhotoTooltipVisibility()
                Bundle().let { bundle ->
                    bundle.putParcelableArrayList("photo_extras", imageAdapter?.list)
                    // The current pager index tells the slider activity which photo to open first.
                    // Its result returns to onActivityResult under request code 601.
                    bundle.putInt("current_item_position", binding.imageSlider.currentItem)
                    bundle.putString("withId", userId)
                    val intent = Intent(requireActivity(), ProfilePhotoSliderActivity::class.java)
                    intent.putExtras(bundle)
                    startActivityForResult(intent, IntentCodes.PHOTO_SLIDER_REQUEST_CODE)
                }
            }
        )
        // userPhotos may still be empty here; the photos observers fill the adapter later.
        imageAdapter?.updatePhotos(userPhotos)
        binding.imageSlider.adapter = imageAdapter
        // Every page change hides the tooltip, moves the progress bar, refreshes the reaction bar
        // for that photo and reloads profile details.
        binding.imageSlider.registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    hideBoostPhotoTooltipVisibility()

                    setImageProgressSlider(position)
                    //Loading Profile Data
                    profileViewModel.getProfileDetails(userId)
                }
            })

        //ADAPTER
        binding.recyclerView.apply {
            // Vertical list for the details rows built in the profile details observer.
            layoutManager = LinearLayoutManager(activity)
            adapter = mAdapter
        }
        // Tabs and grid are set up after the pager so the first tab-selected callback finds the
        // binding fully wired.
        initProfileTabAndAdapter()
        checkContentManager()
    }

    private fun initProfileTabAndAdapter() {
        // One shape instance, built by DrawableUtil.setAttributes from white and 15f, is shared as
        // the background of both views, so changing it changes both.
        val shape = GradientDrawable()
        DrawableUtil.setAttributes(shape, requireContext(), R.color.white, 15f)

        binding.bgPhoto.background = shape
        binding.clNoPhoto.background = shape

        binding.tabLayout.apply {
            addTab(
                binding.tabLayout.newTab().setIcon(R.drawable.profile_icon).setTag(null)
                    .setText(getString(R.string.profile_title))
            )
            addTab(
                binding.tabLayout.newTab().setIcon(R.drawable.photo_icon).setTag(null)
                    .setText(getString(R.string.photos))
            )

            // The !! cannot fail because both tabs were added just above. Clearing the tooltip
            // text removes the long-press label on each tab.
            TooltipCompat.setTooltipText(binding.tabLayout.getTabAt(0)!!.view, null)
            TooltipCompat.setTooltipText(binding.tabLayout.getTabAt(1)!!.view, null)

            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    // The selected icon is tinted with SRC_IN so only its shape takes the
                    // indicator colour; onTabUnselected puts back the muted colour.
                    tab.icon?.setColorFilter(
                        BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                            requireContext().getColor(R.color.tab_indicator_color_profile),
                            BlendModeCompat.SRC_IN
                        )
                    )

                    // Tab 0 shows the details list and tab 1 shows the media grid; the two are
                    // shown exclusively.
                    if (tab.position == 0) {
                        binding.recyclerView.visibility = View.VISIBLE
                        binding.clMedia.visibility = View.GONE
                    } else {
                        // The media fetch happens only on the first visit to the photo tab. Later
                        // visits reuse whatever profileMediaPhotosLiveData already holds.
                        if (!isProfileMediaObserved)
                            profileViewModel.getProfileMediaPhotos(userId)
                        isProfileMediaObserved = true

                        binding.recyclerView.visibility = View.GONE
                        binding.clMedia.visibility = View.VISIBLE
                    }
                }

                override fun onTabReselected(tab: TabLayout.Tab) {}

                override fun onTabUnselected(tab: TabLayout.Tab) {
                    tab.icon?.setColorFilter(
                        BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                            requireContext().getColor(R.color.profile_views_item_info),
                            BlendModeCompat.SRC_IN
                        )
                    )
                }
            })
        }

        //Photo Adapter
        binding.apply {
            // Three-column grid for the media tab.
            rvPhotos.layoutManager = GridLayoutManager(context, 3)
            rvPhotos.adapter = profilePhotosAdapter
        }
    }

    /**
     * Has a side effect: the first call that finds the first-view flag set also clears it, so the
     * tooltip shows only once across sessions.
     */
    private fun shouldShowBoostPhotoTooltip() =
            if (SharedPrefRepository().isFirstViewOwnProfile()) {
                SharedPrefRepository().applyFirstViewOwnProfile()
                true
            } else {
                false
            }


    /**
     * Shows the tooltip and makes a touch on any of these containers hide it. Each listener calls
     * performClick, hides the tooltip and returns true, consuming the touch.
     */
    private fun showBoostPhotoTooltip() {
        binding.boostPhotoTooltipRectangle.visibility = View.VISIBLE


        binding.coordinator.setOnTouchListener { v, event ->
            v.performClick()
            hideBoostPhotoTooltipVisibility()
            true
        }

        binding.imageSliderField.setOnTouchListener { v, _ ->
            v.performClick()
            hideBoostPhotoTooltipVisibility()
            true
        }

        binding.nestedScrollView.setOnTouchListener { v, _ ->
            v.performClick()
            hideBoostPhotoTooltipVisibility()
            true
        }

        binding.constraintLayout.setOnTouchListener { v, _ ->
            v.performClick()
            hideBoostPhotoTooltipVisibility()
            true
        }

        binding.constraintLayout.setOnTouchListener { v, _ ->
            v.performClick()
            hideBoostPhotoTooltipVisibility()
            true
        }
    }

    /**
     * Clears the reaction highlight, then highlights the stored reaction of the photo at position.
     * The bar hides for positions past the list end and for photos that are not uploaded.
     */
    private fun setPhotoReaction(position: Int) {

        binding.reactionsView.deactivateReactions()

        // Elvis binds tighter than >, so a null adapter list counts as size 0. Example: with 3
        // photos, position 3 gives a null photo and the bar is hidden.
        val photo =
                if (imageAdapter?.list?.size ?: 0 > position) imageAdapter?.list?.get(position) else null
        if (photo?.uploaded == true) {
            canUserReact = currentUserId != null && userId != currentUserId
            if (photo.reaction != null)
                binding.reactionsView.activateReaction(photo.reaction!!)
        } else {
            canUserReact = false
        }
        binding.reactionsView.visibility = if (canUserReact) View.VISIBLE else View.GONE
    }

    private fun initObservers() {
        // Compares the signed-in user with the viewed userId. A match switches the screen to
        // own-profile mode: edit button shown, details, fab menu and follow button hidden.
        profileViewModel.userLiveData.observe(viewLifecycleOwner, Observer {
            currentUserId = it.id
            canUserReact = userId != it.id

            binding.apply {
                if (userId == it.id) {
                    isOwnProfile = true
                    detailsButton.visibility = View.INVISIBLE
                    editProfileFab.visibility = View.VISIBLE
                    fabMenu.visibility = View.GONE
                    ivFollow.visibility = View.GONE

                    it.gender?.let { gender ->
                        when (runCatching { GenderTypes.valueOf(gender.toUpperCase(Locale.getDefault())) }.getOrDefault(GenderTypes.NONE)) {
                            GenderTypes.MALE -> {
                                genderIcon.setImageDrawable(
                                    ContextCompat.getDrawable(
                                        requireContext(),
                                        R.drawable.ic_male_indicator
                                    )
                                )
                                genderIcon.visibility = View.VISIBLE
                            }
                            GenderTypes.FEMALE -> {
                                genderIcon.setImageDrawable(
                                    ContextCompat.getDrawable(
                                        requireContext(),
                                        R.drawable.ic_female_indicator
                                    )
                                )
                                genderIcon.visibility = View.VISIBLE
                            }
                            GenderTypes.NONE -> {
                                genderIcon.visibility = View.GONE
                            }
                        }
                    }
                } else {
                    isOwnProfile = false
                    editProfileFab.visibility = View.GONE
                    fabMenu.visibility = View.VISIBLE
                }
            }
        })

        // A true value means the last paid action lacked credits, so the store sheet opens over
        // the activity.
        profileViewModel.insufficientCreditsNotification.observe(viewLifecycleOwner) { showStore ->
            if (showStore) {
                //Show store bottom sheet
                activity?.let { StoreBottomSheet(it).show() }
            }
        }

        // Zero or negative minutes show nothing; a positive value shows a caution notification
        // with the remaining wait.
        profileViewModel.alreadyBoostedPhotoNotification.observe(viewLifecycleOwner) { remainingMinutes ->
            remainingMinutes.takeIf { it > 0 }?.let {
                RichNotification.setType(NotificationType.CAUTION)
                        .setTitle(getString(R.string.boost_failed))
                        .setText(getString(R.string.minutes_after, remainingMinutes))
                        .setId(2)
                        .show(requireActivity())
            }
        }

        // Closing the dialog in any way finishes the host activity. The flag is reset to false so
        // the dialog does not show again when the observer sees the stored value later.
        profileViewModel.userNotFoundLiveData.observe(viewLifecycleOwner) { showDialog ->
            if (showDialog) {
                val builder: AlertDialog.Builder = AlertDialog.Builder(requireContext())
                builder.setMessage(requireContext().getString(R.string.profile_user_not_found))
                    .setPositiveButton(requireContext().getString(R.string.call_feature_ok_button)) { dialog, _ -> dialog.dismiss() }
                    .setOnDismissListener { activity?.finish() }

                val dialog = builder.create()
                dialog.show()

                profileViewModel.userNotFoundLiveData.postValue(false)
            }
        }

        // Main photo observer. The first photo becomes the collapsed-toolbar avatar and the story
        // preview. The photo at the current page becomes profilePhotoId, and the reaction bar and
        // pending photo navigation follow from it.
        profileViewModel.photosLiveData.observe(viewLifecycleOwner, Observer { photos ->
            if (photos.isEmpty()) return@Observer
            userPhotoUrl = photos[0].url
            Glide.with(binding.conversationDetailImageView).load(photos[0].url)
                .diskCacheStrategy(
                    DiskCacheStrategy.ALL
                ).apply(RequestOptions.bitmapTransform(CircleCrop())).apply(
                    RequestOptions().placeholder(
                        R.drawable.placeholder_img
                    )
                ).into(binding.conversationDetailImageView)

            // This is set before the boosted observer below is attached, so showBoostState
            // compares against the photo on the current page.
            profilePhotoId = photos[sliderCurrentPosition.coerceAtMost(photos.lastIndex)].id

            // A newly added LiveData observer receives the latest stored value when active, so
            // boost state is redrawn at once for the new profilePhotoId.
            profileViewModel.boostedPhotosLiveData.removeObservers(viewLifecycleOwner)
            profileViewModel.boostedPhotosLiveData.observe(viewLifecycleOwner, Observer {
                showBoostState(it)
            })

            Glide.with(binding.storyProfilePreview).load(userPhotoUrl).diskCacheStrategy(
                    DiskCacheStrategy.ALL
            ).apply(RequestOptions.bitmapTransform(CircleCrop())).apply(
                    RequestOptions().placeholder(
                            R.drawable.placeholder_img
                    )
            ).into(binding.storyProfilePreview)

            // The comparison is element by element. Only a changed list rebuilds the pager adapter
            // and adds a page callback; an equal list is just pushed into the existing adapter
            // below.
            if (userPhotos != photos) {
                userPhotos.clear()
                userPhotos.addAll(photos)
                imageAdapter = ProfilePhotoSlider(
                    onPhotoClick = {
                        hideBoostPhotoTooltipVisibility()
                        Bundle().let { bundle ->
                            bundle.putParcelableArrayList("photo_extras", imageAdapter?.list)
                            bundle.putInt("current_item_position", binding.imageSlider.currentItem)
                            bundle.putString("withId", userId)
                            val intent =
                                    Intent(requireActivity(), ProfilePhotoSliderActivity::class.java)
                            intent.putExtras(bundle)
                            startActivityForResult(intent, IntentCodes.PHOTO_SLIDER_REQUEST_CODE)
                        }
                    }
                )
                binding.imageSlider.adapter = imageAdapter
                binding.imageSlider.registerOnPageChangeCallback(object :
                        ViewPager2.OnPageChangeCallback() {
                        override fun onPageSelected(position: Int) {
                            setImageProgressSlider(position)
                            //Loading Profile Data
                            profileViewModel.getProfileDetails(userId)
                        }
                    })
            }
            // Runs for both the new and the existing adapter, so the pager always shows this
            // emission.
            imageAdapter?.updatePhotos(photos)

            // Recomputes reaction visibility for the page that was showing before the update.
            setPhotoReaction(sliderCurrentPosition)

            // Opens the slider at the "photoId" argument the first time profile photos are
            // available.
            navigateToPhotoIfNeeded(SOURCE_PROFILE)
        })

        // A live stream on another user's profile takes priority over the story ring: the ring
        // gets the not-viewed style and opens the stream viewer. Your own profile always goes
        // through setStoryContainer.
        profileViewModel.profileDetailsLiveData.observe(viewLifecycleOwner, Observer {
            if (it.hasLiveStream && !isOwnProfile) {
                binding.ivLiveTag.visibility = View.VISIBLE
                binding.storyProfileContainer.visibility = View.VISIBLE
                binding.storyProfileAddButton.visibility = View.GONE
                binding.storyProfileContainer.setBackgroundDrawableRes(R.drawable.story_circle_not_viewed)
                binding.storyProfileContainer.setOnClickListener { _ ->
                    it.streamUser?.let { streamUser ->
                        ViewerLiveStreamActivity.start(
                            requireContext(),
                            streamUser.mapToStreamActivityBundle()
                        )
                    }
                }
            } else {
                setStoryContainer(it.hasStory)
            }
            val user = it.user
            binding.conversationTitleTextView.text = user.username
            binding.username.text = user.username

            // A null or empty list hides the highlights row. Otherwise initHighlightsAdapter
            // filters deleted stories and may still hide the row.
            if (it.highlightedStories.isNullOrEmpty()) {
                binding.rlHighlightedStories.visibility = View.GONE
            } else {
                initHighlightsAdapter(it.highlightedStories)
                binding.highlightedStoriesRecyclerView.adapter?.notifyDataSetChanged()
            }

            // A locale with only a country gives its name in the device language; for example
            // Locale("", "FR").displayCountry is "France" on an English device. An empty code
            // leaves the previous text.
            user.countryCode?.let { countryCode ->
                if (countryCode.isNotEmpty()) {
                    val locale = Locale("", countryCode)
                    binding.apply {
                        countryTextView.text = locale.displayCountry
                        countryFlagTextField.text = EmojiHelper.locale2emoji(locale)
                    }
                }
            }
            // Wrapped in runCatching so an unknown gender string hides the icon instead of
            // throwing from valueOf.
            runCatching {
                when (GenderTypes.valueOf(user.gender.toUpperCase(Locale.getDefault()))) {
                    GenderTypes.MALE -> {
                        binding.genderIcon.setImageDrawable(
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.ic_male_indicator
                            )
                        )
                        binding.genderIcon.visibility = View.VISIBLE
                    }
                    GenderTypes.FEMALE -> {
                        binding.genderIcon.setImageDrawable(
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.ic_female_indicator
                            )
                        )
                        binding.genderIcon.visibility = View.VISIBLE
                    }
                    GenderTypes.NONE -> {
                        binding.genderIcon.visibility = View.GONE
                    }
                }
            }.onFailure {
                binding.genderIcon.visibility = View.GONE
            }

            // Server count is the starting point; the follow observer then adjusts it locally by
            // one per toggle.
            followerCount = it.followerCount
            // The follow button is shown only for other users; the own-profile branch of
            // userLiveData hides it.
            if (!isOwnProfile) {
                binding.ivFollow.visibility = View.VISIBLE
            }
            if (it.followed) activateFollowButton()
            else deactivateFollowButton()

            // Rebuilds the details list with the follower row first, then about, job, company and
            // college in fixed order. Null or empty values are skipped.
            mAdapter.clearProfileItems()
            mAdapter.addProfileItem(
                    ProfileItem(
                            getString(R.string.followers_with_count, followerCount),
                            R.drawable.ic_follower_count
                    )
            )

            if (!user.about.isNullOrEmpty())
                mAdapter.addProfileItem(ProfileItem(user.about, R.drawable.ic_call_about))

            if (!user.jobTitle.isNullOrEmpty())
                mAdapter.addProfileItem(ProfileItem(user.jobTitle, R.drawable.ic_call_job))

            if (!user.company.isNullOrEmpty())
                mAdapter.addProfileItem(ProfileItem(user.company, R.drawable.ic_call_company))

            if (!user.college.isNullOrEmpty())
                mAdapter.addProfileItem(ProfileItem(user.college, R.drawable.ic_call_college))

            //Load Instagram Photos
            if (user.instagramConnection)
                // Instagram photos are requested only when the profile reports a connection, which
                // later fills the Instagram section of mAdapter.
                profileViewModel.getInstagramPhotos(user.id)
        })

        // The toggle direction comes from the state before the request. Example: 10 followers and
        // not followed gives 11 and a filled button; a second tap gives 10 and an empty button.
        profileViewModel.followLiveData.observe(viewLifecycleOwner) {
            isFollowInProgress = false
            if (!isUserFollowed) {
                followerCount += 1
                activateFollowButton()
            } else {
                followerCount -= 1
                deactivateFollowButton()
            }
            setFollowerCountInAdapter()
        }

        profileViewModel.isUserProfileReadyLiveData.observe(viewLifecycleOwner) { }

        // A response with a message shows the sent popup and applies the returned reaction to its
        // photo. Without a message the photo's reaction is cleared. Either way the reaction bar
        // becomes clickable again after onUserReaction disabled it.
        profileViewModel.photoReactionResponseLiveData.observe(viewLifecycleOwner, Observer { res ->
            res.data?.let { data ->
                data.message?.let { message ->
                    val window = showDialog()
                    // The popup closes itself after 1500 ms unless the user already dismissed it.
                    Handler().postDelayed({
                        if (window.isShowing) {
                            window.dismiss()
                        }
                    }, 1500)

                    imageAdapter?.setReaction(
                            message.photoReaction?.photoId,
                            message.photoReaction?.type
                    )

                } ?: imageAdapter?.setReaction(data.photoReaction?.photoId, null)
                binding.reactionsView.setReactionsClickableTrue()
            }
        })

        // Another user's profile shows the connect button; tapping it opens the Instagram
        // authorisation page in the embedded web view. The username is copied from the header
        // text, which the details observer fills.
        profileViewModel.instagramPhotosLiveData.observe(viewLifecycleOwner, Observer {
            mAdapter.setConnectVisible(!isOwnProfile)
            mAdapter.setConnectButtonClickListener(View.OnClickListener {
                showWebView("https://api.instagram.com/oauth/authorize?client_id=YOUR_INSTAGRAM_CLIENT_ID&redirect_uri=https://backend.example/instagram/auth&scope=user_profile,user_media&response_type=code")
            })
            mAdapter.setInstagramPhotos(it)
            mAdapter.setUsername(binding.username.text.toString())
            instagramPhotos = it
            // Opens the slider on an Instagram photo the first time Instagram photos arrive, if a
            // "photoId" argument was given.
            navigateToPhotoIfNeeded(SOURCE_INSTAGRAM)
        })

        // Rebuilds the optional detail rows from the edited user info in the same order as the
        // details observer, then redraws the whole list.
        profileEditViewModel.userInfoLiveData.observe(viewLifecycleOwner, Observer {
            mAdapter.clearProfileItems()
            mAdapter.addProfileItem(ProfileItem(getString(R.string.followers_with_count, followerCount), R.drawable.ic_follower_count))
            if (!it.data.user.about.isNullOrEmpty())
                mAdapter.addProfileItem(ProfileItem(it.data.user.about!!, R.drawable.ic_call_about))
            if (!it.data.user.jobTitle.isNullOrEmpty())
                mAdapter.addProfileItem(ProfileItem(it.data.user.jobTitle!!, R.drawable.ic_call_job))
            if (!it.data.user.company.isNullOrEmpty())
                mAdapter.addProfileItem(
                        ProfileItem(
                                it.data.user.company!!,
                                R.drawable.ic_call_company
                        )
                )
            if (!it.data.user.college.isNullOrEmpty())
                mAdapter.addProfileItem(
                        ProfileItem(
                                it.data.user.college!!,
                                R.drawable.ic_call_college
                        )
                )
            mAdapter.notifyDataSetChanged()
        })

        // After a successful Instagram connection, a new ProfileFragment for the signed-in user is
        // pushed onto the back stack.
        profileEditViewModel.instagramConnectionLiveData.observe(viewLifecycleOwner, Observer {
            if (it) {
                showOwnProfile()
            }
        })

        // A successful boost switches straight to the boosted state. The !! means elapsedTime and
        // duration are expected whenever boostedPhoto is present.
        profileViewModel.boostPhotoLiveData.observe(viewLifecycleOwner, Observer {
            it.data?.boostedPhoto?.let { boostedPhoto ->
                boostedState(
                        boostedPhoto.elapsedTime!!,
                        boostedPhoto.duration!!
                )
            }
        })

        // True enables the video call button and false greys it out and makes it unclickable; see
        // disablePrivateCall.
        profileViewModel.canMakePrivateCallLiveData.observe(viewLifecycleOwner, Observer {
            disablePrivateCall(it)
        })

        // Updates the sort label and reorders the grid; true means sort by date, false by
        // popularity.
        profileViewModel.sortTypeLiveData.observe(viewLifecycleOwner) { isDateType ->
            binding.tvSortTypePhoto.text =
                    getString(if (isDateType) R.string.date else R.string.popularity)
            profilePhotosAdapter.changeSortType(isDateType)
        }

        // An empty list swaps the grid for the no-photo panel. Nine or fewer photos hide "see
        // more", so 7 photos hide it while 12 keep it until it is tapped.
        profileViewModel.profileMediaPhotosLiveData.observe(viewLifecycleOwner) {
            if (it.isEmpty()) {
                binding.clPhotos.visibility = View.GONE
                binding.clNoPhoto.visibility = View.VISIBLE
            } else if (it.size <= 9) {
                binding.tvSeeMore.visibility = View.GONE
            }

            //Photo Adapter
            profilePhotosAdapter.setItems(it)
        }
    }

    /**
     * hasStory is matched against StoryViewTypes keys. With no story, only your own profile with
     * sharing allowed shows the add-story ring. Otherwise the ring shows the viewed or not-viewed
     * style and opens the single-person story player.
     */
    private fun setStoryContainer(hasStory: Int) {
        if (hasStory == StoryViewTypes.NO_STORY.key) {
            val withShare = preferenceProvider.canShareStory
            if (isOwnProfile && withShare) {
                binding.storyProfileContainer.visibility = View.VISIBLE
                binding.storyProfileAddButton.visibility = View.VISIBLE
                binding.storyProfileContainer.setBackgroundDrawableRes(R.drawable.story_circle_no_story)
                binding.storyProfileContainer.setOnClickListener { showAddStoryDialog() }
            } else {
                binding.storyProfileContainer.visibility = View.GONE
            }
        } else {
            binding.storyProfileContainer.visibility = View.VISIBLE
            binding.storyProfileAddButton.visibility = View.GONE

            // The preview loads only if the photos observer has already set userPhotoUrl.
            userPhotoUrl?.let {
                Glide.with(binding.storyProfilePreview).load(it)
                    .diskCacheStrategy(
                        DiskCacheStrategy.ALL
                    ).apply(RequestOptions.bitmapTransform(CircleCrop())).apply(
                        RequestOptions().placeholder(
                            R.drawable.placeholder_img
                        )
                    ).into(binding.storyProfilePreview)
            }

            if (hasStory == StoryViewTypes.VIEWED.key) {
                binding.storyProfileContainer.setBackgroundDrawableRes(R.drawable.story_circle_viewed)
            } else {
                binding.storyProfileContainer.setBackgroundDrawableRes(R.drawable.story_circle_not_viewed)
            }
            binding.storyProfileContainer.setOnClickListener {
                SinglePersonStoryHolderActivity.startStoryPlayer(requireActivity(), this, userId)
            }
        }
    }

    /**
     * Drops deleted stories and passes the same filtered list to the adapter, so each tapped
     * position lines up with its id in the id list. The tap starts the multi-story player with the
     * tapped id and all ids.
     */
    private fun initHighlightsAdapter(dataSet: List<Story>) {
        val notDeletedHighlights = dataSet.filter { !it.deleted }

        @Suppress("NAME_SHADOWING") val dataSet = notDeletedHighlights.map { it.id }
        if (dataSet.isEmpty()) {
            binding.rlHighlightedStories.visibility = View.GONE
        } else {
            binding.rlHighlightedStories.visibility = View.VISIBLE

            binding.highlightedStoriesRecyclerView.layoutManager =
                    LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            binding.highlightedStoriesRecyclerView.adapter = HighlightRecyclerViewAdapter(
                    notDeletedHighlights,
                    object :
                            RecyclerViewItemClickListener<HighlightRecyclerViewAdapter.CustomViewHolder> {
                        override fun onItemClick(
                                viewHolder: HighlightRecyclerViewAdapter.CustomViewHolder,
                                position: Int
                        ) {
                            // The fragment currently in the activity's fragment manager is cast to
                            // ProfileFragment to host the story player.
                            MultiStoryHolderActivity.startStoryPlayer(
                                    activity?.supportFragmentManager?.getCurrentFragment() as ProfileFragment,
                                    dataSet[position],
                                    ArrayList(dataSet)
                            )
                        }
                    }
            )
        }
    }

    private fun initListeners() {
        binding.apply {
            // Fully collapsed (|offset| at least totalScrollRange) shows the compact toolbar with
            // avatar and title and hides the pager; any other offset shows the pager. Example:
            // with range 600, offset -600 counts as collapsed and -300 does not.
            appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                if (Math.abs(verticalOffset) >= appBarLayout.totalScrollRange) {
                    photoLayout.visibility = View.VISIBLE
                    conversationTitleTextView.visibility = View.VISIBLE
                    conversationDetailImageView.visibility = View.VISIBLE
                    imageSlider.visibility = View.INVISIBLE
                } else {
                    if (verticalOffset == 0) {
                        photoLayout.visibility = View.GONE
                        conversationTitleTextView.visibility = View.GONE
                        conversationDetailImageView.visibility = View.GONE
                        imageSlider.visibility = View.VISIBLE
                    } else {
                        photoLayout.visibility = View.GONE
                        conversationTitleTextView.visibility = View.GONE
                        conversationDetailImageView.visibility = View.GONE
                        imageSlider.visibility = View.VISIBLE
                    }
                }
            })

            // Two options: the first opens the reason dialog in showReportUserDialog; the second
            // reports without a reason and then tells the host to handle the block.
            detailsButton.setOnClickListener {
                val options = arrayOf(
                        BlockReportItem(
                                getString(R.string.block_block),
                                ReportUnmatchType.UNMATCH.icon,
                                View.OnClickListener {
                                    showReportUserDialog(userId)
                                }
                        ),
                        BlockReportItem(
                                getString(R.string.block_and_report),
                                ReportUnmatchType.REPORT.icon,
                                View.OnClickListener {
                                    this@ProfileFragment.profileViewModel.report(userId)
                                    // isAdded guards the cast when the dialog outlives the
                                    // fragment's attachment.
                                    if (isAdded) (activity as ProfileActivity).onBlockButtonClicked()
                                }
                        )
                )
                BlockAndReportDialogFragment.newInstance(options.toList())
                        .show(childFragmentManager, "")
            }

            // All toolbar and action buttons hand off to the host ProfileActivity.
            backButton.setOnClickListener { (activity as ProfileActivity).onBackPressed() }

            editProfileFab.setOnClickListener {
                (activity as ProfileActivity).startProfileEditScreen()
            }

            playButton.setOnClickListener {
                (activity as ProfileActivity).onGameButtonClicked()
            }

            messageButton.setOnClickListener {
                (activity as ProfileActivity).onMessageButtonClicked()
            }

            giftButton.setOnClickListener {
                (activity as ProfileActivity).onGiftButtonClicked()
            }

            videoCallButton.setOnClickListener {
                (activity as ProfileActivity).onVideoCallButtonClicked()
            }

            ivFollow.setOnClickListener {
                // Taps are dropped while a follow request is pending; the follow observer clears
                // the flag.
                if (!isFollowInProgress) {
                    isFollowInProgress = true
                    this@ProfileFragment.profileViewModel.followUser(userId)
                }
            }

            // Both boost controls boost the photo on the current page, taken from profilePhotoId.
            boostButton.setOnClickListener {
                hideBoostPhotoTooltipVisibility()

                this@ProfileFragment.profileViewModel.boostPhoto(profilePhotoId)
            }

            boostedIcon.setOnClickListener {
                hideBoostPhotoTooltipVisibility()

                this@ProfileFragment.profileViewModel.boostPhoto(profilePhotoId)
            }

            // The sheet starts from the adapter's current sort so it can show the active choice.
            llSortType.setOnClickListener {
                ProfileSortTypeBottomSheetDialog.newInstance(
                    profilePhotosAdapter.getIsSortTypeDate()
                ).show(childFragmentManager, "")
            }

            // Expands the grid only once the adapter has received photos; until then the tap does
            // nothing.
            tvSeeMore.setOnClickListener {
                if (profilePhotosAdapter.isPhotosInitialized()) {
                    profilePhotosAdapter.seeAllItems()
                    binding.tvSeeMore.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Sends the reaction for the photo on the current page. If it differs from the stored one it
     * animates; if it is the same the highlight clears, which toggles it off. Clicks are disabled
     * until the response observer turns them back on. Errors such as an empty list are logged.
     */
    override fun onUserReaction(reactionType: ReactionType) {
        try {
            profileViewModel.sendPhotoReaction(
                    imageAdapter!!.list[binding.imageSlider.currentItem].id,
                    reactionType,
                    userId
            )
            if (imageAdapter!!.list[binding.imageSlider.currentItem]?.reaction != reactionType.value) {
                binding.reactionsView.animateReactionActive(reactionType, binding.coordinator)
            } else {
                binding.reactionsView.deactivateReactions()
            }
            binding.reactionsView.setReactionsClickableFalse()
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * Progress is the fraction of pages seen, rounded. Example: max 100, 4 photos, position 1
     * gives (100×2)/4 = 50. Zero photos gives 0 and one photo a full bar; only the multi-photo
     * branch refreshes the reaction bar.
     */
    internal fun setImageProgressSlider(position: Int = 0) {
        sliderCurrentPosition = position
        when (userPhotos.size) {
            0 -> binding.imageProgress.progress = 0
            1 -> binding.imageProgress.progress = binding.imageProgress.max
            else -> {
                binding.imageProgress.progress =
                        ((binding.imageProgress.max * (position + 1)).toFloat() / userPhotos.size).roundToInt()
                setPhotoReaction(position)
            }
        }
    }

    /**
     * Keeps isUserFollowed and the button drawables in step; the follow observer depends on that
     * flag.
     */
    private fun activateFollowButton() {
        isUserFollowed = true
        binding.ivFollow.background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.bg_followed
        )
        binding.ivFollow.setImageResource(R.drawable.ic_followed)
    }

    private fun deactivateFollowButton() {
        isUserFollowed = false
        binding.ivFollow.background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.bg_profile_follow
        )
        binding.ivFollow.setImageResource(R.drawable.ic_follow)
    }

    /**
     * Replaces only the follower row so the other detail rows stay in place.
     */
    private fun setFollowerCountInAdapter() {
        mAdapter.changeFollowProfileItem(
                ProfileItem(
                        getString(R.string.followers_with_count, followerCount),
                        R.drawable.ic_follower_count
                )
        )
    }

    private fun showAddStoryDialog() {
        ShareStoryDialogActivity.startShareStoryDialog(requireContext(), this)
    }

    /**
     * The chosen reason is sent with the report, and the host then handles the block.
     */
    private fun showReportUserDialog(withId: String) {
        requireContext().getReportDialog { reason ->
            profileViewModel.report(withId, reason)
            if (isAdded) (activity as ProfileActivity).onBlockButtonClicked()
        }.show()
    }

    /**
     * Harmless to call when the tooltip is already hidden, so every interaction path calls it
     * freely.
     */
    internal fun hideBoostPhotoTooltipVisibility() {
        if (binding.boostPhotoTooltipRectangle.visibility == View.VISIBLE) {
            binding.boostPhotoTooltipRectangle.visibility = View.GONE
            binding.coordinator.setOnTouchListener(null)
            binding.imageSliderField.setOnTouchListener(null)
            binding.nestedScrollView.setOnTouchListener(null)
            binding.constraintLayout.setOnTouchListener(null)
        }
    }

    /**
     * A missing "withId" falls back to an empty string and is logged. Later loads then run with
     * the empty id, except in onActivityResult, which checks for it.
     */
    private fun getArgs() {
        //getting the user
        userId = requireArguments().getString("withId") ?: ""

        if (userId == "") Timber.e("null withId error")
    }

    /**
     * The guard flag is consumed even when no "photoId" argument exists, so a later emission from
     * the same source never navigates. Instagram uses the adapter's Instagram list and profile
     * uses the pager list.
     */
    private fun navigateToPhotoIfNeeded(source: String) {
        val photoId = requireArguments().getString("photoId")
        if (source == SOURCE_INSTAGRAM) {
            if (displayedInstagramPhoto)
                return
            displayedInstagramPhoto = true
        } else {
            if (displayedPhoto)
                return
            displayedPhoto = true
        }
        photoId?.let { id ->
            Bundle().let { bundle ->
                if (source == SOURCE_INSTAGRAM)
                    bundle.putParcelableArrayList("photo_extras", mAdapter.getInstagramPhotos())
                else
                    bundle.putParcelableArrayList("photo_extras", imageAdapter?.list)
                bundle.putString("photo_id", id)
                bundle.putString("withId", userId)
                val intent =
                        Intent(requireActivity(), ProfilePhotoSliderActivity::class.java)
                intent.putExtras(bundle)
                startActivityForResult(intent, IntentCodes.PHOTO_SLIDER_REQUEST_CODE)
            }
        }
    }

    /**
     * Clearing the store drops ProfileViewModel and its LiveData along with the view, so a
     * recreated view starts with fresh data.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        viewModelStore.clear()
    }

    /**
     * When the content-manager preference is set, the gift button shows its passive image and
     * stops taking clicks.
     */
    private fun checkContentManager() {
        if (!preferenceProvider.contentManager) {
            binding.giftButton.apply {
                setImageResource(R.drawable.profile_gift_button)
                isClickable = true
            }
        } else {
            binding.giftButton.apply {
                setImageResource(R.drawable.ic_profile_gift_button_passive)
                isClickable = false
            }
        }
    }

    /**
     * Despite the name, true enables the button and false makes it passive.
     */
    private fun disablePrivateCall(isEnabled: Boolean) {
        if (isEnabled) {
            binding.videoCallButton.apply {
                setImageResource(R.drawable.profile_video_call_button)
                isClickable = true
            }
        } else {
            binding.videoCallButton.apply {
                setImageResource(R.drawable.ic_profile_video_call_button_passive)
                isClickable = false
            }
        }
    }

    /**
     * Inflates the reaction-sent popup and centres it over the pager's visible area. Example:
     * visible left 0, right 1080 and width 300 give x = (0 + 1080 − 300) / 2 = 390. The caller
     * closes it after a delay.
     */
    private fun showDialog(): PopupWindow {
        val viewGroup = requireActivity().findViewById<View>(android.R.id.content) as ViewGroup
        val viewRoot =
            (viewGroup.getChildAt(0) as ViewGroup)
        val inflater =
            requireActivity().layoutInflater
        val popupView: View = inflater.inflate(R.layout.reaction_sent_dialog, viewRoot, false)
        val width = requireActivity().resources.getDimension(R.dimen.reaction_sent_width).toInt()
        val height = requireActivity().resources.getDimension(R.dimen.reaction_sent_height).toInt()
        val popup = PopupWindow(popupView, width, height, true)
        // An empty ColorDrawable background is set together with outside touch, so a tap outside
        // the popup closes it.
        popup.setBackgroundDrawable(ColorDrawable())
        popup.isFocusable = true
        popup.isOutsideTouchable = true
        val mediaRect = Rect()
        binding.imageSlider.getGlobalVisibleRect(mediaRect)
        popup.animationStyle = R.style.ShowHideFromCenter
        popup.showAtLocation(
            viewRoot,
            Gravity.NO_GRAVITY,
            (mediaRect.right + mediaRect.left - width) / 2,
            (mediaRect.top + mediaRect.bottom - height) / 2
        )
        return popup
    }

    /**
     * Opens the authorisation page in the embedded web view with JavaScript enabled and the
     * toolbar hidden. Every later URL in history is checked for an authorisation code.
     */
    private fun showWebView(httpsUrl: String) {
        binding.igWebView.settings.builtInZoomControls = true
        binding.igWebView.settings.javaScriptEnabled = true

        binding.igWebView.webViewClient = (object : WebViewClient() {
            override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
                super.doUpdateVisitedHistory(view, url, isReload)
                url?.let {
                    // The starting page is skipped; any other URL is decoded and searched for
                    // "code", either directly or inside a nested "u" parameter.
                    if (it != "https://api.instagram.com/oauth/authorize?client_id=YOUR_INSTAGRAM_CLIENT_ID&redirect_uri=https://backend.example/instagram/auth&scope=user_profile,user_media&response_type=code") {
                        val inside = Uri.parse(Uri.decode(url)).getQueryParameter("u")
                        val code = if (null == inside)
                            Uri.parse(Uri.decode(url)).getQueryParameter("code")
                        else
                            Uri.parse(Uri.decode(inside)).getQueryParameter("code")
                        // Once a code is found it is sent to the edit view model. If the let
                        // returns non-null, the toolbar comes back and the web view hides.
                        code?.let { profileEditViewModel.sendInstagramCode(it) }
                                ?.also {
                                    binding.toolbar.visibility = View.VISIBLE
                                    binding.igWebView.visibility = View.GONE
                                }
                    }
                }
            }
        })
        binding.igWebView.loadUrl(httpsUrl)
        binding.igWebView.visibility = View.VISIBLE
        binding.toolbar.visibility = View.GONE
    }

    /**
     * A null list hides all boost controls. A non-empty list shows the boosted state if
     * profilePhotoId is in it; for example, ids [a, b] with current b use b's times. An empty list
     * shows the boost button and, on the first own-profile view, the tooltip.
     */
    internal fun showBoostState(boostedPhotos: List<BoostedPhotoResponseData>?) {
        if (boostedPhotos == null) {
            binding.boostedIcon.visibility = View.GONE
            binding.boostButton.visibility = View.GONE
            binding.boostedBottom.visibility = View.GONE
        } else if (boostedPhotos.isNotEmpty()) {
            boostedPhotos.forEach {
                if (it.photoId == profilePhotoId) {
                    boostedState(it.elapsedTime!!, it.duration!!)
                    return
                }
                boostState()
            }
        } else {
            boostState()
            if (shouldShowBoostPhotoTooltip()) {
                showBoostPhotoTooltip()
            }
        }
    }

    private fun refreshProfileDetails() {
        profileViewModel.getProfileDetails(userId)
    }

    /**
     * Elapsed time fills the progress view against the duration; for example, 30 of 60 shows half.
     */
    private fun boostedState(elapsedTime: Float, duration: Float) {
        binding.boostedIcon.visibility = View.VISIBLE
        binding.boostButton.visibility = View.GONE
        binding.boostedBottom.visibility = View.VISIBLE
        binding.boostedRemainTime.progress = elapsedTime
        binding.boostedRemainTime.max = duration
        isPhotoBoosted = true
    }

    private fun boostState() {
        binding.boostedIcon.visibility = View.GONE
        binding.boostButton.visibility = View.VISIBLE
        binding.boostedBottom.visibility = View.GONE
    }

    /**
     * The Instagram LiveData is reset before the push so the connection observer does not fire
     * again for the same value.
     */
    private fun showOwnProfile() {
        val bundle = Bundle()
        profileEditViewModel.resetInstagramLiveData()
        bundle.putString("withId", currentUserId)
        (activity as ProfileActivity).addFragment(ProfileFragment().apply {
            arguments = bundle
        }, R.id.mainFrameLayout, addToBackStack = true)
    }

    /**
     * Opens the slider on the tapped Instagram photo with the full Instagram list; clicks before
     * that list arrives are ignored.
     */
    override fun onClickInstagramPhoto(position: Int) {
        if (instagramPhotos == null)
            return
        Bundle().let { bundle ->
            bundle.putParcelableArrayList("photo_extras", instagramPhotos!!.photos)
            bundle.putInt("current_item_position", position)
            bundle.putString("withId", userId)
            val intent =
                Intent(requireActivity(), ProfilePhotoSliderActivity::class.java)
            intent.putExtras(bundle)
            startActivityForResult(intent, IntentCodes.PHOTO_SLIDER_REQUEST_CODE)
        }
    }

    /**
     * Result 301 from any launch sends the host to its block handling. Request 601 with result 602
     * reloads details. Request 700 always reloads and sets result 702 on the host activity.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == 301 && isAdded) (activity as ProfileActivity).onBlockButtonClicked()
        if (requestCode == IntentCodes.PHOTO_SLIDER_REQUEST_CODE && resultCode == IntentCodes.PHOTO_SLIDER_DATA_CHANGED_RESULT_CODE) {
            if (userId != "") {
                Timber.d("onActivityResult with request code: $requestCode getProfileDetails with userId: $userId")
                profileViewModel.getProfileDetails(userId)
            }
        }
        if (requestCode == 700) {
            if (userId != "") {
                Timber.d("onActivityResult with request code: $requestCode getProfileDetails with userId: $userId")
                profileViewModel.getProfileDetails(userId)
            }
            requireActivity().setResult(702)
        }
    }

    /**
     * Details reload with the current userId before getArgs reads "withId" again from the
     * arguments.
     */
    fun refreshUserAfterEdit() {
        profileViewModel.getProfileDetails(userId)
        getArgs()
    }

    /**
     * Runs only after the media list has loaded. The slider gets the pager's photo list but the
     * photo id of the grid item at that position.
     */
    override fun clickItem(position: Int) {
        if (profileViewModel.profileMediaPhotosLiveData.value != null) {
            Bundle().let { bundle ->
                bundle.putParcelableArrayList("photo_extras", imageAdapter?.list)
                bundle.putString("photo_id", profilePhotosAdapter.photos[position].photoId)
                bundle.putString("withId", userId)
                val intent = Intent(requireActivity(), ProfilePhotoSliderActivity::class.java)
                intent.putExtras(bundle)
                startActivityForResult(intent, IntentCodes.PHOTO_SLIDER_REQUEST_CODE)
            }
        }
    }

    /**
     * Registered at construction time, as the Activity Result API requires before the fragment is
     * created. Any result, whatever its code, reloads profile details.
     */
    private val activityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        refreshProfileDetails()
    }

    fun getActivityLauncher(): ActivityResultLauncher<Intent> {
        return activityLauncher
    }

    companion object {
        const val STORY_VIDEO_MAX_DURATION = 15
        enum class STORY_MEDIA_DESTINATION {
            LIBRARY,
            CAMERA
        }

        /**
         * The bundle needs a "withId" entry for getArgs; without it the fragment loads with an
         * empty id.
         */
        fun newInstance(arguments: Bundle): ProfileFragment {
            return ProfileFragment().apply { this.arguments = arguments }
        }
    }
}
