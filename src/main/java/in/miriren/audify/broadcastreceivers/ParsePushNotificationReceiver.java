/*
 * Handles an incoming Parse push broadcast: it records an app-open analytics event, then, when the
 * push carries a "com.parse.Data" JSON payload, reads its "audifications" count, adds it to the
 * stored balance and posts a notification announcing the credit.
 */
package in.miriren.audify.broadcastreceivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.parse.ParseAnalytics;

import androidx.preference.PreferenceManager;

import in.miriren.audify.notificationlistener.NotificationUtil;
import in.miriren.audify.util.SharedPreferenceManager;

import org.json.JSONException;
import org.json.JSONObject;

public class ParsePushNotificationReceiver extends BroadcastReceiver{


  @Override
  public void onReceive(Context context, Intent intent) {
    ParseAnalytics.trackAppOpenedInBackground(intent);
    SharedPreferenceManager pM = new SharedPreferenceManager(PreferenceManager.getDefaultSharedPreferences(context));
    NotificationUtil notificationUtil = NotificationUtil.getInstance(context);
    if(intent.getExtras().containsKey("com.parse.Data")){
      try {
        String extra = intent.getExtras().getString("com.parse.Data");
        JSONObject json = new JSONObject(extra);
        // The count arrives as a JSON string, such as "50", and is parsed to an int.
        int audifications = Integer.parseInt(json.getString("audifications"));
        // An unset balance counts as 250, so a first credit of 50 stores 300.
        pM.setSharedPreference("audify_audifications_count", pM.getSharedPreference("audify_audifications_count", 250) +
                audifications);
        notificationUtil.sendAudificationsCreditedNotification(audifications);
      } catch (JSONException e) {
        e.printStackTrace();
      }
    }
  }
}
