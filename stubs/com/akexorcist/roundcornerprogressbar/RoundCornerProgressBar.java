// Stand-in for akexorcist's RoundCornerProgressBar (not served by the registry): only what the app
// calls. A view that draws a rounded bar filled to progress out of max.
package com.akexorcist.roundcornerprogressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Unlike the library's bar, this stub reads none of the library's own XML attributes, so colour
 * and radius set in a layout are ignored and progress is always painted in one fixed colour.
 */
public class RoundCornerProgressBar extends View {
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private float max = 100f;
    private float progress;

    public RoundCornerProgressBar(Context context) {
        this(context, null);
    }

    public RoundCornerProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        progressPaint.setColor(Color.parseColor("#FFB300"));
    }

    public float getMax() {
        return max;
    }

    public void setMax(float max) {
        this.max = max > 0 ? max : 0;
        this.progress = Math.min(progress, this.max);
        invalidate();
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        this.progress = Math.max(0, Math.min(progress, max));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (max <= 0 || progress <= 0) return;
        float width = getWidth() * (progress / max);
        float radius = getHeight() / 2f;
        rect.set(0, 0, width, getHeight());
        canvas.drawRoundRect(rect, radius, radius, progressPaint);
    }
}
