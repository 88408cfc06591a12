/*
 * Reads each posted status-bar notification, decides whether to stay silent, and otherwise builds
 * a sentence from the app label, title, text and subtext and hands it to AudioOutputManager.speak.
 * onNotificationPosted calls shouldMute first; that decision draws on stored preferences, the
 * ongoingNotificationKeys list and a cached snapshot of active notifications. shouldMute adds to
 * the key list, onNotificationRemoved removes from it, and isOngoingNotification reads it. onBind
 * starts the audio manager and onUnbind stops it, and the static connected flag tracks that
 * binding for the onboarding fragments. Each spoken notification from a package other than the
 * app's own two names is stored as a NotificationRecord in Realm.
 */
package in.miriren.audification.notificationlistener;

import android.app.Notification;
import android.bluetooth.BluetoothHeadset;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.IBinder;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import in.miriren.audification.analytics.AnalyticsTracker;
import in.miriren.audification.appfilter.model.AppFilter;
import in.miriren.audification.broadcastreceivers.AudifyBroadcastReceiver;
import in.miriren.audification.utils.PreferenceStore;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import io.realm.Realm;

import timber.log.Timber;

public class NotificationService extends NotificationListenerService {

    /**
     * Set true in onBind and false in onUnbind; it is static so EnableNotificationAccessFragment
     * can read it without a reference to the service.
     */
    public static boolean connected = false;
    public static boolean listenerActive = false;

    private Context context;
    private AudioOutputManager audioManager;
    private PreferenceStore prefs;
    private AnalyticsTracker eventLogger;
    private AudifyBroadcastReceiver headsetReceiver;
    /**
     * Snapshot from getActiveNotifications(). It is refreshed after each spoken notification, each
     * removal and each repeat mute. While it is still null, isRepeatedNotification finds no
     * repeats.
     */
    private StatusBarNotification[] activeNotifications;
    /**
     * Keys in the form id-package, e.g. "7-com.example.chat", for non-clearable or ongoing posts;
     * each key is held at most once.
     */
    private List<String> ongoingNotificationKeys = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        Timber.d("onCreate");

        // Kept for getAppLabel and saveNotificationRecord, which need a Context for the package
        // manager and Realm.
        this.context = this;
        this.audioManager = AudioOutputManager.getInstance(context);
        this.prefs = PreferenceStore.getInstance(context);
        this.eventLogger = AnalyticsTracker.getInstance();

        headsetReceiver = new AudifyBroadcastReceiver();
        // Registers on the application context; onDestroy must unregister from that same context.
        registerHeadsetReceiver();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // The binder from super.onBind is what connects the listener to the system; it is returned
        // unchanged after the flag and audio setup.
        IBinder mIBinder = super.onBind(intent);
        Timber.d("onBind");

        connected = true;
        // Audio output is started once per binding and stopped again in onUnbind.
        audioManager.start();

        return mIBinder;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Timber.d("onDestroy");

