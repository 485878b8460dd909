// Stand-in for KeyboardVisibilityEvent (not served by the registry): only what the app calls. A
// listener watches the layout of the activity content: the keyboard counts as open when the visible
// window frame leaves out more than 15% of the content height. As the library does, it reports
// each change from the state at registration (hidden, where no keyboard exists), not that state.
package net.yslibrary.android.keyboardvisibilityevent;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class KeyboardVisibilityEvent {
    private static final double KEYBOARD_MIN_RATIO = 0.15;

    private KeyboardVisibilityEvent() {
    }

    /** Registers the listener until the activity is destroyed. */
    public static void setEventListener(Activity activity, KeyboardVisibilityEventListener listener) {
        if (activity == null) throw new NullPointerException("activity is null");
        Unregistrar unregistrar = registerEventListener(activity, listener);
        if (activity instanceof LifecycleOwner) {
            ((LifecycleOwner) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
                    if (event != Lifecycle.Event.ON_DESTROY) return;
                    owner.getLifecycle().removeObserver(this);
                    unregistrar.unregister();
                }
            });
        }
    }

    /** Registers the listener until the returned Unregistrar is used. */
    public static Unregistrar registerEventListener(Activity activity, KeyboardVisibilityEventListener listener) {
        if (activity == null) throw new NullPointerException("activity is null");
        if (listener == null) throw new NullPointerException("listener is null");
        View root = ((ViewGroup) activity.findViewById(android.R.id.content));
        ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            private boolean wasOpen = isKeyboardVisible(activity);

            @Override
            public void onGlobalLayout() {
                boolean open = isKeyboardVisible(activity);
                if (open != wasOpen) {
                    wasOpen = open;
                    listener.onVisibilityChanged(open);
                }
            }
        };
        root.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        return () -> root.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
    }

    public static boolean isKeyboardVisible(Activity activity) {
        View content = activity.findViewById(android.R.id.content);
        View root = content.getRootView();
        Rect visible = new Rect();
        root.getWindowVisibleDisplayFrame(visible);
        int fullHeight = root.getHeight();
        if (fullHeight == 0 || visible.height() == 0) return false;
        int hidden = fullHeight - visible.height();
        return hidden > fullHeight * KEYBOARD_MIN_RATIO;
    }
}
