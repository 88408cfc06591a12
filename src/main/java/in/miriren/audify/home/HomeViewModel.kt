/*
 * Every property is a getter that reads SharedPreferenceManager or PurchaseManager on each access,
 * so nothing is cached; the setters write the same keys back. The trial counter is derived in
 * order: a premium purchase wins, then a count of zero or below means expired, otherwise the
 * remaining count is shown. Recent notifications come from RealmManager, and updateAudifications
 * hands off to FirebaseManager.
 */
package `in`.miriren.audify.home

import android.content.Context
import `in`.miriren.audify.R
import `in`.miriren.audify.firebase.FirebaseManager
import `in`.miriren.audify.notificationlistener.RecentNotificationItem
import `in`.miriren.audify.purchase.PurchaseManager
import `in`.miriren.audify.realm.RealmManager
import `in`.miriren.audify.util.SharedPreferenceManager
import java.util.Locale

/**
 * The home screen's state, read from and written to the same preferences the services use.
 */
class HomeViewModel(
    private val context: Context,
    private val sharedPreferenceManager: SharedPreferenceManager,
    private val firebaseManager: FirebaseManager,
    private val purchaseManager: PurchaseManager
) {

    val firstTimeAppOpening: Boolean
        get() = sharedPreferenceManager.getSharedPreference("first_time_app_opening", true)

    val isTutorialModeOn: Boolean
        get() = sharedPreferenceManager.getSharedPreference("tutorial_mode", false)

    val isHeadsetConnected: Boolean
        get() = sharedPreferenceManager.getSharedPreference("headphones_connected", false)

    val isAudifyHeadsetEnabled: Boolean
        get() = sharedPreferenceManager.getSharedPreference("audify_enabled", false)

    val isAudifyOnSpeakerEnabled: Boolean
        get() = sharedPreferenceManager.getSharedPreference("audify_speaker_enabled", false)

    /**
     * Defaults to 250 when the key was never written, so a fresh install reads 250.
     */
    val audifyTrialCount: Int
        get() = sharedPreferenceManager.getSharedPreference("audify_audifications_count", 250)

    /**
     * The same test NotificationService mutes by.
     */
    val isAudifyTrialExpired: Boolean
        get() = !purchaseManager.isPremiumPurchased() && audifyTrialCount <= 0

    /**
     * Example: with no purchase and a count of 0, isAudifyTrialExpired is true and the tag is
     * expired, while a count of 12 gives trial. A purchase gives unlimited whatever the count,
     * even a negative one.
     */
    val audifyTrialCounterTag: String
        get() = when {
            purchaseManager.isPremiumPurchased() -> "unlimited"
            isAudifyTrialExpired -> "expired"
            else -> "trial"
        }

    /**
     * For a trial, the count is followed by the localised word, so 12 gives "12 audifications";
     * Locale.getDefault() decides how the digits are written.
     */
    val audifyTrialCounterText: String
        get() = when (audifyTrialCounterTag) {
            "unlimited" -> context.getString(R.string.unlimited_audifications)
            "expired" -> context.getString(R.string.audify_trial_expired)
            else -> String.format(Locale.getDefault(), "%d %s", audifyTrialCount, context.getString(R.string.audifications))
        }

    val audifyTrialCounterBackgroundRes: Int
        get() = when (audifyTrialCounterTag) {
            "unlimited" -> R.drawable.bg_counter_unlimited
            "expired" -> R.drawable.bg_counter_expired
            else -> R.drawable.bg_counter_trial
        }

    /**
     * True until hideChromeCastIntro writes the flag; nothing here clears it again, so once closed
     * the intro stays closed.
     */
    val isChromeCastIntroEligibleToShow: Boolean
        get() = !sharedPreferenceManager.getSharedPreference("chromecast_intro_closed", false)

    /**
     * Passes 10 to RealmManager.getUniqueRecentApps; the element type allows null items, so
     * callers must handle them.
     */
    val recentNotificationsList: List<RecentNotificationItem?>
        get() = RealmManager.getUniqueRecentApps(10)

    fun canShowAppRequest(): Boolean = !sharedPreferenceManager.getSharedPreference("rate_request_closed", false)

    fun hideChromeCastIntro() = sharedPreferenceManager.setSharedPreference("chromecast_intro_closed", true)

    fun hideRateRequest() = sharedPreferenceManager.setSharedPreference("rate_request_closed", true)

    fun setAudifyHeadset(status: Boolean) = sharedPreferenceManager.setSharedPreference("audify_enabled", status)

    fun setOnSpeaker(status: Boolean) = sharedPreferenceManager.setSharedPreference("audify_speaker_enabled", status)

    fun setTutorialMode(status: Boolean) = sharedPreferenceManager.setSharedPreference("tutorial_mode", status)

    fun updateAudifications() = firebaseManager.updateAudifications()
}
