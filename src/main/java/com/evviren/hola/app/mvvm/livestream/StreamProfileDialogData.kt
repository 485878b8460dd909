/*
 * Carries the stream and user details that the profile dialog shows and forwards to its more
 * sheet.
 */
package com.evviren.hola.app.mvvm.livestream

class StreamProfileDialogData(
    val streamId: String,
    val originArray: IntArray,
    val userId: String,
    val name: String?,
    val profileUrl: String?,
    val isFollowed: Boolean,
    val isSelfStreamer: Boolean,
    val isReportToStreamer: Boolean = false
)
