// Stand-in for the Adjust SDK (not served by the registry): only what the app calls. Events are
// kept in memory as built and written to the device log when tracked; nothing is sent.
package com.adjust.sdk;

import android.util.Log;

public final class Adjust {
    private Adjust() {
    }

    /** Like the SDK, an event without a token is dropped. */
    public static void trackEvent(AdjustEvent event) {
        if (event == null || event.eventToken == null) {
            Log.w("Adjust", "Event without token dropped");
            return;
        }
        Log.d("Adjust", "Track " + event);
    }
}
