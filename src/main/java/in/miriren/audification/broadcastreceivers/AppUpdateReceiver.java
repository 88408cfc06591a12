package in.miriren.audification.broadcastreceivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import in.miriren.audification.util.PreferenceStore;

public class AppUpdateReceiver extends BroadcastReceiver {
    private PreferenceStore prefs;

    @Override
    public void onReceive(Context context, Intent intent) {
        prefs = PreferenceStore.getInstance(context);
        String action = intent.getAction();

        if (Intent.ACTION_MY_PACKAGE_REPLACED.equals(action)) {
            boolean audifySpeakerEnabled = prefs.getBoolean("audify_speaker_enabled", false);
            if (audifySpeakerEnabled) {
                prefs.setBoolean("audify_speaker_enabled", false);
            }
        }

    }
}
