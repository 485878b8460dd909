// Stand-in for the WebRTC Android SDK (not served by the registry): a plain local peer and renderer, only what the app calls.
package org.webrtc;

public interface CapturerObserver {
    void onCapturerStarted(boolean success);

    void onCapturerStopped();

    void onFrameCaptured(VideoFrame frame);
}
