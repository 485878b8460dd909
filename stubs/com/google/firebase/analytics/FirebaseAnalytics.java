// Stand-in for Firebase Analytics (not on the class path): only what the app calls. Events go to
// the device log under the tag "FirebaseAnalytics"; nothing is sent.
package com.google.firebase.analytics;

import android.os.Bundle;
import android.util.Log;

public final class FirebaseAnalytics {
    private static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();

    private FirebaseAnalytics() {
    }

    /** The one instance, as Firebase.analytics hands it out. */
    public static FirebaseAnalytics getInstance() {
        return INSTANCE;
    }

    public void logEvent(String name, Bundle params) {
        Log.i("FirebaseAnalytics", "Logging event: " + name + " " + (params == null ? "{}" : params.toString()));
    }
}
