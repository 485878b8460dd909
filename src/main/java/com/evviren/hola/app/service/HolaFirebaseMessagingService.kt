/*
 * Turns incoming Firebase Cloud Messaging data messages into system notifications or, for calls,
 * into an incoming-call screen. onMessageReceived reads the category and lets
 * NotificationPresentingManager refuse display. It then trims this app's active notifications to
 * stay under a cap and hands the message to a sender for its category. Most senders build an
 * Intent for MainActivity or SplashActivity with extras from the payload, then go through
 * sendNotification, createNotification and showNotification. Calls take their own path: the Call
 * JSON is decoded, then either a CallStyle notification with a full-screen intent is posted or
 * PreCallActivity is started. Message text comes from the data keys body_loc_key and
 * body_loc_args, or from body.
 */
package com.evviren.hola.app.service

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.core.app.NotificationCompat
import androidx.core.app.Person
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.R
import com.evviren.hola.app.extensions.getCategory
import com.evviren.hola.app.extensions.getPayload
import com.evviren.hola.app.managers.NotificationPresentingManager
import com.evviren.hola.app.managers.ResourceManager
import com.evviren.hola.app.mvvm.call.direct.pre.PreCallActivity
import com.evviren.hola.app.mvvm.call.random.CallNotificationActionReceiver
import com.evviren.hola.app.mvvm.main.MainActivity
import com.evviren.hola.app.mvvm.splash.SplashActivity
import com.evviren.hola.app.mvvm.util.HolaAppUtils
import com.evviren.hola.app.provider.helper.BitmapHelper
import com.evviren.hola.app.provider.model.data.Call
import com.evviren.hola.app.provider.model.data.Game
import com.evviren.hola.app.provider.model.enums.PushNotificationChannelCategory
import com.evviren.hola.app.provider.model.enums.PushNotificationChannelCategory.BOOSTED_PHOTO
import com.evviren.hola.app.provider.model.enums.PushNotificationChannelCategory.BOOSTED_PROFILE
import com.evviren.hola.app.provider.model.enums.PushNotificationChannelCategory.BOOSTED_STORY
import com.evviren.hola.app.provider.model.enums.PushNotificationChannelCategory.MISSED_VOIP_CALL
import com.evviren.hola.app.provider.model.enums.PushNotificationChannelCategory.NEW_MESSAGE
import com.evviren.hola.app.provider.model.enums.PushNotificationChannelCategory.NO_ACTION
import com.evviren.hola.app.provider.model.enums.PushNotificationChannelCategory.VOIP_CALL
import com.evviren.hola.app.provider.model.push.NewMessage
import com.evviren.hola.app.provider.model.push.PhotoInfoPayload
import com.evviren.hola.app.provider.model.push.Story

import java.util.Random

import org.json.JSONArray
import org.json.JSONObject

import timber.log.Timber

class HolaFirebaseMessagingService : FirebaseMessagingService() {

    companion object {

        /**
         * Cap on this app's active notifications, checked in onMessageReceived; at 20 or more, one
         * is removed before the new one is posted.
         */
        private const val MAX_NOTIFICATIONS = 20
    }

