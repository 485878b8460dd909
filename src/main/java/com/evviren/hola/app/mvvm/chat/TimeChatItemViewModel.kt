/*
 * Shows the timestamp and delivery status under a chat item, built from a direction and a date
 * instead of a message. For the last outgoing message, exactly one of delivered or seen is true.
 * Seen needs both seen-tracking to be active and the message to have been read. The two update
 * methods recompute this after a read event or a receipt purchase. Equality compares the minute
 * and the direction.
 */
package com.evviren.hola.app.mvvm.chat

import androidx.databinding.ObservableField
import java.util.Date

class TimeChatItemViewModel(
        incoming: Boolean,
        createdAt: Date,
        chatDependencyProvider: ChatDependencyProvider,
        val isLastAndMine: Boolean,
        val isSeenActive: Boolean,
        val isRead: Boolean)
    : ChatItemViewModel(incoming, createdAt, chatDependencyProvider) {

    /**
     * Example: isLastAndMine true, isSeenActive true, isRead false gives delivered true and seen
     * false.
     */
    val isDelivered = ObservableField<Boolean>(isLastAndMine && (!isSeenActive || !isRead))
    val isSeen = ObservableField<Boolean>(isLastAndMine && isSeenActive && isRead)
    /**
     * Formatted once by the resourceManager; it is not refreshed afterwards.
     */
    var timeText = ObservableField<String>(chatDependencyProvider.resourceManager.getTimeChatText(createdAt))

    private var hasBeenRead = isRead

    fun hasReadFromSocket() {
        // Treats the message as read. The read state is kept, so a later readReceiptBought
        // uses it.
        hasBeenRead = true
        isDelivered.set(isLastAndMine && !isSeenActive)
        isSeen.set(isLastAndMine && isSeenActive)
    }

    fun readReceiptBought() {
        // Treats seen-tracking as active, keeping the stored read state.
        isDelivered.set(isLastAndMine && !hasBeenRead)
        isSeen.set(isLastAndMine && hasBeenRead)
    }

    override fun hashCode(): Int {
        return super.hashCode()
    }

    // Two time items are equal when they fall in the same minute and have the same direction
    override fun equals(other: Any?): Boolean {
        return if(other is TimeChatItemViewModel) {
            chatDependencyProvider!!.resourceManager.isInSameMinute(createdAt!!, other.createdAt!!) && incoming == other.incoming
        } else {
            false
        }
    }
}
