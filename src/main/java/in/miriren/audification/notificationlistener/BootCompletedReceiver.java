/*
 * Writes false to both flags whatever the intent's action, so they start from the state of no
 * headset event seen and speaker mode off.
 */
package in.miriren.audification.notificationlistener;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import in.miriren.audification.prefs.PrefsStore;

/**
 * For resetting headphones_enabled and audify_speaker_enabled flag after device starts.
 */
public class BootCompletedReceiver extends BroadcastReceiver {

	private PrefsStore prefs;

	@Override
	public void onReceive(Context context, Intent intent) {
		prefs = PrefsStore.getInstance(context);
		prefs.putBoolean("headphones_enabled", false);
		prefs.putBoolean("audify_speaker_enabled", false);
	}
}
