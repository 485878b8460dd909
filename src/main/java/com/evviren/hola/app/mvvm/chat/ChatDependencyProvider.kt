package com.evviren.hola.app.mvvm.chat

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evviren.hola.app.data.network.response.GameInfo
import com.evviren.hola.app.managers.ResourceManager
import com.evviren.hola.app.mvvm.call.CallRequestRepository
import com.evviren.hola.app.mvvm.navigation.SiblingFragmentNavigation
import java.util.ArrayList

/**
 * Implemented by the screens that host a chat (the conversation screen and the call screens): hands
 * the chat fragments, view models and item view models the shared repositories of the chat and
 * carries out the navigation they ask for. A navigation method may do the navigation itself and
 * return null.
 */
interface ChatDependencyProvider {
    val chatRepository: ChatRepository
    val remoteUser: RemoteUser
    val resourceManager: ResourceManager
    val recyclerView: RecyclerView?
    val isConversationChat: Boolean
    val callRequestRepository: CallRequestRepository?

    /** Only the random call screen can be matched with a popular user. */
    val isMatchedPopularUser: Boolean
        get() = false

    fun getGameNavigation(gameType: String, remoteUserId: String, gameMode: String): SiblingFragmentNavigation?

    fun getChatGameListNavigation(
        photoUrl: String,
        remoteUserName: String,
        gameInfos: ArrayList<GameInfo>
    ): SiblingFragmentNavigation?

    fun getTranslationOptionNavigation(): SiblingFragmentNavigation?

    fun getPhotoSliderNavigation(mediaType: String, mediaUrl: String): SiblingFragmentNavigation?

    fun getStoryPlayerNavigation(userId: String, storyId: String): SiblingFragmentNavigation?

    fun navigateToPhotoReaction(userId: String, photoId: String)

    fun linkifyText(textView: TextView)
}
