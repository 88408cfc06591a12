/*
 * Listens for posted and removed status-bar notifications and turns each one that passes its
 * checks into spoken text, sent to a cast player, a call-time queue or the speaker.
 * onNotificationPosted opens a Realm for each post and stores the package name and extras in
 * fields that the helpers read. It then runs the ordered mute rules in shouldAudifyMute and builds
 * a string from the app name, title, text and sub-text, shortened and stripped of filter words.
 * Three in-memory lists carry state between callbacks: an active-notification snapshot used for
 * burst and duplicate checks, keys of muted non-clearable notifications, and recent message keys
 * from one package; onNotificationRemoved prunes them. Ringer changes are undone by one shared
 * delayed runnable. The speaker is started on bind and rebind, and shut down on unbind, on
 * destroy, or when announcing is off.
 */
package in.miriren.audify.notificationlistener;

import android.app.ActivityManager;
import android.app.Notification;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;
import android.widget.Toast;

import com.vdurmont.emoji.EmojiParser;

import in.miriren.audify.R;
import in.miriren.audify.analytics.AudifyTracker;
import in.miriren.audify.appfilter.model.BlockedApp;
import in.miriren.audify.appsetting.AppSettingsActivity;
import in.miriren.audify.appsetting.model.BlackListedWord;
import in.miriren.audify.appsetting.model.CustomAppName;
import in.miriren.audify.appsetting.model.FilterListWord;
import in.miriren.audify.base.AudifyApplication;
import in.miriren.audify.broadcastreceivers.AudifyBroadcastReceiver;
import in.miriren.audify.broadcastreceivers.BluetoothStateReceiver;
import in.miriren.audify.googlecast.AudifyCastPlayer;
import in.miriren.audify.purchase.PurchaseManager;
import in.miriren.audify.realm.BackgroundRealmManager;
import in.miriren.audify.util.SharedPreferenceManager;

import io.realm.Realm;
import io.realm.RealmResults;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import timber.log.Timber;

public class NotificationService extends NotificationListenerService {

    /**
     * Replaced after each announced post and each removal, never on a muted post, so it holds the
     * state from before the current post; isThisAnAnnoyingNotification compares new posts from the
     * same package against it.
     */
    private List<TrimmedNotification> trimmedNotifications = new ArrayList<>();

    /**
     * Keys are built as id, a hyphen, then package (id 7 from package p gives "7-p"); an entry
     * keeps blocking later clearable reposts with that key until removal or onLowMemory clears it.
     */
    private List<String> ongoingNotifications = new ArrayList<>();

    /**
     * Title-plus-text keys for one package matched by name, filled after announcing and checked in
     * shouldAudifyMute; any removal from that package empties the whole list.
     */
    private List<String> whatsappMessages = new ArrayList<>();

    /**
     * Opened at the top of onNotificationPosted and closed before each of its returns; every
     * helper that queries it is reached only from inside that window.
     */
    private Realm realm;

    private AudifyBroadcastReceiver audifyBroadcastReceiver;
    private BluetoothStateReceiver bluetoothStateReceiver;
    /**
     * Set per post and read by helpers instead of passed in; shouldAudifyMute reads extras, so
     * extras must be assigned before that call.
     */
    private Bundle extras;
    private String packageName;
    /**
     * Holds the only pending ringer reset so resetRingerModeAfter can cancel it first; the
     * no-argument Handler posts to the looper of the thread that creates the service.
     */
    private Runnable ringerModeResetRunnable;
    private final Handler ringerModeResetHandler = new Handler();

    /**
     * Public static so other classes can read or set it; cleared on each bind and rebind.
     */
    public static boolean possibleChangeOfTTSLocale = false;

    /**
     * When true, shouldAudifyMute skips its silent-or-vibrate ringer rule; cleared on each bind
     * and rebind.
     */
    public static boolean autoMuteRingerModeEnabled = false;

    private AudifyCastPlayer audifyCastPlayer;

    /**
     * Id of the notification last taken as a call by isAnyAppCallInProgress; only the id is kept,
     * not the package, and it is matched against removals.
     */
    private Integer callInProgressNotificationId;

    public static int AUTO_MUTE_RINGER_MODE = 2;

    @Inject AudioManager audioManager;

    @Inject BackgroundRealmManager realmManager;

    @Inject PurchaseManager purchaseManager;

    @Inject SharedPreferenceManager sharedPreferenceManager;

    @Inject RingerManager ringerManager;

    @Inject AudifySpeaker audifySpeaker;

