/*
 * Shows the settings preferences and reports each tapped setting to analytics, sometimes acting on
 * it as well: toggling the speaker, opening a feedback email or opening the credits page. The
 * preference XML is chosen by API level. The text-to-speech summary shows "loading..." while the
 * shared NotificationService.listenerActive flag is set, and otherwise shows the status from
 * AudioOutputManager. The fragment is registered on the Otto bus only between onStart and onStop,
 * so TtsStatusEvent updates reach the summary only in that window.
 */
package in.miriren.audification.settings;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.preference.PreferenceScreen;
import android.widget.Toast;

import com.squareup.otto.Subscribe;

import in.miriren.audification.analytics.AnalyticsTracker;
import in.miriren.audification.base.BusProvider;
import in.miriren.audification.preferences.PreferenceStore;
import in.miriren.audification.notificationlistener.AudifyNotifier;
import in.miriren.audification.notificationlistener.AudioOutputManager;
import in.miriren.audification.notificationlistener.NotificationService;
import in.miriren.audify.R;

public class SettingsActivityFragment extends PreferenceFragment {

    private PreferenceStore preferences;

    private AnalyticsTracker analytics;

    private Context context;

    private AudifyNotifier speakerController;

    private AudioOutputManager notificationSettings;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The application context is stored, not the activity, so this field does not keep a
        // reference to the activity.
        context = getActivity().getApplicationContext();
        analytics = AnalyticsTracker.getInstance();
        preferences = PreferenceStore.getInstance(context);
        speakerController = AudifyNotifier.getInstance(context);
        notificationSettings = AudioOutputManager.getInstance(context);

