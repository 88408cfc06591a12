/*
 * Checks the accessibility listener that turns speaker reading on and off as apps come to the
 * front. One app has both auto start and auto stop set, and window-state events name the package
 * in front. The preference audify_speaker_enabled and notification 101 show the result.
 */
package in.miriren.audify.autoappspeaker;

import static in.miriren.audify.testing.TestSupport.grantNotificationAccess;
import static in.miriren.audify.testing.TestSupport.installApp;
import static in.miriren.audify.testing.TestSupport.prefs;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.view.accessibility.AccessibilityEvent;

import in.miriren.audify.realm.RealmManager;
import in.miriren.audify.testing.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppListenerServiceTest {

    /**
     * Builds an event that carries only its type and the package brought to the front, which is
     * all the listener is given here.
     */
    private static AccessibilityEvent opened(String packageName) {
        AccessibilityEvent event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
        event.setPackageName(packageName);
        return event;
    }

    @Test
    public void openingAnAppWithAutoStartTurnsSpeakerOnAndLeavingItWithAutoStopTurnsItOff() {
        Application application = TestSupport.newProcess();
        NotificationManager notificationManager = (NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE);
        installApp("com.example.podcast", "Podcasts");
        grantNotificationAccess();
        RealmManager.INSTANCE.setAutoStartEnabled("com.example.podcast", true);
        RealmManager.INSTANCE.setAutoStopEnabled("com.example.podcast", true);
        AppListenerService service = Robolectric.buildService(AppListenerService.class).create().get();
        // buildService(...).create() runs only onCreate, so the test calls onServiceConnected
        // itself before sending any event.
        service.onServiceConnected();

        service.onAccessibilityEvent(opened("com.example.podcast"));
        assertTrue(prefs().getBoolean("audify_speaker_enabled", false));
        assertNotNull(shadowOf(notificationManager).getNotification(101));

        // The system UI coming forward does not count as leaving the app, so the speaker stays on.
        service.onAccessibilityEvent(opened("com.android.systemui"));
        assertTrue(prefs().getBoolean("audify_speaker_enabled", false));
        // Any other package, here one that is not even installed, counts as leaving: the speaker
        // is turned off and notification 101 is removed.
        service.onAccessibilityEvent(opened("com.example.mail"));
        assertFalse(prefs().getBoolean("audify_speaker_enabled", true));
        assertNull(shadowOf(notificationManager).getNotification(101));
    }
}
