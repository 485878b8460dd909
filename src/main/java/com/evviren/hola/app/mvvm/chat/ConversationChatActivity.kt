/*
 * Hosts a one-to-one chat screen for the user whose id arrives in the "withId" extra. onCreate
 * reads that id, wires LiveData observers and then subscribes to three ChatRepository subjects
 * that fire in a chain: the self user triggers a remote-user fetch, the remote user fills
 * RemoteUser and requests follow info and read-receipt state, and follow info completes RemoteUser
 * so onRemoteUserRepositoryReady can build the toolbar, add the chat fragment and load the avatar.
 * Overlay screens such as games, gifts, the photo slider and translations are added above the chat
 * in other_fragments_container with back-stack entries, and everything except
 * ConversationChatFragment is removed again on pause and resume. Notifications for this
 * conversation are blocked while it is shown and unblocked in onPause, and an error on any subject
 * finishes the activity.
 */
package com.evviren.hola.app.mvvm.chat

import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.os.Handler
import android.text.util.Linkify
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.R
import com.evviren.hola.app.data.enums.ReportUnmatchType
import com.evviren.hola.app.data.network.response.GameInfo
import com.evviren.hola.app.databinding.ActivityConversationChatBinding
import com.evviren.hola.app.extensions.showKeyboard
import com.evviren.hola.app.managers.NotificationBlockedScreen
import com.evviren.hola.app.managers.NotificationPresentingManager
import com.evviren.hola.app.managers.ResourceManager
import com.evviren.hola.app.mvvm.call.CallRequestRepository
import com.evviren.hola.app.mvvm.core.BaseActivity
import com.evviren.hola.app.mvvm.gameholder.GameHolderActivity
import com.evviren.hola.app.mvvm.navigation.SiblingFragmentNavigation
import com.evviren.hola.app.mvvm.profile.ProfileActivity
import com.evviren.hola.app.mvvm.report.BlockAndReportDialogFragment
import com.evviren.hola.app.mvvm.report.BlockReportItem
import com.evviren.hola.app.mvvm.report.getReportDialog
import com.evviren.hola.app.mvvm.store.StoreBottomSheet
import com.evviren.hola.app.mvvm.story.holder.SinglePersonStoryHolderActivity
import com.evviren.hola.app.mvvm.translations.TranslationsFragment
import com.evviren.hola.app.mvvm.util.addFragment
import com.evviren.hola.app.provider.helper.ApplicationHelper

import java.util.ArrayList

import timber.log.Timber

/**
 * Acts as the ChatDependencyProvider: the overrides hand out the shared repositories and carry out
 * navigation themselves, so every navigation method returns null instead of a
 * SiblingFragmentNavigation.
 */
class ConversationChatActivity : BaseActivity<ConversationChatViewModel>(), ChatDependencyProvider {

    /**
     * Holds the remote user's id, name, photo URL, gender and following state, filled by the
     * subject callbacks in onCreate; its getters can return null until those have run.
     */
    val _remoteUserRepository: RemoteUser by lazy { RemoteUser() }
    private val _chatRepository: ChatRepository by lazy { ChatRepository(applicationContext) }
    private lateinit var binding: ActivityConversationChatBinding
    override var layoutId: Int = R.layout.activity_conversation_chat
    /**
     * These three views are assigned from the binding near the end of onCreate and are read in
     * onRemoteUserRepositoryReady.
     */
    lateinit var progressBar: ProgressBar
    lateinit var toolbarTitleTextView: TextView
    lateinit var chatFrameLayout: FrameLayout

    private val _callRequestRepository = CallRequestRepository()

    /**
     * Built from the same lazily created ChatRepository that getChatRepository returns, so the
     * view model and the activity share one repository instance.
     */
    override val viewModel: ConversationChatViewModel by lazy { ConversationChatViewModel(chatRepository) } // NOTE: init conversation chat view model


    /**
     * A new ResourceManager is created on every call rather than cached.
     */
    override val resourceManager: ResourceManager get() = ResourceManager(context = this)
    override val chatRepository: ChatRepository get() = _chatRepository
    override val remoteUser: RemoteUser get() = _remoteUserRepository

    /**
     * A single fragment instance per activity, reused when it is re-added after removeAllFragments
     * and as the target for menu clicks and activity results.
     */
    val chatFragment: ConversationChatFragment by lazy { ConversationChatFragment.newInstance(false) }  // NOTE: get conversation chat fragment

