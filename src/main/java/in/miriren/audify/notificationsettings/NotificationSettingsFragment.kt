/*
 * Notification settings screen whose preferences come from XML and whose dependencies are injected
 * when the preferences are created. Clicks on toggles are reported to the tracker as enabled or
 * disabled events. Changes to the auto-mute list go through onPreferenceChange, which rewrites
 * that preference's title and, if Audify is active, mutes or resets the ringer right away.
 * onResume reads the stored auto-mute mode again so that the title matches it.
 */
package `in`.miriren.audify.notificationsettings

import android.os.Build
import android.os.Bundle
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import `in`.miriren.audify.R
import `in`.miriren.audify.analytics.AudifyTracker
import `in`.miriren.audify.base.AudifyApplication
import `in`.miriren.audify.notificationlistener.RingerManager
import `in`.miriren.audify.util.SharedPreferenceManager
import java.util.Locale
import javax.inject.Inject
import timber.log.Timber

class NotificationSettingsFragment : PreferenceFragmentCompat(),
    Preference.OnPreferenceChangeListener {

    /**
     * Both lateinit fields are set by the inject call in onCreatePreferences. The library runs
     * that call during onCreate, before onPreferenceChange, onPreferenceTreeClick or onResume can
     * read them.
     */
    @Inject
    lateinit var ringerManager: RingerManager

    @Inject
    lateinit var sharedPreferenceManager: SharedPreferenceManager

    /**
     * Audify counts as active when it is enabled and headphones are connected, or whenever speaker
     * mode is on, regardless of the enabled flag. Each read falls back to false. For example,
     * enabled=true, headphones=false and speaker=false give false, while speaker=true alone gives
     * true.
     */
    private fun isAudifyRunning(): Boolean {
        val enabled =
            sharedPreferenceManager.getSharedPreference("audify_enabled", false)
        val headsetConnected = sharedPreferenceManager.getSharedPreference(
            "headphones_connected",
            false
        )
        val speakerEnabled = sharedPreferenceManager.getSharedPreference(
            "audify_speaker_enabled",
            false
        )

        return ((enabled && headsetConnected) || speakerEnabled)
    }

    /**
     * Rewrites the auto-mute preference's title, not its summary, to "<label> : <mode>". The
     * values "1", "2" and "3" pick the always, on-demand and off list-item strings. Any other
     * value, such as the "-1" fallback from onResume, leaves the title unchanged. The !! throws if
     * the XML lacks the key.
     */
    private fun setAutoMuteSummary(value: String) {
        when (value) {
            "1" -> findPreference<Preference>("auto_mute_mode_key")!!.title =
                String.format(
                    Locale.getDefault(), "%s : %s",
                    getString(R.string.key_auto_volume_mute),
                    getString(R.string.auto_mute_always_list_item)
                )
            "2" -> findPreference<Preference>("auto_mute_mode_key")!!.title =
                String.format(
                    Locale.getDefault(), "%s : %s",
                    getString(R.string.key_auto_volume_mute),
                    getString(R.string.auto_mute_on_demand_list_item)
                )
            "3" -> findPreference<Preference>("auto_mute_mode_key")!!.title =
                String.format(
                    Locale.getDefault(), "%s : %s",
                    getString(R.string.key_auto_volume_mute),
                    getString(R.string.auto_mute_off_list_item)
                )
            else -> {

            }
        }
    }

    /**
     * Events go under the USER_CHOICE category, while the locate screen uses AUDIFY_SETTINGS.
     */
    private fun trackSetting(label: String) {
        AudifyTracker.sendEvent("USER_CHOICE", label);
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {

        // inject dependency
        AudifyApplication.appComponent.inject(this)

        setPreferencesFromResource(R.xml.notification_settings_fragment_preferences, rootKey)

        //Hide interruptions mode option if version is below L
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            findPreference<Preference>("interruptions_mode")!!.isVisible = false
        }

        //Register preference change listener
        findPreference<Preference>("auto_mute_mode_key")!!.onPreferenceChangeListener =
            this
    }

    /**
     * Only the auto-mute list is registered with this listener, so every value arriving here is
     * that list's entry value. For example, choosing "2" sets the title to the auto-mute label
     * plus the on-demand item, then resets the ringer if isAudifyRunning is true. "1" mutes the
     * ringer instead. The ringer is left alone when Audify is inactive.
     */
    override fun onPreferenceChange(preference: Preference, newValue: Any): Boolean {
        Timber.d("AUTO MUTE CHANGE LISTENER - $newValue")

        setAutoMuteSummary(newValue as String)

        when (newValue) {
            "1" -> {
                if (isAudifyRunning()) {
                    ringerManager.muteRingerMode(requireContext())
                }

                trackSetting("AUTO_MUTE_ALWAYS");
            }

            "2" -> {
                if (isAudifyRunning()) {
                    ringerManager.resetRingerMode(requireContext())
                }

                trackSetting("AUTO_MUTE_ON_DEMAND");
            }

            "3" -> {
                if (isAudifyRunning()) {
                    ringerManager.resetRingerMode(requireContext())
                }

                trackSetting("AUTO_MUTE_OFF");
            }
        }

        // Returning true lets the library accept and store the new value.
        return true;
    }

    override fun onPreferenceTreeClick(preference: Preference): Boolean {

        // Each case reads the stored flag for the clicked key and reports an ENABLED or DISABLED
        // event. The fallbacks passed are true for open_wifi_enabled and low_battery_alert_enabled
        // and false for the rest. Keys not listed here send no event.
        when (preference.key) {
            "skip_app_name" -> {
                val isEnable =
                    sharedPreferenceManager.getSharedPreference(
                        "skip_app_name",
                        false
                    )

                if (isEnable) {
                    trackSetting("SKIP_APP_NAME_ENABLED");
                } else {
                    trackSetting("SKIP_APP_NAME_DISABLED");
                }
            }

            "open_wifi_enabled" -> {
                val isEnable =
                    sharedPreferenceManager.getSharedPreference(
                        "open_wifi_enabled",
                        true
                    )
                if (isEnable) {
                    trackSetting("AUDIFY_OPEN_WIFI_NOTIFICATION_ENABLED");
                } else {
                    trackSetting("AUDIFY_OPEN_WIFI_NOTIFICATION_DISABLED");
                }
            }

            "high_priority" -> {
                val isEnable =
                    sharedPreferenceManager.getSharedPreference(
                        "high_priority",
                        false
                    )
                if (isEnable) {
                    trackSetting("AUDIFY_HIGH_PRIORITY_NOTIFICATIONS_ENABLED");
                } else {
                    trackSetting("AUDIFY_HIGH_PRIORITY_NOTIFICATIONS_DISABLED");
                }
            }

            "privacy_mode_key" -> {
                val isEnable =
                    sharedPreferenceManager.getSharedPreference(
                        "privacy_mode_key",
                        false
                    )
                if (isEnable) {
                    trackSetting("AUDIFY_PRIVACY_MODE_ENABLED");
                } else {
                    trackSetting("AUDIFY_PRIVACY_MODE_DISABLED");
                }
            }

            "ringer_mode_enabled_key" -> {
                val isEnable =
                    sharedPreferenceManager.getSharedPreference(
                        "ringer_mode_enabled_key",
                        false
                    )
                if (isEnable) {
                    trackSetting("AUDIFY_RINGER_MODE_ENABLED");
                } else {
                    trackSetting("AUDIFY_RINGER_MODE_DISABLED");
                }
            }

            "low_battery_alert_enabled" -> {
                val isEnable =
                    sharedPreferenceManager.getSharedPreference(
                        "low_battery_alert_enabled",
                        true
                    )
                if (isEnable) {
                    trackSetting("AUDIFY_LOW_BATTERY_ALERT_ENABLED");
                } else {
                    trackSetting("AUDIFY_LOW_BATTERY_ALERT_DISABLED");
                }
            }

            "interruptions_mode" -> {
                val isEnable =
                    sharedPreferenceManager.getSharedPreference(
                        "interruptions_mode",
                        false
                    )
                if (isEnable) {
                    trackSetting("AUDIFY_INTERRUPTIONS_MODE_ENABLED");
                } else {
                    trackSetting("AUDIFY_INTERRUPTIONS_MODE_DISABLED");
                }
            }
        }

        // The superclass result is returned, so the library's default click handling still
        // applies.
        return super.onPreferenceTreeClick(preference)
    }

    /**
     * Refreshes the title from the stored mode each time the screen becomes visible. "-1" is
     * passed as the fallback and matches no case, so with nothing stored the title stays as the
     * XML set it.
     */
    override fun onResume() {
        super.onResume()
        val autoMuteType = sharedPreferenceManager
            .getSharedPreference("auto_mute_mode_key", "-1")

        setAutoMuteSummary(autoMuteType)
    }

}
