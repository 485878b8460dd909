// Stand-in for curioustechizen's RelativeTimeTextView (not served by the registry): only what the
// app calls. A TextView that shows how long ago (or how far ahead) its reference time is, as
// "5 minutes ago", and refreshes that text every minute while it is attached to a window.
package com.github.curioustechizen.ago;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.format.DateUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class RelativeTimeTextView extends AppCompatTextView {
    /** A reference time of -1 means none: the text is left as the caller set it. */
    private static final long NO_REFERENCE = -1L;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable updater = new Runnable() {
        @Override
        public void run() {
            updateText();
            schedule();
        }
    };
    private long referenceTime = NO_REFERENCE;
    private boolean attached;

    public RelativeTimeTextView(Context context) {
        super(context);
    }

    public RelativeTimeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RelativeTimeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public long getReferenceTime() {
        return referenceTime;
    }

    /** The time, in milliseconds since the epoch, to show relative to now; -1 for none. */
    public void setReferenceTime(long referenceTime) {
        this.referenceTime = referenceTime;
        handler.removeCallbacks(updater);
        updateText();
        schedule();
    }

    private void updateText() {
        if (referenceTime == NO_REFERENCE) return;
        setText(DateUtils.getRelativeTimeSpanString(referenceTime, System.currentTimeMillis(),
                DateUtils.MINUTE_IN_MILLIS, DateUtils.FORMAT_ABBREV_RELATIVE));
    }

    private void schedule() {
        if (attached && referenceTime != NO_REFERENCE) {
            handler.postDelayed(updater, DateUtils.MINUTE_IN_MILLIS);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
        handler.removeCallbacks(updater);
        updateText();
        schedule();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        attached = false;
        handler.removeCallbacks(updater);
    }
}
