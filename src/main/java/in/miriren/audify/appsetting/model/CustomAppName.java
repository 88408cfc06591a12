/*
 * Realm record mapping a package name, its primary key, to a display name, so each package holds
 * at most one custom name.
 */
package in.miriren.audify.appsetting.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class CustomAppName extends RealmObject {

    @PrimaryKey
    private String packageName;
    private String customAppName;

    public CustomAppName() {
    }

    public CustomAppName(String packageName, String customAppName) {
        this.packageName = packageName;
        this.customAppName = customAppName;
    }

    public String getCustomAppName() {
        return customAppName;
    }
}
