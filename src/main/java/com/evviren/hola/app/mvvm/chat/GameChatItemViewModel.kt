/*
 * Builds a game message's title and content text from the game state. The texts depend on whether
 * the game's turn or winner matches the remote user's id. Both fields are fixed once in init and
 * never recomputed.
 */
package com.evviren.hola.app.mvvm.chat

import androidx.databinding.ObservableField

import com.evviren.hola.app.R
import com.evviren.hola.app.provider.model.data.Message

@Deprecated("This message type is not going to be used anymore, but backend might still send this message type so I am keeping it. Delete when available")
class GameChatItemViewModel(
        message: Message,
        chatDependencyProvider: ChatDependencyProvider
) : ChatItemViewModel(message, chatDependencyProvider) {
    /**
     * Both fields are assigned in every branch of the when below, which is why they need no
     * initializer.
     */
    var titleText: ObservableField<String>
    var contentText: ObservableField<String>
    init {
                val remoteUserId = chatDependencyProvider.remoteUser.remoteUserId

        val gameStatus = message.game.state

        // States are matched as exact strings; any other value, including a different case, leaves
        // both texts empty.
        when (gameStatus) {
            "active" -> {
                titleText = ObservableField(
                        chatDependencyProvider.resourceManager.getGameNameString(message.game.type)
                )
                contentText = ObservableField(
                        if (remoteUserId == message.game.turn) {
                            chatDependencyProvider.resourceManager.getString(R.string.game_message_rival_turn)
                        } else {
                            chatDependencyProvider.resourceManager.getString(R.string.game_message_your_turn)
                        }
                )
            }
            "requested" -> {
                titleText = ObservableField(
                        chatDependencyProvider.resourceManager.getGameNameString(message.game.type)
                )
                contentText = ObservableField(
                        if (remoteUserId == message.game.turn) {
                            chatDependencyProvider.resourceManager.getString(R.string.game_message_request_waiting)
                        } else {
                            chatDependencyProvider.resourceManager.getString(R.string.game_message_request_come)
                        }
                )
            }
            "ended" -> {
                // The game name is put into the ended-title format string.
                titleText = ObservableField(
                        chatDependencyProvider.resourceManager
                                .getString(R.string.game_ended_message_title,
                                        chatDependencyProvider.resourceManager.getGameNameString(message.game.type)))
                contentText = ObservableField(
                        if (remoteUserId == message.game.winner) {
                            chatDependencyProvider.resourceManager.getString(R.string.game_ended_message_lose)
                        } else if (message.game.winner == null) {
                            chatDependencyProvider.resourceManager.getString(R.string.game_ended_message_draw)
                        } else {
                            chatDependencyProvider.resourceManager.getString(R.string.game_ended_message_win)
                        }
                )
            }
            else -> {
                // Empty strings rather than null give the bindings a non-null value for unknown
                // states.
                titleText = ObservableField("")
                contentText = ObservableField("")
            }
        }

    }

}
