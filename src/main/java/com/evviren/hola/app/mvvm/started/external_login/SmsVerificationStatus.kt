/*
 * Two-value enum of SMS verification states: required or verified.
 */
package com.evviren.hola.app.mvvm.started.external_login

/**
 * This is the SmsVerificationStatus enum class
 */
enum class SmsVerificationStatus {
    required,
    verified
}
