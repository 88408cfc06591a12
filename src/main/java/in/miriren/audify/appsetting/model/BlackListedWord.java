/*
 * Realm record tying one blacklisted word to a package; the timestamp string is the primary key,
 * so one package can own many words.
 */
package in.miriren.audify.appsetting.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class BlackListedWord extends RealmObject {

    @PrimaryKey
    private String timeStamp;
    private String packageName;
    private String blackListedWord;

    /**
     * No-argument constructor that Realm needs to create instances.
     */
    public BlackListedWord() {
    }

    public BlackListedWord(String timeStamp, String packageName, String blackListedWord) {
        this.timeStamp = timeStamp;
        this.packageName = packageName;
        this.blackListedWord = blackListedWord;
    }

    public String getBlackListedWord() {
        return blackListedWord;
    }
}
