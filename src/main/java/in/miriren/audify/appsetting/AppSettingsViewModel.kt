/*
 * Reads and writes one app's stored settings, all keyed by the package name the object is built
 * with. Most values live in RealmManager and are fetched on every access rather than cached, so
 * two instances for the same package agree. The label and icon come from the PackageManager on
 * each read, with fallbacks when the package is not installed. Construction injects dependencies
 * at once, so the object graph must already exist.
 */
package `in`.miriren.audify.appsetting

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import `in`.miriren.audify.R
import `in`.miriren.audify.appfilter.model.BlockedApp
import `in`.miriren.audify.base.AudifyApplication
import `in`.miriren.audify.realm.RealmManager
import `in`.miriren.audify.util.SharedPreferenceManager
import javax.inject.Inject

/**
 * Everything stored for one app: muted or not, the name spoken for it, the words that mute it or
 * are left out, how many words are read, whether its ongoing notifications are read, and whether
 * opening it turns reading on speaker on or off.
 */
class AppSettingsViewModel(private val context: Context, val packageName: String) {

    @Inject
    lateinit var sharedPreferenceManager: SharedPreferenceManager

    /**
     * Runs at construction, so sharedPreferenceManager is filled before any other member can be
     * used.
     */
    init {
        AudifyApplication.appComponent.inject(this)
    }

    /**
     * Asks the PackageManager on every read; for a package that is not installed, the package name
     * itself becomes the title.
     */
    val appName: String
        get() = try {
            val packageManager = context.packageManager
            packageManager.getApplicationLabel(packageManager.getApplicationInfo(packageName, 0)).toString()
        } catch (e: PackageManager.NameNotFoundException) {
            packageName
        }

    val appIcon: Drawable?
        get() = try {
            context.packageManager.getApplicationIcon(packageName)
        } catch (e: PackageManager.NameNotFoundException) {
            // Falls back to a bundled drawable, so a missing package still gets an image.
            ContextCompat.getDrawable(context, R.drawable.ic_audify_bot)
        }

    /**
     * Lookup needs only the package name, but blocking also stores the label, which costs a
     * PackageManager query through appName.
     */
    var isMuted: Boolean
        get() = RealmManager.isBlockedApp(BlockedApp(packageName))
        set(muted) = if (muted) RealmManager.blockApp(BlockedApp(packageName, appName))
        else RealmManager.unBlockApp(BlockedApp(packageName, appName))

    var customAppName: String?
        get() = RealmManager.getCustomAppName(packageName)
        set(name) = RealmManager.setCustomAppName(packageName, name)

    val blackListedWords: List<String>
        get() = RealmManager.getBlackListTags(packageName)

    fun addBlackListedWord(word: String) = RealmManager.addToBlackListedWord(packageName, word)

    fun removeBlackListedWord(word: String) = RealmManager.removeBlackListedWord(packageName, word)

    val filteredWords: List<String>
        get() = RealmManager.getFilteredWords(packageName)

    fun addFilteredWord(word: String) = RealmManager.addWordToFilter(packageName, word)

    fun removeFilteredWord(word: String) = RealmManager.removeFilteredWord(packageName, word)

    var wordsCount: Int
        get() = RealmManager.getWordsCount(packageName)
        set(count) = RealmManager.setWordsCount(packageName, count)

    var isPersistentNotificationEnabled: Boolean
        get() = RealmManager.isPersistentNotificationEnabled(packageName)
        set(enabled) = if (enabled) RealmManager.enablePersistentNotification(packageName)
        else RealmManager.disablePersistentNotification(packageName)

    /**
     * With no stored speaker setting, both auto flags read as false. The setters write each flag
     * separately.
     */
    var isAutoStartEnabled: Boolean
        get() = RealmManager.getAutoStartSpeakerSetting(packageName)?.isStartEnabled ?: false
        set(enabled) = RealmManager.setAutoStartEnabled(packageName, enabled)

    var isAutoStopEnabled: Boolean
        get() = RealmManager.getAutoStartSpeakerSetting(packageName)?.isStopEnabled ?: false
        set(enabled) = RealmManager.setAutoStopEnabled(packageName, enabled)
}
