// Stand-in for Google Play services (play-services-location, not on the class path here): only what the app calls.
package com.google.android.gms.tasks;

/** Tells a running request that its caller no longer wants the result. */
public class CancellationToken {
    private volatile boolean cancellationRequested;

    public boolean isCancellationRequested() {
        return cancellationRequested;
    }

    void cancel() {
        cancellationRequested = true;
    }
}
