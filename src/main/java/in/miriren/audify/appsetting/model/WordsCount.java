/*
 * Realm record storing one integer count per package; the package name is the primary key, so each
 * package has one record.
 */
package in.miriren.audify.appsetting.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class WordsCount extends RealmObject {

    @PrimaryKey
    private String packageName;
    private int count;

    public WordsCount() {
    }

    public WordsCount(String packageName, int count) {
        this.packageName = packageName;
        this.count = count;
    }

    public int getCount() {
        return count;
    }
}