    /**
     * Infers access from whether this class is running as a service, scanning running services
     * with Integer.MAX_VALUE as the limit and matching the fully qualified class name; from API 26
     * getRunningServices returns only the caller's own services, which still covers this one.
     */
    public static boolean isNotificationAccessEnabled(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (NotificationService.class.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // The binder from super is returned unchanged; resetting the flags and starting the
        // speaker are side effects of each bind.
        IBinder iBinder = super.onBind(intent);
        Timber.d("onBind");
        possibleChangeOfTTSLocale = false;
        autoMuteRingerModeEnabled = false;
        audifySpeaker.start();
        return iBinder;
    }

    /**
     * Keeps one dynamic launcher shortcut per app name that opens that app's settings screen. The
     * shortcut id is the display name, not the package, so a second app with the same label hits
     * the early return and gets no shortcut.
     */
    private void addAQuickShortCut(String packageName, String appName) {
        ShortcutManager shortcutManager = getSystemService(ShortcutManager.class);
        List<ShortcutInfo> shortcuts = shortcutManager.getDynamicShortcuts();
        for (ShortcutInfo shortcut : shortcuts) {
            if (shortcut.getId().equals(appName)) {
                return;
            }
        }

        Intent intent = new Intent(NotificationService.this, AppSettingsActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("PASS_PACKAGE_NAME_TO_APP_SETTINGS_ACTIVITY", packageName);
        // Shortcut intents must carry an action or the builder rejects them, so a fixed one is
        // set; the package travels in the extra.
        intent.setAction("audify_dummy_action");

        Icon icon = null;
        try {
            // Draws the app's launcher drawable into a bitmap of its intrinsic size, because Icon
            // can wrap a bitmap but not an arbitrary Drawable. A missing package, or a drawable
            // with no intrinsic size (width -1 makes createBitmap throw), leaves icon null.
            Drawable drawable = getPackageManager().getApplicationIcon(packageName);
            Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
            icon = Icon.createWithBitmap(bitmap);
        } catch (Exception ignored) {
        }

        // The bundled launcher artwork is used whenever the app icon could not be rendered.
        if (icon == null) {
            icon = Icon.createWithResource(NotificationService.this, R.drawable.ic_launcher_foreground_no_padding);
        }

        // Rank 0 asks the launcher to list this shortcut first.
        ShortcutInfo shortcut = new ShortcutInfo.Builder(NotificationService.this, appName)
                .setShortLabel(appName)
                .setIcon(icon)
                .setIntent(intent)
                .setRank(0)
                .build();

        // At the per-activity limit, the shortcut whose rank equals size minus one is replaced;
        // with a limit of 4 and ranks 0 to 3, the one ranked 3 goes. If no shortcut has that rank,
        // the loop ends and nothing is added.
        if (isShortcutLimitReached(shortcutManager, shortcuts)) {

            // Replace the lowest ranked shortcut with the new one
            int lastRank = shortcuts.size() - 1;
            for (ShortcutInfo shortcutInfo : shortcuts) {
                if (shortcutInfo.getRank() == lastRank) {
                    // Removing first keeps the count under the limit when the add runs.
                    shortcutManager.removeDynamicShortcuts(Arrays.asList(shortcutInfo.getId()));
                    shortcutManager.addDynamicShortcuts(Arrays.asList(shortcut));
                    return;
                }
            }
        } else {
            shortcutManager.addDynamicShortcuts(Arrays.asList(shortcut));
        }
    }

    /**
     * Both the release and the debug package of this app are skipped. copyToRealmOrUpdate
     * overwrites a row with the same primary key instead of throwing, and the write uses the Realm
     * opened by onNotificationPosted.
     */
    private void addToRecentNotificationsTable(String time, String packageName, String appName) {
        if (packageName.equalsIgnoreCase("in.miriren.audify") || packageName.equalsIgnoreCase("in.miriren.audify.debug")) {
            return;
        }
        RecentNotificationItem item = new RecentNotificationItem(time, packageName, appName);
        realm.beginTransaction();
        realm.copyToRealmOrUpdate(item);
        realm.commitTransaction();

        // Dynamic shortcuts need API 25. A shortcut failure only shows a toast; the Realm row
        // above is already committed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            try {
                addAQuickShortCut(packageName, appName);
            } catch (Exception e) {
                Toast.makeText(getApplicationContext(), "Shortcut exception", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * From API 21 the key identifies the notification; older releases need package, tag and id
     * together.
     */
    private void clearNotification(StatusBarNotification notification) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cancelNotification(notification.getKey());
        } else {
            cancelNotification(notification.getPackageName(), notification.getTag(), notification.getId());
        }
    }

    private void clearNotificationIfNeeded(StatusBarNotification notification) {

        // Off by default, so nothing is dismissed unless the preference was set.
        boolean autoDismissModeOn = sharedPreferenceManager.getSharedPreference("auto_dismiss_mode_key", false);

        if (!autoDismissModeOn) {
            return;
        }

        // An error from the cancel is logged rather than thrown, because the runnable runs later
        // on the looper, outside any caller.
        Runnable runnable = () -> {
            try {
                clearNotification(notification);
            } catch (Exception e) {
                Timber.e(e, "Clear Notification Exception");
            }
        };

        // Every call creates its own Handler and post, and nothing cancels them; the notification
        // is cancelled 10 seconds after it was announced.
        final Handler handler = new Handler();
        handler.postDelayed(runnable, TimeUnit.SECONDS.toMillis(10));
    }

    /**
     * Null and empty both give "", so callers can use contains without a null check.
     */
    private String convertToLowerCase(String value) {
        if (!TextUtils.isEmpty(value)) {
            return value.toLowerCase();
        }
        return "";
    }

    /**
     * Treats underscores and hyphens as spaces and keeps the first N words, where N is the word
     * count realmManager stores for the packageName field, not for the argument. The cut suffix is
     * added only when a word beyond N exists. Example with N = 3: "see_the-new build" gives "see
     * the new" plus the suffix. Consecutive spaces give empty words, which still count toward N.
     */
    public String getShortContent(String content) {
        content = content.replace("_", " ").replace("-", " ");
        String[] contentWords = content.split(" ");
        StringBuilder builder = new StringBuilder();
        int numberOfWords = realmManager.getWordsCount(realm, packageName);

        int counter = 0;
        for (String word : contentWords) {
            if (counter >= numberOfWords) {
                builder.append(getString(R.string.content_cut_suffix));
                break;
            }
            builder.append(word);
            builder.append(" ");
            counter++;
        }
        // trim removes the space left after the last kept word; when the suffix was added, it
        // follows that space directly.
        content = builder.toString().trim();
        // URL-like spans are spoken as the voice_feedback_url string instead of character by
        // character.
        content = replaceUrl(content, getString(R.string.voice_feedback_url));

        return content;
    }

    /**
     * Returns an empty list when the package has no entries, which lets the caller return before
     * any lowercasing.
     */
    private List<String> getBlackListTags(String packageName) {
        RealmResults<BlackListedWord> blackListedResults = realm.where(BlackListedWord.class)
                .equalTo("packageName", packageName).findAll();

        ArrayList<String> blackListedWords = new ArrayList<>();

        for (BlackListedWord blackListedWord : blackListedResults) {
            blackListedWords.add(blackListedWord.getBlackListedWord());
        }

        return blackListedWords;
    }

    /**
     * null means no custom name; onNotificationPosted then falls back to the package manager
     * label.
     */
    private String getCustomAppName(String packageName) {
        CustomAppName customAppName = realm.where(CustomAppName.class).equalTo("packageName", packageName).findFirst();
        if (customAppName != null) {
            return customAppName.getCustomAppName();
        }
        return null;
    }

    /**
     * The caller removes these words from the spoken text with a case-sensitive replace.
     */
    private List<String> getFilteredWords(String packageName) {
        final RealmResults<FilterListWord> filterListWords = realm.where(FilterListWord.class).equalTo("packageName", packageName).findAll();
        List<String> filterWordList = new ArrayList<>();
        for (FilterListWord filterListWord : filterListWords) {
            filterWordList.add(filterListWord.getWord());
        }
        return filterWordList;
    }

    /**
     * Copies id, package, clearability, post time, title, text and, from API 21, big text of every
     * active notification into plain objects. Any exception from getActiveNotifications, or a null
     * array, yields an empty list so the callers simply find no match.
     */
    private List<TrimmedNotification> getTrimmedNotifications() {
        List<TrimmedNotification> trimmedNotifications = new ArrayList<>();
        StatusBarNotification[] activeNotifications;
        try {
            activeNotifications = getActiveNotifications();
        } catch (Exception e) {
            Timber.e(e, "Error in getting active notifications.");
            return trimmedNotifications;
        }

        if (activeNotifications == null) {
            return trimmedNotifications;
        }

        for (StatusBarNotification notification : activeNotifications) {
            int id = notification.getId();
            String packageName = notification.getPackageName();
            // Non-clearable means ongoing here; isAnyAppCallInProgress looks only at these.
            boolean onGoing = !notification.isClearable();
            long postTime = notification.getPostTime();
            Bundle bundle = notification.getNotification().extras;
            String title = bundle.getCharSequence(Notification.EXTRA_TITLE, "").toString();
            String content = bundle.getCharSequence(Notification.EXTRA_TEXT, "").toString();
            TrimmedNotification thisNotification;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                String bigContent = bundle.getCharSequence(Notification.EXTRA_BIG_TEXT, "").toString();
                thisNotification = new TrimmedNotification(id, packageName, onGoing, postTime, title, content, bigContent);
            } else {
                thisNotification = new TrimmedNotification(id, packageName, onGoing, postTime, title, content);
            }
            trimmedNotifications.add(thisNotification);
        }
        return trimmedNotifications;
    }

    /**
     * Takes a fresh snapshot on each call and looks for ongoing notifications whose package
     * matches exactly and whose text contains a fixed phrase. On a match it records the id for
     * onNotificationRemoved; the first three package checks return true at once.
     */
    private boolean isAnyAppCallInProgress() {

        List<TrimmedNotification> notifications = getTrimmedNotifications();
        for (TrimmedNotification notification : notifications) {
            if (!notification.isOnGoing()) {
                continue;
            }

            if ("com.whatsapp".equals(notification.getPackageName())) {
                if (notification.getContent().contains("Ongoing voice call")) {
                    callInProgressNotificationId = notification.getId();
                    Timber.d("Whatsapp ongoing voice call %d", callInProgressNotificationId);
                    return true;
                } else if (notification.getContent().contains("Ongoing video call")) {
                    callInProgressNotificationId = notification.getId();
                    Timber.d("Whatsapp ongoing video call %d", callInProgressNotificationId);
                    return true;
                }
            }

            if ("com.facebook.orca".equals(notification.getPackageName()) &&
                    notification.getContent().contains("Tap to return to call")) {
                callInProgressNotificationId = notification.getId();
                Timber.d("Fb Messenger call %d", callInProgressNotificationId);
                return true;
            }

            if ("com.skype.raider".equals(notification.getPackageName()) &&
                    notification.getContent().contains("Ongoing call")) {
                callInProgressNotificationId = notification.getId();
                Timber.d("Skype ongoing call %d", callInProgressNotificationId);
                return true;
            }

            if ("com.viber.voip".equals(notification.getPackageName()) &&
                    notification.getContent().contains("Call in progress")) {

                callInProgressNotificationId = notification.getId();
                Timber.d("Viber ongoing call %d", callInProgressNotificationId);
            }

            if ("com.google.android.talk".equals(notification.getPackageName()) &&
                    notification.getContent().contains("Tap to return to the call")) {

                callInProgressNotificationId = notification.getId();
                Timber.d("Hangout call in progress %d", callInProgressNotificationId);
            }

            if ("com.google.android.apps.tachyon".equals(notification.getPackageName()) &&
                    notification.getContent().contains("Tap to return to the call")) {

                callInProgressNotificationId = notification.getId();
                Timber.d("Hangout call in progress %d", callInProgressNotificationId);
            }
        }
        return false;
    }

    /**
     * Wired headset, A2DP or SCO availability; the speaker and cast preferences are not part of
     * this test.
     */
    private boolean isAtleastOneValidHeadsetAudioStreamAvailable() {
        return audioManager.isWiredHeadsetOn() || audioManager.isBluetoothA2dpOn() || audioManager.isBluetoothScoAvailableOffCall();
    }

    /**
     * Same outputs as isAtleastOneValidHeadsetAudioStreamAvailable plus the speaker preference;
     * onNotificationPosted uses it to decide whether speak runs at all.
     */
    private boolean isAtleastOneValidStreamConnected() {
        boolean speakerEnabled = sharedPreferenceManager.getSharedPreference("audify_speaker_enabled", false);
        return speakerEnabled || audioManager.isWiredHeadsetOn() || audioManager.isBluetoothA2dpOn() || audioManager.isBluetoothScoAvailableOffCall();
    }

    /**
     * Enabled together with the headphones flag, or the speaker on, or cast connected. Example:
     * enabled true, headphones false, speaker and cast false gives false, and onNotificationPosted
     * then shuts the speaker down.
     */
    private boolean isAudifyRunning() {
        boolean audify_enabled = sharedPreferenceManager.getSharedPreference("audify_enabled", false);
        boolean headphones_connected = sharedPreferenceManager.getSharedPreference("headphones_connected", false);
        boolean speaker_enabled = sharedPreferenceManager.getSharedPreference("audify_speaker_enabled", false);
        boolean cast_connected = sharedPreferenceManager.getSharedPreference("cast_connected", false);
        return (audify_enabled && headphones_connected) || speaker_enabled || cast_connected;
    }

    /**
     * Every stored value except "3", including the default "-1", counts as enabled.
     */
    private boolean isAutoMuteEnabled() {
        return !"3".equalsIgnoreCase(sharedPreferenceManager.getSharedPreference("auto_mute_mode_key", "-1"));
    }

    /**
     * Only "2" enables on-demand muting; the preference is read twice, once for the log line.
     */
    private boolean isAutoMuteOnDemandEnabled() {
        Timber.d("AUTO MUTE MODE - " + sharedPreferenceManager.getSharedPreference("auto_mute_mode_key", "-1"));
        return "2".equalsIgnoreCase(sharedPreferenceManager.getSharedPreference("auto_mute_mode_key", "-1"));
    }

    /**
     * Substring tests, case-sensitive: any package containing "android" and any title containing
     * "Battery".
     */
    private boolean isBatteryStatusNotification(String packageName, String title) {
        return packageName.contains("android") && title.contains("Battery");
    }

    private boolean isDelayModeOn() {
        return sharedPreferenceManager.getSharedPreference("delay_mode_key", false);
    }

    /**
     * Compares titles, then text joined to big text by one space on both sides, all ignoring case.
     * Example: equal titles, text "Hi" and the same big text on both give "Hi x" against "Hi x",
     * so the post counts as a duplicate. Before API 21 only the text is compared.
     */
    private boolean isDuplicateNotification(TrimmedNotification trimmedNotification, StatusBarNotification presentNotification) {
        Bundle extras = presentNotification.getNotification().extras;
        boolean isTitleEqual = isEqual(
                trimmedNotification.getTitle(),
                extras.getCharSequence(Notification.EXTRA_TITLE, "").toString()
        );
        if (isTitleEqual) {
            String previousContent = trimmedNotification.getContent();
            String presentContent = extras.getCharSequence(Notification.EXTRA_TEXT, "").toString();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                previousContent = previousContent + " " + trimmedNotification.getBigContent();
                presentContent = presentContent + " " + extras.getCharSequence(Notification.EXTRA_BIG_TEXT, "").toString();
            }
            boolean isContentEqual = isEqual(previousContent, presentContent);
            if (isContentEqual) {
                return true;
            }
        }
        return false;
    }

