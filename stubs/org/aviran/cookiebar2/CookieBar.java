/*
 * Stand-in for the CookieBar library (not served by the registry): shows a custom view as a bar
 * at the top or bottom of an activity's window until it is dismissed, by code or, where enabled,
 * by swiping it away, and then tells its listener.
 */
package org.aviran.cookiebar2;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class CookieBar {
    private final Builder builder;
    private View view;

    private CookieBar(Builder builder) {
        this.builder = builder;
    }

    public static Builder build(Activity activity) {
        return new Builder(activity);
    }

    /** Removes the bar shown on the activity, if any. */
    public static void dismiss(Activity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        for (int i = decor.getChildCount() - 1; i >= 0; i--) {
            Object tag = decor.getChildAt(i).getTag();
            if (tag instanceof CookieBar) {
                ((CookieBar) tag).remove();
            }
        }
    }

    /**
     * The bar is added here and later removed at once with no animation, unlike CookieBar, which
     * slides it in and out.
     */
    private void show() {
        ViewGroup decor = (ViewGroup) builder.activity.getWindow().getDecorView();
        dismiss(builder.activity);
        view = LayoutInflater.from(builder.activity).inflate(builder.layoutId, decor, false);
        view.setTag(this);
        if (builder.initializer != null) {
            builder.initializer.initView(view);
        }
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, builder.position);
        if (builder.swipeToDismiss) {
            view.setOnTouchListener(new View.OnTouchListener() {
                private float startY;

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        startY = event.getRawY();
                    } else if (event.getAction() == MotionEvent.ACTION_UP
                            && Math.abs(event.getRawY() - startY) > v.getHeight() / 2f) {
                        remove();
                    }
                    return true;
                }
            });
        }
        decor.addView(view, params);
        if (builder.autoDismiss) {
            view.postDelayed(this::remove, builder.duration);
        }
    }

    private void remove() {
        if (view == null) {
            return;
        }
        ((ViewGroup) view.getParent()).removeView(view);
        view = null;
        if (builder.listener != null) {
            // Timeout, swipe and dismiss all report the same DISMISSED here, whereas CookieBar
            // passes a code telling which of them closed the bar.
            builder.listener.onDismiss(CookieListener.DISMISSED);
        }
    }

    public interface CustomViewInitializer {
        void initView(View view);
    }

    public interface CookieListener {
        int DISMISSED = 0;

        void onDismiss(int dismissType);
    }

    public static class Builder {
        private final Activity activity;
        private int layoutId;
        private CustomViewInitializer initializer;
        private CookieListener listener;
        private boolean autoDismiss = true;
        private boolean swipeToDismiss = true;
        private int position = Gravity.TOP;
        /**
         * The display time is fixed at 2000 ms here, whereas CookieBar's builder lets it be set
         * with setDuration.
         */
        private final long duration = 2000;

        Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setCustomView(int layoutId) {
            this.layoutId = layoutId;
            return this;
        }

        public Builder setCustomViewInitializer(CustomViewInitializer initializer) {
            this.initializer = initializer;
            return this;
        }

        public Builder setEnableAutoDismiss(boolean autoDismiss) {
            this.autoDismiss = autoDismiss;
            return this;
        }

        public Builder setSwipeToDismiss(boolean swipeToDismiss) {
            this.swipeToDismiss = swipeToDismiss;
            return this;
        }

        public Builder setCookiePosition(int position) {
            this.position = position;
            return this;
        }

        public Builder setCookieListener(CookieListener listener) {
            this.listener = listener;
            return this;
        }

        public CookieBar show() {
            CookieBar cookieBar = new CookieBar(this);
            cookieBar.show();
            return cookieBar;
        }
    }
}
