// Stand-in for one class of Realm's schema (the real library cannot load on a JVM): its fields with
// their types, which of them may hold null, and its primary key.
package io.realm;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class RealmObjectSchema {

    private final Map<String, Class<?>> fields = new LinkedHashMap<>();
    private final Set<String> nullableFields = new HashSet<>();
    private String primaryKey;

    public RealmObjectSchema addField(String fieldName, Class<?> fieldType) {
        fields.put(fieldName, fieldType);
        if (!fieldType.isPrimitive()) {
            nullableFields.add(fieldName);
        }
        return this;
    }

    public RealmObjectSchema addPrimaryKey(String fieldName) {
        // Any name is accepted, even a missing field or a second key; Realm throws for both.
        primaryKey = fieldName;
        return this;
    }

    public RealmObjectSchema setNullable(String fieldName, boolean nullable) {
        if (nullable) {
            nullableFields.add(fieldName);
        } else {
            nullableFields.remove(fieldName);
        }
        return this;
    }
}
