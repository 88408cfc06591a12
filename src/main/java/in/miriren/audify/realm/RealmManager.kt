/*
 * Keeps the app's per-package and per-device settings in the default Realm, and answers the
 * lookups other parts of the app make about them: blocked apps and Bluetooth devices, blacklisted
 * and filter words, persistent-notification flags, auto start and stop settings, custom names,
 * word counts and recent notifications. All methods share one lazily opened Realm instance. Every
 * write goes through executeTransaction, so each call commits as a unit or is cancelled if it
 * throws. Reads run straight on the shared instance and return either Realm results or plain
 * copies of their strings.
 */
package `in`.miriren.audify.realm

import android.text.TextUtils
import `in`.miriren.audify.analytics.AudifyTracker
import `in`.miriren.audify.appfilter.model.BlockedApp
import `in`.miriren.audify.appfilter.model.InstalledApp
import `in`.miriren.audify.appsetting.model.AutoStartSpeakerSetting
import `in`.miriren.audify.appsetting.model.BlackListedWord
import `in`.miriren.audify.appsetting.model.CustomAppName
import `in`.miriren.audify.appsetting.model.EnablePersistentNotification
import `in`.miriren.audify.appsetting.model.FilterListWord
import `in`.miriren.audify.appsetting.model.WordsCount
import `in`.miriren.audify.devices.AudifyBluetoothDevice
import `in`.miriren.audify.notificationlistener.RecentNotificationItem
import io.realm.Realm
import java.sql.Timestamp

object RealmManager {

    /**
     * Opened on first use and then reused by every method; a Realm instance is bound to the thread
     * that opened it, so callers must stay on that thread.
     */
    val realm: Realm by lazy {
        Realm.getDefaultInstance()
    }

    fun addToBlackListedWord(packageName: String?, word: String?) {

        realm.executeTransaction {
            // The key is the current time turned into a Timestamp string, so each call adds a new
            // row rather than replacing an earlier word for the same package.
            it.copyToRealmOrUpdate(BlackListedWord(Timestamp(System.currentTimeMillis()).toString(), packageName, word))
        }

    }

    fun addWordToFilter(packageName: String?, tag: String?) {
        realm.executeTransaction {
            it.copyToRealmOrUpdate(FilterListWord(Timestamp(System.currentTimeMillis()).toString(), packageName, tag))
        }
    }

    fun blockAllApps(installedAppList: List<InstalledApp>) {

        realm.executeTransaction {
            for (installedApp in installedAppList) {
                // All rows are written in one transaction, so an exception part way leaves none of
                // them stored; copyToRealmOrUpdate replaces an existing row with the same primary
                // key instead of failing on duplicates.
                it.copyToRealmOrUpdate(BlockedApp(installedApp.applicationId))
            }
        }

    }

    fun blockApp(blockedApp: BlockedApp) {
        realm.executeTransaction { it.copyToRealmOrUpdate(blockedApp) }
        // The event is sent only after the transaction returns, so a failed write sends nothing.
        AudifyTracker.sendEvent("BLOCKED_APP", blockedApp.appName)
    }

    fun blockDevice(deviceName: String?) {

        // TextUtils.isEmpty is true for both null and "", so neither is ever stored as a device.
        if (TextUtils.isEmpty(deviceName)){
            return
        }

        realm.executeTransaction { it.copyToRealmOrUpdate(AudifyBluetoothDevice(deviceName)) }

    }

    fun disablePersistentNotification(packageName: String?) {

        realm.executeTransaction {
            val enable = it.where(EnablePersistentNotification::class.java).equalTo("packageName", packageName).findFirst()
            // Only the first match is deleted, and nothing happens if the package has no row.
            enable?.deleteFromRealm()
        }

    }

    fun enablePersistentNotification(packageName: String?) {

        realm.executeTransaction {
            val enablePersistentNotification = EnablePersistentNotification(packageName)
            it.copyToRealmOrUpdate(enablePersistentNotification)
        }

    }

    fun getAppsWithPersistentNotifications(): List<String> {

        val list = ArrayList<String>()

        val findAll = realm.where(EnablePersistentNotification::class.java).findAll()

        for (enablePersistentNotification in findAll) {
            // The names are copied into a plain list, so the caller gets strings instead of live
            // Realm results.
            list.add(enablePersistentNotification.packageName)
        }

        return list

    }

    fun getAutoStartSpeakerSetting(packageName: String?): AutoStartSpeakerSetting? {
        return realm.where(AutoStartSpeakerSetting::class.java)
            .equalTo("packageName", packageName).findFirst()
    }

    fun getBlackListTags(packageName: String?): List<String> {

        val result = realm.where(BlackListedWord::class.java).equalTo("packageName", packageName)
            .findAll()

        val list = ArrayList<String>()

        for (blackListedWord in result) {
            // Every blacklisted word stored for the package is returned, in the order the query
            // yields them; an unknown or null package gives an empty list.
            list.add(blackListedWord.blackListedWord)
        }

        return list

    }

    fun getCustomAppName(packageName: String?): String? {
        val customAppNameObject = realm.where(CustomAppName::class.java)
            .equalTo("packageName", packageName)
            .findFirst()
        // Gives null both when no row exists and when the stored name is null.
        return customAppNameObject?.customAppName
    }

    fun getFilteredWords(packageName: String?): List<String> {

        val result = realm.where(FilterListWord::class.java)
            .equalTo("packageName", packageName).findAll()

        val list = ArrayList<String>()
        for (filterListWord in result) {
            list.add(filterListWord.word)
        }

        return list

    }

