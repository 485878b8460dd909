/*
 * Small view helpers: whole-pixel conversion of dp values, and the dialogs shown when a picked
 * video is longer than a chat video (55 s) or a story (15 s) may be.
 */
package com.evviren.hola.app.ui

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.evviren.hola.app.R
import kotlin.math.roundToInt

object UIHelper {

    private const val CHAT_VIDEO_MAX_SECONDS = 55
    private const val STORY_VIDEO_MAX_SECONDS = 15

    /** Rounds to the nearest pixel, e.g. 10 dp at density 2.75 gives 28 px. */
    fun dpToPx(dp: Int, context: Context): Int =
        (dp * context.resources.displayMetrics.density).roundToInt()

    fun showVideoTooLongDialog(context: Context) {
        showTooLongDialog(context, R.string.video_too_long_title, R.string.video_too_long_message, CHAT_VIDEO_MAX_SECONDS)
    }

    fun showStoryTooLongDialog(context: Context) {
        showTooLongDialog(context, R.string.story_too_long_title, R.string.story_too_long_message, STORY_VIDEO_MAX_SECONDS)
    }

    private fun showTooLongDialog(context: Context, titleRes: Int, messageRes: Int, maxSeconds: Int) {
        AlertDialog.Builder(context)
            .setTitle(titleRes)
            .setMessage(context.getString(messageRes, maxSeconds))
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }
}
