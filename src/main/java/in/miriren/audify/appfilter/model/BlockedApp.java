/*
 * Realm-stored record of a muted app. The no-argument constructor lets Realm create instances. The
 * package-name-only form is enough for lookups, while storing a block also records the display
 * name.
 */
package in.miriren.audify.appfilter.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * An app whose notifications are muted, keyed by its package name.
 */
public class BlockedApp extends RealmObject {

    @PrimaryKey
    private String applicationId;

    private String appName;

    public BlockedApp() {
    }

    public BlockedApp(String applicationId) {
        this.applicationId = applicationId;
    }

    public BlockedApp(String applicationId, String appName) {
        this.applicationId = applicationId;
        this.appName = appName;
    }

    public String getApplicationId() {
        return applicationId;
    }

    public String getAppName() {
        return appName;
    }
}