    fun getNotificationsCount(packageName: String?): Int {
        // Counts by loading every matching row and taking the size of the result.
        return realm.where(RecentNotificationItem::class.java)
            .equalTo("packageName", packageName)
            .findAll().size
    }

    fun getTotalNotificationsCount(): Int {
        return realm.where(RecentNotificationItem::class.java).findAll().size
    }

    fun getUniqueRecentApps(count: Int): List<RecentNotificationItem> {

        // Keeps only the newest notification of each package
        val notificationList = HashSet<String>()
        // Sorts all notifications newest first, then the filter keeps an item only when
        // HashSet.add returns true, which happens just for the first item of each package.
        // Example: (A,5), (B,7), (A,9) sort to A9, B7, A5; the filter keeps A9 and B7; take(1)
        // returns only A9.
        return realm.where(RecentNotificationItem::class.java).findAll()
            .toList().sortedByDescending { it.timeStamp }.filter {
                notificationList.add(it.packageName)
            }.take(count)
    }

    fun getWordsCount(packageName: String?): Int {
        val wordsCount = realm.where(WordsCount::class.java)
            .equalTo("packageName", packageName)
            .findFirst()
        // With no stored row the method returns 40 rather than null.
        return wordsCount?.count ?: 40
    }

    fun isBlockedApp(app: BlockedApp?): Boolean {

        // A null app or an empty applicationId counts as not blocked, without running a query.
        if (app == null || TextUtils.isEmpty(app.applicationId)) {
            return false
        }

        return realm.where(BlockedApp::class.java).equalTo("applicationId", app.applicationId)
            .findFirst() != null
    }

    fun isDeviceBlocked(deviceName: String?): Boolean {

        if (TextUtils.isEmpty(deviceName)) {
            return false
        }

        // The device counts as blocked only when a row with exactly this name exists.
        return realm.where(AudifyBluetoothDevice::class.java).equalTo("deviceName", deviceName).findFirst() != null

    }

    fun isPersistentNotificationEnabled(packageName: String?): Boolean {
        return realm.where(EnablePersistentNotification::class.java)
            .equalTo("packageName", packageName)
            .findFirst() != null
    }

    fun removeBlackListedWord(packageName: String?, word: String?) {
        realm.executeTransaction {
            // Both the package and the word must match, so the same word stored for another
            // package stays.
            val result = it.where(BlackListedWord::class.java)
                .equalTo("packageName", packageName).equalTo("blackListedWord", word)
                .findFirst()
            result?.deleteFromRealm()
        }

    }

    fun removeFilteredWord(packageName: String?, word: String?) {

        realm.executeTransaction {
            val result = it.where(FilterListWord::class.java).equalTo("packageName", packageName)
                .equalTo("word", word).findFirst()
            result?.deleteFromRealm()
        }

    }

    fun setAutoStartEnabled(packageName: String?, status: Boolean) {

        realm.executeTransaction {

            // Reads the existing row inside the same transaction, so the later write updates it
            // instead of resetting its other flag.
            var autoStartSpeakerSetting = it.where(AutoStartSpeakerSetting::class.java)
                .equalTo("packageName", packageName)
                .findFirst()

            if (autoStartSpeakerSetting == null) {

                // A new row takes the given start value and false for stop; an existing row keeps
                // its stop value.
                autoStartSpeakerSetting = AutoStartSpeakerSetting(packageName, status, false)

            } else
                autoStartSpeakerSetting.isStartEnabled = status

            it.copyToRealmOrUpdate(autoStartSpeakerSetting)
        }

    }

    fun setAutoStopEnabled(packageName: String?, status: Boolean) {

        realm.executeTransaction {

            var autoStartSpeakerSetting = it.where(AutoStartSpeakerSetting::class.java)
                .equalTo("packageName", packageName).findFirst()

            if (autoStartSpeakerSetting == null) {

                // A new row takes false for start and the given stop value; an existing row keeps
                // its start value.
                autoStartSpeakerSetting = AutoStartSpeakerSetting(packageName, false, status)

            } else {
                autoStartSpeakerSetting.isStopEnabled = status
            }

            it.copyToRealmOrUpdate(autoStartSpeakerSetting)

        }

    }

    fun setCustomAppName(packageName: String?, customAppName: String?) {
        realm.executeTransaction {
            it.copyToRealmOrUpdate(CustomAppName(packageName, customAppName))
        }
    }

    fun setWordsCount(packageName: String?, value: Int) {
        realm.executeTransaction {
            it.copyToRealmOrUpdate(WordsCount(packageName, value))
        }
    }

    fun unBlockAllApps() {

        // Deletes every BlockedApp row in one transaction.
        realm.executeTransaction { realm ->
            realm.where(BlockedApp::class.java).findAll().deleteAllFromRealm()
        }

    }

    fun unBlockApp(unBlockApp: BlockedApp) {

        realm.executeTransaction {
            val result = it.where(BlockedApp::class.java).equalTo("applicationId", unBlockApp.applicationId).findFirst()
            result?.deleteFromRealm()
        }

        // The event is sent even when no row matched and nothing was deleted.
        AudifyTracker.sendEvent("UNBLOCKED_APP", unBlockApp.appName)

    }

    fun unblockDevice(deviceName: String?) {

        // Null or empty names return at once, as in blockDevice.
        if (TextUtils.isEmpty(deviceName)){
            return
        }

        realm.executeTransaction {
            val result = it.where(AudifyBluetoothDevice::class.java).equalTo("deviceName", deviceName).findFirst()
            result?.deleteFromRealm()
        }

    }

}