    /**
     * Null and empty count as equal; otherwise both must be non-empty and equal ignoring case.
     * Examples: (null, "") gives true, ("", "a") gives false, ("Hi", "hI") gives true.
     */
    private boolean isEqual(String somethingOne, String somethingTwo) {
        if (TextUtils.isEmpty(somethingOne) && TextUtils.isEmpty(somethingTwo)) {
            return true;
        }
        return !TextUtils.isEmpty(somethingOne) && !TextUtils.isEmpty(somethingTwo) && somethingOne.equalsIgnoreCase(somethingTwo);
    }

    /**
     * Lowercases title, text, sub-text and each tag with the default locale, then returns true on
     * the first tag found as a substring of any of them; tag "sale" also matches "wholesale".
     */
    private boolean isNotificationContainsBlackListedWords(String packageName, String title, CharSequence content, CharSequence subContent) {

        List<String> blackListedWords = getBlackListTags(packageName);
        if (blackListedWords.isEmpty()) {
            return false;
        }

        title = convertToLowerCase(title);
        content = convertToLowerCase(content.toString());
        subContent = convertToLowerCase(subContent.toString());

        for (String tag : blackListedWords) {
            tag = tag.toLowerCase();
            if (title.contains(tag) || content.toString().contains(tag) || subContent.toString().contains(tag)) {
                return true;
            }
        }

        return false;
    }

