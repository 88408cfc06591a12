/*
 * Wraps a platform AudioManager and passes each query straight through, reporting Bluetooth A2DP
 * and SCO state, wired headset state and ringer mode.
 */
package in.miriren.audify.notificationlistener;

import android.media.AudioManager;

public class AudioManagerUtil {

    private AudioManager audioManager;

    public AudioManagerUtil(AudioManager audioManager) {
        this.audioManager = audioManager;
    }

    public boolean isBluetoothA2dpOn() {
        return audioManager.isBluetoothA2dpOn();
    }

    public boolean isWiredHeadsetConnected() {
        return audioManager.isWiredHeadsetOn();
    }

    public boolean isBluetoothScoAvailableOffCall() {
        return audioManager.isBluetoothScoAvailableOffCall();
    }

    /**
     * Returns the raw ringer constant, such as RINGER_MODE_SILENT, RINGER_MODE_VIBRATE or
     * RINGER_MODE_NORMAL.
     */
    public int getRingerMode() {
        return audioManager.getRingerMode();
    }
}
