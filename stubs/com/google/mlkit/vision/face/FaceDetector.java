// Stand-in for ML Kit face detection (not served by the registry): a plain detector, only what the app calls.
package com.google.mlkit.vision.face;

import android.graphics.Bitmap;
import android.graphics.Rect;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.mlkit.vision.common.InputImage;
import java.io.Closeable;
import java.util.ArrayList;
import java.util.List;

/**
 * A plain detector: it samples the image and reports one face around the skin-toned pixels when
 * they cover at least a tenth of the picture, else no face. The face's tilt (Euler Z) is where the
 * skin-toned pixels lean: how far their middle moves sideways going up the picture, as an angle,
 * counter-clockwise positive as ML Kit reports it (upright, or skin all over, is 0; a face whose
 * top leans to the left of the picture is positive).
 */
public class FaceDetector implements Closeable {
    private final FaceDetectorOptions options;

    FaceDetector(FaceDetectorOptions options) {
        this.options = options;
    }

    public Task<List<Face>> process(InputImage image) {
        TaskCompletionSource<List<Face>> source = new TaskCompletionSource<>();
        try {
            source.setResult(detect(image.getBitmapInternal()));
        } catch (RuntimeException e) {
            source.setException(e);
        }
        return source.getTask();
    }

    /** Whether an RGB colour is skin-toned (the TensorFlow Lite stand-in asks it too). */
    public static boolean isSkin(int color) {
        int r = (color >> 16) & 0xff;
        int g = (color >> 8) & 0xff;
        int b = color & 0xff;
        int max = Math.max(r, Math.max(g, b));
        int min = Math.min(r, Math.min(g, b));
        return r > 95 && g > 40 && b > 20 && max - min > 15 && Math.abs(r - g) > 15 && r > g && r > b;
    }

    private static List<Face> detect(Bitmap bitmap) {
        List<Face> faces = new ArrayList<>();
        if (bitmap == null || bitmap.isRecycled()) return faces;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int step = Math.max(1, Math.min(width, height) / 32);
        int total = 0;
        int skin = 0;
        int left = width, top = height, right = -1, bottom = -1;
        double sumX = 0, sumY = 0, sumYY = 0, sumXY = 0;
        for (int y = 0; y < height; y += step) {
            for (int x = 0; x < width; x += step) {
                total++;
                if (isSkin(bitmap.getPixel(x, y))) {
                    skin++;
                    left = Math.min(left, x);
                    top = Math.min(top, y);
                    right = Math.max(right, x);
                    bottom = Math.max(bottom, y);
                    sumX += x;
                    sumY += y;
                    sumYY += (double) y * y;
                    sumXY += (double) x * y;
                }
            }
        }
        if (total > 0 && skin * 10 >= total) {
            double meanX = sumX / skin, meanY = sumY / skin;
            double yy = sumYY / skin - meanY * meanY;
            double xy = sumXY / skin - meanX * meanY;
            // y grows downwards: the skin's x growing with y means its top leans left.
            float tilt = yy > 0 ? (float) Math.toDegrees(Math.atan2(xy, yy)) : 0f;
            faces.add(new Face(new Rect(left, top, right + 1, bottom + 1), Math.abs(tilt) < 1e-3f ? 0f : tilt));
        }
        return faces;
    }

    @Override
    public void close() {}
}