    /**
     * The token is only printed to standard output; nothing here stores it or sends it anywhere.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        print("token: $token")
    }

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)

        // Read before the presenting check because the VOIP_CALL branch below still needs it when
        // display is refused.
        val category = message.getCategory()

        // When the presenting manager refuses display, nothing is posted. An incoming call that is
        // still waitingForResponse gets a local busy broadcast carrying its id instead, and every
        // other category is dropped silently.
        if (!NotificationPresentingManager.displayNotificationForRemoteMessage(message)) {
            if (category == VOIP_CALL) {
                val call = getCallFromMessage(message)

                call?.let { sendBusyAction(it) }
            }

            return
        }

        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val activeNotifications = notificationManager.activeNotifications
        // The fold starts from the first entry and keeps whichever has the smaller postTime, so
        // for post times 5, 2 and 9 it ends on 2; ties keep the earlier entry. Only that one
        // notification is cancelled, by id alone with no tag, so with exactly 20 active the count
        // drops to 19 before the new one is added.
        if (activeNotifications.size >= MAX_NOTIFICATIONS) {
            // Remove oldest notification
            val oldestNotification = activeNotifications.indices.fold(initial = if (activeNotifications.isNotEmpty()) activeNotifications[0] else null) { acc, i ->
                val statusBarNotification = activeNotifications[i]
                if (acc == null || statusBarNotification.postTime < acc.postTime) {
                    statusBarNotification
                } else {
                    acc
                }
            }
            oldestNotification?.let { notificationManager.cancel(it.id) }
        }

        // Categories not listed fall to else and post nothing, although the trimming above may
        // already have cancelled a notification.
        when (category) {
            NEW_MESSAGE,
            PushNotificationChannelCategory.FOLLOW,
            PushNotificationChannelCategory.GIFT_RECEIVED -> sendMessageNotification(message)
            BOOSTED_STORY                                 -> sendStoryNotification(message)
            VOIP_CALL                                     -> sendCallNotification(message)
            BOOSTED_PHOTO,
            PushNotificationChannelCategory.PHOTO_REACTION -> sendNotificationWithPhoto(message)

            BOOSTED_PROFILE                       -> sendBoostedProfileNotification(message)
            PushNotificationChannelCategory.GAME_MOVE,
            PushNotificationChannelCategory.NEW_GAME_REQUEST -> sendGameNotification(message)
            NO_ACTION,
            PushNotificationChannelCategory.NO_ACTION_SOUND  -> sendNoActionNotification(message)
            else                                             -> Unit
        }
    }

    private fun sendNoActionNotification(remoteMessage: RemoteMessage) {
        val intent = Intent(this, getTargetClass())
        sendNotification(remoteMessage, intent)
    }

    /**
     * The owner and story ids travel as extras so the target activity can open the story; the
     * category is sent as its value string.
     */
    private fun sendStoryNotification(remoteMessage: RemoteMessage) {
        val payload = remoteMessage.getPayload(Story::class.java)
        val intent = Intent(this, getTargetClass())
        intent.putExtra("withId", payload.withId)
        intent.putExtra("storyId", payload.storyId)
        intent.putExtra("category", remoteMessage.getCategory().value)
        sendNotification(remoteMessage, intent)
    }

    /**
     * Reuses the NewMessage payload type because only withId is read from it.
     */
    private fun sendBoostedProfileNotification(remoteMessage: RemoteMessage) {
        val payload = remoteMessage.getPayload(NewMessage::class.java)
        val intent = Intent(this, getTargetClass())
        intent.putExtra("withId", payload.withId)
        intent.putExtra("category", remoteMessage.getCategory().value)
        sendNotification(remoteMessage, intent)
    }

    private fun sendMessageNotification(remoteMessage: RemoteMessage) {
        val payload = remoteMessage.getPayload(NewMessage::class.java)
        val withId = payload.withId
        val intent = Intent(this, getTargetClass())
        intent.putExtra("withId", withId)
        intent.putExtra("category", remoteMessage.getCategory().value)
        sendNotification(remoteMessage, intent)
    }

    /**
     * The payload string is parsed twice, once to test for a game key and once to read it; without
     * a game, the id helper receives null. The full raw payload is forwarded unchanged as an
     * extra.
     */
    private fun sendGameNotification(remoteMessage: RemoteMessage) {
        val gameObj = if (JSONObject(remoteMessage.data["payload"]).has("game")) {
            JSONObject(remoteMessage.data["payload"]).getJSONObject("game")
        } else null
        val game = gameObj?.let { GsonBuilder().setPrettyPrinting().create().fromJson<Game>(it.toString(), object : TypeToken<Game>() {}.type) }

        val intent = Intent(this, getTargetClass())
        intent.putExtra("payload", remoteMessage.data["payload"])
        intent.putExtra("category", remoteMessage.getCategory().value)
        // Unlike the other simple senders, game notifications take their id from
        // NotificationUtils, so a later post with the same id replaces the earlier notification
        // instead of adding one.
        val id = NotificationUtils.getNotificationId(game?.id)
        sendNotification(remoteMessage, intent, id)
    }

