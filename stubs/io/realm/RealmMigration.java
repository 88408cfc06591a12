// Stand-in for Realm's migration hook (the real library cannot load on a JVM): Realm calls it when a
// stored database is older than the configured schema version; the in-memory store never is.
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
