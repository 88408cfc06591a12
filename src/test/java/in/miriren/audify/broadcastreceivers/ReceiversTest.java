/*
 * Sends system and app broadcasts through the Robolectric application and checks how the receivers
 * react. The checks cover what they write to shared preferences, which notifications they post or
 * cancel, what ShadowSpeakingTextToSpeech records in heard, and which alarms and activities they
 * start. Every test starts from TestSupport.newProcess, and preferences are set through
 * TestSupport.prefs before broadcasting. As the asserted titles show, notification 100 carries the
 * headset status and 101 the speaker status; 102, 103 and 106 follow a push, ongoing speech and a
 * failed location save.
 */
package in.miriren.audify.broadcastreceivers;

import static in.miriren.audify.testing.TestSupport.audioManager;
import static in.miriren.audify.testing.TestSupport.idle;
import static in.miriren.audify.testing.TestSupport.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.location.Location;
import android.location.LocationManager;
import android.media.AudioManager;
import android.net.Uri;
import android.provider.ContactsContract;
import android.telephony.TelephonyManager;

import com.parse.ParseAnalytics;

import in.miriren.audify.home.HomeActivity;
import in.miriren.audify.notificationlistener.NotificationService;
import in.miriren.audify.realm.RealmManager;
import in.miriren.audify.settings.AutoStartIntentService;
import in.miriren.audify.testing.ShadowSpeakingTextToSpeech;
import in.miriren.audify.testing.TestSupport;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowSpeakingTextToSpeech.class)
public class ReceiversTest {

    private Application application;
    private NotificationManager notificationManager;

