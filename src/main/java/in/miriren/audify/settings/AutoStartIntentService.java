/*
 * Turns a scheduled alarm into a settings change: the request code in the intent picks which
 * preference to flip, then the persistent notification and the matching widget are refreshed.
 * Intents are handled one at a time on the IntentService worker thread.
 */
package in.miriren.audify.settings;

import android.app.IntentService;
import android.content.Intent;

import in.miriren.audify.R;
import in.miriren.audify.base.AudifyApplication;
import in.miriren.audify.notificationlistener.NotificationUtil;
import in.miriren.audify.util.SharedPreferenceManager;
import in.miriren.audify.widget.WidgetUtil;

import javax.inject.Inject;

/**
 * Runs an auto-start alarm: 1001 turns reading on headset off, 1002 on; 1003 turns reading on
 * speaker off, 1004 on. Each updates the notification and the widget as the notification buttons do.
 */
public class AutoStartIntentService extends IntentService {

    @Inject
    SharedPreferenceManager sharedPreferenceManager;

    public AutoStartIntentService() {
        super("AutoStartIntentService");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Injection in onCreate runs before any onHandleIntent, which reads
        // sharedPreferenceManager.
        AudifyApplication.getAppComponent().inject(this);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // The framework may pass null here after restarting the service; nothing is changed then.
        if (intent == null) {
            return;
        }
        NotificationUtil notificationUtil = NotificationUtil.getInstance(getApplicationContext());
        // A missing extra reads as -1 and falls to default, which changes nothing; so does any
        // code other than 1001 to 1004.
        switch (intent.getIntExtra("AUTO_START_REQUEST_CODE", -1)) {
            case 1001:
                // Each case writes its preference before the notification and widget calls, so
                // anything those calls read from preferences already sees the new value.
                sharedPreferenceManager.setSharedPreference("audify_enabled", false);
                notificationUtil.sendAudifyOnHeadsetEnabledPersistentNotification("");
                WidgetUtil.updateHeadphonesWidget(this);
                break;
            case 1002:
                sharedPreferenceManager.setSharedPreference("audify_enabled", true);
                notificationUtil.sendAudifyOnHeadsetEnabledPersistentNotification(getString(R.string.turn_on_audify));
                WidgetUtil.updateHeadphonesWidget(this);
                break;
            case 1003:
                sharedPreferenceManager.setSharedPreference("audify_speaker_enabled", false);
                notificationUtil.sendAudifyEnableOnSpeakerNotification();
                WidgetUtil.updateSpeakerWidget(this);
                break;
            case 1004:
                sharedPreferenceManager.setSharedPreference("audify_speaker_enabled", true);
                notificationUtil.sendAudifySpeakerNotification(getString(R.string.turn_on_audify));
                WidgetUtil.updateSpeakerWidget(this);
                break;
            default:
                break;
        }
    }
}
