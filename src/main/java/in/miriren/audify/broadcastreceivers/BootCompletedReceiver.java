/*
 * After boot, marks headphones as disconnected and re-creates the four auto-start alarms from
 * their saved times. Each request code from 1001 to 1004 maps to a preference key that holds an
 * "hour:minute" string. resetAlarm parses that string and passes the hour and minute to
 * AutoStartAlarmScheduler; a code with no saved time is skipped.
 */
package in.miriren.audify.broadcastreceivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import in.miriren.audify.base.AudifyApplication;
import in.miriren.audify.notificationlistener.NotificationUtil;
import in.miriren.audify.settings.AutoStartAlarmScheduler;
import in.miriren.audify.util.SharedPreferenceManager;

import javax.inject.Inject;

public class BootCompletedReceiver extends BroadcastReceiver {

  @Inject SharedPreferenceManager sharedPreferenceManager;

  @Inject NotificationUtil notificationUtil;

  /**
   * Injecting here, as the other receivers do, sets both fields before they are read; the host
   * may create the receiver before the application has built its component.
   */
  @Override public void onReceive(Context context, Intent intent) {
    AudifyApplication.getAppComponent().inject(this);
    // The stored flag can still be true from before the restart, so it is reset before anything
    // reads it.
    sharedPreferenceManager.setSharedPreference("headphones_connected", false);
    resetAlarm(context, sharedPreferenceManager, 1001);
    resetAlarm(context, sharedPreferenceManager, 1002);
    resetAlarm(context, sharedPreferenceManager, 1003);
    resetAlarm(context, sharedPreferenceManager, 1004);
  }

  /**
   * A code outside 1001 to 1004 leaves key empty and returns "" without reading preferences.
   */
  private String getSavedTime(SharedPreferenceManager sharedPreferenceManager, int requestCode) {
    String key = "";
    switch (requestCode) {
      case 1001:
        key = "on_headset_sleep_alarm";
        break;
      case 1002:
        key = "on_headset_wakeup_alarm";
        break;
      case 1003:
        key = "on_speaker_sleep_alarm";
        break;
      case 1004:
        key = "on_speaker_wakeup_alarm";
        break;
      default:
        break;
    }
    if (!key.isEmpty()) {
      return sharedPreferenceManager.getSharedPreference(key, "");
    }
    return "";
  }

  private void resetAlarm(Context context, SharedPreferenceManager sharedPreferenceManager,
      int requestCode) {
    AutoStartAlarmScheduler alarmScheduler = AutoStartAlarmScheduler.getInstance(context);
    String time = getSavedTime(sharedPreferenceManager, requestCode);
    // A saved value of "7:30" schedules hour 7, minute 30 under the same request code; an empty
    // value leaves that alarm unset.
    if (!TextUtils.isEmpty(time)) {
      String[] timeArray = time.split(":");
      alarmScheduler.setAutoStartAlarm(requestCode, Integer.parseInt(timeArray[0]),
          Integer.parseInt(timeArray[1]));
    }
  }
}
