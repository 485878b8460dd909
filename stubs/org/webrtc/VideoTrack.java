// Stand-in for the WebRTC Android SDK (not served by the registry): a plain local peer and renderer, only what the app calls.
package org.webrtc;

import java.util.ArrayList;
import java.util.List;

/** A video track hands its source's frames to the sinks (renderers) added to it while enabled. */
public class VideoTrack extends MediaStreamTrack {
    private final VideoSource source;
    private final List<VideoSink> sinks = new ArrayList<>();

    public VideoTrack(String id, VideoSource source) {
        super(id, VIDEO_TRACK_KIND);
        this.source = source;
        if (source != null) source.attach(this);
    }

    public void addSink(VideoSink sink) {
        if (sink == null) return;
        synchronized (sinks) {
            if (!sinks.contains(sink)) sinks.add(sink);
        }
        VideoFrame last = source == null ? null : source.getLastFrame();
        if (last != null && enabled()) sink.onFrame(last);
    }

    public void removeSink(VideoSink sink) {
        synchronized (sinks) {
            sinks.remove(sink);
        }
    }

    void deliver(VideoFrame frame) {
        if (!enabled() || isDisposed()) return;
        List<VideoSink> copy;
        synchronized (sinks) {
            copy = new ArrayList<>(sinks);
        }
        for (VideoSink sink : copy) sink.onFrame(frame);
    }

    @Override
    public void dispose() {
        super.dispose();
        if (source != null) source.detach(this);
        synchronized (sinks) {
            sinks.clear();
        }
    }
}
