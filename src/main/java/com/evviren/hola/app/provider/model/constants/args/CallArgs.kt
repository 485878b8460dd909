/*
 * Gathers the strings shared by the calling feature: camelCase keys for call data, upper-case
 * action and notification keys, call types, end and upload reasons, and permission answers.
 * VOIP_CALL_STATUS maps each status to its string form through type, and getValue maps a string
 * back to a status.
 */
package com.evviren.hola.app.provider.model.constants.args

object CallArgs {

  const val VIA_SOCKET = "viaSocket"

  const val WITH_ID = "withId"
  const val UNIFIED_PLAN = "unifiedPlan"
  const val IS_INCOMING = "isIncoming"

  const val TURNS = "turns"

  const val CALLER_ID = "callerId"
  const val CALLEE_ID = "calleeId"
  const val CALL_ID = "callId"
  const val CALL_TYPE = "callType"
  const val CALL_STATE = "callState"
  const val CALL_START_TIME = "callStartTime"
  const val AUTO_ACCEPT = "autoAccept"

  const val SPEAKER_ENABLED = "speakerEnabled"
  const val MIC_ENABLED = "micEnabled"

  const val HAS_VIDEO_TRACK = "hasVideoTrack"

  const val CALL_ACTION = "callAction"
  const val CALL_ACTION_TYPE = "CALL_ACTION_TYPE"
  const val CALL_FULL_INTENT = "CALL_FULL_INTENT"


  const val CALL_FUNC_ACTION = "CALL_FUNC_ACTION"
  const val CALL_CANCEL_ACTION = "CALL_CANCEL_ACTION"
  const val CALL_RECEIVE_ACTION = "CALL_RECEIVE_ACTION"
  const val CALL_STATE_ACTION = "CALL_STATE_ACTION"
  const val INSUFFICIENT_CREDITS = "INSUFFICIENT_CREDITS"
  const val CONTINUE_CONVERSATION_POPOVER = "CONTINUE_CONVERSATION_POPOVER"

  const val CALL_ACTION_STOP_FOREGROUND = "callStopForeground"
  const val CALL_TYPE_RANDOM = "random"

  const val CALL_NOTIFICATION_TITLE = "CALL_NOTIFICATION_TITLE"
  const val CALL_NOTIFICATION_BODY = "CALL_NOTIFICATION_BODY"
  const val REMOTE_USERNAME = "remoteUsername"
  const val REMOTE_PHOTO_URL = "remotePhotoUrl"

  const val SELF_SCREENSHOT_REQUEST = "selfScreenshotRequest"
  const val WAIT_TO_GET_SCREENSHOT_IN_MS = "waitToGetScreenshotInMS"

  const val CALL_TYPE_AUDIO = "audio"
  const val CALL_TYPE_VIDEO = "video"

  const val CALL_STATUS_WAITING_TO_RESPONSE = "waitingForResponse"
  const val CALL_STATUS_MISSED = "missed"

  /**
   * Each status carries its string form in type. getValue is the only reverse lookup and returns
   * the first match in declaration order, so a new status needs a unique type.
   */
  enum class VOIP_CALL_STATUS(val type: String) {
    ACCEPTED("accepted"),
    ENDED("ended"),
    MISSED("missed"),
    DECLINED("declined"),
    CONNECTING("connecting"),
    /**
     * Reuses CALL_STATUS_WAITING_TO_RESPONSE, so this status and that constant both read
     * "waitingForResponse". MISSED instead repeats "missed" as its own literal.
     */
    WAITING_FOR_RESPONSE(CALL_STATUS_WAITING_TO_RESPONSE),
    BUSY("busy"),
    MISSED_DUE_TO_TOKEN("missedDueToToken");

    companion object {
      /**
       * Scans values() in order and matches case-sensitively: "busy" gives BUSY, while "Busy" or
       * an unknown string gives null, which callers must handle.
       */
      fun getValue(type: String): VOIP_CALL_STATUS? {
        for (value in values()) {
          if (value.type == type) return value
        }
        return null
      }
    }
  }

  const val CALL_END_REASON_SKIP = "skip"
  const val CALL_END_REASON_BACKGROUND = "background"
  const val CALL_END_REASON_EXIT = "exit"
  const val CALL_END_REASON_CALLDROP = "callDrop"
  const val CALL_END_REASON_TIMEOUT = "timeout"
  const val CALL_END_REASON_REPORT = "report"
  const val CALL_END_REASON_AD_CLICKED = "tappedAd"

  const val UPLOAD_REASON_SCREENSHOT_REQUEST = "screenshotRequest"
  const val UPLOAD_REASON_NSFW = "clientNSFW"
  /**
   * Shares "report" with CALL_END_REASON_REPORT, so the value alone does not tell the two apart.
   */
  const val UPLOAD_REASON_REPORT = "report"

  const val CALL_PERMISSION_ACCEPTED = "accepted"
  const val CALL_PERMISSION_REJECTED = "rejected"
}
