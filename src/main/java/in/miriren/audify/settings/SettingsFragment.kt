/*
 * Builds the preference screen from XML and fills in summaries for version, statistics, theme and
 * announcement volume; it also unchecks the caller-id switch when its permissions are missing.
 * Changes to theme and volume come through onPreferenceChange, and most other entries are handled
 * by key in onPreferenceTreeClick, which opens screens and sends analytics events. From onStart to
 * onStop the fragment is registered on the Otto bus. While registered it receives caller-id
 * permission results from SettingsActivity and text-to-speech locale updates. It shares
 * NotificationService.possibleChangeOfTTSLocale with SettingsActivity to show an "updating"
 * summary until the speaker restarts.
 */
package `in`.miriren.audify.settings

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.app.ShareCompat.IntentBuilder
import androidx.core.content.ContextCompat
import androidx.preference.Preference
import androidx.preference.Preference.OnPreferenceChangeListener
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.TwoStatePreference
import com.mikepenz.aboutlibraries.LibsBuilder
import com.squareup.otto.Subscribe
import `in`.miriren.audify.R
import `in`.miriren.audify.analytics.AudifyTracker
import `in`.miriren.audify.autostart.AutoStartActivity
import `in`.miriren.audify.base.AudifyApplication
import `in`.miriren.audify.base.BusProvider
import `in`.miriren.audify.devices.PairedDevicesActivity
import `in`.miriren.audify.help.HelpActivity
import `in`.miriren.audify.notificationlistener.AudifySpeaker
import `in`.miriren.audify.notificationlistener.NotificationService
import `in`.miriren.audify.notificationsettings.NotificationSettingsActivity
import `in`.miriren.audify.realm.UiRealmManager
import `in`.miriren.audify.settings.event.TTSLocalUpdatedEvent
import `in`.miriren.audify.util.DeviceUtil
import `in`.miriren.audify.util.SharedPreferenceManager
import `in`.miriren.audify.util.ThemeUtil
import java.util.Locale
import javax.inject.Inject

class SettingsFragment : PreferenceFragmentCompat(), OnPreferenceChangeListener {

    @Inject lateinit var realmManager: UiRealmManager
    @Inject lateinit var audifySpeaker: AudifySpeaker
    @Inject lateinit var sharedPreferenceManager: SharedPreferenceManager

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        // Injection has to come first, because the summary setters below read realmManager and
        // sharedPreferenceManager.
        AudifyApplication.getAppComponent().inject(this)

        // Load the preferences from an XML resource
        setPreferencesFromResource(R.xml.preferences, rootKey)

        setVersionName()
        setStats()
        setCallerIdSwitchStatus()
        setThemeSummary()
        // When no volume is stored, "100" is used and the 100 summary is shown.
        val volume = sharedPreferenceManager.getSharedPreference("announcement_volume_key",
            "100")
        setAnnouncementVolume(volume)

