/*
 * Sets up the process-wide state that the rest of the app reads through static members. onCreate
 * stores the instance, builds the Dagger component, lets it inject this object's own field and
 * registers lifecycle observers, so every static here holds null or false until onCreate has run.
 * The Kodein container is built separately, on the first call to getDi. Three activity callbacks
 * are registered: one for activity view model owners, one that attaches fragment view model
 * callbacks to each FragmentActivity, and one that tracks the resumed activity.
 */
package com.evviren.hola.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.evviren.hola.app.di.AppDIKt;
import com.evviren.hola.app.di.component.AppComponent;
import com.evviren.hola.app.di.component.DaggerAppComponent;
import com.evviren.hola.app.mvvm.lifecycle.DefaultActivityLifecycleCallbacks;
import com.evviren.hola.app.mvvm.lifecycle.ViewModelOwnerActivityLifecycleCallbacks;
import com.evviren.hola.app.mvvm.lifecycle.ViewModelOwnerFragmentLifecycleCallbacks;

import javax.inject.Inject;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import org.kodein.di.DI;
import org.kodein.di.DIAware;
import org.kodein.di.DIContext;
import org.kodein.di.DITrigger;

/**
 * The application. It keeps the instance, the activity in front and the app-wide flags that the
 * screens and services read through its static members.
 */
public class HolaApp extends Application implements HasAndroidInjector, DIAware {

    public static HolaApp appInstance;

    /** The activity last resumed; cleared when it pauses. */
    public static Activity currentActivity;

    /** Set once the main screen has been initialized; the splash clears it. */
    public static boolean isMainInitialized;

    /**
     * Changed only through setAppInBackground in the code shown, so it reads false until some
     * caller sets it.
     */
    public static boolean isAppInBackground;

    /** The Dagger graph, built at onCreate; repositories and screens call inject on it. */
    public static AppComponent appComponent;

    /** Injector for the activities and fragments that dagger-android contributes. */
    @Inject
    DispatchingAndroidInjector<Object> dispatchingAndroidInjector;

    /** The Kodein container, built on first use. */
    private DI di;

    /**
     * Returns null if called before onCreate has built the component.
     */
    public static AppComponent getAppComponent() {
        return appComponent;
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return dispatchingAndroidInjector;
    }

    /**
     * Synchronized so that two threads making the first call build one container rather than two.
     */
    @NonNull
    @Override
    public synchronized DI getDi() {
        if (di == null) {
            di = AppDIKt.appDI(this);
        }
        return di;
    }

    /**
     * A Java class implementing a Kotlin interface does not inherit its default bodies, so this
     * and getDiTrigger forward to the interface's DefaultImpls.
     */
    @NonNull
    @Override
    public DIContext<?> getDiContext() {
        return DIAware.DefaultImpls.getDiContext(this);
    }

    @Override
    public DITrigger getDiTrigger() {
        return DIAware.DefaultImpls.getDiTrigger(this);
    }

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
        // Assigned before the graph is built so that code run while building or injecting can
        // already reach the instance.
        appInstance = this;
        appComponent = DaggerAppComponent.builder().application(this).build();
        // Fills dispatchingAndroidInjector; androidInjector returns null until this has run.
        appComponent.inject(this);
        // Observes the lifecycle of the whole process rather than of one activity.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(appComponent.applicationLifecycleCallbacks());
        // Binds each view model's navigation to the activity or fragment that owns it.
        registerActivityLifecycleCallbacks(new ViewModelOwnerActivityLifecycleCallbacks());
        // The true flag registers the fragment callbacks recursively, so child fragments nested
        // inside other fragments are covered too.
        registerActivityLifecycleCallbacks(new DefaultActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
                if (activity instanceof FragmentActivity) {
                    ((FragmentActivity) activity).getSupportFragmentManager()
                            .registerFragmentLifecycleCallbacks(new ViewModelOwnerFragmentLifecycleCallbacks(), true);
                }
            }
        });
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityResumed(Activity activity) {
                currentActivity = activity;
            }

            @Override
            public void onActivityPaused(Activity activity) {
                // Clears the field only when the pausing activity is the one stored; if another
                // activity has already resumed, its reference is kept.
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
