/*
 * Realm record holding two on/off flags, start and stop, per package name; the package name is the
 * primary key, so each package has at most one record.
 */
package in.miriren.audify.appsetting.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class AutoStartSpeakerSetting extends RealmObject {

    @PrimaryKey
    private String packageName;
    private boolean startEnabled;
    private boolean stopEnabled;

    /**
     * Realm needs this no-argument constructor to build instances itself; the fields then stay
     * null and false until set.
     */
    public AutoStartSpeakerSetting() {
    }

    public AutoStartSpeakerSetting(String packageName, boolean startEnabled, boolean stopEnabled) {
        this.packageName = packageName;
        this.startEnabled = startEnabled;
        this.stopEnabled = stopEnabled;
    }

    public boolean isStartEnabled() {
        return startEnabled;
    }

    public void setStartEnabled(boolean startEnabled) {
        this.startEnabled = startEnabled;
    }

    public boolean isStopEnabled() {
        return stopEnabled;
    }

    public void setStopEnabled(boolean stopEnabled) {
        this.stopEnabled = stopEnabled;
    }
}
