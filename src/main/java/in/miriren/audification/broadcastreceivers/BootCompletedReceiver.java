/*
 * Clears the headphone and speaker flags whenever it receives any broadcast, without checking the
 * action, so neither mode carries over.
 */
package in.miriren.audification.broadcastreceivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import in.miriren.audification.util.PreferenceStore;

public class BootCompletedReceiver extends BroadcastReceiver {
    private PreferenceStore prefs;

    @Override
    public void onReceive(Context context, Intent intent) {
        prefs = PreferenceStore.getInstance(context);
        prefs.setBoolean("headphones_enabled", false);
        prefs.setBoolean("audify_speaker_enabled", false);

    }
}
