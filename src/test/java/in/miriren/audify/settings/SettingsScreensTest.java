/*
 * Robolectric tests of the secondary settings screens: notification settings, locate settings,
 * help and paired devices. Each test builds its activity, finds the preference fragment by its
 * container id and clicks entries. It then checks stored preferences, the system ringer, toasts or
 * the Realm block list, and ends by tapping the toolbar's first child and expecting the screen to
 * finish.
 */
package in.miriren.audify.settings;

import static in.miriren.audify.testing.TestSupport.audioManager;
import static in.miriren.audify.testing.TestSupport.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.preference.ListPreference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.recyclerview.widget.RecyclerView;

import in.miriren.audify.R;
import in.miriren.audify.devices.PairedDevicesActivity;
import in.miriren.audify.help.HelpActivity;
import in.miriren.audify.locate.AudifyLocateSettingsActivity;
import in.miriren.audify.notificationsettings.NotificationSettingsActivity;
import in.miriren.audify.realm.RealmManager;
import in.miriren.audify.testing.TestSupport;

import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsScreensTest {

    private Application application;

    @Before
    public void setUp() {
        application = TestSupport.newProcess();
    }

    private PreferenceFragmentCompat fragment(AppCompatActivity activity, int id) {
        return (PreferenceFragmentCompat) activity.getSupportFragmentManager().findFragmentById(id);
    }

    /**
     * Assumes the toolbar's first child is the navigation button, and also asserts that the tap
     * finished the activity.
     */
    private void back(AppCompatActivity activity) {
        ((Toolbar) activity.findViewById(R.id.toolbar_container)).getChildAt(0).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void autoMuteChoicesMuteOrResetTheRingerWhileReadingAndSwitchesStore() {
        // Speaker reading is on and the ringer normal before the screen opens, so any ringer
        // change made by the auto-mute choice can be seen.
        prefs("audify_speaker_enabled", true);
        audioManager().setRingerMode(AudioManager.RINGER_MODE_NORMAL);
        NotificationSettingsActivity activity = Robolectric.buildActivity(NotificationSettingsActivity.class).setup().get();
        PreferenceFragmentCompat settings = fragment(activity, R.id.notification_settings_fragment);
        ListPreference autoMute = settings.findPreference("auto_mute_mode_key");

        // Only the change listener is called, with no setValue, so the listener itself must apply
        // the ringer mode and retitle the entry. "1" mutes the ringer and gives Always, while "3"
        // restores normal and gives Off.
        autoMute.callChangeListener("1");
        assertEquals(AudioManager.RINGER_MODE_SILENT, audioManager().getRingerMode());
        assertEquals("Auto mute ringer : Always", autoMute.getTitle().toString());
        autoMute.callChangeListener("3");
        assertEquals(AudioManager.RINGER_MODE_NORMAL, audioManager().getRingerMode());
        assertEquals("Auto mute ringer : Off", autoMute.getTitle().toString());

        // Each of these switches starts off, so one click must store true. The false default in
        // the check means a missing key fails.
        for (String key : new String[]{"skip_app_name", "open_wifi_enabled", "high_priority", "privacy_mode_key",
                "ringer_mode_enabled_key", "interruptions_mode"}) {
            settings.findPreference(key).performClick();
            assertTrue(key, prefs().getBoolean(key, false));
        }
        // The low-battery alert starts on, so one click stores false, checked against a true
        // default.
        settings.findPreference("low_battery_alert_enabled").performClick();
        assertFalse(prefs().getBoolean("low_battery_alert_enabled", true));
        back(activity);
    }

    @Test
    public void locateSettingsStoreWhenToSaveTheLocation() {
        AudifyLocateSettingsActivity activity = Robolectric.buildActivity(AudifyLocateSettingsActivity.class).setup().get();
        PreferenceFragmentCompat settings = fragment(activity, R.id.audify_locate_settings_fragment);
        // Each locate option starts off, and one click stores true.
        for (String key : new String[]{"locate_disable_audify_headset", "locate_disconnect_headset",
                "locate_disable_audify_speaker", "locate_turn_off_bluetooth"}) {
            settings.findPreference(key).performClick();
            assertTrue(key, prefs().getBoolean(key, false));
        }
        back(activity);
    }

    @Test
    public void helpSendsFeedbackByMailOrSaysThereIsNoMailApp() throws Exception {
        HelpActivity activity = Robolectric.buildActivity(HelpActivity.class).setup().get();
        PreferenceFragmentCompat help = fragment(activity, R.id.help_fragment);
        // With no mail app installed, the feedback entry shows the feedback_error toast and starts
        // nothing.
        help.findPreference("feedback").performClick();
        assertEquals(activity.getString(R.string.feedback_error), ShadowToast.getTextOfLatestToast());

        // After a mailto SENDTO handler is installed, the same click starts the mail intent, and
        // the test checks the recipient in its EXTRA_EMAIL array.
        TestSupport.installHandler(Intent.ACTION_SENDTO, "mailto", null);
        help.findPreference("feedback").performClick();
        Intent feedback = shadowOf(activity).getNextStartedActivity();
        assertEquals("feedback@audify.example", feedback.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        back(activity);
    }

    @Test
    public void aPairedDeviceSwitchedOffIsBlocked() {
        BluetoothAdapter adapter = ((BluetoothManager) application.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        BluetoothDevice device = adapter.getRemoteDevice("00:11:22:33:44:55");
        shadowOf(device).setName("Car kit");
        // The bonded device set is given to the shadow adapter before the activity builds, so the
        // list has exactly one row, named Car kit.
        shadowOf(adapter).setBondedDevices(Collections.singleton(device));
        PairedDevicesActivity activity = Robolectric.buildActivity(PairedDevicesActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.paired_devices_recycler);
        // A RecyclerView creates its row views only when laid out, so measuring and laying it out
        // in a fixed 600 by 600 box makes getChildAt(0) exist.
        list.measure(0, 0);
        list.layout(0, 0, 600, 600);
        assertEquals("Car kit", ((TextView) list.getChildAt(0).findViewById(R.id.device_name)).getText().toString());
        SwitchCompat toggle = list.getChildAt(0).findViewById(R.id.device_toggle);
        // Devices start unblocked, shown as a checked switch.
        assertTrue(toggle.isChecked());

        // Switching off blocks the device by name in RealmManager, and switching on again removes
        // the block.
        toggle.performClick();
        assertTrue(RealmManager.INSTANCE.isDeviceBlocked("Car kit"));
        toggle.performClick();
        assertFalse(RealmManager.INSTANCE.isDeviceBlocked("Car kit"));
        ((Toolbar) activity.findViewById(R.id.toolbar)).getChildAt(0).performClick();
        assertTrue(activity.isFinishing());
    }
}