        // Unregisters from the same application context used in registerHeadsetReceiver, which is
        // the context the receiver was registered on.
        getApplicationContext().unregisterReceiver(headsetReceiver);
    }

    @Override
    public boolean onUnbind(Intent intent) {
        boolean mReturn = super.onUnbind(intent);
        Timber.d("onUnBind");

        connected = false;
        audioManager.stop();
        return mReturn;
    }

    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {

        final String packageName = sbn.getPackageName();
        Timber.d(packageName);

        /*####################################################################################
        Extract meaningful bits from extras
        ####################################################################################*/

        Bundle extras = sbn.getNotification().extras;
        // Always yields a non-null String, so the isEmpty and contains checks here and in
        // shouldMute cannot meet null.
        String title = toSafeString(extras.getCharSequence(Notification.EXTRA_TITLE, ""));
        Timber.d("EXTRA_TITLE - " + title);

        /*####################################################################################
        Check notification classification to determine action [allow/mute]
        ####################################################################################*/
        if(shouldMute(sbn, packageName, title)){
            // A muted notification is not spoken, not counted against the trial and not recorded.
            return;
        }

        // Own notifications do not count against the trial
        if (!prefs.getBoolean("audify_premium", false)
                && !packageName.equalsIgnoreCase("in.miriren.audify")
                && !packageName.equalsIgnoreCase("in.miriren.audify.debug")) {
            // Runs only after shouldMute let the post through. Each spoken notification from
            // another app therefore costs one unit of the trial count, which starts at 250.
            decrementAudificationCount();
        }

        /*####################################################################################
        Extracting Text
        ####################################################################################*/
        final String appName = getAppLabel(packageName);
        final CharSequence text = extras.getCharSequence(Notification.EXTRA_TEXT, "");
        Timber.d("EXTRA_TEXT - " + text);
        final CharSequence subText = extras.getCharSequence(Notification.EXTRA_SUB_TEXT, "");
        Timber.d("EXTRA_SUB_TEXT - " + subText);

        // Final String to push text of Audify
        String textToPush = "";

        // Processing app name
        textToPush += toSafeString(appName);

        // Processing title
        if (!title.isEmpty() && !title.equalsIgnoreCase(appName)) {
            // For label "Chat" and title "Ann" the payload becomes "Chat says
            // AUDIFY_NOTIFICATION_PAUSEAnn". The title is skipped when it is empty or equals the
            // label, ignoring case.
            textToPush += " says " + "AUDIFY_NOTIFICATION_PAUSE";
            textToPush += title;
        }

        // Speak smart shortens text and subtext
        if (prefs.getBoolean("speak_smart_enabled", false)) {
            // If current payload does not contain "says" keyword, append it.
            if (!textToPush.contains("says")) {
                // Exclusion: do not append says if there is not text or sub text
                if (!TextUtils.isEmpty(text) || !TextUtils.isEmpty(subText)) {
                    // contains looks at the whole payload, so "says" anywhere in the label or
                    // title also counts as the connector being present.
                    textToPush += " says " + "AUDIFY_NOTIFICATION_PAUSE";
                }
            }
            // Text and subtext are each cut to ten words, with links replaced by "web link". The
            // pause marker is appended even when a part is empty, e.g.
            // "...AnnAUDIFY_NOTIFICATION_PAUSEhi thereAUDIFY_NOTIFICATION_PAUSE".
            textToPush += "AUDIFY_NOTIFICATION_PAUSE" + firstTenWords(text.toString());
            textToPush += "AUDIFY_NOTIFICATION_PAUSE" + firstTenWords(subText.toString());
        } else {
            // If payload does not contain "says" word
            if (!textToPush.contains("says")) {
                // Exclusion: do not append says if there is not text or sub text
                if (!TextUtils.isEmpty(text) || !TextUtils.isEmpty(subText)) {
                    textToPush += " says " + "AUDIFY_NOTIFICATION_PAUSE";
                }
            }
            // Without speak smart, the full text and subtext are appended unchanged, links
            // included.
            textToPush += "AUDIFY_NOTIFICATION_PAUSE" + text;
            textToPush += "AUDIFY_NOTIFICATION_PAUSE" + subText;
        }
        Timber.d(textToPush);
        audioManager.speak(textToPush);

        // Refreshed after speaking so that the next post of the same id and package is compared
        // with this snapshot in isRepeatedNotification.
        activeNotifications = getActiveNotifications();

        // Timestamp.toString gives the JDBC "yyyy-mm-dd hh:mm:ss.fffffffff" form in the default
        // time zone.
        String timestamp = new Timestamp(System.currentTimeMillis()).toString();
        saveNotificationRecord(timestamp, packageName, appName);
    }

    private void saveNotificationRecord(String timestamp, String packageName, String appName) {

        // The app's own notifications are spoken but not stored, matching their exclusion from the
        // trial count.
        if (!packageName.equalsIgnoreCase("in.miriren.audify") &&
                !packageName.equalsIgnoreCase("in.miriren.audify.debug")) {

            // A fresh Realm instance is opened and closed on every call, so nothing is held
            // between notifications. copyToRealmOrUpdate overwrites a stored record that has the
            // same primary key instead of adding a second one.
            Realm realm = Realm.getInstance(context);
            // Store to realm database
            NotificationRecord record = new NotificationRecord(timestamp, packageName, appName);
            realm.beginTransaction();
            realm.copyToRealmOrUpdate(record);
            realm.commitTransaction();
            realm.close();
        }
    }

    @Override
    public void onNotificationRemoved(StatusBarNotification sbn) {
        super.onNotificationRemoved(sbn);

        // Remove from ongoing notification list, also when its last update was clearable.
        // Same "id-package" key format as in shouldMute; the two must match for removal to
        // work.
        String ONGOING_NOTIFICATION_IDENTIFIER = sbn.getId() + "-" + sbn.getPackageName();

        // Dropping the key lets a later clearable post with the same id and package be spoken
        // again. Without that, isOngoingNotification would keep muting it.
        if (ongoingNotificationKeys.contains(ONGOING_NOTIFICATION_IDENTIFIER)) {
            ongoingNotificationKeys.remove(ONGOING_NOTIFICATION_IDENTIFIER);
        }

        Timber.d("ongoing removed - " + ONGOING_NOTIFICATION_IDENTIFIER);

        // Refresh our copy of the active notifications
        activeNotifications = getActiveNotifications();
    }

    /**
     * Sends headset plug, Bluetooth headset audio and connection, screen on/off, phone state,
     * outgoing call and locale broadcasts to AudifyBroadcastReceiver. shouldMute never sees these
     * broadcasts; it reads screen, call and headphone state only from preferences.
     */
    private void registerHeadsetReceiver() {
        IntentFilter mIntentFilter = new IntentFilter();
        mIntentFilter.addAction(Intent.ACTION_HEADSET_PLUG);
        mIntentFilter.addAction(BluetoothHeadset.ACTION_AUDIO_STATE_CHANGED);
        mIntentFilter.addAction(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED);
        mIntentFilter.addAction(Intent.ACTION_SCREEN_ON);
        mIntentFilter.addAction(Intent.ACTION_SCREEN_OFF);
        mIntentFilter.addAction(TelephonyManager.ACTION_PHONE_STATE_CHANGED);
        mIntentFilter.addAction(Intent.ACTION_NEW_OUTGOING_CALL);
        mIntentFilter.addAction(Intent.ACTION_LOCALE_CHANGED);
        getApplicationContext().registerReceiver(headsetReceiver, mIntentFilter);
    }

    /**
     * Runs its checks in order, and the first one that matches decides; false means speak. Because
     * the enabled check comes first, ongoing keys are not recorded while the service is disabled.
     * The speaker preference in step 10 skips only the headphone checks after it, not any earlier
     * mute.
     */
    private boolean shouldMute(StatusBarNotification sbn, String packageName, String title) {

        // 1. Is Audification service enabled by user
        if (!prefs.getBoolean("audify_enabled", false)) {
            Timber.d("Audify Muted User Disabled " + packageName);
            return true;
        }

        // Skip Ongoing Notifications
        if (sbn.isClearable() == false || sbn.isOngoing()) {
            // Same id-package format as onNotificationRemoved and isOngoingNotification; all three
            // must agree.
            String ONGOING_NOTIFICATION_IDENTIFIER = sbn.getId() + "-" + sbn.getPackageName();
            // Each update posts again; the key is kept once, as removal takes it out once.
            if (!ongoingNotificationKeys.contains(ONGOING_NOTIFICATION_IDENTIFIER)) {
                ongoingNotificationKeys.add(ONGOING_NOTIFICATION_IDENTIFIER);
            }
            Timber.d("ongoing added - " + ONGOING_NOTIFICATION_IDENTIFIER);
            Timber.d("Audify Muted On going notification" + packageName);
            logMuteEvent("AUDIFY_MUTED_PERSISTENT_NOTIFICATION");
            return true;
        }

        // 2. Audify user preference - Should Audification happen on screen
        boolean isScreenOn = prefs.getBoolean("screen_on", true);
        boolean audifyOnScreen = prefs.getBoolean("audify_on_screen_enabled", true);
        if (isScreenOn && !audifyOnScreen) {
            Timber.d("Audify Muted Screen ON " + packageName);
            logMuteEvent("AUDIFY_MUTED_SCREEN_ON");
            return true;
        }

        // 3. Audify user preference - High Priority notifications only
        if (prefs.getBoolean("high_priority", false)) {
            // Only LOW and MIN are muted; DEFAULT, HIGH and MAX pass. No analytics event is logged
            // for this mute.
            if (sbn.getNotification().priority == Notification.PRIORITY_LOW
                    || sbn.getNotification().priority == Notification.PRIORITY_MIN) {
                return true;
            }
        }

        // 4. Open Wifi alerts
        boolean OPEN_WIFI_ENABLED = prefs.getBoolean("open_wifi_enabled", false);
        // Applies only to the system package "android" with "Wi-Fi" in the title (case-sensitive).
        // Such posts are muted unless open_wifi_enabled is set.
        if (packageName.equalsIgnoreCase("android")
                && title.contains("Wi-Fi") && OPEN_WIFI_ENABLED == false) {
            Timber.d("Audify Muted Open Wifi Alert");
            return true;
        }

        // 5. low battery alert
        boolean low_battery_alert_enabled =
                prefs.getBoolean("low_battery_alert_enabled", true);
        // low_battery_alert_enabled defaults to true, so battery alerts are spoken unless the user
        // turned them off.
        if (packageName.equalsIgnoreCase("android")
                && title.contains("Battery") && low_battery_alert_enabled == false) {
            Timber.d("Audify Muted Low Battery Alert");
            return true;
        }

        // 6. Trial finished
        if (!prefs.getBoolean("audify_premium", false)) {
            // With the count at 1, the post is spoken and 0 is stored, so the next post is muted.
            // This check keeps the count from going below zero while premium is off.
            int totalAudificationCount = prefs.getInt("audify_audifications_count", 250);
            if (totalAudificationCount <= 0) {
                Timber.d("Trial expired");
                return true;
            }
        }

        // 7. Blacklisted apps
        if (isAppBlocked(packageName)) {
            Timber.d("Audify Muted Blocked App" + packageName);
            logMuteEvent("AUDIFY_MUTED_BLOCKED_APP");
            return true;
        }

        // 8. Discard repeated notifications
        if (isRepeatedNotification(sbn, packageName, title)) {

            // The snapshot is refreshed even when muting, so the next comparison uses this post's
            // time.
            activeNotifications = getActiveNotifications();
            Timber.d("Audify Muted an annoying notification from " + packageName);
            logMuteEvent("AUDIFY_MUTED_CONSECUTIVE_NOTIFICATION");
            return true;
        }

        // 9. Mute when having an incoming or ongoing call
        boolean ongoingCallOrIncomingCall = prefs.getBoolean("on_going_call", false);
        // on_going_call defaults to false, so calls mute nothing until that preference is written.
        if (ongoingCallOrIncomingCall) {
            Timber.d("Audify Muted because of an Ongoing call");
            logMuteEvent("AUDIFY_MUTED_ONGOING_CALL");
            return true;
        }


        // 10. Other conditions
        if (prefs.getBoolean("audify_speaker_enabled", false)) {
            // Speaker mode returns before the headphone checks, so posts are spoken with no
            // headset connected.
            Timber.d("Audify unmuted because audify speaker is enabled");
            return false;
        }

        if (!prefs.getBoolean("headphones_enabled", false)) {
            Timber.d("Audify Muted Headphones Not Connected " + packageName);
            logMuteEvent("AUDIFY_MUTED_HEADPHONES");
            return true;
        }

        // Both the stored headphones_enabled flag and a live AudioOutputManager check must pass;
        // either a wired or a Bluetooth connection is enough.
        if (!audioManager.isHeadphonesConnected() && !audioManager.isBluetoothConnected()) {
            Timber.d("Bluetooth device connected. But not having proper audio stream");
            return true;
        }

        return false;
    }

    /**
     * Sends a USER_CHOICE / AUDIFY_MUTED event with the reason as its third argument; a null or
     * empty reason sends nothing.
     */
    private void logMuteEvent(String reason) {
        if(!TextUtils.isEmpty(reason)){
            eventLogger.trackEvent("USER_CHOICE", "AUDIFY_MUTED", reason);
        }
    }

    /**
     * A package counts as blocked when at least one AppFilter row has an applicationId equal to
     * it. Realm's equalTo is case-sensitive by default, unlike the case-insensitive package checks
     * elsewhere. The first loop only logs every stored id. The result is read into a boolean
     * before the Realm instance is closed.
     */
    private boolean isAppBlocked(String packageName) {
        Timber.d("isPresent   " + packageName);
        Realm realm = Realm.getInstance(this);

        for (AppFilter af : realm.where(AppFilter.class).findAll()) {

            Timber.d(af.getApplicationId());
        }
        boolean isPresent = !realm.where(AppFilter.class)
                .equalTo("applicationId", packageName)
                .findAll().isEmpty();
        realm.close();
        return isPresent;
    }

    /**
     * Finds the first entry in the last snapshot with the same id and package (package compared
     * ignoring case) and examines only that one. A battery alert with a match is always a repeat.
     * Otherwise a post counts as a repeat when it comes less than 5 seconds after the match, e.g.
     * 10000 ms and 13500 ms give 3.5 s. shouldMute already returns for non-clearable or ongoing
     * posts, so the final check catches a clearable post whose key was recorded earlier and not
     * yet removed.
     */
    private boolean isRepeatedNotification(StatusBarNotification currentNotification,
                                           String packageName, String title) {
        boolean shouldMute = false;

        if (activeNotifications != null) {
            for (StatusBarNotification previousNotification : activeNotifications) {

                // 1) Step one have we posted from the same activity
                if (previousNotification.getId() == currentNotification.getId()
                        && previousNotification.getPackageName()
                        .equalsIgnoreCase(currentNotification.getPackageName())) {

                    // Special case of battery low
                    if (isBatteryAlert(packageName, title)) {
                        return true;
                    }

                    // 2) If recently posted at consecutive moments - so mute
                    shouldMute = isRecentDuplicate(previousNotification, currentNotification);

                    break;
                }
            }
        }

        // 3) An ongoing notification is always muted
        shouldMute = isOngoingNotification(currentNotification) ? true : shouldMute;

        return shouldMute;
    }

    private boolean isBatteryAlert(String packageName, String title) {
        // Uses contains, not equals, so any package name containing "android" qualifies. The title
        // match is case-sensitive.
        return packageName.contains("android") && title.contains("Battery");
    }

    private boolean isOngoingNotification(StatusBarNotification sbn) {
        //Find ongoing notification
        String ONGOING_NOTIFICATION_IDENTIFIER = sbn.getId() + "-" + sbn.getPackageName();
        // Matches ignoring case and skips null entries; a linear scan is fine because each key is
        // held only once.
        for (String ongoingNotification : ongoingNotificationKeys) {
            if (ongoingNotification != null &&
                    ongoingNotification.equalsIgnoreCase(ONGOING_NOTIFICATION_IDENTIFIER)) {
                Timber.d("Was an ongoing notification. So blocked");

                return true;
            }
        }
        Timber.d("Was not an ongoing notification. So allowed");
        return false;
    }

    private boolean isRecentDuplicate(StatusBarNotification previousNotification,
                                      StatusBarNotification currentNotification) {
        // The limit is strictly under 5 seconds; a negative difference, where the current post
        // time is earlier, also counts as recent.
        return postTimeDifference(previousNotification, currentNotification) < 5.00d;
    }

    private double postTimeDifference(StatusBarNotification previousNotification, StatusBarNotification currentNotification) {
        return secondsBetween(previousNotification.getPostTime(), currentNotification.getPostTime());
    }

    public String toSafeString(CharSequence text) {
        return (text != null) ? text.toString() : "";
    }

    /**
     * Keeps the first ten words of text and replaces links in them
     */
    public String firstTenWords(String text) {
        // Splits on single spaces, so a run of spaces yields empty words that still count toward
        // the ten, e.g. "a  b" becomes ["a", "", "b"]. Links are replaced after the cut, so a link
        // without spaces uses one word.
        String[] words = text.split(" ");
        StringBuilder sb = new StringBuilder();
        int wordsLimit = 10;
        for (int i = 0; i < words.length; i++) {
            if (i >= wordsLimit) {
                break;
            }
            sb.append(words[i]).append(" ");
        }
        String filteredText = sb.toString().trim();
        filteredText = replaceUrls(filteredText, "web link");
        return filteredText;
    }

    /**
     * Find URLs from text and replace
     */
    public String replaceUrls(String text, String placeHolder) {
        String regex = "(?i)\\b((?:[a-z][\\w-]+:(?:/{1,3}|[a-z0-9%])|www\\d{0,3}[.]|[a-z0-9.\\-]+[.][a-z]{2,4}/)(?:[^\\s()<>\\[\\]]+|\\(([^\\s()<>\\[\\]]+|(\\([^\\s()<>\\[\\]]+\\)))*\\))+(?:\\(([^\\s()<>\\[\\]]+|(\\([^\\s()<>\\[\\]]+\\)))*\\)|[^\\s`!(){};:'\".,<>?\\[\\]]))";
        return text.replaceAll(regex, placeHolder);
    }

    /**
     * Seconds elapsed between two times given in milliseconds
     */
    public double secondsBetween(long startTime, long endTime) {
        // Divides the millisecond gap by 1000, e.g. 1500 and 4000 give 2.5.
        return (endTime - startTime) / 1000.0d;
    }

    /**
     * Returns application label from package name supplied
     *
     * @return application label
     */
    public String getAppLabel(String packageName) {
        ApplicationInfo applicationInfo = null;
        PackageManager packageManager = context.getPackageManager();
        try {
            // The exception is swallowed, so a package the manager cannot find falls back to
            // "unknown app" instead of failing.
            applicationInfo = packageManager.getApplicationInfo(packageName, 0);
        } catch (final PackageManager.NameNotFoundException e) {
        }
        return (String) (applicationInfo != null ? packageManager
                .getApplicationLabel(applicationInfo) : "unknown app");
    }

    private void decrementAudificationCount() {
        //Decrement audification count
        int totalAudificationCount = prefs.getInt("audify_audifications_count", 250);
        // A read-modify-write with no lower bound. In practice it stops at 0, because shouldMute
        // mutes every non-premium post once the count is 0 or below.
        prefs.putInt("audify_audifications_count", totalAudificationCount - 1);
    }
}
