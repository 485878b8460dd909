// Stand-in for the Facebook SDK (login and app events; not on the class path): only what the app
// calls. No Facebook app or server is here: a login is granted at once with a fresh access token and
// every permission asked for; app events are only written to the device log.
package com.facebook;

import android.content.Context;

/**
 * Nothing initializes the SDK in this app, so it reports not initialized and app events are not
 * logged (as the app's own check intends).
 */
public final class FacebookSdk {
    private static volatile Context applicationContext;

    private FacebookSdk() {
    }

    public static boolean isInitialized() {
        return applicationContext != null;
    }

    public static Context getApplicationContext() {
        if (applicationContext == null) throw new IllegalStateException("The SDK has not been initialized");
        return applicationContext;
    }
}
