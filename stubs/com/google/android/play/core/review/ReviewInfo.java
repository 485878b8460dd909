// Stand-in for the Play In-App Review library (not served by the registry): only what the app calls.
package com.google.android.play.core.review;

/** The token of one review flow, handed from requestReviewFlow to launchReviewFlow. */
public final class ReviewInfo {
    ReviewInfo() {
    }
}