    /**
     * Looks the view up on every call instead of caching it.
     */
    override val recyclerView: RecyclerView get() {
        return findViewById(R.id.fragment_call_chat_recyclerview)
    }

    private fun navigateToProfileFragment(chatUserId: String) {

        ProfileActivity.startWithChatResult(this, chatUserId)
    }

    override fun navigateToPhotoReaction(
        userId: String,
        photoId: String
    ) {

        ProfileActivity.startWithChatResult(this, userId, photoId)
    }

    override fun getChatGameListNavigation(
        photoUrl: String,
        remoteUserName: String,
        gameInfos: ArrayList<GameInfo>
    ): SiblingFragmentNavigation? {

        // The fragment is added above the chat rather than replacing it, and Back pops it because
        // of the back-stack entry.
        val transaction = supportFragmentManager.beginTransaction()

        transaction.add(
            R.id.other_fragments_container,
            ChatGamesFragment.newInstance(
                photoUrl,
                remoteUserName,
                gameInfos
            )
        )

        // A null entry name means the back-stack listener in onCreate never matches this entry by
        // name.
        transaction.addToBackStack(null)
        transaction.commit()
        return null
    }

    fun getChatGiftListNavigation(): SiblingFragmentNavigation? {

        val transaction = supportFragmentManager.beginTransaction()

        transaction.add(
            R.id.other_fragments_container,
            ChatGiftsFragment.newInstance()
        )

        transaction.addToBackStack(null)
        transaction.commit()
        return null
    }

    override fun getPhotoSliderNavigation(
        mediaType: String,
        mediaUrl: String
    ): SiblingFragmentNavigation? {

        // Arguments are handed to PrivatePhotoSliderFragment.newInstance under these two keys.
        val bundle = Bundle()
        bundle.putString("media_type", mediaType)
        bundle.putString("media_url", mediaUrl)

        val transaction = supportFragmentManager.beginTransaction()

        // The arguments are enter, exit, popEnter and popExit, so the slider slides up when it is
        // added and slides down when it is popped.
        transaction.setCustomAnimations(
            R.anim.slide_in_up,
            R.anim.slide_out_down,
            R.anim.slide_in_up,
            R.anim.slide_out_down
        )

        transaction.add(
            R.id.other_fragments_container,
            PrivatePhotoSliderFragment.newInstance(bundle),
            PrivatePhotoSliderFragment::class.simpleName
        )

        // The tag and the back-stack name are both the class's simple name, so the fragment can be
        // found by tag and the entry can be popped by name.
        transaction.addToBackStack(PrivatePhotoSliderFragment::class.simpleName)
        transaction.commit()
        return null
    }

    override fun getTranslationOptionNavigation(): SiblingFragmentNavigation? {

        val transaction = supportFragmentManager.beginTransaction()

        transaction.setCustomAnimations(
            R.anim.slide_in_up,
            R.anim.slide_out_down,
            R.anim.slide_in_up,
            R.anim.slide_out_down
        )

        transaction.add(
            R.id.other_fragments_container,
            TranslationsFragment(),
            TranslationsFragment::class.simpleName
        )

        // The back-stack listener in onCreate compares the top entry's name with this same simple
        // name to set shouldReinitializeMessages.
        transaction.addToBackStack(TranslationsFragment::class.simpleName)
        transaction.commit()
        return null
    }

    override fun getStoryPlayerNavigation(userId: String, storyId: String): SiblingFragmentNavigation? {

        // The story player is a separate activity, so no fragment transaction is involved.
        SinglePersonStoryHolderActivity.startStoryPlayer(this, userId, storyId)
        return null
    }

    override fun getGameNavigation(gameType: String, remoteUserId: String, gameMode: String): SiblingFragmentNavigation? {

        // Only open the game when this activity is in the foreground
        if (HolaApp.currentActivity == this) {

            // When another activity is current, the request is dropped and nothing is queued.
            GameHolderActivity.start(
                context = this,
                gameType = gameType,
                gameMode = gameMode,
                remoteUserId = remoteUserId
            )
        }
        return null
    }

    override fun linkifyText(textView: TextView) {

        // Only web URLs become links, while phone numbers and emails stay plain text.
        Linkify.addLinks(textView, Linkify.WEB_URLS)
    }

    override val isConversationChat get() = true // NOTE: check if is conversation chat

    override val callRequestRepository get() = _callRequestRepository

