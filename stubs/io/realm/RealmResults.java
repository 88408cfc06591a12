// Stand-in for Realm's query results (the real library cannot load on a JVM): a snapshot list.
package io.realm;

import java.util.ArrayList;

/**
 * A mutable list; Realm's results reject add and remove.
 */
public class RealmResults<E extends RealmObject> extends ArrayList<E> {

    public boolean deleteAllFromRealm() {
        for (E object : this) {
            Realm.delete(object);
        }
        boolean deleted = !isEmpty();
        clear();
        return deleted;
    }
}
