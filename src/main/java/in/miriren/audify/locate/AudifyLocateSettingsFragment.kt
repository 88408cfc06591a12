/*
 * Settings screen for the locate feature. Its preferences come from an XML resource, and clicks on
 * four known keys send an analytics event before the library's default click handling runs.
 */
package `in`.miriren.audify.locate

import android.os.Bundle
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import `in`.miriren.audify.R
import `in`.miriren.audify.analytics.AudifyTracker

class AudifyLocateSettingsFragment : PreferenceFragmentCompat() {

    /**
     * Every label goes to the tracker under the AUDIFY_SETTINGS category.
     */
    private fun trackSettings(label : String){
        AudifyTracker.sendEvent("AUDIFY_SETTINGS", label);
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.locate_fragment_preferences, rootKey)
    }

    override fun onPreferenceTreeClick(preference: Preference): Boolean {

        // Only these four keys are reported; a click on any other preference passes straight to
        // the superclass without an event.
        when (preference.key) {
            "locate_disable_audify_headset" -> {
                trackSettings("AUDIFY_SAVE_LOCATE_DISABLE_AUDIFY_ON_HEADSET");
            }

            "locate_disconnect_headset" ->{
                trackSettings("AUDIFY_SAVE_LOCATE_DISCONNECT_HEADSET");
            }

            "locate_disable_audify_speaker" -> {
                trackSettings("AUDIFY_SAVE_LOCATE_DISABLE_AUDIFY_ON_SPEAKER");
            }

            "locate_turn_off_bluetooth" -> {
                trackSettings("AUDIFY_SAVE_LOCATE_ON_BLUETOOTH_TURN_OFF");
            }
        }

        // Returning the superclass result keeps the library's default click handling, so tracking
        // adds to it rather than replacing it.
        return super.onPreferenceTreeClick(preference)
    }
}
