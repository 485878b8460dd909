/*
 * Keeps the request and result codes used for activity results and permission requests, grouped
 * roughly by hundreds per feature. A request code comes back as requestCode and a result code as
 * resultCode, so the two kinds are compared separately. Codes of one kind that the same screen
 * handles must stay distinct.
 */
package com.evviren.hola.app.provider.model.constants

object IntentCodes {
    const val VIDEO_REQUEST_FROM_LIBRARY = 605


    const val PROFILE_BANNED_RESULT_CODE = 301
    const val STORY_UPLOAD_SUCCESSFUL_RESULT_CODE = 903
    const val STORY_UPLOAD_FAILED_RESULT_CODE = 902
    const val MEDIA_UPLOAD_FAILED_RESULT_CODE = 904
    const val FOLLOWERS_START_CALL_RESULT_CODE = 2001
    const val DIRECT_CALL_REQUEST_CODE = 104
    const val PROFILE_EDIT_RESULT_CODE = 1001

    const val RANDOM_CALL_SUBSCRIPTION_RESULT_CODE = 5002

    const val AUTH_REQUEST_CODE = 200
    const val AUTH_RESULT_OK_CODE = 201
    const val PHOTO_REQUEST_FROM_LIBRARY = 603
    const val PHOTO_SLIDER_DATA_CHANGED_RESULT_CODE = 602
    const val PHOTO_VIEW_REQUEST_CODE = 900
    const val PHOTO_REQUEST_FROM_CAMERA = 604
    const val REFRESH_REQUEST_CODE = 700
    const val READ_PERMISSION_REQUEST_CODE = 701
    const val PHOTO_SLIDER_REQUEST_CODE = 601
    const val PROFILE_REQUEST_CODE = 300
    const val PHOTO_UPDATED_RESULT_CODE = 901
    const val REFRESH_RESULT_CODE = 702
    const val GAME_HOLDER_ACTIVITY_REQUEST_CODE = 420
    const val PROFILE_EDIT_REQUEST_CODE = 1000
    const val OVERLAY_PERMISSION_REQUEST_CODE = 7865

    /**
     * 1100 and 1101 pair a request with its result, and 1102 to 1104 share the same hundred, so
     * new codes in this range must avoid these values.
     */
    const val MULTI_STORY_REQUEST_CODE = 1100
    const val MULTI_STORY_RESULT_CODE = 1101
    const val NAVIGATE_TO_RECENT_GAMES = 1102
    const val GENDER_LIMIT_SUBSCRIPTION_REQUIRED = 1104
    const val CHALLENGE_LISTING = 1103

    const val NOTIFICATION_REQUEST_CODE = 1200

    const val INSTAGRAM_CONNECTION = 1300

}
