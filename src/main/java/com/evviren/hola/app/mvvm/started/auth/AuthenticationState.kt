/*
 * Steps of the SMS sign-in flow, from number entry to verification.
 */
package com.evviren.hola.app.mvvm.started.auth

enum class AuthenticationState() {
    NEED_NUMBER,
    CODE_SENT,
    VERIFIED
}
