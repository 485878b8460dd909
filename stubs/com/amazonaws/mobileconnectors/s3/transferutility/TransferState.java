// Stand-in for the AWS SDK for Android (not served by the registry): only what the app calls.
package com.amazonaws.mobileconnectors.s3.transferutility;

/** States of an upload, reported to its TransferListener. */
public enum TransferState {
    WAITING,
    IN_PROGRESS,
    COMPLETED,
    CANCELED,
    FAILED
}
