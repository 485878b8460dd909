// Stand-in for the AWS SDK for Android (not served by the registry): only what the app calls.
package com.amazonaws.mobileconnectors.s3.transferutility;

import android.os.Handler;
import android.os.Looper;

/**
 * Follows one upload. Updates reach the listener on the main thread; a listener set after the
 * upload has ended still gets the final state (and the error, if it failed) once.
 */
public class TransferObserver {
    private final int id;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private TransferListener listener;
    private TransferState state = TransferState.WAITING;
    private long bytesTransferred;
    private long bytesTotal;
    private Exception error;
    private boolean finalStateDelivered;

    TransferObserver(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public synchronized TransferState getState() {
        return state;
    }

    public synchronized long getBytesTransferred() {
        return bytesTransferred;
    }

    public synchronized long getBytesTotal() {
        return bytesTotal;
    }

    public void setTransferListener(TransferListener listener) {
        synchronized (this) {
            this.listener = listener;
        }
        mainHandler.post(this::deliverFinalState);
    }

    synchronized void progress(long current, long total) {
        bytesTransferred = current;
        bytesTotal = total;
        state = TransferState.IN_PROGRESS;
        mainHandler.post(() -> {
            TransferListener l = currentListener();
            if (l != null) {
                l.onStateChanged(id, TransferState.IN_PROGRESS);
                l.onProgressChanged(id, current, total);
            }
        });
    }

    synchronized void finish(TransferState finalState, Exception e) {
        state = finalState;
        error = e;
        mainHandler.post(this::deliverFinalState);
    }

    private synchronized TransferListener currentListener() {
        return listener;
    }

    private void deliverFinalState() {
        TransferListener l;
        TransferState s;
        Exception e;
        synchronized (this) {
            l = listener;
            s = state;
            e = error;
            boolean ended = s == TransferState.COMPLETED || s == TransferState.FAILED || s == TransferState.CANCELED;
            if (l == null || !ended || finalStateDelivered) return;
            finalStateDelivered = true;
        }
        if (e != null) l.onError(id, e);
        l.onStateChanged(id, s);
    }
}
