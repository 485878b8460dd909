/*
 * Turns a call message into the display state of one chat row: a title, an icon, an icon tint and
 * a secondary line. These are chosen once in init from the call's type ("audio" or "video"), its
 * status, its direction and its reason. The choices are worked out in local variables and wrapped
 * in observable fields only at the end, so each branch can overwrite the defaults freely. Two
 * click handlers delegate to the dependency provider's repositories: one opens notification
 * settings, and the other asks for a new call of the same type to the original caller.
 */
package com.evviren.hola.app.mvvm.chat

import androidx.databinding.ObservableField

import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.R
import com.evviren.hola.app.mvvm.util.HolaAppUtils
import com.evviren.hola.app.provider.model.constants.args.CallArgs
import com.evviren.hola.app.provider.model.data.Message

class CallChatItemViewModel(message: Message, chatDependencyProvider: ChatDependencyProvider) :
    ChatItemViewModel(message, chatDependencyProvider) {
    /**
     * Its initializer runs before init, which is why init can set it. It becomes true only when
     * both call dates are present and a duration string is computed.
     */
    var contentVisibility = ObservableField<Boolean>(false)
    var titleText: ObservableField<String>
    var imageResource: ObservableField<Int>
    var tintResource: ObservableField<Int>
    var contentText: ObservableField<String>?

    init {
        // These defaults are kept for any call type other than "audio" or "video": an empty title
        // and content, the voice icon and a black tint.
        var text = ""
        // Line under the title: call duration or a hint
        var content = ""
        var imageSource = R.drawable.ic_voice_call_indicator
        var tintSource = R.color.black
        // The call type picks the audio or video resources. Inside each, the status picks among
        // answered, missed because of a token, and any other status, which is treated as missed.
        when (message.call!!.type) {
            "audio" -> {
                when (message.call!!.status) {
                    CallArgs.VOIP_CALL_STATUS.ACCEPTED.type, CallArgs.VOIP_CALL_STATUS.ENDED.type -> {
                        // Because incoming is compared to true, a null direction falls through to
                        // the outgoing icon.
                        imageSource = if (incoming == true) {
                            R.drawable.ic_incoming_voice_call_indicator
                        } else {
                            R.drawable.ic_voice_call_indicator
                        }
                        text = chatDependencyProvider.resourceManager.getString(R.string.chat_call_audio)
                        // The duration is shown only when both start and end dates exist;
                        // otherwise the content stays empty and hidden.
                        if (message.call!!.startDate != null && message.call!!.endDate != null) {
                            content = chatDependencyProvider.resourceManager.getCallDurationText(
                                    message.call!!.startDate!!,
                                    message.call!!.endDate!!
                            )
                            contentVisibility.set(true)
                        }
                        tintSource = R.color.turquoise_green
                    }
                    CallArgs.VOIP_CALL_STATUS.MISSED_DUE_TO_TOKEN.type -> {
                        imageSource = R.drawable.ic_missed_voice_call_indicator
                        text = chatDependencyProvider.resourceManager.getString(R.string.chat_call_missed_audio)
                        // The enable-notifications hint is composed only for outgoing calls with a
                        // known remote user name.
                        if (incoming == false) {
                            if (chatDependencyProvider.remoteUser.remoteUserName != null) {
                                content =
                                    chatDependencyProvider.resourceManager.getString(R.string.chat_call_missed_enable_notifications_outgoing, chatDependencyProvider.remoteUser.remoteUserName!!)
                            }
                        }
                    }
                    else -> {
                        // For an incoming call, a plain MISSED status while
                        // areNotificationsEnabled reports false gets the plain missed icon. Any
                        // other status, or notifications being on, gets the incoming-missed icon.
                        // Outgoing calls always get the plain missed icon.
                        if (incoming == true) {
                            imageSource = if (message.call!!.status == CallArgs.VOIP_CALL_STATUS.MISSED.type && !HolaAppUtils.areNotificationsEnabled(
                                            HolaApp.appInstance
                                    )
                            ) {
                                R.drawable.ic_missed_voice_call_indicator
                            } else {
                                R.drawable.ic_incoming_missed_voice_call_indicator
                            }
                        } else {
                            imageSource = R.drawable.ic_missed_voice_call_indicator
                        }
                        text = chatDependencyProvider.resourceManager.getString(R.string.chat_call_missed_audio)
                        tintSource = R.color.pink_red
                    }
                }
                // This runs after the status choice, so an INSUFFICIENT_CREDITS reason overrides
                // the icon and content whatever the status, while the title and tint from the
                // status branch stay. It needs remoteUserName to be set.
                if (message.call!!.reason == "INSUFFICIENT_CREDITS") {
                    imageSource = R.drawable.ic_missed_voice_call_indicator
                    if (chatDependencyProvider.remoteUser.remoteUserName != null) {
                        content =
                            chatDependencyProvider.resourceManager.getString(R.string.insufficient_credits_conversation_text, chatDependencyProvider.remoteUser.remoteUserName!!)
                    }
                }
            }
            "video" -> {
                when (message.call!!.status) {
                    CallArgs.VOIP_CALL_STATUS.ACCEPTED.type, CallArgs.VOIP_CALL_STATUS.ENDED.type -> {
                        imageSource = if (incoming == true) {
                            R.drawable.ic_incoming_video_call_indicator
                        } else {
                            R.drawable.ic_video_call_indicator
                        }
                        text = chatDependencyProvider.resourceManager.getString(R.string.chat_call_video)
                        if (message.call!!.startDate != null && message.call!!.endDate != null) {
                            content = chatDependencyProvider.resourceManager.getCallDurationText(
                                    message.call!!.startDate!!,
                                    message.call!!.endDate!!
                            )
                            contentVisibility.set(true)
                        }
                        tintSource= R.color.deep_sky_blue
                    }
                    // Unlike the audio branch, the video token case leaves the content empty and
                    // the tint black.
                    CallArgs.VOIP_CALL_STATUS.MISSED_DUE_TO_TOKEN.type -> {
                        imageSource = R.drawable.ic_missed_video_call_indicator
                        text = chatDependencyProvider.resourceManager.getString(R.string.chat_call_missed_video)
                    }
                    else -> {
                        if (incoming == true) {
                            imageSource = if (message.call!!.status == CallArgs.VOIP_CALL_STATUS.MISSED.type && !HolaAppUtils.areNotificationsEnabled(HolaApp.appInstance)) {
                                R.drawable.ic_missed_video_call_indicator
                            } else {
                                R.drawable.ic_missed_incoming_video_call_indicator
                            }
                        } else {
                            imageSource = R.drawable.ic_missed_video_call_indicator
                        }
                        text = chatDependencyProvider.resourceManager.getString(R.string.chat_call_missed_video)
                        tintSource = R.color.pink_red
                    }
                }
                if (message.call!!.reason == "INSUFFICIENT_CREDITS") {
                    imageSource = R.drawable.ic_missed_video_call_indicator
                    if (chatDependencyProvider.remoteUser.remoteUserName != null) {
                        content =
                            chatDependencyProvider.resourceManager.getString(R.string.insufficient_credits_conversation_text, chatDependencyProvider.remoteUser.remoteUserName!!)
                    }
                }
            }
        }
        titleText = ObservableField(text)
        imageResource = ObservableField(imageSource)
        tintResource = ObservableField(tintSource)
        contentText = ObservableField(content)
    }

    /**
     * Delegates to the chat repository and does nothing when the provider or repository is null.
     */
    fun onEnableNotificationsClicked() {
        chatDependencyProvider?.chatRepository?.goToNotifications()
    }

    /**
     * Requests a call back to the original caller with the same call type. The outcome is reported
     * through the chat repository's success and failure LiveData, and nothing is sent when
     * chatRepository is null.
     */
    fun onCallBack() {
        chatDependencyProvider?.chatRepository?.let { it ->
            chatDependencyProvider?.callRequestRepository?.callRequest(
                it.callRequestSuccessLiveData,
                chatDependencyProvider!!.chatRepository.callRequestFailedLiveData,
                message!!.call!!.callerId,
                message!!.call!!.type
            )
        }
    }

}
