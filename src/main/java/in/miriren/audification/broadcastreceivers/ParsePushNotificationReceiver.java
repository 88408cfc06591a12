/*
 * Handles a push whose "com.parse.Data" JSON carries an "audifications" value given as a string.
 * That number is added to the stored audification count, and a notification announces it. For
 * example, with no stored count and a payload of "20", the count becomes 250 + 20 = 270.
 */
package in.miriren.audification.broadcastreceivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.parse.ParseAnalytics;

import in.miriren.audification.notificationlistener.AudifyNotifier;
import in.miriren.audification.util.PreferenceStore;

import org.json.JSONException;
import org.json.JSONObject;

public class ParsePushNotificationReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Every received intent is recorded as an app open, even one without a payload.
        ParseAnalytics.trackAppOpenedInBackground(intent);
        PreferenceStore prefs = PreferenceStore.getInstance(context);
        AudifyNotifier notifications = AudifyNotifier.getInstance(context);

        if (intent.getExtras().containsKey("com.parse.Data")) {
            try {
                String sData = intent.getExtras().getString("com.parse.Data");
                JSONObject obj = new JSONObject(sData);
                int audificationInt = Integer.parseInt(obj.getString("audifications"));
                int audifyCount = prefs.getInt("audify_audifications_count", 250);
                prefs.setInt("audify_audifications_count", audifyCount + audificationInt);
                notifications.notifyAudificationsAdded(audificationInt);
            } catch (JSONException e) {
                // On malformed JSON or a missing key, the count stays unchanged and no
                // notification is shown.
                e.printStackTrace();
            }
        }
    }
}
