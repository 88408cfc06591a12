/*
 * Undoes headphone mode when the Bluetooth adapter turns off, in the same steps as
 * AudifyBroadcastReceiver.disableHeadphoneMode. The difference is that it checks
 * "headphones_enabled" instead of "audify_enabled". Every other adapter state and every other
 * action is ignored.
 */
package in.miriren.audification.broadcastreceivers;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;

import in.miriren.audification.notificationlistener.AudifyNotifier;
import in.miriren.audification.notificationlistener.AudioOutputManager;
import in.miriren.audification.util.PreferenceStore;

public class BluetoothStateReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)) {

            // A missing extra yields -1, which equals no adapter state, so nothing happens.
            int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1);

            if (BluetoothAdapter.STATE_OFF == state) {
                AudioOutputManager speech = AudioOutputManager.getInstance(context);
                PreferenceStore prefs = PreferenceStore.getInstance(context);
                AudifyNotifier notifications = AudifyNotifier.getInstance(context);
                boolean headphonesEnabled = prefs.getBoolean("headphones_enabled", false);

                // If headphones are already marked off, for example after a wired unplug, then
                // neither speech, the notification nor the ringer is touched.
                if (headphonesEnabled) {
                    speech.stopSpeaking();
                    prefs.setBoolean("headphones_enabled", false);
                    notifications.cancelNotification(100);
                    // Defaults to true, the same default AudifyBroadcastReceiver uses.
                    boolean autoMuteEnabled = prefs.getBoolean("audify_auto_mute", true);
                    if (autoMuteEnabled) {
                        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
                        audioManager.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
                    }
                }

            }
        }
    }
}
