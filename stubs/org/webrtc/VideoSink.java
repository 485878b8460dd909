// Stand-in for the WebRTC Android SDK (not served by the registry): a plain local peer and renderer, only what the app calls.
package org.webrtc;

public interface VideoSink {
    void onFrame(VideoFrame frame);
}
