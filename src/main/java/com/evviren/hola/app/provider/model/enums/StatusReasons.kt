/*
 * Lists reason codes as plain constants without value strings, so any mapping from text must rely
 * on the constant names, and renaming one changes that text.
 */
package com.evviren.hola.app.provider.model.enums

enum class StatusReasons {
    /**
     * Order runs from auth token failures through request, account and credit conditions to call
     * permission cases.
     */
    INVALID_AUTH_TOKEN,
    NO_AUTH_TOKEN_PROVIDED,
    USER_NOT_FOUND_FROM_AUTH_TOKEN,
    INVALID_REQUEST_BODY,
    SUBSCRIPTION_REQUIRED,
    UPDATE_REQUIRED,
    DISALLOWED_ACTION,
    FEATURE_NOT_SUPPORTED,
    DUPLICATE_PHONE_NUMBER,
    UNSUPPORTED_COUNTRY,
    INSUFFICIENT_CREDITS,
    ALREADY_BOOSTED_PHOTO,
    USER_NOT_FOUND,
    ILLEGAL_AGE,
    SUSPENDED_USER,
    AGE_VERIFICATION_REQUIRED,
    AGE_VERIFICATION_FAILED,
    RELOGIN_REQUIRED,
    MISSING_CALL_PERMISSION,
    REQUEST_CALL_PERMISSION,
    CALLER_NOT_ACCEPT_VOIP_CALL,
    CALLEE_NOT_ACCEPT_VOIP_CALL
}
