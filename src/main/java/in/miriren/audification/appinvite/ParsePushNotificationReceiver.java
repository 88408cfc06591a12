/*
 * Handles Parse push broadcasts that grant extra audifications. It records the app open for
 * analytics, reads the JSON payload, adds the granted amount to the stored count and shows a
 * notification saying how many were added.
 */
package in.miriren.audification.appinvite;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.parse.ParseAnalytics;

import in.miriren.audification.prefs.PrefsStore;
import in.miriren.audification.notificationlistener.AudifyNotifier;

import org.json.JSONException;
import org.json.JSONObject;

public class ParsePushNotificationReceiver extends BroadcastReceiver {

	private PrefsStore prefs;
	private AudifyNotifier notifier;

	public ParsePushNotificationReceiver() {
	}

	@Override
	public void onReceive(Context ctx, Intent intent) {
		ParseAnalytics.trackAppOpenedInBackground(intent);
		prefs = PrefsStore.getInstance(ctx);
		notifier = AudifyNotifier.getInstance(ctx);
		if (intent.getExtras().containsKey("com.parse.Data")) {
			try {
				String json = intent.getExtras().getString("com.parse.Data");
				JSONObject jsonObject = new JSONObject(json);
				int i = Integer.parseInt(jsonObject.getString("audifications"));
				// An unset count starts from 250, so a payload of "50" on a fresh install stores
				// 300.
				int c = prefs.getInt("audify_audifications_count", 250);
				prefs.putInt("audify_audifications_count", c+i);
				notifier.showAudificationsAddedNotification(i);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}
}
