/*
 * Hosts ProfileFragment for the user in the "withId" extra ("photoId" opens that photo in the
 * slider). Opened from a chat (startWithChatResult) the call, game, gift and message buttons
 * return to that chat with result 101-104; opened elsewhere they open the chat with the matching
 * conversation action. Blocking or reporting the user closes the screen with result 301.
 */
package com.evviren.hola.app.mvvm.profile

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.evviren.hola.app.R
import com.evviren.hola.app.databinding.ActivityProfileBinding
import com.evviren.hola.app.mvvm.base.ActivityHeadQuarter
import com.evviren.hola.app.mvvm.chat.ConversationChatActivity
import com.evviren.hola.app.mvvm.profileedit.ProfileEditActivity
import com.evviren.hola.app.mvvm.story.holder.MultiPersonStoryHolderActivity
import com.evviren.hola.app.mvvm.story.holder.SinglePersonStoryHolderActivity
import com.evviren.hola.app.mvvm.util.addFragment
import com.evviren.hola.app.provider.model.constants.IntentCodes

class ProfileActivity : ActivityHeadQuarter() {

    private lateinit var binding: ActivityProfileBinding

    /**
     * Read from the intent on each access; a missing withId extra gives an empty id rather than
     * null.
     */
    private val userId: String
        get() = intent.getStringExtra(WITH_ID).orEmpty()

    /**
     * Set only by startWithChatResult; returnToChat uses it to pick between returning a result and
     * opening a new chat.
     */
    private val fromChat: Boolean
        get() = intent.getBooleanExtra(FROM_CHAT, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Only on first creation: after recreation the fragment manager restores ProfileFragment
        // itself, and the story player is not started a second time.
        if (savedInstanceState == null) {
            // The fragment receives every extra of the intent, or an empty Bundle if there are
            // none.
            addFragment(
                ProfileFragment.newInstance(intent.extras ?: Bundle()),
                R.id.mainFrameLayout
            )
            // A given story plays alone, as from a chat; else all of the user's stories play.
            if (intent.getBooleanExtra(OPEN_STORY, false))
                intent.getStringExtra(STORY_ID)?.let { SinglePersonStoryHolderActivity.startStoryPlayer(this, userId, it) }
                    ?: MultiPersonStoryHolderActivity.startStoryPlayer(this, userId)
        }
    }

    /**
     * Opened for a result so onActivityResult can rebuild the profile after an edit; the intent
     * carries FROM_PROFILE_KEY set to true.
     */
    fun startProfileEditScreen() {
        startActivityForResult(
            ProfileEditActivity.getIntent(this)
                .putExtra(ProfileEditActivity.FROM_PROFILE_KEY, true),
            EDIT_PROFILE_REQUEST_CODE
        )
    }

    /**
     * From a chat, the chat gets result 101 and this screen closes; from elsewhere,
     * ConversationChatActivity starts with openKeyboard and this screen closes.
     */
    fun onMessageButtonClicked() = returnToChat(101, "openKeyboard")

    fun onGameButtonClicked() = returnToChat(102, "openGames")

    fun onGiftButtonClicked() = returnToChat(103, "openGifts")

    fun onVideoCallButtonClicked() = returnToChat(104, "startVideoCall")

    /**
     * Sets 301 whatever request code opened this screen, so every opener that handles results sees
     * the block.
     */
    fun onBlockButtonClicked() {
        setResult(BLOCK_RESULT_CODE)
        finish()
    }

    /**
     * Both branches end in finish(): from a chat only a result is set, since the chat is already
     * below; otherwise a new chat is started first and takes the profile's place.
     */
    private fun returnToChat(resultCode: Int, conversationAction: String) {
        if (fromChat) {
            setResult(resultCode)
        } else {
            ConversationChatActivity.start(this, userId, conversationAction)
        }
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A saved edit shows the profile again with the new details.
        if (requestCode == EDIT_PROFILE_REQUEST_CODE && resultCode == IntentCodes.PROFILE_EDIT_RESULT_CODE) {
            // Replaces the fragment with one built from the same extras, without adding to the
            // back stack, so back still leaves the activity instead of showing the old profile.
            supportFragmentManager.beginTransaction()
                .replace(R.id.mainFrameLayout, ProfileFragment.newInstance(intent.extras ?: Bundle()))
                .commit()
        }
    }

    companion object {
        /**
         * Extra keys are private, so intents for this screen must be built through getIntent and
         * the start methods below.
         */
        private const val WITH_ID = "withId"
        private const val PHOTO_ID = "photoId"
        private const val STORY_ID = "storyId"
        private const val OPEN_STORY = "open_story"
        private const val FROM_CHAT = "from_chat"
        const val CHAT_REQUEST_CODE = 100
        const val SETTINGS_REQUEST_CODE = 123
        /**
         * Shared by startWithProfileResult and startWithPhotoSliderResult, so an opener cannot
         * tell those two apart by request code.
         */
        const val PROFILE_REQUEST_CODE = 700
        const val EDIT_PROFILE_REQUEST_CODE = 1000
        const val BLOCK_RESULT_CODE = 301

        /**
         * A null withId is put as is and later reads back as an empty userId; photoId is added
         * only when given.
         */
        fun getIntent(context: Context, withId: String?, photoId: String? = null): Intent =
            Intent(context, ProfileActivity::class.java).apply {
                putExtra(WITH_ID, withId)
                photoId?.let { putExtra(PHOTO_ID, it) }
            }

        fun start(context: Context, withId: String, photoId: String? = null) {
            context.startActivity(getIntent(context, withId, photoId))
        }

        fun startWithProfileResult(activity: Activity, withId: String?) {
            activity.startActivityForResult(getIntent(activity, withId), PROFILE_REQUEST_CODE)
        }

        fun startWithPhotoSliderResult(context: Context, withId: String, photoId: String?) {
            val intent = getIntent(context, withId, photoId)
            // startActivityForResult needs an Activity; from any other context the screen opens
            // with no result coming back.
            if (context is Activity) context.startActivityForResult(intent, PROFILE_REQUEST_CODE)
            else context.startActivity(intent)
        }

        fun startWithChatResult(activity: Activity, withId: String, photoId: String? = null) {
            activity.startActivityForResult(
                getIntent(activity, withId, photoId).putExtra(FROM_CHAT, true),
                CHAT_REQUEST_CODE
            )
        }

        fun startFromEditProfile(activity: Activity, withId: String) {
            activity.startActivity(getIntent(activity, withId))
        }

        /**
         * Started through the fragment so the result reaches the fragment's own onActivityResult.
         */
        fun startFromSettingsFragment(fragment: Fragment, withId: String) {
            fragment.startActivityForResult(
                getIntent(fragment.requireContext(), withId),
                SETTINGS_REQUEST_CODE
            )
        }

        /**
         * Opens the profile with the user's stories, or the one story given, playing on top of it.
         */
        fun startStoryPlayer(context: Context, withId: String, storyId: String? = null) {
            // OPEN_STORY makes onCreate start a story player over the profile; STORY_ID, when
            // given, selects the single-person player.
            context.startActivity(getIntent(context, withId).apply {
                putExtra(OPEN_STORY, true)
                storyId?.let { putExtra(STORY_ID, it) }
            })
        }

        fun startStoryPlayer(fragment: Fragment, withId: String) {
            // requireContext throws IllegalStateException when the fragment is not attached.
            startStoryPlayer(fragment.requireContext(), withId)
        }
    }
}
