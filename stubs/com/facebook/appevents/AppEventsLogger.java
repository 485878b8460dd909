// Stand-in for the Facebook SDK (login and app events; not on the class path): only what the app
// calls. App events are only written to the device log; nothing is sent.
package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class AppEventsLogger {
    private AppEventsLogger() {
    }

    public static AppEventsLogger newLogger(Context context) {
        return new AppEventsLogger();
    }

    public void logEvent(String eventName, Bundle parameters) {
        Log.d("AppEventsLogger", eventName + " " + (parameters == null ? "{}" : parameters.toString()));
    }
}
