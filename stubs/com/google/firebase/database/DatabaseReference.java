// Stand-in for the Firebase Realtime Database (not served by the registry): an in-memory tree per app that stores values and notifies value listeners, only what the app calls.
package com.google.firebase.database;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** A location in the tree, given as a list of keys from the root. */
public class DatabaseReference {
    private final FirebaseDatabase database;
    private final List<String> path;

    DatabaseReference(FirebaseDatabase database, List<String> path) {
        this.database = database;
        this.path = Collections.unmodifiableList(path);
    }

    public DatabaseReference child(String pathString) {
        List<String> childPath = new java.util.ArrayList<>(path);
        for (String part : pathString.split("/")) {
            if (!part.isEmpty()) childPath.add(part);
        }
        return new DatabaseReference(database, childPath);
    }

    public String getKey() {
        return path.isEmpty() ? null : path.get(path.size() - 1);
    }

    public void setValue(Object value) {
        database.write(path, value);
    }

    public void removeValue() {
        database.write(path, null);
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        database.addListener(path, listener);
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        database.removeListener(path, listener);
    }

    List<String> getPath() {
        return path;
    }

    @Override
    public String toString() {
        return "/" + String.join("/", path);
    }
}
