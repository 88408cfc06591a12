/*
 * When the app package is replaced, clears "audify_speaker_enabled" in the default shared
 * preferences so that speaker mode never stays on across an update. Other actions are ignored.
 */
package in.miriren.audify.broadcastreceivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.preference.PreferenceManager;

import in.miriren.audify.util.SharedPreferenceManager;

public class AppUpdateReceiver extends BroadcastReceiver {
    private SharedPreferenceManager prefs;

    @Override
    public void onReceive(Context context, Intent intent) {
        // A new manager is built for each broadcast and stored in the field.
        prefs = new SharedPreferenceManager(PreferenceManager.getDefaultSharedPreferences(context));
        String action = intent.getAction();

        if (Intent.ACTION_MY_PACKAGE_REPLACED.equals(action)) {
            boolean audifySpeakerEnabled = prefs.getSharedPreference("audify_speaker_enabled", false);
            if (audifySpeakerEnabled) {
                prefs.setSharedPreference("audify_speaker_enabled", false);
            }
        }

    }
}
