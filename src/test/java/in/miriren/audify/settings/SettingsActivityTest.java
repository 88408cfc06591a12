/*
 * Robolectric tests of SettingsActivity and its SettingsFragment: the summaries, what each entry
 * launches, sharing statistics, restarting the speech engine after the TTS settings, the caller-ID
 * permission flow and the back arrow. start() builds the activity and finds the fragment in
 * R.id.settings_fragment, and preference() and nextActivity() read from them. Started intents come
 * off the activity shadow's queue one at a time, so each click is checked right after it.
 */
package in.miriren.audify.settings;

import static in.miriren.audify.testing.TestSupport.idle;
import static in.miriren.audify.testing.TestSupport.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.speech.tts.TextToSpeech;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.TwoStatePreference;

import com.mikepenz.aboutlibraries.ui.LibsActivity;

import in.miriren.audify.R;
import in.miriren.audify.autostart.AutoStartActivity;
import in.miriren.audify.base.BusProvider;
import in.miriren.audify.devices.PairedDevicesActivity;
import in.miriren.audify.help.HelpActivity;
import in.miriren.audify.notificationlistener.NotificationService;
import in.miriren.audify.notificationsettings.NotificationSettingsActivity;
import in.miriren.audify.settings.event.TTSLocalUpdatedEvent;
import in.miriren.audify.testing.TestSupport;
import in.miriren.audify.util.AudifyDialogFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowTextToSpeech;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    private Application application;
    /**
     * Kept so the TTS test can drive the lifecycle again after setup.
     */
    private ActivityController<SettingsActivity> controller;
    private SettingsActivity activity;
    private SettingsFragment fragment;

    @Before
    public void setUp() {
        application = TestSupport.newProcess();
    }

    private void start() {
        controller = Robolectric.buildActivity(SettingsActivity.class).setup();
        activity = controller.get();
        fragment = (SettingsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.settings_fragment);
    }

    private Preference preference(String key) {
        return fragment.findPreference(key);
    }

    private String nextActivity() {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Explicit intents name a class, while implicit ones such as system settings screens carry
        // only an action, so either is returned as a string to compare. For example,
        // sound_and_notification_key yields android.settings.SOUND_SETTINGS.
        return intent.getComponent() != null ? intent.getComponent().getClassName() : intent.getAction();
    }

    @Test
    public void themeAndVolumeChoicesApplyAndShowInTheirSummaries() {
        // Stored before start() so the theme summary is built from it, and "1" shows as Day.
        prefs("theme_key", "1");
        start();
        assertEquals("Day", preference("theme_key").getSummary().toString());
        assertEquals("Full volume", preference("announcement_volume_key").getSummary().toString());
        ListPreference volume = fragment.findPreference("announcement_volume_key");
        // callChangeListener runs the fragment's listener as a user choice would, and setValue
        // follows only if the listener accepts, as ListPreference does. "50" then gives the
        // half-volume summary and the stored value "50".
        if (volume.callChangeListener("50")) {
            volume.setValue("50");
        }
        assertEquals("Half of the volume", volume.getSummary().toString());
        assertEquals("50", prefs().getString("announcement_volume_key", null));

        ListPreference theme = fragment.findPreference("theme_key");
        if (theme.callChangeListener("2")) {
            theme.setValue("2");
        }
        // The screen is then rebuilt in the new theme.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        assertEquals("2", prefs().getString("theme_key", null));
    }

    @Test
    public void eachEntryOpensItsScreen() {
        start();
        assertEquals("2.85 142", preference("audify_version").getSummary().toString());
        String[][] entries = {
                {"notification_settings_key", NotificationSettingsActivity.class.getName()},
                {"sound_and_notification_key", "android.settings.SOUND_SETTINGS"},
                {"help_key", HelpActivity.class.getName()},
                {"audify_devices", PairedDevicesActivity.class.getName()},
                {"audify_auto_start_key", AutoStartActivity.class.getName()},
                {"audify_version", LibsActivity.class.getName()}};
        // Each click queues exactly one intent and nextActivity takes it. The key is passed as the
        // assert message so a failure names the entry.
        for (String[] entry : entries) {
            preference(entry[0]).performClick();
            assertEquals(entry[0], entry[1], nextActivity());
        }
        // The tutorial entry is checked by its effects instead: it sets tutorial_mode and finishes
        // the settings screen.
        preference("tutorial_key").performClick();
        assertTrue(prefs().getBoolean("tutorial_mode", false));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void statisticsAreCountedAndSharedAndChargerSwitchFeedsTheReceiver() throws Exception {
        start();
        assertEquals("0 notifications read aloud", preference("statistics_key").getSummary().toString());
        // A text/plain send handler is installed before the click so the share intent has an
        // activity to resolve to. The shared text begins with the same count line as the summary.
        TestSupport.installHandler(Intent.ACTION_SEND, null, "text/plain");
        preference("statistics_key").performClick();
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("0 notifications read aloud by Audify."));

        // The charger switch only stores its flag and starts no activity, so the queue stays
        // empty.
        preference("device_on_charge").performClick();
        assertTrue(prefs().getBoolean("device_on_charge", false));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void textToSpeechSettingRestartsTheSpeakerOnReturnAndShowsTheLocale() {
        start();
        // Opening the system TTS settings raises possibleChangeOfTTSLocale. The current engine is
        // recorded so the test can tell later whether a new one was made.
        preference("text_to_speech_key").performClick();
        assertTrue(NotificationService.possibleChangeOfTTSLocale);
        assertEquals("com.android.settings.TTS_SETTINGS", nextActivity());
        TextToSpeech before = ShadowTextToSpeech.getLastTextToSpeechInstance();

        // Leaving the screen and returning runs restart, start and resume. On return the flag is
        // cleared and a new TextToSpeech instance has been created.
        controller.pause().stop();
        controller.restart().start().resume();
        assertFalse(NotificationService.possibleChangeOfTTSLocale);
        assertNotSame(before, ShadowTextToSpeech.getLastTextToSpeechInstance());
        // A locale update posted on the shared bus replaces the TTS entry's summary with the
        // locale name.
        BusProvider.getInstance().post(new TTSLocalUpdatedEvent("English (India)"));
        assertEquals("English (India)", preference("text_to_speech_key").getSummary().toString());
    }

    @Test
    public void callerIdIsForcedOffWhenPermissionsAreDeniedAndStaysOnWhenGranted() {
        start();
        TwoStatePreference callerId = fragment.findPreference("caller_id");
        // With no permissions granted, the first click leaves the switch off, stores false and
        // requests the permissions.
        callerId.performClick();
        assertFalse(callerId.isChecked());
        assertFalse(prefs().getBoolean("caller_id", true));
        int requestCode = shadowOf(activity).getLastRequestedPermission().requestCode;
        String[] permissions = activity.getCallerIdPermissions().toArray(new String[0]);
        // Answering -1 (PERMISSION_DENIED) for all three permissions keeps the switch off and
        // shows the app's dialog. The array length matches the three names from
        // getCallerIdPermissions.
        activity.onRequestPermissionsResult(requestCode, permissions, new int[]{-1, -1, -1});
        idle(1);
        assertFalse(callerId.isChecked());
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag(AudifyDialogFragment.class.getSimpleName()));

        // Once the three permissions are granted, the same click turns caller ID on and stores
        // true.
        shadowOf(application).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_CALL_LOG);
        callerId.performClick();
        assertTrue(callerId.isChecked());
        assertTrue(prefs().getBoolean("caller_id", false));
    }

    @Test
    public void theBackArrowFinishes() {
        start();
        ((androidx.appcompat.widget.Toolbar) activity.findViewById(R.id.toolbar_container)).getChildAt(0).performClick();
        assertTrue(activity.isFinishing());
    }
}
