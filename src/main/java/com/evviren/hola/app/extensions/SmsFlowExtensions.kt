/*
 * Starts the SMS verification screen for a result. The screen answers with AUTH_RESULT_OK_CODE
 * and the verified number in the "authentication_phone_number" extra, which the fragment that
 * asked reads in onActivityResult.
 */
package com.evviren.hola.app.extensions

import android.app.Activity
import android.content.Intent
import com.evviren.hola.app.mvvm.started.auth.AuthenticationActivity
import com.evviren.hola.app.provider.model.constants.IntentCodes

fun Activity.initSmsFlow() {
    startActivityForResult(Intent(this, AuthenticationActivity::class.java), IntentCodes.AUTH_REQUEST_CODE)
}
