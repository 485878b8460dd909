/*
 * A ViewPager that turns its pages by itself, like a banner carousel. After startAutoScroll it
 * moves to the next page every interval milliseconds; at the last page it wraps to the first when
 * cycle is on and stops otherwise. A finger on the pager pauses the scrolling until it is lifted,
 * and leaving the window stops it.
 */
package com.evviren.hola.app.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class AutoScrollViewPager extends ViewPager {

    private static final long DEFAULT_INTERVAL = 3000L;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable scrollToNextPage = this::scrollOnce;
    private long interval = DEFAULT_INTERVAL;
    private boolean cycle = false;
    private boolean autoScrolling = false;
    private boolean pausedByTouch = false;

    public AutoScrollViewPager(@NonNull Context context) {
        super(context);
    }

    public AutoScrollViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void startAutoScroll() {
        autoScrolling = true;
        schedule();
    }

    public long getInterval() {
        return interval;
    }

    /** Takes effect at once: a running countdown restarts with the new interval. */
    public void setInterval(long interval) {
        this.interval = interval;
        if (autoScrolling && !pausedByTouch) schedule();
    }

    public void setCycle(boolean cycle) {
        this.cycle = cycle;
    }

    private void schedule() {
        handler.removeCallbacks(scrollToNextPage);
        handler.postDelayed(scrollToNextPage, interval);
    }

    private void scrollOnce() {
        PagerAdapter adapter = getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        if (count > 1) {
            int next = getCurrentItem() + 1;
            if (next < count) {
                setCurrentItem(next, true);
            } else if (cycle) {
                setCurrentItem(0, true);
            } else {
                autoScrolling = false;
                return;
            }
        }
        schedule();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (autoScrolling) {
            int action = ev.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN) {
                pausedByTouch = true;
                handler.removeCallbacks(scrollToNextPage);
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                pausedByTouch = false;
                schedule();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        autoScrolling = false;
        handler.removeCallbacks(scrollToNextPage);
        super.onDetachedFromWindow();
    }
}
