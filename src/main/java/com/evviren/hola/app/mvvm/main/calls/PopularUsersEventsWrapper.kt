package com.evviren.hola.app.mvvm.main.calls

import android.content.Context
import com.evviren.hola.app.mvvm.chat.ConversationChatActivity
import com.evviren.hola.app.mvvm.discover.adapter.PopularUsersItemEventListener
import com.evviren.hola.app.mvvm.profile.ProfileActivity

/**
 * The popular-users list actions shared by the screens that show one: the call button opens the
 * conversation asking for a video call, the avatar opens the user's stories or profile.
 */
class PopularUsersEventsWrapper(private val context: Context) : PopularUsersItemEventListener {

    override fun onCallClicked(userId: String) {
        ConversationChatActivity.start(context, userId, "startVideoCall")
    }

    override fun openStories(userId: String) {
        ProfileActivity.startStoryPlayer(context, userId)
    }

    override fun openProfile(userId: String) {
        ProfileActivity.start(context, userId)
    }
}