    private fun setToolbar() {

        // The arguments are group, id, order and title. Order 2 places this item after the video
        // item (order 0) and the read-receipt item (order 1), and the empty title leaves it
        // icon-only.
        binding.conversationDetailToolbar.menu.add(0, menuItemOther, 2, "").let{

            it.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)

            // NOTE: Get the drawable for the menu item
            val menuItemIcon = it.setIcon(R.drawable.ic_more_vert).icon

            // NOTE: Resolve the desired tint color
            val tintColor = ContextCompat.getColor(applicationContext, R.color.mango)

            // NOTE: Apply the tint color to the drawable
            menuItemIcon?.setColorFilter(tintColor, PorterDuff.Mode.SRC_IN)

            it
        }

        binding.conversationDetailToolbar.apply {

            // The navigation arrow behaves like system Back, so an overlay fragment on the back
            // stack is popped before the activity closes.
            setNavigationOnClickListener {

                onBackPressed()
            }

            // Tapping the toolbar opens the profile only once the remote id is known.
            setOnClickListener {

                val remoteUserId = _remoteUserRepository.remoteUserId

                if (remoteUserId != null) {

                    navigateToProfileFragment(remoteUserId)
                }
            }

            setOnMenuItemClickListener {

                when (it.itemId) {

                    menuItemOther -> {

                        // The first entry opens the reason dialog in showReportUserDialog. The
                        // second entry reports straight away with no reason and closes the screen.
                        BlockAndReportDialogFragment.newInstance(listOf(

                            BlockReportItem(
                                text = getString(R.string.block_block),
                                iconRes = ReportUnmatchType.UNMATCH.icon,

                                clickListener = View.OnClickListener {

                                    _remoteUserRepository.remoteUserId?.let { remoteUserId ->

                                        showReportUserDialog(remoteUserId)
                                    }
                                }
                            ),

                            BlockReportItem(
                                text = getString(R.string.block_and_report),
                                iconRes = ReportUnmatchType.REPORT.icon,

                                clickListener = View.OnClickListener {

                                    _remoteUserRepository.remoteUserId?.let { remoteUserId ->

                                        viewModel.report(remoteUserId)
                                        finish()
                                    }
                                }
                            )
                        ))

                            .let { blockAndReportDialogFragment ->

                                blockAndReportDialogFragment.show(supportFragmentManager, "")
                            }
                    }

                    // All three values are needed for the dialog. If any is still null, the click
                    // is consumed by returning true but nothing is shown.
                    menuItemReadReceipt -> {

                        val remoteUserProfilePictureUrl =
                            _remoteUserRepository.remoteUserProfilePictureUrl ?: return@setOnMenuItemClickListener true

                        val remoteUserId =
                            _remoteUserRepository.remoteUserId ?: return@setOnMenuItemClickListener true

                        val remoteUserName =
                            _remoteUserRepository.remoteUserName ?: return@setOnMenuItemClickListener true


                        ReadReceiptDialogFragment.newInstance(
                            remoteUserId,
                            remoteUserProfilePictureUrl,
                            remoteUserName
                        ).show(supportFragmentManager, TAG_DIALOG_FRAGMENT)
                    }

                    menuItemVideo -> {

                        // Does the same thing as result code 104 in onActivityResult.
                        chatFragment.onVideoCallButtonClicked()
                    }

                    else -> return@setOnMenuItemClickListener false
                }

                // Returning true marks the click as handled. Unknown ids fall into the else branch
                // and return false.
                return@setOnMenuItemClickListener true
            }
        }
    }

    /**
     * finish() only schedules the close, so after this returns onCreate still goes on to initView
     * and the subscriptions.
     */
    fun handleExtras() {

        val remoteUserId = getRemoteUserId()

        if (remoteUserId.isNullOrEmpty()) { finish();return }

        viewModel.setRemoteUserId(remoteUserId)
    }

    /**
     * Besides returning the extra, this also pushes it into the view model through setWithId. It
     * returns null when the intent has no extras or no "withId".
     */
    fun getRemoteUserId(): String? {

        val extras = intent?.extras ?: return null

        val withId = extras.getString("withId")

        if (withId != null) {
            viewModel.setWithId(withId)
        }

        return withId
    }

    /**
     * Called from the follow-info subscriber once RemoteUser reports that it is initialized. The
     * steps run in order: toolbar, clearing fragments, notification block, adding the chat
     * fragment, hiding the progress bar, setting the title, then loading the avatar.
     */
    fun onRemoteUserRepositoryReady() {

        setToolbar()

        // This also removes chatFragment if an earlier call added it, so the addFragment below
        // re-adds the same instance instead of stacking a second one.
        removeAllFragments()

        // The id was set by the remote-user subscriber before follow info arrived. This is the
        // first block, because onResume found the id still null.
        NotificationPresentingManager.block(
            NotificationBlockedScreen.ConversationDetail(_remoteUserRepository.remoteUserId!!)
        )

        // When the name is null the chat fragment is not added, but the rest of the setup still
        // runs.
        _remoteUserRepository.remoteUserName?.let { remoteUserName ->

            addFragment(chatFragment, R.id.conversation_detail_chat_container, remoteUserName, true)
        }

        progressBar.visibility = View.GONE
        toolbarTitleTextView.text = _remoteUserRepository.remoteUserName

        // Passing the view to Glide ties the request to that view's lifecycle.
        // DiskCacheStrategy.ALL keeps both the source and the transformed image, and the
        // placeholder shows while loading.
        Glide

            .with(binding.conversationDetailImageView)

            .load(_remoteUserRepository.remoteUserProfilePictureUrl)

            .diskCacheStrategy(DiskCacheStrategy.ALL)

            .placeholder(R.drawable.placeholder_img)

            .into(binding.conversationDetailImageView)


        // This extra is set only by startFromCall.
        if (intent.getBooleanExtra("openCoinBottomSheet", false)) {
            val storeBottomSheet = StoreBottomSheet(this)
            storeBottomSheet.show()
        }
    }

    /**
     * Unblocking lets notifications for this conversation appear while the screen is not in front.
     * Overlays and dialogs are stripped so that only the chat remains when the user returns.
     */
    override fun onPause() {

        super.onPause()

        val remoteUserId = _remoteUserRepository.remoteUserId

        if (remoteUserId != null) {

            NotificationPresentingManager.unblock(NotificationBlockedScreen.ConversationDetail(remoteUserId))
        }

        removeAllFragmentsExceptChat()
    }

    override fun onResume() {

        super.onResume()

        // On the first resume the id is still null, so the block happens later in
        // onRemoteUserRepositoryReady.
        val remoteUserId = _remoteUserRepository.remoteUserId

        if (remoteUserId != null) {

            NotificationPresentingManager.block(NotificationBlockedScreen.ConversationDetail(remoteUserId))
        }

        removeAllFragmentsExceptChat()

        // The avatar is reloaded on every resume, and the method stops here while the URL is
        // unknown.
        val remoteUserProfilePictureUrl =
            _remoteUserRepository.remoteUserProfilePictureUrl ?: return

        Glide

            .with(binding.conversationDetailImageView)

            .load(remoteUserProfilePictureUrl)

            .diskCacheStrategy(DiskCacheStrategy.ALL)

            .placeholder(R.drawable.placeholder_img)

            .into(binding.conversationDetailImageView)
    }

    /**
     * Each fragment is removed in its own transaction. Dialog fragments shown through
     * supportFragmentManager are in this list too, so they are closed. commitAllowingStateLoss
     * avoids an exception if the state has already been saved.
     */
    private fun removeAllFragmentsExceptChat() {

        val fragments = supportFragmentManager.fragments

        for (fragment in fragments) {
            if (fragment !is ConversationChatFragment) {
                supportFragmentManager
                    .beginTransaction()
                    .remove(fragment)
                    .commitAllowingStateLoss()
            }
        }
    }

    private fun removeAllFragments() {

        val fragments = supportFragmentManager.fragments

        for (fragment in fragments) {
            supportFragmentManager
                .beginTransaction()
                .remove(fragment)
                .commitAllowingStateLoss()
        }
    }

    /**
     * Set to true when TranslationsFragment's entry reaches the top of the back stack, and cleared
     * when an entry named after ConversationChatFragment is on top; clearing it only writes a log
     * line.
     */
    private var shouldReinitializeMessages = false

    /**
     * The binding must be set before openedChatForFirstTimeTooltip reads it, and handleExtras runs
     * before the subscriptions because the self-user callback reads the view model's remote id.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = viewModelBinder.binding as ActivityConversationChatBinding
        openedChatForFirstTimeTooltip()
        handleExtras()
        initView()

        val selfUserRouter = _chatRepository.selfUserPublishSubject

        // When the self user is emitted, the remote user is fetched using the id stored by
        // handleExtras. Any error closes the screen.
        selfUserRouter.subscribe({

            viewModel.getRemoteUser(viewModel.getRemoteUserId()!!) // NOTE: get remote user item
        }, { finish() })

        val remoteUserRouter = _chatRepository.remoteUserPublishSubject

        remoteUserRouter.subscribe({

            // This fills RemoteUser field by field. Follow info, requested next, is the last piece
            // isInitialized waits for.
            _remoteUserRepository.remoteUserId = it.id// NOTE: set remote user id
            _remoteUserRepository.remoteUserProfilePictureUrl = it.photo!!.displayUrl // NOTE: set remote user profile picture url
            _remoteUserRepository.remoteUserName = it.username // NOTE: set remote user name
            _remoteUserRepository.remoteUserGender = it.gender // NOTE: set remote user gender
            // Follow info is requested with the view model's stored id, not with it.id.
            viewModel.getFollowInfo(viewModel.getRemoteUserId()!!) // NOTE: request remote user follow info
            viewModel.getReadReceiptActive(it.id) // NOTE: request remote user read receipt state
        }, { finish() })

        val followInfoRouter = _chatRepository.followInfoPublishSubject

        followInfoRouter.subscribe({

            _remoteUserRepository.isRemoteFollowing = it // NOTE: set remote following

            // When follow info arrives before RemoteUser is initialized, only the following state
            // is stored and the screen stays on the progress bar.
            if (_remoteUserRepository.isInitialized()) onRemoteUserRepositoryReady() // NOTE: check if remote user repo is ready or initialized
        }, { finish() })

        progressBar = binding.conversationDetailProgressBar
        toolbarTitleTextView = binding.conversationTitleTextView
        chatFrameLayout = binding.conversationDetailChatContainer

        // Track when the TranslationsFragment is on top of the back stack and when the chat is back on top
        supportFragmentManager.addOnBackStackChangedListener {

            val fragmentManager = supportFragmentManager

            fragmentManager?.let { fragment ->

                val index = fragment.backStackEntryCount - 1

                // With an empty back stack the index is -1 and nothing happens.
                if (index >= 0) {
                    val backStackTag = fragment.getBackStackEntryAt(index).name

                    // Check if TranslationsFragment is on top of the back stack
                    if (backStackTag == TranslationsFragment::class.simpleName) {

                        shouldReinitializeMessages = true // Set flag to re-initialize messages later
                    } else if (backStackTag == ConversationChatFragment::class.simpleName && shouldReinitializeMessages) {

                        shouldReinitializeMessages = false
                        Timber.i("OnBackStackChange: initialize messages")
                    }
                }
            }
        }
    }

    /**
     * Set to true once initView has run.
     */
    var isViewModelCreated = false

    private fun initView() {

        isViewModelCreated = true

        viewModel.getSelfUserId()

        // A successful report restarts the app through ApplicationHelper.
        viewModel.getReportUserLiveData().observe(this, Observer { reported ->
            if (reported) {
                ApplicationHelper.triggerRestart(this)
            }
        })

        // Each emission swaps the read-receipt icon, and the first emission creates the menu item.
        viewModel.chatRepository.readReceiptActiveLiveData

            .observe(this) { isActive ->

                setMenuItemReadReceipt(isActive = isActive)
            }

        // Each true emission adds a video item with order 0, which places it first in the toolbar.
        _chatRepository.canMakePrivateCallLiveData.observe(this) { canMakePrivateCall ->

            if (canMakePrivateCall) {

                binding.conversationDetailToolbar.menu.add(0, menuItemVideo, 0, "").let {

                    it.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)

                    // NOTE: Get the drawable for the menu item
                    val menuItemIcon = it.setIcon(R.drawable.video_call_indicator).icon

                    // NOTE: Resolve the desired tint color
                    val tintColor = ContextCompat.getColor(applicationContext, R.color.mango)

                    // NOTE: Apply the tint color to the drawable
                    menuItemIcon?.setColorFilter(tintColor, PorterDuff.Mode.SRC_IN)

                    it
                }
            }
        }

    }

    /**
     * Example: isActive=true selects ic_read_icon_big and false selects ic_read_receipt. The item
     * is looked up by id and its icon replaced, or it is added with order 1 if it is missing.
     */
    private fun setMenuItemReadReceipt(isActive: Boolean) {
        val menuItemIcon = if (isActive) { R.drawable.ic_read_icon_big }else{ R.drawable.ic_read_receipt }

            //  Update Menu Item Icon
            val item = binding.conversationDetailToolbar.menu.findItem(menuItemReadReceipt)
            if (item != null) {
                val menuItem = item.setIcon(menuItemIcon) // Set the new icon
                if (menuItem == null) {
                    // Menu item not found, add it
                    binding.conversationDetailToolbar.menu.add(0, menuItemReadReceipt, 1, "").let{
                        it.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
                        it.setIcon(menuItemIcon)
                    }
                }
            } else {
                // Menu item not found, add it
                binding.conversationDetailToolbar.menu.add(0, menuItemReadReceipt, 1, "").let{
                    it.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
                    it.setIcon(menuItemIcon)
                }
            }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // For request code 100 the result code picks the chat action: 102 games, 101 keyboard, 103
        // gift, 104 video call. Other codes are ignored.
        if (requestCode == 100) {
            if (resultCode == 102) {
                chatFragment.onGameIconClicked()
            }
            if (resultCode == 101) {
                // The keyboard for the chat fragment is shown after a 500 ms delay on the main
                // thread's handler.
                Handler().postDelayed({
                    showKeyboard(this.chatFragment)
                }, 500)
            }
            if (resultCode == 103) {
                chatFragment.onGiftButtonClicked()
            }
            if (resultCode == 104) {
                chatFragment.onVideoCallButtonClicked()
            }
          }

    }


    /**
     * Opens the reason picker, and the chosen reason is sent along with the report before the
     * screen closes.
     */
    private fun showReportUserDialog(reportableWithId: String) {

        getReportDialog(this) { reportReasonAllowedValue ->

            viewModel.report(reportableWithId, reportReasonAllowedValue)
            finish()
            onBackPressed()
        }
            .show()
    }

    companion object {

        const val GAME_MODE = "game_mode"

        const val GAME_TYPE = "game_type"

        const val TAG_DIALOG_FRAGMENT = "tag_dialog_fragment"

        /**
         * These are menu item ids matched in setOnMenuItemClickListener and
         * setMenuItemReadReceipt. Display order is set separately when each item is added.
         */
        const val menuItemOther = 1000

        const val menuItemReadReceipt = 999

        const val menuItemVideo = 1001

        /**
         * The "withId" extra is what getRemoteUserId reads back. Without it, handleExtras finishes
         * the activity.
         */
        fun getIntent(
            context: Context,
            withId: String
        ): Intent {

            return Intent(context, ConversationChatActivity::class.java)
                .putExtra("withId", withId)
        }

        fun start(context: Context, withId: String) {

            context.startActivity(getIntent(context, withId))
        }

        /**
         * Same as start, but also attaches the action string under "conversationActions".
         */
        fun start(context: Context, withId: String,conversationAction :String) {
            context.startActivity(
                getIntent(context, withId).also {
                    it.putExtra("conversationActions", conversationAction)
                },

                )
        }
        /**
         * FLAG_ACTIVITY_NEW_TASK allows the launch from a context that is not an activity. The
         * coin flag opens the store sheet once the remote user is ready.
         */
        fun startFromCall(context: Context, withId: String) {
            context.startActivity(
                getIntent(context, withId).also {
                    it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    it.putExtra("openCoinBottomSheet", true)
                },

                )
        }

        fun getClassName(): String? = ConversationChatActivity::class.java.canonicalName
    }

    /**
     * Shows the read-receipt tooltip when the repository reports it, and the first touch anywhere
     * hides it again.
     */
    private fun openedChatForFirstTimeTooltip() {
        if(_chatRepository.isOpenedChatForFirstTimeTooltip()) {
            binding.clReadReceiptTooltip.visibility = View.VISIBLE
        }
    }

    private fun hideReadReceiptTooltip() {
        findViewById<ConstraintLayout>(R.id.cl_read_receipt_tooltip).run {
            if (visibility == View.VISIBLE) {
                visibility = View.GONE
            }
        }
    }

    /**
     * Every touch hides both tooltips before normal dispatch, and the super result is returned so
     * the views still receive the event.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        chatFragment.hideSendGiftTooltipVisibility()
        hideReadReceiptTooltip()
        return super.dispatchTouchEvent(ev)
    }
}
