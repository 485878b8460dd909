/*
 * The user's settings. isTimerVisible is the call-timer preference from the app settings, false
 * when data or the preference is missing.
 */
package com.evviren.hola.app.data.network.response

data class UserSettingsResponse(
    val data: UserSettingsResponseData?
) : BaseResponse() {

    val isTimerVisible: Boolean get() = data?.appSettings?.timerPreference ?: false
}
