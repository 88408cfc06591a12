/*
 * After the app package is replaced, turns the stored speaker flag off so speaker mode is not left
 * on across an update; other broadcasts are ignored.
 */
package in.miriren.audification.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import in.miriren.audification.prefs.PrefsStore;

public class AppUpdateReceiver extends BroadcastReceiver {

	private PrefsStore prefs;

	@Override
	public void onReceive(Context context, Intent intent) {
		prefs = PrefsStore.getInstance(context);
		if (Intent.ACTION_MY_PACKAGE_REPLACED.equals(intent.getAction())) {
			// app updated
			boolean enabled = prefs.getBoolean("audify_speaker_enabled", false);
			if (enabled) {
				prefs.putBoolean("audify_speaker_enabled", false);
			}
		}
	}
}
