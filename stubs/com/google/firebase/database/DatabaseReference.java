// Stand-in for Firebase's database reference (Firebase is not served here): reads and writes one
// node of the in-memory tree; beans are stored as maps of their fields. Callbacks run at once.
package com.google.firebase.database;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.LinkedHashMap;
import java.util.Map;

public class DatabaseReference {

    public interface CompletionListener {
        void onComplete(DatabaseError databaseError, DatabaseReference databaseReference);
    }

    private final FirebaseDatabase database;
    private final String path;

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    public DatabaseReference child(String pathString) {
        return new DatabaseReference(database, path + "/" + pathString);
    }

    public void setValue(Object value, CompletionListener listener) {
        synchronized (database) {
            String[] parts = path.split("/");
            // Null is stored under the key, where Firebase removes the node; reads give null
            // either way.
            parent(true).put(parts[parts.length - 1], toTree(value));
        }
        listener.onComplete(null, this);
    }

    @SuppressWarnings("unchecked")
    public void updateChildren(Map<String, Object> update) {
        synchronized (database) {
            String[] parts = path.split("/");
            Map<String, Object> parent = parent(true);
            Object node = parent.get(parts[parts.length - 1]);
            Map<String, Object> children = node instanceof Map ? (Map<String, Object>) node : new LinkedHashMap<>();
            for (Map.Entry<String, Object> entry : update.entrySet()) {
                // A key holding "/" becomes one literal child, where Firebase treats it as a path.
                children.put(entry.getKey(), toTree(entry.getValue()));
            }
            parent.put(parts[parts.length - 1], children);
        }
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        Object value;
        synchronized (database) {
            String[] parts = path.split("/");
            Map<String, Object> parent = parent(false);
            value = parent == null ? null : parent.get(parts[parts.length - 1]);
        }
        listener.onDataChange(new DataSnapshot(value));
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> parent(boolean create) {
        String[] parts = path.split("/");
        Map<String, Object> node = database.root;
        for (int i = 0; i < parts.length - 1; i++) {
            Object child = node.get(parts[i]);
            if (!(child instanceof Map)) {
                if (!create) {
                    return null;
                }
                child = new LinkedHashMap<String, Object>();
                node.put(parts[i], child);
            }
            node = (Map<String, Object>) child;
        }
        return node;
    }

    private static Object toTree(Object value) {
        if (value == null || value instanceof Number || value instanceof String || value instanceof Boolean
                || value instanceof Map) {
            return value;
        }
        Map<String, Object> fields = new LinkedHashMap<>();
        for (Class<?> c = value.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic()) {
                    continue;
                }
                field.setAccessible(true);
                try {
                    // Only the top level is converted, so nested beans and lists stay objects, and
                    // every non-static field is read, private ones too; Firebase maps recursively
                    // through public getters and fields.
                    fields.put(field.getName(), field.get(value));
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return fields;
    }
}
