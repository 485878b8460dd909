// Stand-in for Google Play services (play-services-location, not on the class path here): only what the app calls.
package com.google.android.gms.common.api;

import android.app.PendingIntent;

/** A failure the user can fix on a system screen, which the resolution opens. */
public class ResolvableApiException extends Exception {
    private final PendingIntent resolution;

    public ResolvableApiException(String message, PendingIntent resolution) {
        super(message);
        this.resolution = resolution;
    }

    public PendingIntent getResolution() {
        return resolution;
    }
}
