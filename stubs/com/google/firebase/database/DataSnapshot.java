// Stand-in for Firebase's realtime-database snapshot (Firebase is not served here): a node's value,
// read as it is or mapped onto a bean's fields.
package com.google.firebase.database;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Map;

public class DataSnapshot {

    private final Object value;

    DataSnapshot(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    public <T> T getValue(Class<T> valueType) {
        if (value == null) {
            return null;
        }
        try {
            T bean = valueType.getDeclaredConstructor().newInstance();
            // Only the class's own fields are filled, not inherited ones or setters, and a non-map
            // value throws ClassCastException, where Firebase maps setters and superclass fields
            // and throws DatabaseException.
            for (Field field : valueType.getDeclaredFields()) {
                Object fieldValue = ((Map<?, ?>) value).get(field.getName());
                if (Modifier.isStatic(field.getModifiers()) || fieldValue == null) {
                    continue;
                }
                field.setAccessible(true);
                if (field.getType() == int.class || field.getType() == Integer.class) {
                    fieldValue = ((Number) fieldValue).intValue();
                } else if (field.getType() == long.class || field.getType() == Long.class) {
                    fieldValue = ((Number) fieldValue).longValue();
                }
                field.set(bean, fieldValue);
            }
            return bean;
        } catch (ReflectiveOperationException e) {
            throw new DatabaseException("Failed to convert value to " + valueType.getName(), e);
        }
    }

    static class DatabaseException extends RuntimeException {
        DatabaseException(String message, Throwable cause) {
            super(message, cause);
        }
    }
}
