// Stand-in for the AWS SDK for Android (not served by the registry): only what the app calls.
package com.amazonaws.mobileconnectors.s3.transferutility;

/** Receives an upload's state changes, progress and error on the main thread. */
public interface TransferListener {
    void onStateChanged(int id, TransferState state);

    void onProgressChanged(int id, long bytesCurrent, long bytesTotal);

    void onError(int id, Exception ex);
}
