// Stand-in for the Firebase Realtime Database (not served by the registry): an in-memory tree per app that stores values and notifies value listeners, only what the app calls.
package com.google.firebase.database;

/** An immutable copy of the value at a location when it was read. */
public class DataSnapshot {
    private final String key;
    private final Object value;

    DataSnapshot(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public boolean exists() {
        return value != null;
    }

    public Object getValue() {
        return value;
    }

    public String getKey() {
        return key;
    }

    @Override
    public String toString() {
        return "DataSnapshot { key = " + key + ", value = " + value + " }";
    }
}