    // Notifications from the same app posted less than 100 ms apart count as an update
    private boolean isNotificationJustUpdated(TrimmedNotification trimmedNotification, StatusBarNotification currentNotification) {
        // The stored post time is subtracted from the current one, so a stored post newer than the
        // current one gives a negative value, which also counts as updated.
        double timeDiff = timeDifferenceBetweenNotificationsInMilliSeconds(trimmedNotification, currentNotification);
        return timeDiff < 100;
    }

    /**
     * Only id 103 from this app's own package is skipped here; other ids from this package go on
     * to the mute checks.
     */
    private boolean isOwnNotification(String packageName, int notificationId) {
        String ourPackageName = getPackageName();
        if (ourPackageName != null && ourPackageName.equalsIgnoreCase(packageName)) {
            return notificationId == 103;
        }
        return false;
    }

    /**
     * Non-clearable posts are dropped unless realmManager lists their package as allowed. The ones
     * dropped are remembered by key so wasItOngoingNotification also blocks later clearable
     * reposts with the same id.
     */
    private boolean isPersistentNotification(StatusBarNotification notification) {
        if (!notification.isClearable()) {

            if (realmManager.getAppsWithPersistentNotifications(realm).contains(notification.getPackageName())) {
                Timber.d("Audify allowed this persistent notification as it is useful");
                return false;
            }

            Timber.d("Audify Muted On going notification");
            String key = notification.getId() + "-" + notification.getPackageName();
            // Each update posts again; the key is kept once, as its removal takes it out once.
            if (!ongoingNotifications.contains(key)) {
                ongoingNotifications.add(key);
            }
            Timber.d("ongoing added - " + key);
            return true;
        }

        return false;
    }

    /**
     * Found means blocked; the match is on the applicationId field equal to the package.
     */
    private boolean isPresentInBlockedAppList(String packageName) {
        realm.beginTransaction();
        BlockedApp blockedApp = realm.where(BlockedApp.class).equalTo("applicationId", packageName).findFirst();
        realm.commitTransaction();
        return blockedApp != null;
    }

    /**
     * A null list counts as not full.
     */
    private boolean isShortcutLimitReached(ShortcutManager shortcutManager, List<ShortcutInfo> dynamicShortcuts) {
        return dynamicShortcuts != null && dynamicShortcuts.size() >= shortcutManager.getMaxShortcutCountPerActivity();
    }

