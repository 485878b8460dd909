// Stand-in for the Play In-App Review library (not served by the registry): only what the app calls.
package com.google.android.play.core.review;

import android.app.Activity;

import com.google.android.gms.tasks.Task;

/**
 * Requests and launches the review flow. There is no Play Store here, so a request always yields
 * a ReviewInfo and launching completes at once without showing anything, as Play does when it
 * decides not to show the review card.
 */
public interface ReviewManager {
    Task<ReviewInfo> requestReviewFlow();

    Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo);
}
