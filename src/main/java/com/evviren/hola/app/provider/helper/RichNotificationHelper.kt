/*
 * Shows ready-made RichNotification messages 300 ms after the call and, if asked, finishes the
 * activity 2300 ms after the call, which is about 2000 ms after the notification appears. Both
 * delays run on their own handlers, so finishing does not depend on the notification being shown.
 */
package com.evviren.hola.app.provider.helper

import android.app.Activity
import android.os.Handler
import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.response.ViolationRemovalResponses
import com.evviren.hola.app.provider.model.enums.NotificationType

object RichNotificationHelper {

    private const val ACTIVITY_FINISH_DELAY_TIME: Long = 2300
    private const val NOTIFICATION_SHOW_DELAY_TIME: Long = 300

    /**
     * reason is compared with ViolationRemovalResponses names: SUCCESS gives a success type, title
     * and text, DISALLOWED_ACTION gives a warning with the disallowed text, and any other value
     * gives a warning with the failure text.
     */
    fun showViolationRichNotification(
        activity: Activity,
        reason: String,
        finishAfter: Boolean = false,
    ) {
        // The no-argument Handler binds to the calling thread's looper, so these helpers must be
        // called on a thread that has one, normally the main thread.
        Handler().postDelayed({
            RichNotification.setType(if (ViolationRemovalResponses.SUCCESS.name == reason) NotificationType.SUCCESS else NotificationType.WARNING)
                .setTitle(title = if (ViolationRemovalResponses.SUCCESS.name == reason) activity.getString(R.string.rich_notification_default_success) else activity.getString(R.string.story_upload_failed_title))
                .setText(text = if (ViolationRemovalResponses.SUCCESS.name == reason) activity.getString(R.string.violation_remove_success) else if (ViolationRemovalResponses.DISALLOWED_ACTION.name == reason) activity.getString(R.string.violation_remove_disallowed) else activity.getString(R.string.violation_remove_failed))
                .setIcon(icon = "\ud83c\udfc3\u200d")
                .show(activity)
        }, NOTIFICATION_SHOW_DELAY_TIME)
        // Runs even if show refuses the notification.
        if (finishAfter) Handler().postDelayed({
            activity.finish()
        }, ACTIVITY_FINISH_DELAY_TIME)
    }

    /**
     * Uses the same timing as above and always shows a warning with the generic error text.
     */
    fun showInstagramFailedConnection(activity: Activity, finishAfter: Boolean = false) {
        Handler().postDelayed({
            RichNotification.setType(NotificationType.WARNING)
                .setTitle(title = activity.getString(R.string.story_upload_failed_title))
                .setText(text = activity.getString(R.string.common_error_description))
                .setIcon(icon = "\ud83c\udfc3\u200d")
                .show(activity)
        }, NOTIFICATION_SHOW_DELAY_TIME)
        if (finishAfter) Handler().postDelayed({
            activity.finish()
        }, ACTIVITY_FINISH_DELAY_TIME)
    }
}
