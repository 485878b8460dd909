// Stand-in for the WebRTC Android SDK (not served by the registry): a plain local peer and renderer, only what the app calls.
package org.webrtc;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * A host without a camera: two devices, front and back. A capturer gives one plain picture per
 * start (a solid colour for each facing) to its observer, which is what the call shows and checks.
 * What is before the camera may change (showPicture, which a test uses as the user's face).
 */
public class Camera1Enumerator implements CameraEnumerator {
    private static final String FRONT = "Camera 1, Facing front";
    private static final String BACK = "Camera 0, Facing back";
    private static final java.util.List<Capturer> capturing = new java.util.concurrent.CopyOnWriteArrayList<>();
    private static volatile Bitmap picture;

    /** The capturing cameras now give this picture (null: their solid colour again). */
    public static void showPicture(Bitmap shown) {
        picture = shown;
        for (Capturer capturer : capturing) capturer.captureFrame();
    }

    public Camera1Enumerator() {
        this(true);
    }

    public Camera1Enumerator(boolean captureToTexture) {}

    @Override
    public String[] getDeviceNames() {
        return new String[] {BACK, FRONT};
    }

    @Override
    public boolean isFrontFacing(String deviceName) {
        return FRONT.equals(deviceName);
    }

    @Override
    public boolean isBackFacing(String deviceName) {
        return BACK.equals(deviceName);
    }

    @Override
    public CameraVideoCapturer createCapturer(String deviceName, CameraVideoCapturer.CameraEventsHandler eventsHandler) {
        if (!FRONT.equals(deviceName) && !BACK.equals(deviceName)) return null;
        return new Capturer(isFrontFacing(deviceName));
    }

    private static class Capturer implements CameraVideoCapturer {
        private boolean front;
        private CapturerObserver observer;
        private boolean capturing;
        private int width = 640;
        private int height = 480;

        Capturer(boolean front) {
            this.front = front;
        }

        @Override
        public void initialize(SurfaceTextureHelper helper, Context context, CapturerObserver capturerObserver) {
            observer = capturerObserver;
        }

        @Override
        public void startCapture(int width, int height, int framerate) {
            this.width = Math.max(1, width);
            this.height = Math.max(1, height);
            capturing = true;
            Camera1Enumerator.capturing.add(this);
            if (observer != null) {
                observer.onCapturerStarted(true);
                captureFrame();
            }
        }

        private void captureFrame() {
            if (observer == null || !capturing) return;
            Bitmap bitmap = picture;
            if (bitmap == null) {
                bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                bitmap.eraseColor(front ? Color.rgb(200, 170, 140) : Color.rgb(90, 110, 140));
            }
            observer.onFrameCaptured(new VideoFrame(bitmap));
        }

        @Override
        public void stopCapture() {
            if (capturing && observer != null) observer.onCapturerStopped();
            capturing = false;
            Camera1Enumerator.capturing.remove(this);
        }

        @Override
        public void changeCaptureFormat(int width, int height, int framerate) {
            this.width = Math.max(1, width);
            this.height = Math.max(1, height);
            captureFrame();
        }

        @Override
        public void dispose() {
            capturing = false;
            Camera1Enumerator.capturing.remove(this);
            observer = null;
        }

        @Override
        public boolean isScreencast() {
            return false;
        }

        @Override
        public void switchCamera(CameraSwitchHandler handler) {
            front = !front;
            captureFrame();
            if (handler != null) handler.onCameraSwitchDone(front);
        }
    }
}
