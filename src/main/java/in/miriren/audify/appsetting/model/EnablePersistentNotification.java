/*
 * Realm record whose only field is the package name used as primary key, so a package's presence
 * in the table is the whole stored fact.
 */
package in.miriren.audify.appsetting.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class EnablePersistentNotification extends RealmObject {

    @PrimaryKey
    private String packageName;

    public EnablePersistentNotification() {
    }

    public EnablePersistentNotification(String packageName) {
        this.packageName = packageName;
    }

    public String getPackageName() {
        return packageName;
    }
}