    /**
     * Shared tail for the simple categories. It wraps the intent in an immutable activity
     * PendingIntent whose request code is the notification id and posts it with auto-cancel. A
     * null id is replaced by a random one, so each such message becomes a separate notification.
     */
    private fun sendNotification(remoteMessage: RemoteMessage, intent: Intent, id: Int? = null) {
        val notificationId = id ?: Random().nextInt()
        val pendingIntent = PendingIntent.getActivity(
                this, notificationId,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        showNotification(
                createNotification(remoteMessage, pendingIntent),
                autoCancelEnable = true,
                notificationId = notificationId
        )
    }

    /**
     * Posts the built notification. FLAG_AUTO_CANCEL is added to the flags set by build() when
     * autoCancelEnable is true.
     */
    private fun showNotification(notificationBuilder: NotificationCompat.Builder,
                                 autoCancelEnable: Boolean, notificationId: Int? = null) {
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notification = notificationBuilder.build()

        if (autoCancelEnable) {
            notification.flags = notification.flags or Notification.FLAG_AUTO_CANCEL
        }

        // Random ids are not kept anywhere. These notifications go away only through the user,
        // auto-cancel or the trimming in onMessageReceived.
        val id = notificationId ?: Random().nextInt()
        notificationManager.notify(id, notification)
    }

    /**
     * Builds like sendNotification but adds the photo as the large icon before posting. The
     * message body computed here is used only for logging; createNotification computes it again.
     */
    private fun sendNotificationWithPhoto(remoteMessage: RemoteMessage) {
        val messageBody = createMessageBodyV2(remoteMessage)
        val payload = remoteMessage.getPayload(PhotoInfoPayload::class.java)
        Timber.i("$messageBody $payload")

        val intent = Intent(this, getTargetClass())
        intent.putExtra("category", remoteMessage.getCategory().value)
        intent.putExtra("withId", payload.withId)
        intent.putExtra("photoId", payload.photoId)
        val notificationId = Random().nextInt()
        val pendingIntent = PendingIntent.getActivity(
                this, notificationId,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val notificationBuilder = createNotification(remoteMessage, pendingIntent)

        // The bitmap is fetched before posting, so the notification waits for it; a null result
        // posts without a large icon.
        val bitmap = BitmapHelper.getBitmapFromURL(payload.photoUrl)
        bitmap?.let { notificationBuilder.setLargeIcon(it) }

        showNotification(notificationBuilder, autoCancelEnable = true, notificationId = notificationId)
    }

    /**
     * The channel comes from the message category, and the title is taken raw from the title key,
     * which may be absent. The same text fills both the collapsed content and the expanded
     * BigTextStyle.
     */
    private fun createNotification(remoteMessage: RemoteMessage, pendingIntent: PendingIntent): NotificationCompat.Builder {
        val messageBody = createMessageBodyV2(remoteMessage)
        return NotificationCompat.Builder(this, remoteMessage.getCategory().channelId)
                .setContentTitle(remoteMessage.data["title"])
                .setContentText(messageBody)
                .setSmallIcon(R.drawable.ic_stat_96x96)
                .setStyle(NotificationCompat.BigTextStyle().bigText(messageBody))
                .setColor(ContextCompat.getColor(applicationContext, R.color.colorPrimary))
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
    }

    /**
     * Only payloads with a call object go further; others return silently. Of the call statuses,
     * only waitingForResponse and missed act, and any other status is ignored.
     */
    private fun sendCallNotification(remoteMessage: RemoteMessage) {
        Timber.d("CALL notification: ${remoteMessage.data}")

        val callObject = if (JSONObject(remoteMessage.data["payload"]).has("call")) {
            JSONObject(remoteMessage.data["payload"]).getJSONObject("call")
        } else return

        val call = GsonBuilder().setPrettyPrinting().create().fromJson<Call>(callObject.toString(), object : TypeToken<Call>() {}.type)

        val withId = call.callerId
        when (call.status) {
            "waitingForResponse" -> {
                Timber.d("Incoming call: waitingForResponse")
                displayIncomingCallScreen(call, remoteMessage)
            }
            "missed"             -> {
                Timber.d("Incoming call: missed")
                // The previous call notification is cleared before the missed one is posted, so a
                // ringing notification does not remain beside it.
                HolaAppUtils.clearLastCallNotification(this)
                displayMissedCallNotification(remoteMessage, withId)
            }
        }
    }

    /**
     * In the background the call is shown as a CallStyle notification with a full-screen intent.
     * In the foreground PreCallActivity is started directly, using a bundle from its own
     * getCallBundle.
     */
    private fun displayIncomingCallScreen(call: Call, remoteMessage: RemoteMessage) {
        HolaAppUtils.clearLastCallNotification(this)
        if (HolaApp.isAppInBackground()) {
            val notificationTitle = getCallTitle(remoteMessage)
            val notificationBody = createMessageBodyForCall(remoteMessage)
            // This intent is never started; it only gathers the call bundle and texts so their
            // extras can be copied into the three intents below.
            val intent = Intent(applicationContext, HolaFirebaseMessagingService::class.java)
            intent.putExtras(getCallBundle(call))
            intent.putExtra("CALL_NOTIFICATION_TITLE", notificationTitle)
            intent.putExtra("CALL_NOTIFICATION_BODY", notificationBody)

            val extras = intent.extras!!
            // A counter in the hola preferences with a default of 120, so the first call uses 121
            // and each later call the next number. It is written back at once so the next call
            // gets a new id.
            val notificationId: Int =
                    applicationContext.getSharedPreferences("hola", Context.MODE_PRIVATE).getInt("lastCallNotificationId", 120) + 1
            applicationContext.getSharedPreferences("hola", Context.MODE_PRIVATE).edit().putInt("lastCallNotificationId", notificationId).apply()

            // Accept opens PreCallActivity with CALL_RECEIVE_ACTION, while cancel goes to the
            // CallNotificationActionReceiver broadcast with CALL_CANCEL_ACTION. The action strings
            // are also set as intent actions, which keeps the two intents distinct for
            // PendingIntent matching.
            val callAcceptIntent = Intent(applicationContext, PreCallActivity::class.java)
            callAcceptIntent.putExtras(extras)
            callAcceptIntent.putExtra("CALL_ACTION_TYPE", "CALL_RECEIVE_ACTION")
            callAcceptIntent.action = "CALL_RECEIVE_ACTION"

            val callCancelIntent = Intent(applicationContext, CallNotificationActionReceiver::class.java)
            callCancelIntent.putExtras(extras)
            callCancelIntent.putExtra("CALL_ACTION_TYPE", "CALL_CANCEL_ACTION")
            callCancelIntent.action = "CALL_CANCEL_ACTION"


            val preCallIntent = Intent(applicationContext, PreCallActivity::class.java)
            preCallIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            // isIncoming is put into extras after the accept and cancel intents copied them, so
            // only the full-screen intent carries it.
            extras.putBoolean("isIncoming", true)
            preCallIntent.putExtras(extras)

            // Each PendingIntent has its own request code, so FLAG_UPDATE_CURRENT refreshes the
            // matching one from the previous call rather than clashing with the other two.
            val callAcceptPendingIntent =
                    PendingIntent.getActivity(applicationContext, 1200, callAcceptIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            val callCancelPendingIntent =
                    PendingIntent.getBroadcast(applicationContext, 1201, callCancelIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            val fullScreenIntent =
                    PendingIntent.getActivity(applicationContext, 1199, preCallIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

            val notificationBuilder = NotificationCompat.Builder(this, PushNotificationChannelCategory.VOIP_CALL.channelId)
                    .setContentTitle(notificationTitle)
                    .setContentText(notificationBody)
                    .setSmallIcon(R.drawable.ic_stat_96x96)
                    .setColor(ContextCompat.getColor(applicationContext, R.color.colorPrimary))
                    .setPriority(NotificationCompat.PRIORITY_MAX)
                    .setCategory(NotificationCompat.CATEGORY_CALL)
                    .setAutoCancel(true)
                    .setStyle(NotificationCompat.CallStyle.forIncomingCall(
                            Person.Builder()
                                    .setName(notificationTitle)
                                    .setImportant(true)
                                    .build(),
                            callCancelPendingIntent,
                            callAcceptPendingIntent
                    ))
                    .setFullScreenIntent(fullScreenIntent, true)
            // Posted with auto-cancel and the counter id, so successive calls get separate
            // notifications unless they are cleared elsewhere.
            showNotification(notificationBuilder, true, notificationId)
        } else {
            PreCallActivity.start(this, PreCallActivity.getCallBundle(call, true))
        }
    }

    /**
     * Only these six fields go into the notification extras; the foreground path uses
     * PreCallActivity.getCallBundle instead.
     */
    private fun getCallBundle(call: Call): Bundle {
        val bundle = Bundle()
        bundle.putString("callId", call.id)
        bundle.putString("callerId", call.callerId)
        bundle.putString("calleeId", call.calleeId)
        bundle.putString("callType", call.type)
        bundle.putBoolean("viaSocket", call.viaSocket)
        bundle.putBoolean("unifiedPlan", call.unifiedPlan)
        return bundle
    }

    private fun displayMissedCallNotification(remoteMessage: RemoteMessage, withId: String) {
        // The hola.ACTION_FINISH local broadcast goes out before the missed-call notification is
        // built, so registered receivers hear of it first.
        sendCallFinishAction()
        val customNotificationCategory = MISSED_VOIP_CALL

        val messageBody = createMessageBodyForCall(remoteMessage)
        val notificationBuilder = NotificationCompat.Builder(this, customNotificationCategory.channelId)
                .setSmallIcon(R.drawable.ic_stat_96x96)
                .setContentTitle(getCallTitle(remoteMessage))
                .setContentText(messageBody)
                .setColor(ContextCompat.getColor(applicationContext, R.color.colorPrimary))
                .setStyle(NotificationCompat.BigTextStyle().bigText(messageBody))
                .setContentIntent(getMissedCallPendingIntent(withId))
                .setAutoCancel(true)

                .apply {
                    setCategory(NotificationCompat.CATEGORY_CALL)
                    setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                }

        // The id is withId.hashCode(), so a later missed call from the same caller replaces the
        // earlier notification. Auto-cancel is passed as false here, so the flags from build()
        // stay as set.
        showNotification(notificationBuilder, false, withId.hashCode())
    }

    /**
     * Tapping opens the target activity with MISSED_VOIP_CALL and the caller id, using the
     * notification's id, withId.hashCode(), as request code.
     */
    private fun getMissedCallPendingIntent(withId: String): PendingIntent {
        val intent = Intent(this, getTargetClass())
        intent.putExtra("category", MISSED_VOIP_CALL.value)
        intent.putExtra("withId", withId)
        return PendingIntent.getActivity(this, withId.hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }

    private fun sendCallFinishAction() {
        LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(Intent("hola.ACTION_FINISH"))
    }

    /**
     * Only calls still waiting for a response trigger the busy broadcast; other statuses return
     * without sending anything.
     */
    private fun sendBusyAction(call: Call) {
        if (call.status != "waitingForResponse") return

        LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(
                Intent("hola.ACTION_BUSY").apply { putExtra("callId", call.id) }
        )
    }

    /**
     * Returns null when the payload has no call key; the payload string is parsed once for the
     * check and again to read it.
     */
    private fun getCallFromMessage(message: RemoteMessage): Call? {
        if (JSONObject(message.data["payload"]).has("call")) {
            val callObject = JSONObject(message.data["payload"]).getJSONObject("call")

            return GsonBuilder().setPrettyPrinting().create().fromJson<Call>(callObject.toString(), object : TypeToken<Call>() {}.type)
        }

        return null
    }

    private fun getCallTitle(remoteMessage: RemoteMessage) = remoteMessage.data["title"]

    /**
     * Localized text wins when both body_loc_args and body_loc_key exist. The key is looked up as
     * a string resource and formatted with the args, so a resource holding one %1$s with args
     * ["X"] yields its text with X in that place. Otherwise body is used, and null is returned if
     * neither exists. A key with no matching resource gives id 0, for which body is used.
     */
    private fun createMessageBodyForCall(remoteMessage: RemoteMessage): String? {
        var messageBody: String? = null
        val keys = remoteMessage.data
        var bodyLocKeyArgs: Array<out String>? = null
        var bodyLocKey: String? = null

        if (keys.containsKey("body_loc_args")) {
            // Gson reads body_loc_args as a JSON array of strings.
            bodyLocKeyArgs = GsonBuilder().setPrettyPrinting().create().fromJson<Array<String>>(keys["body_loc_args"], object : TypeToken<Array<String>>() {}.type)
            bodyLocKey = keys["body_loc_key"]
        }
        if (bodyLocKeyArgs != null && bodyLocKey != null) {
            val id = resources.getIdentifier(bodyLocKey, "string", packageName)
            messageBody = if (id != 0) resources.getString(id, *bodyLocKeyArgs) else keys["body"]
        } else if (keys.containsKey("body")) {
            messageBody = keys["body"]
        }

        return messageBody
    }


    /**
     * Same lookup as createMessageBodyForCall, but the args are read with JSONArray. Any arg for
     * which ResourceManager.isGame is true is replaced in place by getGameNameString's result
     * before formatting.
     */
    private fun createMessageBodyV2(remoteMessage: RemoteMessage): String? {
        val keys = remoteMessage.data
        val resourceManager = ResourceManager(applicationContext)
        val bodyLocKeyArgsJson = keys["body_loc_args"]
        val bodyLocKeyArgs = bodyLocKeyArgsJson?.let { notifBodyParams ->
            val json = JSONArray(notifBodyParams)
            Array(json.length()) { i -> json.getString(i) }
        }
        val bodyLocKey = keys["body_loc_key"]
        bodyLocKeyArgs?.let { params ->
            for (i in params.indices) {
                if (resourceManager.isGame(params[i])) {
                    params[i] = resourceManager.getGameNameString(params[i])
                }
            }
        }
        return if (bodyLocKeyArgs != null && bodyLocKey != null) {
            val id = resources.getIdentifier(bodyLocKey, "string", packageName)
            if (id != 0) resources.getString(id, *bodyLocKeyArgs) else keys["body"]
        } else {
            keys["body"]
        }
    }

    /**
     * MainActivity is the tap target once HolaApp reports it initialized; otherwise SplashActivity
     * is opened instead.
     */
    private fun getTargetClass(): Class<*> =
            if (HolaApp.isMainInitialized()) {
                MainActivity::class.java
            } else {
                SplashActivity::class.java
            }

}
