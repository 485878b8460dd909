// Stand-in for the WebRTC Android SDK (not served by the registry): a plain local peer and renderer, only what the app calls.
package org.webrtc;

import android.graphics.Bitmap;

/** One video frame; the stand-in keeps the picture as a bitmap. */
public class VideoFrame {
    private final Bitmap bitmap;

    public VideoFrame(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public int getRotatedWidth() {
        return bitmap.getWidth();
    }

    public int getRotatedHeight() {
        return bitmap.getHeight();
    }
}
