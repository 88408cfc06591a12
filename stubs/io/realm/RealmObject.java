// Stand-in for Realm's model base class (the real library cannot load on a JVM).
package io.realm;

public abstract class RealmObject {

    public final void deleteFromRealm() {
        Realm.delete(this);
    }
}