    /**
     * The four checks run only while the snapshot holds a notification from the same package. The
     * battery and count-title checks ignore the loop item, so they fire on the first such entry.
     * Example: "12 new messages" matches the pattern, but a six-digit count does not. The
     * ongoing-key check at the end runs whether or not the package is in the snapshot.
     */
    private boolean isThisAnAnnoyingNotification(StatusBarNotification currentNotification, String packageName, String title) {

        for (TrimmedNotification trimmedNotification : trimmedNotifications) {

            if (trimmedNotification.getPackageName().equalsIgnoreCase(currentNotification.getPackageName())) {

                if (isBatteryStatusNotification(packageName, title)) {
                    Timber.d("Annoying Battery state");
                    return true;
                }

                if (!TextUtils.isEmpty(title) && title.matches("[0-9]{1,5} new messages")) {
                    Timber.d("Annoying number of messages notification");
                    return true;
                }

                if (isNotificationJustUpdated(trimmedNotification, currentNotification)) {
                    Timber.d("Annoying Just Updated");
                    return true;
                }

                if (isDuplicateNotification(trimmedNotification, currentNotification)) {
                    Timber.d("Annoying Duplicate");
                    return true;
                }
            }
        }
        return wasItOngoingNotification(currentNotification);
    }

    private void logNotificationDetails(StatusBarNotification notification) {

        // Own-package notifications are not logged.
        if (!getPackageName().equalsIgnoreCase(packageName)) {
            Timber.d("APPN Notification Id - " + notification.getId());
            Timber.d("APPN Title - " + notification.getNotification().extras.getCharSequence(Notification.EXTRA_TITLE, ""));
            Timber.d("APPN Content - " + notification.getNotification().extras.getCharSequence(Notification.EXTRA_TEXT, ""));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Timber.d("APPN Big Content - " + notification.getNotification().extras.getCharSequence(Notification.EXTRA_BIG_TEXT, ""));
            }
            Timber.d("APPN Sub Content - " + notification.getNotification().extras.getCharSequence(Notification.EXTRA_SUB_TEXT, ""));
        }
    }

    /**
     * The text goes through the speaker's cache file, and the cast player plays it 4 seconds
     * later; the analytics event is sent at once, before playback.
     */
    private void playOnGoogleCast(String title, String appName, String content) {
        String cacheFileName = writeToFile(content);
        Handler handler = new Handler();
        handler.postDelayed(() -> audifyCastPlayer.play(appName, title, cacheFileName), 4000);
        trackAnalyticsTag("AUDIFY_SUCCESSFUL_CAST_NOTIFICATION");
    }

    public double differenceInMilliSeconds(long startingTime, long endingTime) {
        // Ending minus starting, so a later first argument gives a negative result.
        return endingTime - startingTime;
    }

    private void reduceAudificationsCountByOne() {

        // Starts from 250 when nothing is stored, so the first counted post leaves 249. Because
        // shouldAudifyMute mutes free users at 0 or below before this runs, the count stops at 0.
        int count = sharedPreferenceManager.getSharedPreference("audify_audifications_count", 250);
        count--;
        sharedPreferenceManager.setSharedPreference("audify_audifications_count", count);
    }

    /**
     * Registers on the application context, so onDestroy must unregister on that same context. One
     * receiver takes headset, Bluetooth profile, screen, unlock, phone, locale and power events;
     * the other takes only adapter state changes.
     */
    private void registerBroadcastReceivers() {

        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_HEADSET_PLUG);
        filter.addAction(AudioManager.ACTION_SCO_AUDIO_STATE_UPDATED);
        filter.addAction("android.bluetooth.a2dp.profile.action.CONNECTION_STATE_CHANGED");
        filter.addAction("android.bluetooth.headset.profile.action.CONNECTION_STATE_CHANGED");
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_USER_PRESENT);
        filter.addAction("android.intent.action.PHONE_STATE");
        filter.addAction(Intent.ACTION_LOCALE_CHANGED);
        filter.addAction(Intent.ACTION_POWER_CONNECTED);
        filter.addAction(Intent.ACTION_POWER_DISCONNECTED);

        getApplicationContext().registerReceiver(audifyBroadcastReceiver, filter);

        IntentFilter btStateFilter = new IntentFilter();
        btStateFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);

        getApplicationContext().registerReceiver(bluetoothStateReceiver, btStateFilter);
    }

    /**
     * Any parser error returns the input unchanged.
     */
    private String removeEmoji(String input) {
        try {
            input = EmojiParser.removeAllEmojis(input);
        } catch (Exception ignored) {
        }
        return input;
    }

    /**
     * Debounce: each call cancels the pending reset and schedules a new one. Example: calls at 0 s
     * and 4 s with 10000 ms give one reset, at 14 s.
     */
    private void resetRingerModeAfter(int millis) {

        if (ringerModeResetRunnable != null) {
            ringerModeResetHandler.removeCallbacks(ringerModeResetRunnable);
        }

        ringerModeResetRunnable = new Runnable() {
            @Override
            public void run() {
                Timber.d("RingerMode Reset Runnable Executed");
                ringerManager.resetRingerMode(getApplicationContext());
            }
        };

        ringerModeResetHandler.postDelayed(ringerModeResetRunnable, millis);
    }

    /**
     * Ordered mute rules: the first match returns true, so earlier rules win and later ones, such
     * as the blocked-app Realm lookup, are skipped. Most rules write a reason to the mute_reason
     * preference; the annoying, duplicate-message and generic-count rules do not, so the previous
     * reason stays.
     */
    private boolean shouldAudifyMute(StatusBarNotification currentNotification, String packageName, String title) {

        // Both default to true, so without stored values the screen-on rule mutes nothing.
        boolean isScreenOn = sharedPreferenceManager.getSharedPreference("screen_on", true);
        boolean canAudifyWhenScreenOn = sharedPreferenceManager.getSharedPreference("audify_on_screen_enabled", true);

        if (isScreenOn && !canAudifyWhenScreenOn) {
            String reason = getString(R.string.mr_dialog_warning_screen_in_use);
            Timber.d("Audify Muted Screen ON " + packageName);
            updateMuteReason(reason);

            trackAnalyticsTag("AUDIFY_MUTED_SCREEN_ON");
            return true;
        }

        // From API 21, with interruptions mode on and auto-mute enabled, the ringer is reset
        // before the ranking check and muted again only after it passes. A filter mismatch returns
        // between the two and leaves the ringer reset.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            boolean interruptionMode = sharedPreferenceManager.getSharedPreference("interruptions_mode", false);
            if (interruptionMode) {
                if (isAutoMuteEnabled()) {
                    ringerManager.resetRingerMode(getApplicationContext());
                }

                // getRanking fills the Ranking and returns false when the key is not in the
                // current ranking; the filter check is then skipped and the post passes.
                Ranking ranking = new Ranking();
                final boolean canShowNotification =
                        getCurrentRanking().getRanking(currentNotification.getKey(), ranking);

                if (canShowNotification) {
                    if (!ranking.matchesInterruptionFilter()) {
                        Timber.d("Priority Filter didn't match");
                        updateMuteReason(getString(R.string.priority_filter_didnt_match));
                        return true;
                    }
                    Timber.d("Priority Filter matched");
                }

                if (isAutoMuteEnabled()) {
                    ringerManager.muteRingerMode(getApplicationContext());
                }
            }
        }

        boolean highPriorityOnly = sharedPreferenceManager.getSharedPreference("high_priority", false);

        if (highPriorityOnly) {
            int priority = currentNotification.getNotification().priority;
            // Only the two lowest levels of the per-notification priority are muted; DEFAULT and
            // above pass.
            if (priority == Notification.PRIORITY_MIN || priority == Notification.PRIORITY_LOW) {
                String reason = getString(R.string.low_priority_notification);
                updateMuteReason(reason);
                return true;
            }
        }

        boolean ringerModeEnabled = sharedPreferenceManager.getSharedPreference("ringer_mode_enabled_key", false);

        // While autoMuteRingerModeEnabled is true, a silent or vibrate ringer does not mute.
        if (ringerModeEnabled && !autoMuteRingerModeEnabled) {
            int ringerMode = audioManager.getRingerMode();
            if (ringerMode == AudioManager.RINGER_MODE_SILENT || ringerMode == AudioManager.RINGER_MODE_VIBRATE) {
                String reason = getString(R.string.ringer_mode_is_silent_or_vibrate);
                updateMuteReason(reason);
                return true;
            }
        }

        boolean announceOpenWifiNotification = sharedPreferenceManager.getSharedPreference("open_wifi_enabled", false);
        // Requires the package to be exactly "android", unlike the substring test in
        // isBatteryStatusNotification.
        if (packageName.equalsIgnoreCase("android") && title.contains("Wi-Fi") && !announceOpenWifiNotification) {
            String reason = getString(R.string.open_wifi_notification);
            updateMuteReason(reason);
            Timber.d("Audify Muted Open Wifi Alert");
            return true;
        }

        boolean announceBatteryNotification = sharedPreferenceManager.getSharedPreference("low_battery_alert_enabled", true);
        if (packageName.equalsIgnoreCase("android") && title.contains("Battery") && !announceBatteryNotification) {
            String reason = getString(R.string.low_battery_notification);
            updateMuteReason(reason);
            Timber.d("Audify Muted Low Battery Alert");
            return true;
        }

        // Premium users never reach the count test.
        if (!purchaseManager.isPremiumPurchased() && sharedPreferenceManager.getSharedPreference("audify_audifications_count", 250) <= 0) {

            String reason = getString(R.string.audifications_count_exhausted);
            updateMuteReason(reason);
            Timber.d("Trial expired");
            trackAnalyticsTag("AUDIFY_TRIAL_EXPIRED");
            return true;
        }

        if (isPresentInBlockedAppList(packageName)) {
            String reason = getString(R.string.muted_apps_list);
            updateMuteReason(reason);
            Timber.d("Audify Muted Blocked App" + packageName);
            trackAnalyticsTag("AUDIFY_MUTED_BLOCKED_APP");
            return true;
        }

        if (isThisAnAnnoyingNotification(currentNotification, packageName, title)) {
            Timber.d("Audify Muted an annoying notification from " + packageName);
            trackAnalyticsTag("AUDIFY_MUTED_CONSECUTIVE_NOTIFICATION");
            return true;
        }

        if ("com.whatsapp".equalsIgnoreCase(currentNotification.getPackageName())) {
            // Reads the extras field, which onNotificationPosted assigns just before calling this
            // method.
            String message = extras.getCharSequence(Notification.EXTRA_TEXT, "").toString();
            Timber.d("WHATSAPP : Current Message");
            Timber.d("WHATSAPP : " + message);

            // Keyed as stored below: the title without its "(N messages):" part, then the text.
            if (whatsappMessages.contains(title.replaceAll("\\([0-9]{1,5} messages\\):", "") + message)) {
                Timber.d("WHATSAPP : Duplicate Identified and ignored");
                return true;
            }

            // Examples: "5 messages from 2 chats" matches; "120 messages from 1000 chats" does
            // not, because chats allow at most three digits.
            if (message.matches("[0-9]{1,5} messages from [0-9]{1,3} chats") || message.matches("[0-9]{1,5} new messages")) {
                Timber.d("WHATSAPP : Generic duplicate number of messages ignored");
                return true;
            }
        }

        if (sharedPreferenceManager.getSharedPreference("on_going_call", false)) {
            String reason = getString(R.string.ongoing_call);
            updateMuteReason(reason);
            Timber.d("Audify Muted because of an Ongoing call");
            trackAnalyticsTag("AUDIFY_MUTED_ONGOING_CALL");
            return true;
        }

        // With neither wired nor Bluetooth output, the notification is muted here, unless it is
        // read on the speaker or on cast.
        if (!isAtleastOneValidHeadsetAudioStreamAvailable()
                && !sharedPreferenceManager.getSharedPreference("audify_speaker_enabled", false)
                && !sharedPreferenceManager.getSharedPreference("cast_connected", false)) {
            String reason = getString(R.string.no_valid_audio_stream_available);
            updateMuteReason(reason);
            return true;
        }

        return false;
    }

    /**
     * Delay mode plays the text 3 seconds later without the call check; otherwise an ongoing call
     * found by isAnyAppCallInProgress sends the text to the queue instead.
     */
    private void speak(String content) {

        boolean isDelayModeOn = isDelayModeOn();

        if (isDelayModeOn) {
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    audifySpeaker.play(content);
                }
            };
            final Handler handler = new Handler();
            handler.postDelayed(runnable, 3000);

        } else {

            if (isAnyAppCallInProgress()) {
                audifySpeaker.addToMessageQueue(content);
            } else {
                audifySpeaker.play(content);
            }
        }
    }

    private double timeDifferenceBetweenNotificationsInMilliSeconds(TrimmedNotification trimmedNotification, StatusBarNotification currentNotification) {
        return differenceInMilliSeconds(trimmedNotification.getPostTime(), currentNotification.getPostTime());
    }

    /**
     * Empty or null tags are not sent.
     */
    private void trackAnalyticsTag(String analyticsTag) {
        if (!TextUtils.isEmpty(analyticsTag)) {
            AudifyTracker.INSTANCE.sendEvent("USER_CHOICE", analyticsTag);
        }
    }

    /**
     * The same preference also receives the success message after an announcement.
     */
    private void updateMuteReason(String message) {
        sharedPreferenceManager.setSharedPreference("mute_reason", message);
    }

    private boolean wasItOngoingNotification(StatusBarNotification currentNotification) {
        // Same key format as isPersistentNotification, matched here ignoring case.
        String key = currentNotification.getId() + "-" + currentNotification.getPackageName();
        for (String s : ongoingNotifications) {
            if (s != null && s.equalsIgnoreCase(key)) {
                Timber.d("Was an ongoing notification. So blocked");
                return true;
            }
        }
        Timber.d("Was not an ongoing notification. So allowed");
        return false;
    }

    private String writeToFile(String content) {
        return audifySpeaker.writeToCache(content);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Injection must come before any use of the @Inject fields; the cast player and receivers
        // are created once per service instance.
        AudifyApplication.getAppComponent().inject(this);
        Timber.d("onCreate");

        audifyCastPlayer = new AudifyCastPlayer(getApplicationContext());
        audifyBroadcastReceiver = new AudifyBroadcastReceiver();
        bluetoothStateReceiver = new BluetoothStateReceiver();
        registerBroadcastReceivers();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Timber.d("onDestroy");
        // Unregisters on the application context, matching registerBroadcastReceivers.
        getApplicationContext().unregisterReceiver(audifyBroadcastReceiver);
        getApplicationContext().unregisterReceiver(bluetoothStateReceiver);
        audifySpeaker.shutdown();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // Only the ongoing keys are dropped; clearable reposts of notifications that were muted as
        // ongoing are no longer blocked after this.
        ongoingNotifications.clear();
    }

    @Override
    public void onNotificationPosted(StatusBarNotification currentNotification) {
        // A fresh default Realm for each post; each return below closes it first.
        realm = Realm.getDefaultInstance();

        packageName = currentNotification.getPackageName();
        Timber.d(packageName);
        logNotificationDetails(currentNotification);

        // When announcing is off, the speaker is shut down on every post.
        if (!isAudifyRunning()) {
            audifySpeaker.shutdown();
            realm.close();
            return;
        }

        // isPersistentNotification runs first and records its key; if it returns true,
        // isOwnNotification is not evaluated.
        if (isPersistentNotification(currentNotification) || isOwnNotification(packageName, currentNotification.getId())) {
            realm.close();
            return;
        }

        // On-demand mode mutes the ringer before the checks. The exits below reschedule the reset,
        // so the ringer comes back 10 seconds after the last of them.
        if (isAutoMuteOnDemandEnabled()) {
            ringerManager.muteRingerMode(getApplicationContext());
            resetRingerModeAfter(10_000);
        }

        extras = currentNotification.getNotification().extras;
        String title = extras.getCharSequence(Notification.EXTRA_TITLE, "").toString();

        if (shouldAudifyMute(currentNotification, packageName, title)) {

            if (isAutoMuteOnDemandEnabled()) {
                resetRingerModeAfter(10_000);
            }
            realm.close();
            return;
        }

        // The count is taken before the blacklist check, so a post muted for blacklisted words
        // still uses one; this app's own packages never use one.
        if (!purchaseManager.isPremiumPurchased()
                && !packageName.equalsIgnoreCase("in.miriren.audify")
                && !packageName.equalsIgnoreCase("in.miriren.audify.debug")
        ) {
            reduceAudificationsCountByOne();
        }

        String appName = getAppName(packageName);
        String content = extras.getCharSequence(Notification.EXTRA_TEXT, "").toString();
        // Big text often repeats the text, so the text is removed from it to avoid saying it
        // twice. Example: text "Hi" with big text "Hi there" gives "Hi  there".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            String bigText = extras.getCharSequence(Notification.EXTRA_BIG_TEXT, "").toString();
            bigText = bigText.contains(content) ? bigText.replace(content, "") : bigText;
            content += " " + bigText;
        }

        String subContent = extras.getCharSequence(Notification.EXTRA_SUB_TEXT, "").toString();

        if (isNotificationContainsBlackListedWords(packageName, title, content, subContent)) {
            String reason = getString(R.string.notification_contains_blacklisted_words);
            updateMuteReason(reason);
            // Schedules a ringer reset whether or not on-demand mode is on.
            resetRingerModeAfter(10_000);
            realm.close();
            return;
        }

        if ("com.whatsapp".equalsIgnoreCase(packageName)) {
            // Example: title "Ann (3 messages):" becomes "Ann ", and the stored key is "Ann " plus
            // the text, the same form shouldAudifyMute checks.
            title = title.replaceAll("\\([0-9]{1,5} messages\\):", "");
            whatsappMessages.add(title + extras.getCharSequence(Notification.EXTRA_TEXT, "").toString());
        }

        if ("com.textra".equalsIgnoreCase(packageName)) {
            // For this package only the first line of the content is spoken.
            content = content.split("\n")[0];
        }

        String contentToSpeak = "";

        // The connector depends on the speaker's current locale and is appended right after the
        // name with no space added.
        String connectorWord = TranslationUtil.INSTANCE.getAppropriateConnectorWord(audifySpeaker.getCurrentLocale());

        boolean isSkipAppName = sharedPreferenceManager.getSharedPreference("skip_app_name", false);

        if (!isSkipAppName) {

            String appNameOrCustomAppName = getCustomAppName(packageName);
            if (appNameOrCustomAppName == null) {
                appNameOrCustomAppName = appName;
            }

            if (!TextUtils.isEmpty(appNameOrCustomAppName)) {
                contentToSpeak += validateContent(appNameOrCustomAppName) + connectorWord;
            }
        }

        // The title is skipped when it equals the package manager label ignoring case, even when a
        // custom name is spoken.
        if (!title.isEmpty()) {
            if (!title.equalsIgnoreCase(appName)) {
                // PAUSE_TOKEN is a literal marker placed between parts; the string passed on
                // carries it unchanged.
                contentToSpeak += " PAUSE_TOKEN " + getShortContent(removeEmoji(title));
            }
        }

        boolean isPrivacyModeOn = sharedPreferenceManager.getSharedPreference("privacy_mode_key", false);

        // Privacy mode keeps only the app name and title.
        if (!isPrivacyModeOn) {
            if (!TextUtils.isEmpty(getShortContent(content))) {
                contentToSpeak += " PAUSE_TOKEN " + getShortContent(content);
            }

            if (!TextUtils.isEmpty(subContent)) {
                contentToSpeak += " PAUSE_TOKEN " + getShortContent(subContent);
            }
        }

        List<String> filterList = getFilteredWords(packageName);
        // The filter words are removed case-sensitively from the whole string, including the app
        // name and the connector.
        for (String word : filterList) {
            contentToSpeak = contentToSpeak.replace(word, "");
        }

        // Cast takes precedence, then a call in progress queues the text; with no valid stream
        // nothing is spoken, yet the steps below still record the post as announced.
        boolean isCastConnected = sharedPreferenceManager.getSharedPreference("cast_connected", false);
        if (isCastConnected) {
            playOnGoogleCast(title, appName, contentToSpeak);
            Timber.d("Google cast in progress");
        } else {
            if (isAnyAppCallInProgress()) {
                Timber.d("Call in progress - Added to queue");
                audifySpeaker.addToMessageQueue(contentToSpeak);
            } else {
                if (isAtleastOneValidStreamConnected()) {
                    Timber.d("Announcing in speaker or headphones");
                    speak(contentToSpeak);
                } else {
                    Timber.d("No valid stream available to speak");
                }
            }
        }

        Timber.d("APPN Text To Speak - " + contentToSpeak);

        if (isAutoMuteOnDemandEnabled()) {
            resetRingerModeAfter(10_000);
        }

        // Refreshed after handling, so the next post is compared against a list that already
        // includes this one.
        trimmedNotifications = getTrimmedNotifications();

        // Example: app "Mail" gives "Mail - " followed by the notification_announced string.
        String reason = String.format(Locale.getDefault(), "%1$s - %2$s", appName, getString(R.string.notification_announced));
        updateMuteReason(reason);

        // Timestamp.toString gives the JDBC escape form, year-month-day hour:minute:second with
        // fractional seconds.
        addToRecentNotificationsTable((new Timestamp(System.currentTimeMillis()).toString()), packageName, appName);

        clearNotificationIfNeeded(currentNotification);

        trackAnalyticsTag("AUDIFY_SUCCESSFUL_NOTIFICATION");

        realm.close();
    }

    @Override
    public void onNotificationRemoved(StatusBarNotification currentNotification) {

        if (currentNotification == null) {
            return;
        }

        Timber.d("Notification Removed Id - " + currentNotification.getId());

        // The null check guards the unboxing in ==. A removal with the recorded id counts as the
        // end of the call: play is called with an empty string and the id is forgotten, whatever
        // the removed notification's package.
        if (callInProgressNotificationId != null && callInProgressNotificationId == currentNotification.getId()) {
            Timber.d("App call ended and started playback %d", currentNotification.getId());
            audifySpeaker.play("");
            callInProgressNotificationId = null;
        }

        if ("com.whatsapp".equalsIgnoreCase(currentNotification.getPackageName())) {
            whatsappMessages.clear();
        }

        // Removed also when its last update was clearable. Same key format as
        // isPersistentNotification, so the entry added there is found here.
        String key = currentNotification.getId() + "-" + currentNotification.getPackageName();
        if (ongoingNotifications.contains(key)) {
            ongoingNotifications.remove(key);
        }
        Timber.d("ongoing removed - " + key);
        trimmedNotifications = getTrimmedNotifications();
    }

    @Override
    public void onRebind(Intent intent) {
        super.onRebind(intent);
        Timber.d("onRebind");
        // Same resets as onBind, since a rebind skips onBind.
        possibleChangeOfTTSLocale = false;
        autoMuteRingerModeEnabled = false;

        audifySpeaker.start();
    }

    @Override
    public boolean onUnbind(Intent intent) {
        boolean onUnbind = super.onUnbind(intent);
        Timber.d("onUnBind");

        // The speaker is shut down on each unbind and started again by onBind or onRebind.
        audifySpeaker.shutdown();
        return onUnbind;
    }

    public String replaceUrl(String content, String replacement) {
        // Case-insensitive pattern for URL-like spans: a scheme prefix, a "www" host with up to
        // three digits, or a domain followed by a slash. Balanced parentheses inside a span are
        // kept, and trailing punctuation is left out of the match.
        String regex = "(?i)\\b((?:[a-z][\\w-]+:(?:/{1,3}|[a-z0-9%])|www\\d{0,3}[.]|[a-z0-9.\\-]+[.][a-z]{2,4}/)(?:[^\\s()<>\\[\\]]+|\\(([^\\s()<>\\[\\]]+|(\\([^\\s()<>\\[\\]]+\\)))*\\))+(?:\\(([^\\s()<>\\[\\]]+|(\\([^\\s()<>\\[\\]]+\\)))*\\)|[^\\s`!(){};:'\".,<>?\\[\\]]))";
        return content.replaceAll(regex, replacement);
    }

    /**
     * Null-safe conversion of a label to a String; null gives "".
     */
    public String validateContent(CharSequence label) {
        if (label != null)
            return label.toString();
        else return "";
    }

    public String getAppName(String packageName) {
        PackageManager pm = getPackageManager();
        ApplicationInfo ai;
        try {
            ai = pm.getApplicationInfo(packageName, 0);
        } catch (final PackageManager.NameNotFoundException e) {
            ai = null;
        }

        // When the package is not installed, the unknown-app string resource is returned instead
        // of a label.
        return (String) (ai != null ? pm.getApplicationLabel(ai) : getString(R.string.unkonwn_app));
    }
}
