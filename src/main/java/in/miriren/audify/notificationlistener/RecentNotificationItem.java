/*
 * Realm-stored record of one notification: a time stamp string as primary key, plus the posting
 * app's package and display name, all required non-null.
 */
package in.miriren.audify.notificationlistener;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

public class RecentNotificationItem extends RealmObject {

    @Required
    @PrimaryKey
    private String timeStamp;

    @Required
    private String packageName;

    @Required
    private String appname;


    public RecentNotificationItem(String timeStamp, String packageName, String appname) {
        this.timeStamp = timeStamp;
        this.packageName = packageName;
        this.appname = appname;
    }


    /**
     * No-argument constructor that Realm needs to create instances when reading stored records.
     */
    public RecentNotificationItem() {
    }

    public String getAppname() {
        return appname;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getTimeStamp() {
        return timeStamp;
    }


}
