/*
 * The getter queries RealmManager on every read; no count is cached here.
 */
package `in`.miriren.audify.realm

/**
 * The queries the settings screens read on the UI thread; the queries themselves are RealmManager's.
 */
object UiRealmManager {

    val totalNotificationsCount: Int
        get() = RealmManager.getTotalNotificationsCount()
}
