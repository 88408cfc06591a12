package in.miriren.audify.broadcastreceivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.parse.ParseAnalytics;

import in.miriren.audify.d.n;
import in.miriren.audify.notificationlistener.b_2;

import org.json.JSONException;
import org.json.JSONObject;

public class ParsePushNotificationReceiver extends BroadcastReceiver{


  @Override
  public void onReceive(Context context, Intent intent) {
    ParseAnalytics.trackAppOpenedInBackground(intent);
    n pM = n.a(context);
    b_2 iNM = b_2.a(context);
    if(intent.getExtras().containsKey("com.parse.Data")){
      try {
        String extra = intent.getExtras().getString("com.parse.Data");
        JSONObject json = new JSONObject(extra);
        int audifications = Integer.parseInt(json.getString("audifications"));
        pM.b("audify_audifications_count", pM.a("audify_audifications_count", 250) +
                audifications);
        iNM.b(audifications);
      } catch (JSONException e) {
        e.printStackTrace();
      }
    }
  }
}
