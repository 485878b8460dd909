// Stand-in for the WebRTC Android SDK (not served by the registry): a plain local peer and renderer, only what the app calls.
package org.webrtc;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.SurfaceView;
import java.util.ArrayList;
import java.util.List;

/**
 * A SurfaceView that receives frames from video tracks. It keeps the last frame and hands a copy of
 * it, scaled, to each frame listener once (on the main thread), as the real renderer does.
 */
public class SurfaceViewRenderer extends SurfaceView implements VideoSink {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<EglRenderer.FrameListener> listeners = new ArrayList<>();
    private final List<Float> scales = new ArrayList<>();
    private Bitmap lastFrame;
    private boolean initialized;
    private boolean mirror;
    private RendererCommon.RendererEvents events;

    public SurfaceViewRenderer(Context context) {
        super(context);
    }

    public SurfaceViewRenderer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * This stub only stores the callbacks: it sets up no EGL rendering and ignores the shared
     * context.
     */
    public void init(EglBase.Context sharedContext, RendererCommon.RendererEvents rendererEvents) {
        initialized = true;
        events = rendererEvents;
    }

    public void release() {
        initialized = false;
        synchronized (listeners) {
            listeners.clear();
            scales.clear();
        }
    }

    public void setMirror(boolean mirror) {
        this.mirror = mirror;
    }

    public boolean isMirror() {
        return mirror;
    }

    /**
     * The real renderer uses this to scale the surface in hardware, but this stub ignores it.
     */
    public void setEnableHardwareScaler(boolean enabled) {}

    public void clearImage() {
        lastFrame = null;
    }

    public void addFrameListener(EglRenderer.FrameListener listener, float scale) {
        synchronized (listeners) {
            listeners.add(listener);
            scales.add(scale);
        }
        if (lastFrame != null) mainHandler.post(this::notifyListeners);
    }

    public void removeFrameListener(EglRenderer.FrameListener listener) {
        synchronized (listeners) {
            int i = listeners.indexOf(listener);
            if (i >= 0) {
                listeners.remove(i);
                scales.remove(i);
            }
        }
    }

    @Override
    public void onFrame(VideoFrame frame) {
        boolean first = lastFrame == null;
        lastFrame = frame.getBitmap();
        // Resolution is reported only for the first frame, with rotation 0, unlike the real
        // renderer, which reports each change of size or rotation.
        if (first && events != null) {
            events.onFirstFrameRendered();
            events.onFrameResolutionChanged(lastFrame.getWidth(), lastFrame.getHeight(), 0);
        }
        mainHandler.post(this::notifyListeners);
    }

    private void notifyListeners() {
        Bitmap frame = lastFrame;
        if (frame == null) return;
        List<EglRenderer.FrameListener> toCall;
        List<Float> toScale;
        synchronized (listeners) {
            toCall = new ArrayList<>(listeners);
            toScale = new ArrayList<>(scales);
            listeners.clear();
            scales.clear();
        }
        for (int i = 0; i < toCall.size(); i++) {
            float scale = toScale.get(i);
            int w = Math.max(1, (int) (frame.getWidth() * scale));
            int h = Math.max(1, (int) (frame.getHeight() * scale));
            toCall.get(i).onFrame(Bitmap.createScaledBitmap(frame, w, h, true));
        }
    }
}
