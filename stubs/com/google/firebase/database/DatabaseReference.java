package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

/**
 * Stand-in for a Realtime Database location (see FirebaseDatabase). Writes store a copy of the
 * value in the tree: objects become maps of their public fields, whole numbers become Long.
 * Reads are answered on the main thread, later, as the real database answers.
 */
public class DatabaseReference {

    /** Last push key, as microseconds since the epoch, so that keys sort in the order made. */
    private static long lastPushKey;

    private final TreeMap<String, Object> root;
    private final String path;

    DatabaseReference(TreeMap<String, Object> root, String path) {
        this.root = root;
        this.path = path;
    }

    public DatabaseReference child(String pathString) {
        return new DatabaseReference(root, path.isEmpty() ? pathString : path + "/" + pathString);
    }

    /**
     * A child under a new key that sorts after every key pushed before it.
     */
    public DatabaseReference push() {
        synchronized (DatabaseReference.class) {
            lastPushKey = Math.max(System.currentTimeMillis() * 1000, lastPushKey + 1);
            return child(String.format(Locale.ROOT, "-%019d", lastPushKey));
        }
    }

    /**
     * Replaces the value at this location; null removes it.
     */
    @SuppressWarnings("unchecked")
    public Task<Void> setValue(Object value) {
        String[] keys = path.split("/");
        TreeMap<String, Object> node = root;
        for (int i = 0; i < keys.length - 1; i++) {
            Object next = node.get(keys[i]);
            if (!(next instanceof TreeMap)) {
                next = new TreeMap<String, Object>();
                node.put(keys[i], next);
            }
            node = (TreeMap<String, Object>) next;
        }
        Object tree = toTree(value);
        if (tree == null) {
            node.remove(keys[keys.length - 1]);
        } else {
            node.put(keys[keys.length - 1], tree);
        }
        return Tasks.forResult(null);
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onDataChange(new DataSnapshot(read())));
    }

    private Object read() {
        Object node = root;
        for (String key : path.split("/")) {
            if (!(node instanceof Map)) {
                return null;
            }
            node = ((Map<?, ?>) node).get(key);
        }
        return node;
    }

    private static Object toTree(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean) {
            return value;
        }
        if (value instanceof Double || value instanceof Float) {
            return ((Number) value).doubleValue();
        }
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        if (value instanceof List) {
            List<Object> items = new ArrayList<>();
            for (Object item : (List<?>) value) {
                items.add(toTree(item));
            }
            return items;
        }
        TreeMap<String, Object> fields = new TreeMap<>();
        try {
            for (Field field : value.getClass().getFields()) {
                if (!Modifier.isStatic(field.getModifiers()) && field.get(value) != null) {
                    fields.put(field.getName(), toTree(field.get(value)));
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return fields;
    }
}
