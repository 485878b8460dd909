/*
 * Stand-in for Firebase Crashlytics (not served by the registry): the crash-report log goes to
 * the device log under the tag "Crashlytics", with the signed-in user's id.
 */
package com.google.firebase.crashlytics;

import android.util.Log;

public class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();
    private String userId;

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void log(String message) {
        Log.i("Crashlytics", (userId == null ? "" : "[" + userId + "] ") + message);
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void recordException(Throwable throwable) {
        Log.e("Crashlytics", "Recorded exception" + (userId == null ? "" : " for " + userId), throwable);
    }
}
