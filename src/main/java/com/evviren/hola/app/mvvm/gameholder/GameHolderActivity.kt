/*
 * Hosts a single game fragment in the fl_game container. It implements the chat's dependency
 * provider so the chat beneath the game can run on this screen. On first creation, the intent
 * extras written by the start functions decide whether a new or a known game is shown. Chat
 * navigation requests either open other screens directly or swap the game, and every such method
 * returns null instead of a sibling navigation. Back presses go first to the fragment on top of
 * fl_game.
 */
package com.evviren.hola.app.mvvm.gameholder

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.util.Linkify
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.response.GameInfo
import com.evviren.hola.app.managers.ResourceManager
import com.evviren.hola.app.mvvm.call.CallRequestRepository
import com.evviren.hola.app.mvvm.chat.ChatDependencyProvider
import com.evviren.hola.app.mvvm.chat.ChatGiftsFragment
import com.evviren.hola.app.mvvm.chat.ChatRepository
import com.evviren.hola.app.mvvm.chat.RemoteUser
import com.evviren.hola.app.mvvm.core.BackPressable
import com.evviren.hola.app.mvvm.core.BaseActivity
import com.evviren.hola.app.mvvm.navigation.SiblingFragmentNavigation
import com.evviren.hola.app.mvvm.profile.ProfileActivity
import com.evviren.hola.app.mvvm.story.holder.SinglePersonStoryHolderActivity
import java.util.ArrayList

/**
 * The screen a game is played on outside a call: it holds a GameHolderFragment (the game with its
 * toolbar and the conversation chat beneath it) and serves as the chat's dependency provider.
 * Opened from the games tab, the chat, stories and challenges through start.
 */
class GameHolderActivity : BaseActivity<GameHolderViewModel>(), ChatDependencyProvider {

    override val chatRepository: ChatRepository by lazy { ChatRepository(applicationContext) }
    /** The rival, whose conversation the chat beneath the game shows. */
    override val remoteUser: RemoteUser by lazy { RemoteUser(remoteUserId = intent.getStringExtra(REMOTE_USER_ID)) }
    override val callRequestRepository = CallRequestRepository()
    override val resourceManager: ResourceManager by lazy { ResourceManager(context = this) }
    /**
     * Looked up on each access; null when the view is not in the current layout or not yet
     * inflated.
     */
    override val recyclerView: RecyclerView? get() = findViewById(R.id.fragment_call_chat_recyclerview)
    override val isConversationChat = false

    override var layoutId: Int = R.layout.activity_game_holder

    override val viewModel: GameHolderViewModel by lazy { GameHolderViewModel(chatRepository) }

    override fun navigateToPhotoReaction(userId: String, photoId: String) {
        ProfileActivity.startWithChatResult(this, userId, photoId)
    }

    override fun getChatGameListNavigation(
        photoUrl: String,
        remoteUserName: String,
        gameInfos: ArrayList<GameInfo>
    ): SiblingFragmentNavigation? = null

    override fun getPhotoSliderNavigation(mediaType: String, mediaUrl: String): SiblingFragmentNavigation? = null

    override fun getTranslationOptionNavigation(): SiblingFragmentNavigation? = null

    /**
     * Starts the story player as its own activity and returns null, so the chat has no in-screen
     * navigation to run.
     */
    override fun getStoryPlayerNavigation(userId: String, storyId: String): SiblingFragmentNavigation? {
        SinglePersonStoryHolderActivity.startStoryPlayer(this, userId, storyId)
        return null
    }

    /** A game asked for from the chat of this screen replaces the one shown. */
    override fun getGameNavigation(gameType: String, remoteUserId: String, gameMode: String): SiblingFragmentNavigation? {
        // The new fragment gets no game id or ended flag, and replace leaves only the new game in
        // fl_game.
        showGame(GameHolderFragment.newInstance(gameType, gameMode, remoteUserId))
        return null
    }

    /** Opens the chat's gift list over the game; back pops it (see GameHolderFragment.onBackPressed). */
    val chatGiftListNavigation: SiblingFragmentNavigation?
        get() {
            // Each read of this property commits another transaction and adds one more gift list
            // on top of the game.
            supportFragmentManager.beginTransaction()
                .add(R.id.fl_game, ChatGiftsFragment.newInstance())
                .addToBackStack(null)
                .commit()
            return null
        }

    override fun linkifyText(textView: TextView) {
        Linkify.addLinks(textView, Linkify.WEB_URLS)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the fragment manager restores the game fragment itself, so it is built
        // only the first time; the read receipt request is made on both paths.
        if (savedInstanceState == null) {
            val gameType = intent.getStringExtra(GAME_TYPE)
            val gameMode = intent.getStringExtra(GAME_MODE)
            val withId = intent.getStringExtra(REMOTE_USER_ID)
            // If any of the three required extras is missing, the screen closes at once.
            if (gameType == null || gameMode == null || withId == null) {
                finish()
                return
            }
            // The chat beneath the game lists its messages once it knows the read receipt state.
            viewModel.getReadReceiptActive(withId)
            val gameId = intent.getStringExtra(GAME_ID)
            // False when the extra is absent.
            val gameEnded = intent.getBooleanExtra(GAME_ENDED, false)
            // With a game id the fragment opens that known game; without one it gets only the
            // type, mode and rival.
            showGame(
                if (gameId != null) GameHolderFragment.newInstance(gameId, gameType, gameMode, withId, gameEnded)
                else GameHolderFragment.newInstance(gameType, gameMode, withId, gameEnded)
            )
        } else {
            intent.getStringExtra(REMOTE_USER_ID)?.let { viewModel.getReadReceiptActive(it) }
        }
    }

    private fun showGame(fragment: GameHolderFragment) {
        // replace removes whatever game fragment fl_game held; the tag is the class's simple name.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_game, fragment, GameHolderFragment::class.simpleName)
            .commit()
    }

    override fun onBackPressed() {
        // findFragmentById returns the fragment added to fl_game most recently, so a gift list on
        // top is asked before the game. When that fragment does not handle back, default handling
        // pops the back stack if it has entries and otherwise closes the activity.
        val top = supportFragmentManager.findFragmentById(R.id.fl_game)
        if (top is BackPressable && top.onBackPressed()) return
        super.onBackPressed()
    }

    companion object {
        private const val GAME_ID = "game_id"
        private const val GAME_TYPE = "game_type"
        private const val GAME_MODE = "game_mode"
        private const val REMOTE_USER_ID = "withId"
        private const val GAME_ENDED = "endedGame"

        /**
         * No game id is passed, so onCreate takes the branch that builds the fragment without one.
         */
        fun start(context: Context, gameType: String, gameMode: String, remoteUserId: String) {
            context.startActivity(
                Intent(context, GameHolderActivity::class.java)
                    .putExtra(GAME_TYPE, gameType)
                    .putExtra(GAME_MODE, gameMode)
                    .putExtra(REMOTE_USER_ID, remoteUserId)
            )
        }

        /** Opens a known game, e.g. one picked from the recent games list. */
        fun start(context: Context, gameId: String, gameType: String, gameMode: String, remoteUserId: String) {
            context.startActivity(
                Intent(context, GameHolderActivity::class.java)
                    .putExtra(GAME_ID, gameId)
                    .putExtra(GAME_TYPE, gameType)
                    .putExtra(GAME_MODE, gameMode)
                    .putExtra(REMOTE_USER_ID, remoteUserId)
            )
        }
    }
}
