// Stand-in for Realm's query builder (the real library cannot load on a JVM): filters the in-memory
// store by field values.
package io.realm;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RealmQuery<E extends RealmObject> {

    private final Class<E> clazz;
    private final List<String[]> conditions = new ArrayList<>();

    RealmQuery(Class<E> clazz) {
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        Realm.field(clazz, fieldName);
        conditions.add(new String[]{fieldName, value});
        return this;
    }

    public RealmResults<E> findAll() {
        RealmResults<E> results = new RealmResults<>();
        for (E object : Realm.objects(clazz)) {
            if (matches(object)) {
                results.add(object);
            }
        }
        return results;
    }

    public E findFirst() {
        RealmResults<E> results = findAll();
        return results.isEmpty() ? null : results.get(0);
    }

    private boolean matches(E object) {
        for (String[] condition : conditions) {
            // A field of another type never matches; Realm throws for a String condition on a
            // non-string field.
            if (!Objects.equals(Realm.value(object, condition[0]), condition[1])) {
                return false;
            }
        }
        return true;
    }
}
