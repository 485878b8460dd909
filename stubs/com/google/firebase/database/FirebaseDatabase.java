// Stand-in for the Firebase Realtime Database (not served by the registry): an in-memory tree per app that stores values and notifies value listeners, only what the app calls.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;
import com.google.firebase.FirebaseApp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One in-memory tree per app. Values are stored as Firebase stores them (maps of children,
 * strings, booleans, numbers as Long or Double). Each change notifies, on the main thread, the
 * listeners at the changed location, its ancestors and its descendants with a fresh snapshot;
 * a listener also gets the current value right after it is added.
 */
public class FirebaseDatabase {
    private static final Map<String, FirebaseDatabase> INSTANCES = new HashMap<>();
    private static final String DEFAULT = "[DEFAULT]";

    private final Map<String, Object> root = new LinkedHashMap<>();
    private final Map<List<String>, List<ValueEventListener>> listeners = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private FirebaseDatabase() {}

    public static FirebaseDatabase getInstance() {
        return instanceFor(DEFAULT);
    }

    public static FirebaseDatabase getInstance(FirebaseApp app) {
        return instanceFor(app.getName());
    }

    private static FirebaseDatabase instanceFor(String name) {
        synchronized (INSTANCES) {
            FirebaseDatabase db = INSTANCES.get(name);
            if (db == null) {
                db = new FirebaseDatabase();
                INSTANCES.put(name, db);
            }
            return db;
        }
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, new ArrayList<>());
    }

    public DatabaseReference getReference(String path) {
        return getReference().child(path);
    }

    @SuppressWarnings("unchecked")
    synchronized void write(List<String> path, Object value) {
        Object normalized = normalize(value);
        if (path.isEmpty()) {
            root.clear();
            if (normalized instanceof Map) root.putAll((Map<String, Object>) normalized);
        } else {
            Map<String, Object> node = root;
            for (int i = 0; i < path.size() - 1; i++) {
                Object next = node.get(path.get(i));
                if (!(next instanceof Map)) {
                    if (normalized == null) return;
                    next = new LinkedHashMap<String, Object>();
                    node.put(path.get(i), next);
                }
                node = (Map<String, Object>) next;
            }
            String last = path.get(path.size() - 1);
            if (normalized == null) node.remove(last);
            else node.put(last, normalized);
        }
        notifyAround(path);
    }

    /**
     * Any other object is stored as its toString text, unlike Firebase, which maps a class with
     * public fields or getters to a tree of children and rejects types it cannot map.
     */
    @SuppressWarnings("unchecked")
    private Object normalize(Object value) {
        if (value == null) return null;
        if (value instanceof Map) {
            Map<String, Object> copy = new LinkedHashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                Object v = normalize(e.getValue());
                if (v != null) copy.put(String.valueOf(e.getKey()), v);
            }
            return copy.isEmpty() ? null : copy;
        }
        if (value instanceof Integer || value instanceof Long || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        if (value instanceof Float || value instanceof Double) return ((Number) value).doubleValue();
        if (value instanceof String || value instanceof Boolean) return value;
        if (value instanceof List) {
            Map<String, Object> copy = new LinkedHashMap<>();
            List<?> list = (List<?>) value;
            for (int i = 0; i < list.size(); i++) {
                Object v = normalize(list.get(i));
                if (v != null) copy.put(String.valueOf(i), v);
            }
            return copy.isEmpty() ? null : copy;
        }
        return String.valueOf(value);
    }

    /**
     * A list written earlier comes back as a map keyed "0", "1" and so on, unlike Firebase, whose
     * snapshots give such array-like children back as a List.
     */
    @SuppressWarnings("unchecked")
    synchronized Object read(List<String> path) {
        Object node = root.isEmpty() ? null : root;
        for (String key : path) {
            if (!(node instanceof Map)) return null;
            node = ((Map<String, Object>) node).get(key);
        }
        return copy(node);
    }

    @SuppressWarnings("unchecked")
    private Object copy(Object node) {
        if (node instanceof Map) {
            Map<String, Object> copy = new LinkedHashMap<>();
            for (Map.Entry<String, Object> e : ((Map<String, Object>) node).entrySet()) {
                copy.put(e.getKey(), copy(e.getValue()));
            }
            return copy;
        }
        return node;
    }

    synchronized void addListener(List<String> path, ValueEventListener listener) {
        List<ValueEventListener> list = listeners.get(path);
        if (list == null) {
            list = new ArrayList<>();
            listeners.put(path, list);
        }
        list.add(listener);
        deliver(path, listener);
    }

    synchronized void removeListener(List<String> path, ValueEventListener listener) {
        List<ValueEventListener> list = listeners.get(path);
        if (list != null) list.remove(listener);
    }

    /**
     * Every listener at an ancestor or descendant gets a new snapshot even when its own value is
     * unchanged, unlike Firebase, which raises a value event only when the data at its location
     * changes.
     */
    private void notifyAround(List<String> changed) {
        for (Map.Entry<List<String>, List<ValueEventListener>> e : listeners.entrySet()) {
            List<String> p = e.getKey();
            boolean related = isPrefix(p, changed) || isPrefix(changed, p);
            if (!related) continue;
            for (ValueEventListener l : new ArrayList<>(e.getValue())) deliver(p, l);
        }
    }

    private static boolean isPrefix(List<String> prefix, List<String> path) {
        return prefix.size() <= path.size() && path.subList(0, prefix.size()).equals(prefix);
    }

    private void deliver(List<String> path, ValueEventListener listener) {
        final Object value = read(path);
        final String key = path.isEmpty() ? null : path.get(path.size() - 1);
        mainHandler.post(() -> {
            boolean stillListening;
            synchronized (FirebaseDatabase.this) {
                List<ValueEventListener> list = listeners.get(path);
                stillListening = list != null && list.contains(listener);
            }
            if (stillListening) listener.onDataChange(new DataSnapshot(key, value));
        });
    }
}
