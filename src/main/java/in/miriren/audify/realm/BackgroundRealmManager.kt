/*
 * Both calls forward to RealmManager and return its result unchanged.
 */
package `in`.miriren.audify.realm

import io.realm.Realm

/**
 * The queries NotificationService runs for each post, on the Realm it opened for that post. The
 * queries themselves are RealmManager's.
 */
object BackgroundRealmManager {

    /**
     * packageName may be null and is passed on as is.
     */
    fun getWordsCount(realm: Realm, packageName: String?): Int = RealmManager.getWordsCount(packageName)

    fun getAppsWithPersistentNotifications(realm: Realm): List<String> = RealmManager.getAppsWithPersistentNotifications()
}
