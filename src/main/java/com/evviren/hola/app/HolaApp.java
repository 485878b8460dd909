package com.evviren.hola.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * The application. It keeps the instance, the activity in front and the app-wide flags that the
 * screens and services read through its static members.
 */
public class HolaApp extends Application {

    public static HolaApp appInstance;

    /** The activity last resumed; cleared when it pauses. */
    public static Activity currentActivity;

    /** Set once the main screen has been initialized; the splash clears it. */
    public static boolean isMainInitialized;

    public static boolean isAppInBackground;

    public static HolaApp getAppInstance() {
        return appInstance;
    }

    public static Activity getCurrentActivity() {
        return currentActivity;
    }

    public static boolean isMainInitialized() {
        return isMainInitialized;
    }

    public static void setMainInitialized(boolean mainInitialized) {
        isMainInitialized = mainInitialized;
    }

    public static boolean isAppInBackground() {
        return isAppInBackground;
    }

    public static void setAppInBackground(boolean appInBackground) {
        isAppInBackground = appInBackground;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appInstance = this;
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityResumed(Activity activity) {
                currentActivity = activity;
            }

            @Override
            public void onActivityPaused(Activity activity) {
                if (currentActivity == activity) {
                    currentActivity = null;
                }
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

            @Override
            public void onActivityStarted(Activity activity) {}

            @Override
            public void onActivityStopped(Activity activity) {}

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

            @Override
            public void onActivityDestroyed(Activity activity) {}
        });
    }
}
