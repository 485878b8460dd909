/*
 * Two-value enum of authentication check states: showSMS and login.
 */
package com.evviren.hola.app.mvvm.started.external_login

/**
 * This is the AuthCheckStatus enum class
 *
 */
enum class AuthCheckStatus {
    showSMS,
    login
}
