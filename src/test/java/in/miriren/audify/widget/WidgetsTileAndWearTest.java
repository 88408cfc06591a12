/*
 * Checks, in a Robolectric process, that the home-screen widgets, the quick settings tile and
 * watch messages each switch the speaker mode (preference audify_speaker_enabled, notification
 * 101) and the headphones mode (preference audify_enabled, notification 100). setUp starts a fresh
 * process through TestSupport and keeps the notification manager and the shadow widget manager
 * that the assertions read. Widget presses go through tap, which broadcasts to a provider, and
 * icon reads back the drawable the provider put on the toggle. The tile and the watch service are
 * built by Robolectric and called directly. Notification access is granted through TestSupport
 * before any switch is expected to take effect.
 */
package in.miriren.audify.widget;

import static in.miriren.audify.testing.TestSupport.grantNotificationAccess;
import static in.miriren.audify.testing.TestSupport.idle;
import static in.miriren.audify.testing.TestSupport.prefs;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;

import com.google.android.gms.wearable.Wearable;

import in.miriren.audify.R;
import in.miriren.audify.home.HomeActivity;
import in.miriren.audify.testing.TestSupport;
import in.miriren.audify.tile.AudifySpeakerTileService;
import in.miriren.audify.wear.AudifyWearService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WidgetsTileAndWearTest {

    private Application application;
    private NotificationManager notificationManager;
    private ShadowAppWidgetManager widgets;

    @Before
    public void setUp() {
        application = TestSupport.newProcess();
        notificationManager = (NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE);
        widgets = shadowOf(AppWidgetManager.getInstance(application));
    }

    /**
     * Reads which drawable resource the widget's toggle ImageView was created from, as Robolectric
     * recorded it, so a test can compare it with ids such as R.drawable.ic_speaker_on.
     */
    private int icon(int widgetId) {
        ImageView toggle = widgets.getViewFor(widgetId).findViewById(R.id.toggle);
        return shadowOf(toggle.getDrawable()).getCreatedFromResId();
    }

    /**
     * Stands for a press on a widget: an explicit broadcast to the provider class with the given
     * action and AUDIFY_WIDGET_TOGGLE set to true. idle(1) always runs before the caller's
     * assertions.
     */
    private void tap(Class<?> provider, String action) {
        application.sendBroadcast(new Intent(application, provider).setAction(action).putExtra("AUDIFY_WIDGET_TOGGLE", true));
        idle(1);
    }

    @Test
    public void widgetTapsFlipReadingAndRedrawWithTheCrownForDonors() {
        int headphones = widgets.createWidget(AudifyHeadphonesWidgetProvider.class, R.layout.layout_audify_headphones_widget);
        int speaker = widgets.createWidget(AudifySpeakerWidgetProvider.class, R.layout.layout_audify_speaker_widget);
        // Without notification access the press writes no speaker preference and only shows the
        // notification_access_needed toast.
        tap(AudifySpeakerWidgetProvider.class, "in.miriren.audify.SPEAKER_BOT");
        assertFalse(prefs().contains("audify_speaker_enabled"));
        assertEquals(application.getString(R.string.notification_access_needed), ShadowToast.getTextOfLatestToast());

        grantNotificationAccess();
        tap(AudifySpeakerWidgetProvider.class, "in.miriren.audify.SPEAKER_BOT");
        assertTrue(prefs().getBoolean("audify_speaker_enabled", false));
        assertNotNull(shadowOf(notificationManager).getNotification(101));
        assertEquals(R.drawable.ic_speaker_on, icon(speaker));

        // The headphones preference turns on, yet notification 100 stays absent while
        // headphones_connected is unset. The next press, made with audify_enabled set back to
        // false and headphones_connected true through prefs, posts 100.
        tap(AudifyHeadphonesWidgetProvider.class, "in.miriren.audify.HEADPHONES_BOT");
        assertTrue(prefs().getBoolean("audify_enabled", false));
        assertNull(shadowOf(notificationManager).getNotification(100));
        prefs("audify_enabled", false, "headphones_connected", true);
        tap(AudifyHeadphonesWidgetProvider.class, "in.miriren.audify.HEADPHONES_BOT");
        assertNotNull(shadowOf(notificationManager).getNotification(100));
        assertEquals(R.drawable.ic_ear_buds_on, icon(headphones));

        // After the audify_donate purchase, a redraw puts the crown icon on the headphones widget.
        // The next speaker press turns the mode off from on, drops notification 101 and draws
        // ic_speaker_crown_off without a separate widget update.
        TestSupport.buy("audify_donate");
        WidgetUtil.updateHeadphonesWidget(application);
        idle(1);
        assertEquals(R.drawable.ic_ear_buds_crown_on, icon(headphones));
        tap(AudifySpeakerWidgetProvider.class, "in.miriren.audify.SPEAKER_BOT");
        assertNull(shadowOf(notificationManager).getNotification(101));
        assertEquals(R.drawable.ic_speaker_crown_off, icon(speaker));
    }

    @Test
    public void theTileFlipsSpeakerModeOrOpensHomeWithoutAccess() {
        AudifySpeakerTileService tile = Robolectric.buildService(AudifySpeakerTileService.class).create().get();
        // The first click, made without access, opens HomeActivity and writes no preference. Once
        // access is granted, the same tile instance switches the mode on and off in turn and
        // relabels itself Speaker on or Speaker off.
        tile.onClick();
        assertEquals(HomeActivity.class.getName(), shadowOf(application).getNextStartedActivity().getComponent().getClassName());
        assertFalse(prefs().contains("audify_speaker_enabled"));

        grantNotificationAccess();
        tile.onClick();
        assertTrue(prefs().getBoolean("audify_speaker_enabled", false));
        assertEquals("Speaker on", tile.getQsTile().getLabel().toString());
        assertNotNull(shadowOf(notificationManager).getNotification(101));
        tile.onClick();
        assertFalse(prefs().getBoolean("audify_speaker_enabled", true));
        assertEquals("Speaker off", tile.getQsTile().getLabel().toString());
    }

    @Test
    public void watchMessagesSwitchTheModesAndStatusIsAnsweredInTwoBytes() throws Exception {
        grantNotificationAccess();
        // The paired node gives the service somewhere to answer, and its inbox collects what is
        // sent. MessageEvent declares only getPath, so each lambda below serves as an incoming
        // message carrying just that path.
        Wearable.WatchNode watch = Wearable.connectNode("watch");
        AudifyWearService wear = Robolectric.buildService(AudifyWearService.class).create().get();

        wear.onMessageReceived(() -> "/speaker/on");
        assertTrue(prefs().getBoolean("audify_speaker_enabled", false));
        assertNotNull(shadowOf(notificationManager).getNotification(101));
        wear.onMessageReceived(() -> "/headphones/on");
        assertTrue(prefs().getBoolean("audify_enabled", false));
        wear.onMessageReceived(() -> "/speaker/off");
        assertFalse(prefs().getBoolean("audify_speaker_enabled", true));
        assertNull(shadowOf(notificationManager).getNotification(101));

        // By now audify_enabled is true and the speaker is off, and the expected answer is the
        // /status path with the bytes {1, 0}.
        wear.onMessageReceived(() -> "/status");
        // The answer may arrive after onMessageReceived returns, so the test polls up to 50 times
        // at 20 ms, about one second. With no answer by then, inbox.get(0) throws
        // IndexOutOfBoundsException.
        for (int i = 0; i < 50 && watch.inbox.isEmpty(); i++) {
            Thread.sleep(20);
        }
        assertEquals("/status", watch.inbox.get(0).path);
        assertArrayEquals(new byte[]{1, 0}, watch.inbox.get(0).data);
        wear.onMessageReceived(() -> "/headphones/off");
        assertFalse(prefs().getBoolean("audify_enabled", true));
    }
}
