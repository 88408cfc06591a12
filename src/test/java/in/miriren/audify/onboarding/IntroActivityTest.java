/*
 * Robolectric tests that walk the onboarding IntroActivity slide by slide and check what each
 * control changes: stored preferences, posted or cancelled notifications, toasts and the bot
 * image. Each test starts from a reset process via TestSupport.newProcess and sets device state
 * through TestSupport. It then builds the activity with start(), moves forward with next() and
 * taps controls with press(). Any state the activity reads on a click, such as notification access
 * or headphones_connected, has to be written before that click.
 */
package in.miriren.audify.onboarding;

import static in.miriren.audify.testing.TestSupport.grantNotificationAccess;
import static in.miriren.audify.testing.TestSupport.idle;
import static in.miriren.audify.testing.TestSupport.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.drawable.LayerDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import in.miriren.audify.R;
import in.miriren.audify.home.HomeActivity;
import in.miriren.audify.testing.TestSupport;
import in.miriren.audify.util.AudifyDialogFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class IntroActivityTest {

    private Application application;
    /**
     * The notifications are checked through this manager's Robolectric shadow, by id, to see which
     * ones the activity posted or cancelled.
     */
    private NotificationManager notificationManager;
    /**
     * Holds the activity from the latest start(), and every helper below acts on it, so start()
     * must run before any of them.
     */
    private IntroActivity intro;

    @Before
    public void setUp() {
        application = TestSupport.newProcess();
        notificationManager = (NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    private void start() {
        // setup() runs the activity through create, start, resume and visible, so the first slide
        // is laid out and its views can take clicks.
        intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
    }

    private void next(int times) {
        for (int i = 0; i < times; i++) {
            // The forward button is found by its view tag rather than an id, and each click moves
            // one slide on, so next(2) reaches the third slide.
            intro.getWindow().getDecorView().findViewWithTag("next").performClick();
        }
        // Running one second of main-looper time lets the slide change and any work it posted
        // finish before the test asserts.
        idle(1);
    }

    private void press(int id) {
        View view = intro.findViewById(id);
        // The view is marked pressed only while the click runs, as during a finger tap, so any
        // listener that looks at isPressed sees the same state a user would give it.
        view.setPressed(true);
        view.performClick();
        view.setPressed(false);
        idle(1);
    }

    private int headphoneAlpha() {
        // The bot image is a layered drawable. The alpha of its headphone layer is the visible
        // sign of reading, and the asserts below expect 0 when hidden and 255 when fully shown.
        LayerDrawable bot = (LayerDrawable) ((ImageView) intro.findViewById(R.id.audifyBotStatus)).getDrawable();
        return bot.findDrawableByLayerId(R.id.headphone).getAlpha();
    }

    @Test
    public void slideOneSwitchNeedsNotificationAccessAndShowsHeadphonesOnTheBot() {
        start();
        // Without notification access, a tap on the switch opens the app's dialog instead of
        // enabling reading, and the headphones stay hidden.
        press(R.id.enableNotificationSwitch);
        assertNotNull(intro.getSupportFragmentManager().findFragmentByTag(AudifyDialogFragment.class.getSimpleName()));
        assertEquals(0, headphoneAlpha());

        grantNotificationAccess();
        // With access granted, each tap flips audify_enabled and the headphone alpha together. The
        // opposite default in each getBoolean makes the assert pass only on a stored value.
        press(R.id.enableNotificationSwitch);
        assertTrue(prefs().getBoolean("audify_enabled", false));
        assertEquals(255, headphoneAlpha());
        press(R.id.enableNotificationSwitch);
        assertFalse(prefs().getBoolean("audify_enabled", true));
        assertEquals(0, headphoneAlpha());
    }

    @Test
    public void slideTwoTurnsReadingOnSpeakerOnUnlessAHeadsetIsIn() {
        start();
        next(1);
        // Before reading is enabled, the speaker switch only shows a toast and stores false.
        press(R.id.on_speaker_switch);
        assertEquals(intro.getString(R.string.try_on_speaker_enable_audify_toast), ShadowToast.getTextOfLatestToast());
        assertFalse(prefs().getBoolean("audify_speaker_enabled", true));

        grantNotificationAccess();
        // If a headset is reported as connected, the switch refuses and shows a hint to unplug it.
        prefs("headphones_connected", true);
        press(R.id.on_speaker_switch);
        assertEquals(intro.getString(R.string.try_on_speaker_remove_headphones_hint), ShadowToast.getTextOfLatestToast());

        prefs("headphones_connected", false);
        // Once the headset is out, the switch turns speaker reading on and notification 101
        // appears. The play button then posts notification 105, and switching off cancels 101.
        press(R.id.on_speaker_switch);
        assertTrue(prefs().getBoolean("audify_speaker_enabled", false));
        assertNotNull(shadowOf(notificationManager).getNotification(101));
        intro.findViewById(R.id.play_notification_button).performClick();
        assertNotNull(shadowOf(notificationManager).getNotification(105));
        press(R.id.on_speaker_switch);
        assertFalse(prefs().getBoolean("audify_speaker_enabled", true));
        assertNull(shadowOf(notificationManager).getNotification(101));
    }

    @Test
    public void slideThreePlaysTheSampleOnlyWithReadingOnAndAHeadsetIn() {
        start();
        next(2);
        ImageView image = intro.findViewById(R.id.try_headphones_image);
        // getCreatedFromResId tells which drawable resource the image was built from, so the test
        // can compare it with the headset images.
        assertEquals(R.drawable.ic_headphones_disconnected, shadowOf(image.getDrawable()).getCreatedFromResId());
        assertFalse(intro.findViewById(R.id.play_notification_button).isEnabled());

        grantNotificationAccess();
        // These preferences are written after the activity started, so the slide has to pick them
        // up when they change.
        prefs("audify_enabled", true);
        intro.findViewById(R.id.play_notification_button).performClick();
        assertEquals(intro.getString(R.string.try_headphone_not_connected_disabled), ShadowToast.getTextOfLatestToast());
        // Writing headphones_connected alone swaps the image to the warm-up drawable with no
        // click, so the slide listens to the preference change.
        prefs("headphones_connected", true);
        assertEquals(R.drawable.ic_headphones_warm_up, shadowOf(image.getDrawable()).getCreatedFromResId());
        intro.findViewById(R.id.play_notification_button).performClick();
        assertNotNull(shadowOf(notificationManager).getNotification(104));
    }

    @Test
    public void theLastSlideShowsTheTrialClearsSamplesAndDoneOpensHome() {
        // Written before start() so the activity reads them when it is created. The count 120 then
        // appears in the trial subtitle.
        prefs("audify_audifications_count", 120, "audify_enabled", true, "headphones_connected", true);
        grantNotificationAccess();
        start();
        next(2);
        intro.findViewById(R.id.play_notification_button).performClick();
        assertNotNull(shadowOf(notificationManager).getNotification(104));
        // Moving on to the last slide cancels the sample notification 104 posted on the slide
        // before.
        next(1);
        assertNull(shadowOf(notificationManager).getNotification(104));
        assertEquals("You have 120 free announcements. Buy premium for unlimited ones.",
                ((TextView) intro.findViewById(R.id.introPageThreeSubtitle)).getText().toString());
        intro.findViewById(R.id.buyPremium).performClick();
        assertEquals(intro.getString(R.string.purchase_not_available), ShadowToast.getTextOfLatestToast());

        // The done button is found by its tag. It stores first_time_app_opening as false, starts
        // HomeActivity and finishes the intro.
        intro.getWindow().getDecorView().findViewWithTag("done").performClick();
        assertFalse(prefs().getBoolean("first_time_app_opening", true));
        assertEquals(HomeActivity.class.getName(), shadowOf(intro).getNextStartedActivity().getComponent().getClassName());
        assertTrue(intro.isFinishing());
    }
}
