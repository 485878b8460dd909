// Stand-in for SafeDK's logger (not served by the registry): only what the app calls; lines go to
// the device log.
package com.safedk.android.utils;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void d(String message) {
        Log.d("SafeDK", message);
    }
}
