// Stand-in for the WebRTC Android SDK (not served by the registry): a plain local peer and renderer, only what the app calls.
package org.webrtc;

import java.util.ArrayList;
import java.util.List;

/** Keeps the last frame a capturer gave it and passes frames on to its tracks. */
public class VideoSource extends MediaSource {
    private final boolean isScreencast;
    private final List<VideoTrack> tracks = new ArrayList<>();
    private VideoFrame lastFrame;

    private final CapturerObserver capturerObserver = new CapturerObserver() {
        @Override
        public void onCapturerStarted(boolean success) {}

        @Override
        public void onCapturerStopped() {}

        @Override
        public void onFrameCaptured(VideoFrame frame) {
            deliver(frame);
        }
    };

    public VideoSource(boolean isScreencast) {
        this.isScreencast = isScreencast;
    }

    public CapturerObserver getCapturerObserver() {
        return capturerObserver;
    }

    void deliver(VideoFrame frame) {
        if (isDisposed()) return;
        lastFrame = frame;
        List<VideoTrack> copy;
        synchronized (tracks) {
            copy = new ArrayList<>(tracks);
        }
        for (VideoTrack track : copy) track.deliver(frame);
    }

    VideoFrame getLastFrame() {
        return lastFrame;
    }

    void attach(VideoTrack track) {
        synchronized (tracks) {
            tracks.add(track);
        }
    }

    void detach(VideoTrack track) {
        synchronized (tracks) {
            tracks.remove(track);
        }
    }
}
