// Stand-in for Realm (io.realm.Realm): the real library needs Android's native libraries, which
// cannot load on a JVM. An in-memory store, one table per model class, keyed by the model's
// @PrimaryKey field, with only the members the app calls. Writes need a transaction, as in Realm.
package io.realm;

import android.content.Context;

import io.realm.annotations.PrimaryKey;

import java.io.Closeable;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Realm implements Closeable {

    private static final Map<Class<?>, Map<Object, RealmObject>> tables = new LinkedHashMap<>();
    private static Context initContext;
    private static RealmConfiguration defaultConfiguration;
    private static int openTransactions;

    public interface Transaction {
        void execute(Realm realm);
    }

    /**
     * A new application context stands for a new install, so it starts with an empty store.
     */
    public static synchronized void init(Context context) {
        if (initContext != context) {
            tables.clear();
            openTransactions = 0;
        }
        initContext = context;
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    public static synchronized Realm getDefaultInstance() {
        // Also throws when no configuration was set, though Realm.init alone gives Realm a default
        // one.
        if (initContext == null || defaultConfiguration == null) {
            throw new IllegalStateException("Call Realm.init() and setDefaultConfiguration() first.");
        }
        return new Realm();
    }

    public void beginTransaction() {
        synchronized (Realm.class) {
            // Nests, and one count covers all instances and threads; Realm throws when already in
            // a transaction and confines it to one thread.
            openTransactions++;
        }
    }

    public void commitTransaction() {
        synchronized (Realm.class) {
            if (openTransactions == 0) {
                throw new IllegalStateException("No transaction to commit.");
            }
            openTransactions--;
        }
    }

    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        try {
            transaction.execute(this);
        } finally {
            commitTransaction();
        }
    }

    public <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        checkInTransaction();
        Object key = primaryKey(object);
        if (key == null) {
            throw new IllegalArgumentException("Primary key of " + object.getClass().getSimpleName() + " is null.");
        }
        synchronized (Realm.class) {
            // The caller's object itself is stored and returned, not a managed copy, so later
            // edits change the store even outside a transaction.
            tables.computeIfAbsent(object.getClass(), c -> new LinkedHashMap<>()).put(key, object);
        }
        return object;
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(clazz);
    }

    @Override
    public void close() {
    }

    static synchronized <E extends RealmObject> List<E> objects(Class<E> clazz) {
        List<E> objects = new ArrayList<>();
        Map<Object, RealmObject> table = tables.get(clazz);
        if (table != null) {
            for (RealmObject object : table.values()) {
                objects.add(clazz.cast(object));
            }
        }
        return objects;
    }

    static synchronized void delete(RealmObject object) {
        checkInTransaction();
        Map<Object, RealmObject> table = tables.get(object.getClass());
        if (table != null) {
            // An object not in the store is ignored; Realm throws for an unmanaged object.
            table.values().remove(object);
        }
    }

    private static void checkInTransaction() {
        if (openTransactions == 0) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    private static Object primaryKey(RealmObject object) {
        for (Class<?> c = object.getClass(); c != RealmObject.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.isAnnotationPresent(PrimaryKey.class)) {
                    return value(object, field.getName());
                }
            }
        }
        throw new IllegalArgumentException(object.getClass().getSimpleName() + " has no primary key.");
    }

    static Field field(Class<?> clazz, String name) {
        for (Class<?> c = clazz; c != null && c != RealmObject.class; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException ignored) {
            }
        }
        throw new IllegalArgumentException("Invalid field name: '" + name + "' in " + clazz.getSimpleName());
    }

    static Object value(RealmObject object, String name) {
        try {
            return field(object.getClass(), name).get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
