// Stand-in for the AppLovin MAX SDK (not served by the registry): only what the app calls. No ad
// network stands behind it, so every ad load ends in onAdLoadFailed (no fill) and nothing is shown.
package com.applovin.mediation;

import android.os.Handler;
import android.os.Looper;

/** The answer to every load: no fill, reported on the main thread as the SDK does. */
public final class NoFill implements MaxError {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private NoFill() {
    }

    @Override
    public int getCode() {
        return NO_FILL;
    }

    @Override
    public String getMessage() {
        return "No fill";
    }

    public static void report(MaxAdListener listener, String adUnitId) {
        if (listener == null) return;
        MAIN.post(() -> listener.onAdLoadFailed(adUnitId, new NoFill()));
    }
}
