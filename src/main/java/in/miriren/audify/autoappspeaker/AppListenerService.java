/*
 * Watches foreground window changes through the accessibility framework and switches the speaker
 * setting on or off per app. Each time a different package reaches the foreground, the service
 * looks up that package's stored auto-speaker setting. If start is enabled and notification access
 * is granted, it sets the shared "audify_speaker_enabled" flag and posts a notification naming the
 * app. If stop is enabled, it only marks a pending stop, which runs on the next package change.
 */
package in.miriren.audify.autoappspeaker;

import android.accessibilityservice.AccessibilityService;
import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.view.accessibility.AccessibilityEvent;
import android.widget.Toast;

import in.miriren.audify.R;
import in.miriren.audify.appsetting.model.AutoStartSpeakerSetting;
import in.miriren.audify.base.AudifyApplication;
import in.miriren.audify.notificationlistener.NotificationService;
import in.miriren.audify.notificationlistener.NotificationUtil;
import in.miriren.audify.realm.RealmManager;
import in.miriren.audify.util.SharedPreferenceManager;

import javax.inject.Inject;

import timber.log.Timber;

public class AppListenerService extends AccessibilityService {

    /**
     * Set true in onServiceConnected and false in onUnbind, so other code can read whether the
     * service is bound without reaching the instance.
     */
    public static boolean APP_LISTENER_SERVICE_RUNNING = false;

    @Inject
    SharedPreferenceManager sharedPreferenceManager;

    private RealmManager realmManager;
    private NotificationUtil notificationUtil;
    private AutoStartSpeakerSetting autoStartSpeakerSetting;
    /**
     * Carries the stop request from one foreground app to the next package change, where it is
     * consumed and reset.
     */
    private boolean stopPending = false;
    /**
     * Starts empty so the first real package name always counts as a change.
     */
    private String currentPackage = "";

    public AppListenerService() {
    }

    @Override
    protected void onServiceConnected() {
        super.onServiceConnected();
        // Must run before any event arrives, because both start and stop paths use the injected
        // sharedPreferenceManager.
        AudifyApplication.getAppComponent().inject(this);
        APP_LISTENER_SERVICE_RUNNING = true;
        realmManager = RealmManager.INSTANCE;
        notificationUtil = NotificationUtil.getInstance(getApplicationContext());
        AccessibilityServiceInfo info = new AccessibilityServiceInfo();
        // Only window state changes are delivered, so events mostly arrive when windows or apps
        // switch.
        info.eventTypes = AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED;
        info.flags = AccessibilityServiceInfo.DEFAULT;
        info.feedbackType = AccessibilityServiceInfo.FEEDBACK_GENERIC;
        setServiceInfo(info);
    }

    @Override
    public void onAccessibilityEvent(AccessibilityEvent event) {
        // System UI events are skipped entirely, so pulling down the status bar neither changes
        // currentPackage nor fires a pending stop.
        if (event.getPackageName() != null && !"com.android.systemui".equalsIgnoreCase(event.getPackageName().toString())) {

            String name = event.getPackageName().toString();
            Timber.d("Package Name - " + name);
            // Repeated events from one app are dropped: for packages A, A, B the setting is looked
            // up once for A and once for B.
            if(currentPackage.equalsIgnoreCase(name)){
                Timber.d("Ignore same package");
                return;
            }

            currentPackage = name;

            // Leaving an app that had auto-stop enabled turns the speaker off
            if(stopPending){
                stopAudifySpeaker();
                stopPending = false;
            }

            // A null result means the app has no stored setting, and nothing else happens for it.
            autoStartSpeakerSetting = realmManager.getAutoStartSpeakerSetting(name);


            if(autoStartSpeakerSetting != null){
                if(autoStartSpeakerSetting.isStartEnabled()){
                    startAudifySpeaker(name);
                }
                if(autoStartSpeakerSetting.isStopEnabled()){
                    // An app with both flags starts the speaker now and turns it off once another
                    // package comes to the front.
                    stopPending = true;
                }
            }

        }
    }

    private void startAudifySpeaker(String packageName){
        Timber.d("Audify OnSpeaker Enabled");
        // Without notification access the flag stays unchanged and only a toast is shown.
        if(NotificationService.isNotificationAccessEnabled(getApplicationContext())) {
            sharedPreferenceManager.setSharedPreference("audify_speaker_enabled", true);
            String appName= getAppName(packageName);
            // The app label is appended directly after the resource text.
            String notificationString = getString(R.string.activated_by_auto_on_speaker) + appName;
            notificationUtil.sendAudifySpeakerNotification(notificationString);
        }else{
            Toast.makeText(getApplicationContext(), R.string.enable_notifications_access_title, Toast.LENGTH_LONG).show();
        }
    }

    private void stopAudifySpeaker(){
        Timber.d("Audify OnSpeaker Disabled");
        // Clears the flag even if the earlier start was refused for lack of notification access.
        sharedPreferenceManager.setSharedPreference("audify_speaker_enabled", false);
        notificationUtil.removeNotification(101);
    }



    @Override
    public void onInterrupt() {

    }

    @Override
    public boolean onUnbind(Intent intent) {
        APP_LISTENER_SERVICE_RUNNING = false;
        return super.onUnbind(intent);
    }

    public String getAppName(String packageName) {
        PackageManager pm = getPackageManager();
        // Returned as-is when the package cannot be found.
        String name = "unknown";
        try {
            ApplicationInfo ai = pm.getApplicationInfo(packageName, 0);
            name = pm.getApplicationLabel(ai).toString();
        } catch(PackageManager.NameNotFoundException e) {
        }
        return name;
    }
}
