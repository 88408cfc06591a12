// Stand-in for Realm's untyped view of a database during a migration (the real library cannot load
// on a JVM): holds the schema a migration changes.
package io.realm;

public class DynamicRealm {

    /**
     * Starts empty; Realm's holds the stored classes.
     */
    private final RealmSchema schema = new RealmSchema();

    public RealmSchema getSchema() {
        return schema;
    }
}
