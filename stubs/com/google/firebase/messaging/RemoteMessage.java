// Stand-in for Firebase Cloud Messaging (the registry may serve firebase-messaging, but its AAR
// closure is large; this plain stand-in has only what the app calls). A push message is its data
// entries, as the host delivers them in the extras of the message intent.
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class RemoteMessage {
    private final Map<String, String> data;

    /** The message's data from the extras of the intent that delivered it (string entries only). */
    public RemoteMessage(Bundle bundle) {
        Map<String, String> entries = new LinkedHashMap<>();
        if (bundle != null) {
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                if (value instanceof String && !key.startsWith("google.") && !key.startsWith("gcm.")
                        && !key.equals("from") && !key.equals("collapse_key")) {
                    entries.put(key, (String) value);
                }
            }
        }
        this.data = Collections.unmodifiableMap(entries);
    }

    public Map<String, String> getData() {
        return data;
    }
}