    @Before
    public void setUp() {
        application = TestSupport.newProcess();
        notificationManager = (NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * idle(3) runs the main looper on after the broadcast, so work the receiver posts has finished
     * before the test reads state.
     */
    private void send(Intent intent) {
        application.sendBroadcast(intent);
        idle(3);
    }

    /**
     * Returns null once the notification with that id has been cancelled, which is how the tests
     * check removal.
     */
    private Notification notification(int id) {
        return shadowOf(notificationManager).getNotification(id);
    }

    /**
     * Every call returns the same remote address with its name overwritten, so the device that is
     * sent carries whatever name was passed last.
     */
    private BluetoothDevice device(String name) {
        BluetoothAdapter adapter = ((BluetoothManager) application.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        BluetoothDevice device = adapter.getRemoteDevice("00:11:22:33:44:55");
        shadowOf(device).setName(name);
        return device;
    }

    @Test
    public void aWiredHeadsetPlugsReadingInAndOutUnlessWiredHeadsetsAreOff() {
        // Plug state 1 sets headphones_connected and posts notification 100 with the "Headset
        // connected" subtext. State 0 clears the flag and cancels the notification.
        Robolectric.buildService(NotificationService.class).create();
        prefs("audify_enabled", true);
        send(new Intent(Intent.ACTION_HEADSET_PLUG).putExtra("state", 1));
        assertTrue(prefs().getBoolean("headphones_connected", false));
        assertEquals("Headset connected", notification(100).extras.getString(Notification.EXTRA_SUB_TEXT));

        send(new Intent(Intent.ACTION_HEADSET_PLUG).putExtra("state", 0));
        assertFalse(prefs().getBoolean("headphones_connected", true));
        assertNull(notification(100));

        // With the wired-headset preference off, a plug event no longer sets the connected flag.
        prefs("wired_headset_enabled_key", false);
        send(new Intent(Intent.ACTION_HEADSET_PLUG).putExtra("state", 1));
        assertFalse(prefs().getBoolean("headphones_connected", true));
    }

    @Test
    public void bluetoothHeadsetsConnectUnlessTheDeviceIsBlocked() {
        // The connect uses the A2DP profile action and the disconnect uses the headset profile
        // action, so both Bluetooth profiles are exercised.
        Intent connected = new Intent("android.bluetooth.a2dp.profile.action.CONNECTION_STATE_CHANGED")
                .putExtra(BluetoothProfile.EXTRA_STATE, BluetoothProfile.STATE_CONNECTED)
                .putExtra(BluetoothDevice.EXTRA_DEVICE, device("Car kit"));
        send(connected);
        assertTrue(prefs().getBoolean("headphones_connected", false));
        send(new Intent("android.bluetooth.headset.profile.action.CONNECTION_STATE_CHANGED")
                .putExtra(BluetoothProfile.EXTRA_STATE, BluetoothProfile.STATE_DISCONNECTED)
                .putExtra(BluetoothDevice.EXTRA_DEVICE, device("Car kit")));
        assertFalse(prefs().getBoolean("headphones_connected", true));

        // Blocking the device's name in Realm makes the same connect intent leave the flag false.
        RealmManager.INSTANCE.blockDevice("Car kit");
        send(connected);
        assertFalse(prefs().getBoolean("headphones_connected", true));
    }

    @Test
    public void aRingingCallIsAnnouncedDigitByDigitUntilAnswered() {
        // With contacts permission granted but no contacts provider set up in this test, "123" is
        // announced digit by digit between pauses rather than by name.
        shadowOf(application).grantPermissions(Manifest.permission.READ_CONTACTS);
        prefs("caller_id", true, "audify_speaker_enabled", true);
        send(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_RINGING)
                .putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, "123"));
        assertTrue(prefs().getBoolean("on_going_call", false));
        assertEquals(" incoming call from  . 1 2 3  .", ShadowSpeakingTextToSpeech.heard.get(0));

        // OFFHOOK marks the call active. IDLE then clears both call flags.
        send(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_OFFHOOK));
        assertTrue(prefs().getBoolean("on_going_active_call", false));
        send(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_IDLE));
        assertFalse(prefs().getBoolean("on_going_call", true));
        assertFalse(prefs().getBoolean("on_going_active_call", true));
    }

    /**
     * The phone's contacts, with one person in them.
     */
    public static class ContactsProvider extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // The cursor takes its columns from whatever projection the caller asks for, and the
            // one row holds a single value, so the row fits only a one-column projection. A lookup
            // whose last path segment is 987 gets that row; any other number gets an empty cursor.
            MatrixCursor cursor = new MatrixCursor(projection);
            if ("987".equals(uri.getLastPathSegment())) {
                cursor.addRow(new Object[]{"Ann"});
            }
            return cursor;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    @Test
    public void aKnownCallerIsAnnouncedByName() {
        // Registers the provider under the contacts authority, so the lookup for 987 returns a
        // name and the name is spoken instead of digits.
        Robolectric.setupContentProvider(ContactsProvider.class, ContactsContract.AUTHORITY);
        shadowOf(application).grantPermissions(Manifest.permission.READ_CONTACTS);
        prefs("caller_id", true, "audify_speaker_enabled", true);
        send(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_RINGING)
                .putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, "987"));
        assertEquals(" incoming call from  . Ann .", ShadowSpeakingTextToSpeech.heard.get(0));
    }

    @Test
    public void notificationButtonsScreenAndChargerChangeTheModes() {
        // Notification-button actions are sent as explicit intents to AudifyBroadcastReceiver. The
        // SKR and HDS actions here both act on the same privacy_mode_key.
        Robolectric.buildService(NotificationService.class).create();
        send(new Intent(application, AudifyBroadcastReceiver.class).setAction("ACTION_ENABLE_AUDIFY_SPEAKER"));
        assertTrue(prefs().getBoolean("audify_speaker_enabled", false));
        send(new Intent(application, AudifyBroadcastReceiver.class).setAction("ACTION_SKR_ENABLE_AUDIFY_PRIVACY_MODE"));
        assertTrue(prefs().getBoolean("privacy_mode_key", false));
        send(new Intent(application, AudifyBroadcastReceiver.class).setAction("ACTION_HDS_DISABLE_AUDIFY_PRIVACY_MODE"));
        assertFalse(prefs().getBoolean("privacy_mode_key", true));
        send(new Intent(application, AudifyBroadcastReceiver.class).setAction("ACTION_DISABLE_AUDIFY_SPEAKER"));
        assertFalse(prefs().getBoolean("audify_speaker_enabled", true));
        // Turning speaker reading off keeps notification 101 up with an "off" title rather than
        // cancelling it.
        assertEquals("Reading on speaker is off", notification(101).extras.getString(Notification.EXTRA_TITLE));
        send(new Intent(application, AudifyBroadcastReceiver.class).setAction("ACTION_ENABLE_AUDIFY"));
        assertTrue(prefs().getBoolean("audify_enabled", false));
        send(new Intent(application, AudifyBroadcastReceiver.class).setAction("ACTION_DISABLE_AUDIFY"));
        assertFalse(prefs().getBoolean("audify_enabled", true));

        // Screen off and on broadcasts set the screen_on flag to match.
        send(new Intent(Intent.ACTION_SCREEN_OFF));
        assertFalse(prefs().getBoolean("screen_on", true));
        send(new Intent(Intent.ACTION_SCREEN_ON));
        assertTrue(prefs().getBoolean("screen_on", false));

        // Power connected turns speaker reading on only when device_on_charge is set, so the first
        // broadcast leaves it off. Power disconnected then turns it off again and cancels
        // notification 101.
        send(new Intent(Intent.ACTION_POWER_CONNECTED));
        assertFalse(prefs().getBoolean("audify_speaker_enabled", true));
        prefs("device_on_charge", true);
        send(new Intent(Intent.ACTION_POWER_CONNECTED));
        assertTrue(prefs().getBoolean("audify_speaker_enabled", false));
        send(new Intent(Intent.ACTION_POWER_DISCONNECTED));
        assertFalse(prefs().getBoolean("audify_speaker_enabled", true));
        assertNull(notification(101));
    }

    @Test
    public void stopButtonUserPresentAndScoFollowTheSpeech() {
        prefs("audify_speaker_enabled", true);
        NotificationService service = Robolectric.buildService(NotificationService.class).create().get();
        // Speech starts from the posted notification. The stop action must cancel notification 103
        // and keep "there" out of the recorded utterances. The SCO-connected and user-present
        // broadcasts that follow must not bring 103 back.
        service.onNotificationPosted(TestSupport.notification("com.example.chat", 1, "Hi", "there", false));
        send(new Intent(application, AudifyBroadcastReceiver.class).setAction("ACTION_STOP_TEXT_TO_SPEECH"));
        assertNull(notification(103));
        assertFalse(ShadowSpeakingTextToSpeech.heard.contains("there"));
        send(new Intent(AudioManager.ACTION_SCO_AUDIO_STATE_UPDATED)
                .putExtra(AudioManager.EXTRA_SCO_AUDIO_STATE, AudioManager.SCO_AUDIO_STATE_CONNECTED));
        send(new Intent(Intent.ACTION_USER_PRESENT));
        assertNull(notification(103));
    }

    @Test
    public void bluetoothOffDropsTheHeadsetAndSavesTheLocationWhenAsked() {
        // With headphones flagged as connected and locate_turn_off_bluetooth on, Bluetooth turning
        // off clears the flag, cancels notification 100 and waits for a location.
        prefs("headphones_connected", true, "locate_turn_off_bluetooth", true);
        shadowOf(application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locationManager = (LocationManager) application.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);

        send(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF));
        assertFalse(prefs().getBoolean("headphones_connected", true));
        assertNull(notification(100));

        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(12.97);
        location.setLongitude(77.59);
        // The simulated GPS fix reaches the app's listener. idle(1) lets it save latitude and
        // longitude as strings in locate_lat and locate_long.
        shadowOf(locationManager).simulateLocation(location);
        idle(1);
        assertEquals("12.97", prefs().getString("locate_lat", null));
        assertEquals("77.59", prefs().getString("locate_long", null));
    }

    @Test
    public void withoutAFixTheLocationTimesOutWithANotification() {
        // locate_disconnect_headset alone does not start a location save when reading is disabled,
        // so no notification 106 appears. Once locate_disable_audify_headset is also set, the save
        // starts.
        prefs("locate_disconnect_headset", true);
        shadowOf(application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        send(new Intent(application, AudifyBroadcastReceiver.class).setAction("ACTION_DISABLE_AUDIFY"));
        assertNull(notification(106));
        prefs("locate_disable_audify_headset", true);
        send(new Intent(application, AudifyBroadcastReceiver.class).setAction("ACTION_DISABLE_AUDIFY"));
        // No fix is ever simulated, so running the looper on with idle(31) reaches the timeout
        // that posts notification 106.
        idle(31);
        assertEquals("Location could not be saved", notification(106).extras.getString(Notification.EXTRA_TITLE));
    }

    @Test
    public void bootReschedulesTheSavedAutoStartAlarmsWhichSwitchTheModes() {
        // Saved times use the unpadded hour:minute form the auto-start screen writes, for example
        // "22:0". Boot clears the stale headphones flag and schedules one daily alarm per saved
        // time, here two.
        prefs("headphones_connected", true, "on_speaker_wakeup_alarm", "7:30", "on_headset_sleep_alarm", "22:0");
        send(new Intent(Intent.ACTION_BOOT_COMPLETED));
        assertFalse(prefs().getBoolean("headphones_connected", true));
        ShadowAlarmManager alarms = shadowOf((AlarmManager) application.getSystemService(Context.ALARM_SERVICE));
        assertEquals(2, alarms.getScheduledAlarms().size());
        assertEquals(AlarmManager.INTERVAL_DAY, alarms.getScheduledAlarms().get(0).interval);

        // Each alarm's saved intent is handled directly by AutoStartIntentService. The speaker
        // wake-up turns speaker reading on with notification 101. The headset sleep alarm turns
        // headset reading off and retitles notification 100.
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
            Intent intent = shadowOf(alarm.operation).getSavedIntent();
            Robolectric.buildIntentService(AutoStartIntentService.class, intent).create().handleIntent();
        }
        assertTrue(prefs().getBoolean("audify_speaker_enabled", false));
        assertNotNull(notification(101));
        assertFalse(prefs().getBoolean("audify_enabled", true));
        assertEquals("Reading on headset is off", notification(100).extras.getString(Notification.EXTRA_TITLE));
    }

    @Test
    public void updatePushAndReferralBroadcasts() {
        prefs("audify_speaker_enabled", true);
        // A package update turns speaker reading off.
        send(new Intent(Intent.ACTION_MY_PACKAGE_REPLACED));
        assertFalse(prefs().getBoolean("audify_speaker_enabled", true));

        // A Parse push whose payload has audifications 50 raises the stored count to 300 and posts
        // notification 102. Assuming the 250 a fresh trial shows on the home screen is the
        // starting count, that is 250 + 50. ParseAnalytics.lastPushOpened holds the raw payload
        // string.
        send(new Intent(application, ParsePushNotificationReceiver.class)
                .putExtra("com.parse.Data", "{\"audifications\":\"50\"}"));
        assertEquals(300, prefs().getInt("audify_audifications_count", 0));
        assertNotNull(notification(102));
        assertEquals("{\"audifications\":\"50\"}", ParseAnalytics.lastPushOpened);

        // An install-referrer broadcast ends by starting HomeActivity.
        send(new Intent("com.android.vending.INSTALL_REFERRER").putExtra("referrer", "friend-device"));
        Intent opened = shadowOf(application).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), opened.getComponent().getClassName());
    }
}
