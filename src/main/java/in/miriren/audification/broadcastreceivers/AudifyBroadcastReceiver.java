/*
 * Reacts to system and in-app broadcasts by updating shared flags in PreferenceStore and driving
 * speech and notifications. Wired and Bluetooth headset connect and disconnect events switch
 * headphone mode on or off. Call state and screen state are only recorded as flags. The custom
 * actions stop speech, toggle "audify_enabled", or dismiss notifications. The fields are refilled
 * from singletons at the start of every onReceive, and the private helpers rely on that having
 * happened. Notification ids 100 and 101 are the ones BluetoothStateReceiver also cancels or
 * leaves alone.
 */
package in.miriren.audification.broadcastreceivers;

import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.telephony.TelephonyManager;

import in.miriren.audification.notificationlistener.AudifyNotifier;
import in.miriren.audification.notificationlistener.AudioOutputManager;
import in.miriren.audification.util.PreferenceStore;

import timber.log.Timber;

public class AudifyBroadcastReceiver extends BroadcastReceiver {
    private PreferenceStore prefs;
    private AudifyNotifier notifications;
    private AudioOutputManager speech;
    private AudioManager audioManager;

    @Override
    public void onReceive(Context context, Intent intent) {
        Timber.d("Audify Broadcast Received - " + intent.getAction());

        // The fields are reassigned on every broadcast before any branch runs, because the helper
        // methods below read them. Calling a helper before this point would hit unset fields on a
        // fresh receiver instance.
        prefs = PreferenceStore.getInstance(context);
        notifications = AudifyNotifier.getInstance(context);
        speech = AudioOutputManager.getInstance(context);
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

        String action = intent.getAction();

        if (Intent.ACTION_HEADSET_PLUG.equals(action)) {
            // Only 1 (plugged in) and 0 (unplugged) are handled; any other state value matches no
            // case and does nothing. Because hasExtra is checked first, the default of 0 is never
            // what triggers an unplug.
            if (intent.hasExtra("state")) {
                int state = intent.getIntExtra("state", 0);
                switch (state) {
                    case 1:
                        Timber.d("Wired headset plugged in");
                        enableHeadphoneMode();
                        break;
                    case 0:
                        Timber.d("Wired headset plugged Out");
                        disableHeadphoneMode();
                }
            }
        } else if (TelephonyManager.ACTION_PHONE_STATE_CHANGED.equals(action)) {
            if (intent.hasExtra(TelephonyManager.EXTRA_STATE)) {
                String callState = intent.getStringExtra(TelephonyManager.EXTRA_STATE);
                // Both ringing and off-hook count as an ongoing call, so the flag turns on as soon
                // as the phone rings. Only idle clears it, and an unrecognised state leaves the
                // flag as it was.
                if (TelephonyManager.EXTRA_STATE_RINGING.equals(callState) || TelephonyManager.EXTRA_STATE_OFFHOOK.equals(callState)) {
                    Timber.d("ongoing call true");
                    prefs.setBoolean("on_going_call", true);
                } else if (TelephonyManager.EXTRA_STATE_IDLE.equals(callState)) {
                    Timber.d("ongoing call false");
                    prefs.setBoolean("on_going_call", false);
                }
            }
        } else if (BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED.equals(action)) {
            // A missing state extra falls back to disconnected, so it disables headphone mode. The
            // intermediate connecting and disconnecting states match no case and are ignored.
            int bluetoothState = intent.getIntExtra(BluetoothHeadset.EXTRA_STATE, BluetoothHeadset.STATE_DISCONNECTED);
            switch (bluetoothState) {
                case BluetoothProfile.STATE_CONNECTED:
                    Timber.d("Bluetooth State Connected");
                    enableHeadphoneMode();
                    break;
                case BluetoothProfile.STATE_DISCONNECTED:
                    Timber.d("Bluetooth State Disconnected");
                    disableHeadphoneMode();
                    break;
            }

        } else if (BluetoothHeadset.ACTION_AUDIO_STATE_CHANGED.equals(action)) {
            // Audio-link changes drive the same helpers as connection changes. Losing either the
            // connection or the audio link therefore turns headphone mode off, and a missing extra
            // counts as audio disconnected.
            int bluetoothAudioState = intent.getIntExtra(BluetoothHeadset.EXTRA_STATE, BluetoothHeadset.STATE_AUDIO_DISCONNECTED);

            switch (bluetoothAudioState) {
                case BluetoothHeadset.STATE_AUDIO_CONNECTED:
                    Timber.d("Bluetooth State Audio Connected");
                    enableHeadphoneMode();
                    break;
                case BluetoothHeadset.STATE_AUDIO_DISCONNECTED:
                    Timber.d("Bluetooth State Audio Disconnected");
                    disableHeadphoneMode();
                    break;
            }

        } else if ("ACTION_STOP_TEXT_TO_SPEECH".equals(action)) {
            speech.stopSpeaking();
        } else if ("ACTION_DISABLE_AUDIFY".equals(action)) {
            prefs.setBoolean("audify_enabled", false);
            notifications.updateNotification();
        } else if ("ACTION_ENABLE_AUDIFY".equals(action)) {
            prefs.setBoolean("audify_enabled", true);
            notifications.updateNotification();
        } else if ("ACTION_CLOSE_AUDIFY_NOTIFICATION".equals(action)) {
            // Id 100 is the same notification that disableHeadphoneMode cancels.
            notifications.cancelNotification(100);
        } else if ("ACTION_DISABLE_AND_DISMISS_AUDIFY_SPEAKER".equals(action)) {
            // Besides clearing the speaker flag, this removes notification 101.
            disableSpeakerMode();
        } else if (Intent.ACTION_SCREEN_ON.equals(action)) {
            prefs.setBoolean("screen_on", true);
        } else if (Intent.ACTION_SCREEN_OFF.equals(action)) {
            prefs.setBoolean("screen_on", false);
        }
    }

    /**
     * The headphones flag is set even when Audify is disabled, so it always tracks the device.
     * Speaker mode is turned off, the notification refreshed and the ringer silenced only while
     * "audify_enabled" is true. The ringer is silenced only if auto-mute is also on.
     */
    private void enableHeadphoneMode() {
        prefs.setBoolean("headphones_enabled", true);
        if (isAudifyEnabled()) {
            disableSpeakerMode();
            notifications.updateNotification();
            if (isAutoMuteEnabled()) {
                audioManager.setRingerMode(AudioManager.RINGER_MODE_SILENT);
            }
        }
    }

    /**
     * Mirrors enableHeadphoneMode. Any speech in progress is stopped and notification 100 is
     * removed. With auto-mute on, the ringer is set to normal whatever mode it had before
     * headphones were connected.
     */
    private void disableHeadphoneMode() {
        prefs.setBoolean("headphones_enabled", false);

        if (isAudifyEnabled()) {
            speech.stopSpeaking();
            notifications.cancelNotification(100);
            if (isAutoMuteEnabled()) {
                audioManager.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
            }
        }

    }

    private void disableSpeakerMode() {
        prefs.setBoolean("audify_speaker_enabled", false);
        // 101 is the speaker mode notification
        notifications.cancelNotification(101);
    }

    private boolean isAudifyEnabled() {
        // Audify counts as off until the flag has been written.
        return prefs.getBoolean("audify_enabled", false);
    }

    private boolean isAutoMuteEnabled() {
        // Auto-mute counts as on when the preference has never been set.
        return prefs.getBoolean("audify_auto_mute", true);
    }

}