        // Only theme and announcement volume get this listener; every other key is handled in
        // onPreferenceTreeClick.
        findPreference<Preference>("theme_key")!!.onPreferenceChangeListener = this
        findPreference<Preference>("announcement_volume_key")!!.onPreferenceChangeListener = this
    }

    override fun onPreferenceChange(preference: Preference, newValue: Any): Boolean {
        if (preference.key == "theme_key") {
            // For example, "2" sends AUDIFY_NIGHT_THEME, applies that theme, sets the night
            // summary and recreates the activity so the theme takes effect. A value outside 1 to 3
            // sends no event but still goes through the steps below.
            when (newValue as String) {
                "1" -> trackSetting("AUDIFY_DAY_THEME")
                "2" -> trackSetting("AUDIFY_NIGHT_THEME")
                "3" -> trackSetting("AUDIFY_AUTO_THEME")
            }

            ThemeUtil.setTheme(newValue)
            ThemeUtil.IS_THEME_CHANGED = true
            setThemeSummary()
            requireActivity().recreate()
        } else if (preference.key == "announcement_volume_key") {
            setAnnouncementVolume(newValue as String)
        }
        // Returning true lets the preference framework accept the new value.
        return true
    }

    override fun onPreferenceTreeClick(preference: Preference): Boolean {
        // The preference library toggles a switch before this method runs, so the switch cases
        // below read the state the user just chose.
        when (preference.key) {
            "notification_settings_key" -> {
                val intent = Intent(activity, NotificationSettingsActivity::class.java)
                startActivity(intent)
                trackSetting("AUDIFY_NOTIFICATION_SETTINGS")
            }

            "sound_and_notification_key" -> trackSetting("AUDIFY_SOUND_AND_NOTIFICATION_SETTING")
            "audify_version" -> {
                LibsBuilder().withActivityTitle(getString(R.string.about_audify_title)).start(
                    requireActivity())
            }

            "caller_id" -> {
                // With every permission already granted, the click only sends analytics for the
                // new state.
                if (isAllPermissionsAvailableToDetectCallerId()) {
                    val isCallerIdEnabled =
                        sharedPreferenceManager.getSharedPreference("caller_id", false)
                    //track caller id analytics
                    if (isCallerIdEnabled) {
                        trackSetting("EVENT_AUDIFY_CALLER_ID_ENABLED")
                    } else {
                        trackSetting("EVENT_AUDIFY_CALLER_ID_DISABLED")
                    }
                } else {
                    (preference as TwoStatePreference).isChecked = false
                    sharedPreferenceManager.setSharedPreference("caller_id", false)
                    (activity as SettingsActivity?)!!.requestCallerIdPermission(true)
                }
            }

            "help_key" -> {
                val helpIntent = Intent(activity, HelpActivity::class.java)
                startActivity(helpIntent)
                trackSetting("AUDIFY_HELP")
            }

            "audify_on_screen_enabled" -> {
                if (sharedPreferenceManager.getSharedPreference("audify_on_screen_enabled", true)) {
                    trackSetting("AUDIFY_ON_SCREEN_ENABLED")
                } else {
                    trackSetting("AUDIFY_ON_SCREEN_DISABLED")
                }
            }

            "text_to_speech_key" -> {
                // Marks the locale as possibly changed before the system text-to-speech settings
                // open. onStart then shows the updating summary, and SettingsActivity.onResume
                // restarts the speaker.
                NotificationService.possibleChangeOfTTSLocale = true
                trackSetting("AUDIFY_TEXT_TO_SPEECH_SETTING")
            }

            "audify_devices" -> {
                startActivity(Intent(activity, PairedDevicesActivity::class.java))
                trackSetting("AUDIFY_PAIRED_DEVICES")
            }

            "tutorial_key" -> {
                // Stores the tutorial flag and closes the settings activity.
                sharedPreferenceManager.setSharedPreference("tutorial_mode", true)
                requireActivity().finish()
            }

            "statistics_key" -> {
                shareStatistics()
                trackSetting("AUDIFY_STATS_SHARED")
            }
            "device_on_charger" -> {
                if (sharedPreferenceManager.getSharedPreference("device_on_charge", false)) {
                    trackSetting("SPEAKER_ON_CHARGE_ENABLED")
                } else {
                    trackSetting("SPEAKER_ON_CHARGE_DISABLED")
                }
                startActivity(Intent(activity, PairedDevicesActivity::class.java))
                trackSetting("AUDIFY_PAIRED_DEVICES")
            }

            "audify_auto_start_key" -> {
                AutoStartActivity.start(requireActivity().applicationContext)
                trackSetting("AUDIFY_AUTO_START_SETTING")
            }
        }
        // Every click still goes to the base class, which handles the preference's own fragment or
        // intent.
        return super.onPreferenceTreeClick(preference)
    }

    private fun trackSetting(setting: String) {
        AudifyTracker.sendEvent("USER_CHOICE", setting)
    }

    override fun onStart() {
        super.onStart()
        // Events posted while the fragment is stopped are not received, because registration lasts
        // only from onStart to onStop.
        BusProvider.getInstance().register(this)
        if (NotificationService.possibleChangeOfTTSLocale) {
            findPreference<Preference>("text_to_speech_key")!!.setSummary(R.string.pref_audify_local_updating)
        } else {
            // Any failure while reading the current locale shows "-" instead of a name.
            findPreference<Preference>("text_to_speech_key")!!.summary = try {
                audifySpeaker.currentLocale.displayName
            } catch (e: Exception) {
                "-"
            }
        }
    }

    override fun onStop() {
        super.onStop()
        BusProvider.getInstance().unregister(this)
    }

    @Subscribe
    fun callerIdPermissionsGranted(event: CallerIdPermissionsGrantedEvent?) {
        sharedPreferenceManager.getSharedPreference("caller_id", true)
        (findPreference<Preference>("caller_id") as TwoStatePreference?)!!.isChecked = true
    }

    @Subscribe
    fun callerIdPermissionsDenied(event: CallerIdPermissionsDeniedEvent?) {
        sharedPreferenceManager.getSharedPreference("caller_id", false)
        (findPreference<Preference>("caller_id") as TwoStatePreference?)!!.isChecked = false
    }

    @Subscribe
    fun ttsLocalUpdated(event: TTSLocalUpdatedEvent) {
        // The new locale name becomes the summary and is also sent as the analytics setting.
        findPreference<Preference>("text_to_speech_key")!!.apply {
          summary = event.ttsLocalName
            trackSetting(event.ttsLocalName)
        }
    }

    private fun setStats() {
        // For example, a total of 42 gives "42 " followed by the stats string.
        findPreference<Preference>("statistics_key")!!.summary = String.format(Locale.getDefault(),
            "%d %s", realmManager.totalNotificationsCount,
            getString(R.string.notifications_stats_extra))
    }

    private fun setCallerIdSwitchStatus() {
        // Runs once, while the screen is created. It turns the stored value and the switch off
        // whenever any of the three permissions is missing.
        if (!isAllPermissionsAvailableToDetectCallerId()) {
            sharedPreferenceManager.setSharedPreference("caller_id", false)
            (findPreference<Preference>("caller_id") as TwoStatePreference?)!!.isChecked = false
        }
    }

    /**
     * Checks contacts, phone state and call log in turn and returns false at the first one not
     * granted. GET_ACCOUNTS, which SettingsActivity also requests on older APIs, is not checked
     * here.
     */
    private fun isAllPermissionsAvailableToDetectCallerId(): Boolean {
        if (ContextCompat.checkSelfPermission(requireActivity(),
                Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) return false
        if (ContextCompat.checkSelfPermission(requireActivity(),
                Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) return false
        return ContextCompat.checkSelfPermission(requireActivity(),
            Manifest.permission.READ_CALL_LOG) == PackageManager.PERMISSION_GRANTED
    }

    private fun setPreferenceSummary(key: String, id: Int) {
        findPreference<Preference>(key)!!.setSummary(id)
    }

    private fun setThemeSummary() {
        // The stored theme defaults to "1", the day theme. A value outside 1 to 3 leaves the
        // summary unchanged.
        when (sharedPreferenceManager.getSharedPreference("theme_key", "1")) {
            "1" -> setPreferenceSummary("theme_key", R.string.pref_theme_mode_day_title)
            "2" -> setPreferenceSummary("theme_key", R.string.pref_theme_mode_night_title)
            "3" -> setPreferenceSummary("theme_key", R.string.pref_theme_mode_auto_title)
        }
    }

    private fun setAnnouncementVolume(newValue: String) {
        // Only "100", "75" and "50" have summaries; any other value leaves the current summary in
        // place.
        when (newValue) {
            "100" -> setPreferenceSummary("announcement_volume_key",
                R.string.pref_audify_announcement_volume_100_title)

            "75" -> setPreferenceSummary("announcement_volume_key",
                R.string.pref_audify_announcement_volume_75_title)

            "50" -> setPreferenceSummary("announcement_volume_key",
                R.string.pref_audify_announcement_volume_50_title)
        }
    }

    private fun setVersionName() {
        findPreference<Preference>("audify_version")!!.summary = DeviceUtil.getVersionNumber(
            requireActivity().applicationContext)
    }

    private fun shareStatistics() {
        // The message is the total count followed by the stats message and a share link.
        val message = String.format(Locale.getDefault(), "%d %s %s",
            realmManager.totalNotificationsCount, getString(R.string.notifications_stats_message),
            "https://app.example/share")
        val shareIntent = IntentBuilder.from(requireActivity()).setType("text/plain")
            .setText(message).intent
        // Starts the share sheet only when some app can handle plain text; otherwise the click
        // does nothing here.
        if (shareIntent.resolveActivity(requireActivity().packageManager) != null) {
            startActivity(shareIntent)
        }
    }
}
