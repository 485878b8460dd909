/*
 * Extends the conversation chat view model with game type and mode, posted and observed by the
 * holder fragment.
 */
package com.evviren.hola.app.mvvm.gameholder

import androidx.lifecycle.MutableLiveData
import com.evviren.hola.app.mvvm.chat.ChatRepository
import com.evviren.hola.app.mvvm.chat.ConversationChatViewModel

class GameHolderViewModel(chatRepository: ChatRepository) :
  ConversationChatViewModel(chatRepository) {
  val gameType = MutableLiveData<String>()
  val gameMode = MutableLiveData<String>()
}
