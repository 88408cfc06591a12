/*
 * Builds one PendingIntent per request code for AutoStartIntentService and registers or cancels it
 * with AlarmManager. A single shared instance holds the context. Setting and cancelling work as a
 * pair because both rebuild the same intent.
 */
package in.miriren.audify.settings;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import java.util.Calendar;

/**
 * Daily alarms that switch reading on or off at a chosen time. The request code (1001 to 1004)
 * names the alarm and tells AutoStartIntentService what to do.
 */
public class AutoStartAlarmScheduler {

    private static AutoStartAlarmScheduler autoStartAlarmScheduler;
    private final Context context;

    private AutoStartAlarmScheduler(Context context) {
        this.context = context;
    }

    public static synchronized AutoStartAlarmScheduler getInstance(Context context) {
        if (autoStartAlarmScheduler == null) {
            // The application context is stored instead of the caller's, because the singleton
            // outlives any activity that first asks for it.
            autoStartAlarmScheduler = new AutoStartAlarmScheduler(context.getApplicationContext());
        }
        return autoStartAlarmScheduler;
    }

    /**
     * PendingIntents match on request code and intent but not on extras, so the same code always
     * yields the same alarm, which is how cancelAutoAlarm finds it. FLAG_UPDATE_CURRENT rewrites
     * the extra.
     */
    private PendingIntent getAlarmIntent(int requestCode) {
        Intent intent = new Intent(context, AutoStartIntentService.class);
        intent.putExtra("AUTO_START_REQUEST_CODE", requestCode);
        return PendingIntent.getService(context, requestCode, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * The first alarm rings at the next hour:minute to come, today or tomorrow, then every day.
     */
    public void setAutoStartAlarm(int requestCode, int hour, int minute) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // Example: at 22:00 with hour 7 and minute 30, today's 07:30 has passed, so the first
        // alarm rings tomorrow at 07:30. A time equal to now is also moved to tomorrow.
        if (calendar.getTimeInMillis() <= System.currentTimeMillis()) {
            calendar.add(Calendar.DAY_OF_YEAR, 1);
        }
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // Setting again with the same code replaces the earlier alarm instead of adding a second
        // one.
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(),
                AlarmManager.INTERVAL_DAY, getAlarmIntent(requestCode));
    }

    public void cancelAutoAlarm(int requestCode) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(getAlarmIntent(requestCode));
    }
}
