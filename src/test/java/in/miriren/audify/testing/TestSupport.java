/*
 * Static helpers the tests share. They reset process-wide state and read and write the default
 * SharedPreferences. They also fake notification access, installed apps and intent handlers, build
 * StatusBarNotifications, record purchases and advance the main looper. All of them act on
 * RuntimeEnvironment.getApplication(), the same Application the activity under test uses, and each
 * test's @Before calls newProcess before anything else.
 */
package in.miriren.audify.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.media.AudioManager;
import android.os.Looper;
import android.os.Process;
import android.service.notification.StatusBarNotification;

import androidx.preference.PreferenceManager;

import butterknife.internal.DebouncingOnClickListener;

import com.android.billingclient.api.BillingClient;
import com.google.firebase.database.FirebaseDatabase;

import in.miriren.audify.base.AudifyApplication;
import in.miriren.audify.notificationlistener.NotificationService;
import in.miriren.audify.notificationlistener.NotificationUtil;
import in.miriren.audify.purchase.PurchaseManager;
import in.miriren.audify.settings.AutoStartAlarmScheduler;

import java.time.Duration;
import java.util.Collections;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioManager;
import org.robolectric.util.ReflectionHelpers;

/**
 * What the tests share: a clean process for each test, and the device states they set up.
 */
public final class TestSupport {

    /**
     * Only static helpers, so no instances.
     */
    private TestSupport() {
    }

    /**
     * Robolectric makes a new Application for each test, but static state lives on: clear the
     * app's singletons and flags, as a new process would start.
     */
    public static Application newProcess() {
        // Nulling these cached instances stops them from carrying over from the previous test's
        // Application.
        ReflectionHelpers.setStaticField(NotificationUtil.class, "notificationUtil", null);
        ReflectionHelpers.setStaticField(AutoStartAlarmScheduler.class, "autoStartAlarmScheduler", null);
        // ButterKnife re-enables clicks from the main looper, which Robolectric empties between tests.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        // Resetting these static service flags gives each test the defaults a fresh start would
        // have.
        NotificationService.autoMuteRingerModeEnabled = false;
        NotificationService.possibleChangeOfTTSLocale = false;
        // Clears purchases that buy() recorded in earlier tests.
        BillingClient.clearPurchasesForTest();
        ShadowSpeakingTextToSpeech.heard.clear();
        // The in-memory Firebase server lives on too: it has not seen this device yet.
        FirebaseDatabase.getInstance().getReference("secure_user_data").setValue(null, (error, reference) -> { });
        // Phones can route speech over Bluetooth SCO outside calls; Robolectric's default says no.
        ReflectionHelpers.setStaticField(ShadowAudioManager.class, "isBluetoothScoAvailableOffCall", true);
        return RuntimeEnvironment.getApplication();
    }

    /**
     * The test's own purchase: the billing stand-in records it, the app reads it on its next sync.
     */
    public static void buy(String productId) {
        // Records the purchase and then syncs the purchase manager.
        BillingClient.recordPurchaseForTest(productId);
        PurchaseManager purchaseManager = ((AudifyApplication) RuntimeEnvironment.getApplication()).purchaseManager;
        try {
            // runBlocking waits for the suspending syncPurchases to finish, so purchaseManager
            // already reflects the purchase when buy returns. The lambda passes the continuation
            // through so Java can call the suspend function.
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> purchaseManager.syncPurchases(continuation));
        } catch (InterruptedException e) {
            // runBlocking can be interrupted, so that case is rethrown unchecked to keep the
            // helper free of checked exceptions.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Takes key, value pairs. Booleans and Integers are stored as their own types, and any other
     * value is cast to String, so for example prefs("a", true, "b", 3) stores a boolean and an
     * int. A value of another type throws ClassCastException, and an odd count of arguments runs
     * past the end of the array.
     */
    public static void prefs(Object... keysAndValues) {
        android.content.SharedPreferences.Editor editor =
                PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            String key = (String) keysAndValues[i];
            Object value = keysAndValues[i + 1];
            if (value instanceof Boolean) {
                editor.putBoolean(key, (Boolean) value);
            } else if (value instanceof Integer) {
                editor.putInt(key, (Integer) value);
            } else {
                editor.putString(key, (String) value);
            }
        }
        // commit writes synchronously, so the values can be read as soon as the call returns.
        editor.commit();
    }

    public static android.content.SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    /**
     * The system lists the listener service as running once the user grants notification access.
     */
    public static void grantNotificationAccess() {
        ActivityManager.RunningServiceInfo info = new ActivityManager.RunningServiceInfo();
        info.service = new ComponentName(RuntimeEnvironment.getApplication(), NotificationService.class);
        ActivityManager activityManager = (ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE);
        // Replaces the running-service list with just the NotificationService entry, which is what
        // the app treats as notification access granted.
        shadowOf(activityManager).setServices(Collections.singletonList(info));
    }

    /**
     * Installs a package with a non-localized label, so label lookups return the given text.
     */
    public static void installApp(String packageName, String label) {
        PackageInfo packageInfo = new PackageInfo();
        packageInfo.packageName = packageName;
        packageInfo.applicationInfo = new ApplicationInfo();
        packageInfo.applicationInfo.packageName = packageName;
        packageInfo.applicationInfo.nonLocalizedLabel = label;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(packageInfo);
    }

    /**
     * Installs an app with an activity that handles the filter: a maps, mail or share app.
     */
    public static void installHandler(String action, String scheme, String type) throws Exception {
        // Every call uses the same fixed component, and addActivityIfNotPresent reuses it on later
        // calls, which then only add filters.
        ComponentName handler = new ComponentName("com.example.handler", "com.example.handler.Main");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(handler);
        IntentFilter filter = new IntentFilter(action);
        // Implicit intents started with startActivity carry CATEGORY_DEFAULT, so the filter must
        // list it to match.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        // A null scheme or type leaves that part of the filter unrestricted.
        if (scheme != null) {
            filter.addDataScheme(scheme);
        }
        if (type != null) {
            filter.addDataType(type);
        }
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(handler, filter);
    }

    public static StatusBarNotification notification(String packageName, int id, String title, String text, boolean ongoing) {
        // Builds the notification on the "General" channel with a system icon, since a
        // notification needs a small icon.
        Notification notification = new Notification.Builder(RuntimeEnvironment.getApplication(), "General")
                .setSmallIcon(android.R.drawable.ic_dialog_info)
                .setContentTitle(title)
                .setContentText(text)
                .setOngoing(ongoing)
                .build();
        // Poses as posted by packageName under this process's uid and user, with no tag, an
        // initial pid of 0 and the current time.
        return new StatusBarNotification(packageName, packageName, id, null, Process.myUid(), 0,
                notification, Process.myUserHandle(), null, System.currentTimeMillis());
    }

    public static AudioManager audioManager() {
        return (AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE);
    }

    public static void idle(long seconds) {
        // idleFor moves the looper's virtual clock forward and runs every task due within that
        // time. Without it, posted and delayed work never runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }
}
