/*
 * The gestures a story player reacts to, as reported by StoryTouchListener and
 * MultiStoryTouchListener: taps near the left or right edge, vertical swipes, and a long press
 * with its end. Every callback does nothing unless overridden. Horizontal swipes belong to the
 * pager that moves between users' stories, so their shared bodies in DefaultImpls do nothing;
 * an implementer can call them to keep that default explicitly.
 */
package com.evviren.hola.app.ui;

public interface StoryTouchEvents {

    default void onTouchLeft() {
    }

    default void onTouchRight() {
    }

    default void onSwipeTop() {
    }

    default void onSwipeBottom() {
    }

    default void onSwipeLeft() {
        DefaultImpls.onSwipeLeft(this);
    }

    default void onSwipeRight() {
        DefaultImpls.onSwipeRight(this);
    }

    default void onLongPressStarted() {
    }

    default void onLongPressEnded() {
    }

    final class DefaultImpls {

        private DefaultImpls() {
        }

        public static void onSwipeLeft(StoryTouchEvents events) {
        }

        public static void onSwipeRight(StoryTouchEvents events) {
        }
    }
}
