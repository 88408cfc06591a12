/*
 * Realm record pairing a package with one filter word, keyed by a timestamp string rather than the
 * package, so one package may own many words.
 */
package in.miriren.audify.appsetting.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class FilterListWord extends RealmObject {

    @PrimaryKey
    private String timeStamp;
    private String packageName;
    private String word;

    public FilterListWord() {
    }

    public FilterListWord(String timeStamp, String packageName, String word) {
        this.timeStamp = timeStamp;
        this.packageName = packageName;
        this.word = word;
    }

    public String getWord() {
        return word;
    }
}
