// Stand-in for KeyboardVisibilityEvent (not served by the registry): only what the app calls. A
// listener watches the layout of the activity content: the keyboard counts as open when the visible
// window frame leaves out more than 15% of the content height. It reports the current state when
// registered (hidden, where no keyboard exists) and each change after.
package net.yslibrary.android.keyboardvisibilityevent;

public interface Unregistrar {
    void unregister();
}