        // Lollipop and later load settings_preference_v21 and older versions load
        // settings_preference. Both must define every key passed to findPreference here, or the
        // setSummary calls would hit a null preference.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            addPreferencesFromResource(R.xml.settings_preference_v21);
        } else {
            addPreferencesFromResource(R.xml.settings_preference);
        }
        // This must run after the preferences are added, because it looks up the audify_version
        // entry.
        updateVersionSummary();
    }

    @Override
    public void onStart() {
        super.onStart();
        BusProvider.getInstance().register(this);

        // The activity's onResume, which clears this flag, runs after this onStart. So on the
        // return from text-to-speech settings the placeholder is shown until a TtsStatusEvent
        // supplies the real summary.
        if(NotificationService.listenerActive) {
            findPreference("text_to_speech_key").setSummary("loading...");
        } else {
            findPreference("text_to_speech_key").setSummary(notificationSettings.getTtsStatus());
        }

    }

    @Override
    public void onStop() {
        super.onStop();
        BusProvider.getInstance().unregister(this);
    }

    @Subscribe
    public void ttsLocalUpdated(TtsStatusEvent event) {
        Preference ttsPreference = findPreference("text_to_speech_key");
        ttsPreference.setSummary(event.getSummary());
    }

    /**
     * Reads the versionName of this package. If the lookup throws NameNotFoundException, the
     * summary is set to the empty string.
     */
    private void updateVersionSummary() {
        PackageManager packageManager = getActivity().getApplicationContext().getPackageManager();
        String audifyVersion = "";
        try {
            String packageName = getActivity().getApplicationContext().getPackageName();
            audifyVersion = packageManager.getPackageInfo(packageName, 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // the summary stays empty
        }
        Preference audifyPreference = findPreference("audify_version");
        audifyPreference.setSummary(audifyVersion);
    }

    @Override
    public void onResume() {
        super.onResume();
        analytics.trackScreen("AUDIFY_SETTINGS");
    }

    /**
     * Each toggle branch reads the stored boolean back to choose between the ENABLED and DISABLED
     * event name. The default passed is used only when nothing has been stored. Keys not listed do
     * nothing here.
     */
    @Override
    public boolean onPreferenceTreeClick(PreferenceScreen preferenceScreen, Preference preference) {

        switch(preference.getKey()) {
            case "open_wifi_enabled":
                if(preferences.getBoolean("open_wifi_enabled", true)) {
                    trackChoice("AUDIFY_OPEN_WIFI_NOTIFICATION_ENABLED");
                } else {
                    trackChoice("AUDIFY_OPEN_WIFI_NOTIFICATION_DISABLED");
                }
                break;
            case "low_battery_alert_enabled":
                if(preferences.getBoolean("low_battery_alert_enabled", true)) {
                    trackChoice("AUDIFY_LOW_BATTERY_ALERT_ENABLED");
                } else {
                    trackChoice("AUDIFY_LOW_BATTERY_ALERT_DISABLED");
                }
                break;
            // Unlike the other toggles, this one defaults to false when no value is stored.
            case "high_priority":
                if(preferences.getBoolean("high_priority", false)) {
                    trackChoice("AUDIFY_HIGH_PRIORITY_NOTIFICATIONS_ENABLED");
                } else {
                    trackChoice("AUDIFY_HIGH_PRIORITY_NOTIFICATIONS_DISABLED");
                }
                break;
            case "audify_speaker_enabled":
                // Besides being tracked, the speaker setting takes effect at once through
                // AudifyNotifier.
                if(preferences.getBoolean("audify_speaker_enabled", true)) {
                    speakerController.enableSpeaker();
                    trackChoice("AUDIFY_SPEAKER_ENABLED");
                } else {
                    speakerController.disableSpeaker(101);
                    trackChoice("AUDIFY_SPEAKER_DISABLED");
                }
                break;
            case "audify_auto_mute":
                if(preferences.getBoolean("audify_auto_mute", true)) {
                    trackChoice("AUDIFY_AUTO_MUTE_ENABLED");
                } else {
                    trackChoice("AUDIFY_AUTO_MUTE_DISABLED");
                }
                break;
            case "audify_on_screen_enabled":
                if(preferences.getBoolean("audify_on_screen_enabled", true)) {
                    trackChoice("AUDIFY_ON_SCREEN_ENABLED");
                } else {
                    trackChoice("AUDIFY_ON_SCREEN_DISABLED");
                }
                break;
            case "audify_ducking_enabled":
                if(preferences.getBoolean("audify_ducking_enabled", true)) {
                    trackChoice("AUDIFY_DUCKING_ENABLED");
                } else {
                    trackChoice("AUDIFY_DUCKING_DISABLED");
                }
                break;
            case "text_to_speech_key":
                // cleared again in SettingsActivity.onResume after restoring the audio output
                NotificationService.listenerActive = true;
                trackChoice("AUDIFY_TEXT_TO_SPEECH_SETTING");
                break;
            case "sound_and_notification_key":
                trackChoice("AUDIFY_SOUND_AND_NOTIFICATION_SETTING");
                break;
            // The feedback and credits entries are tracked whether or not an app was found to open
            // them.
            case "feedback":
                sendFeedbackEmail();
                trackChoice("FEEDBACK");
                break;
            case "audify_credit":
                openCreditsPage();
                trackChoice("AUDIFY_CREDITS");
                break;
        }
        // Every key, handled above or not, still goes through the superclass handling, and its
        // result is returned.
        return super.onPreferenceTreeClick(preferenceScreen, preference);
    }

    private void openCreditsPage() {
        // Unlike openUrl in the activity, this shows no message when nothing can open the link;
        // the tap then has no visible effect.
        Uri uri = Uri.parse("https://github.com/example-author/audify/blob/master/credits");

        Intent webIntent = new Intent(Intent.ACTION_VIEW, uri);
        if(webIntent.resolveActivity(getActivity().getPackageManager()) != null) {
            startActivity(webIntent);
        }
    }

    /**
     * Every setting event shares the fixed USER_CHOICE and AUDIFY_SETTINGS arguments, so only the
     * third argument tells the events apart.
     */
    private void trackChoice(String choice) {
        analytics.trackEvent("USER_CHOICE", "AUDIFY_SETTINGS", choice);
    }

    private void sendFeedbackEmail() {
        // ACTION_SENDTO with a bare mailto: URI limits the choice to email apps. The recipient and
        // subject travel as extras, and EXTRA_EMAIL takes a String array, hence the one-element
        // array.
        Intent feedbackIntent = new Intent(Intent.ACTION_SENDTO);
        String[] recipient = {getString(R.string.feedback_email)};

        feedbackIntent.setData(Uri.parse("mailto:"));

        feedbackIntent.putExtra(Intent.EXTRA_EMAIL, recipient);
        feedbackIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.feedback_subject));

        // When no email app is installed, a long toast shows the feedback_error string instead of
        // starting the intent.
        if(feedbackIntent.resolveActivity(context.getPackageManager()) != null) {
            startActivity(feedbackIntent);
        } else {
            Toast.makeText(context, R.string.feedback_error, Toast.LENGTH_LONG).show();
        }

    }
}
