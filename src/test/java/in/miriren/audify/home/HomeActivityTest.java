/*
 * Exercises the home screen under Robolectric, covering: – launch routing; – the headset and
 * speaker switches and the preferences and notifications they drive; – the trial and premium
 * counter; – the dismissible cards; – the toolbar menu; – the recent-apps list; – the tutorial
 * tour. setUp grants BLUETOOTH_CONNECT and marks the first run done, so a launch lands on the home
 * screen unless a test sets first_time_app_opening back to true. Most tests launch through
 * launch(). A few build the activity directly so they can drive its lifecycle through the
 * controller.
 */
package in.miriren.audify.home;

import static in.miriren.audify.testing.TestSupport.grantNotificationAccess;
import static in.miriren.audify.testing.TestSupport.idle;
import static in.miriren.audify.testing.TestSupport.installApp;
import static in.miriren.audify.testing.TestSupport.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.switchmaterial.SwitchMaterial;

import co.mobiwise.materialintro.view.MaterialIntroView;

import in.miriren.audify.R;
import in.miriren.audify.appfilter.AppFilterActivity;
import in.miriren.audify.appsetting.AppSettingsActivity;
import in.miriren.audify.base.BusProvider;
import in.miriren.audify.locate.AudifyLocateActivity;
import in.miriren.audify.notificationlistener.RecentNotificationItem;
import in.miriren.audify.onboarding.IntroActivity;
import in.miriren.audify.purchase.BuyPremiumActivity;
import in.miriren.audify.realm.RealmManager;
import in.miriren.audify.settings.SettingsActivity;
import in.miriren.audify.testing.TestSupport;
import in.miriren.audify.util.AudifyDialogFragment;

import io.realm.Realm;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    private Application application;
    private NotificationManager notificationManager;

    @Before
    public void setUp() {
        application = TestSupport.newProcess();
        notificationManager = (NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE);
        shadowOf(application).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        prefs("first_time_app_opening", false);
    }

    private HomeActivity launch() {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class,
                application.getPackageManager().getLaunchIntentForPackage(application.getPackageName())).setup();
        idle(1);
        return controller.get();
    }

    private Intent nextActivity(HomeActivity home) {
        return shadowOf(home).getNextStartedActivity();
    }

    /**
     * Clicks with the view marked as pressed for the duration of the click, as a tap would leave
     * it. Switches are toggled this way, while containers are simply clicked.
     */
    private void press(View view) {
        view.setPressed(true);
        view.performClick();
        view.setPressed(false);
    }

    @Test
    public void aFirstRunGoesToTheIntroAndLaterRunsShowHome() {
        // On a first run the screen finishes at once and starts IntroActivity.
        prefs("first_time_app_opening", true);
        HomeActivity first = launch();
        assertTrue(first.isFinishing());
        assertEquals(IntroActivity.class.getName(), nextActivity(first).getComponent().getClassName());

        prefs("first_time_app_opening", false);
        HomeActivity home = launch();
        assertFalse(home.isFinishing());
        // A fresh trial shows 250 announcements and the counter is tagged "trial". The expired
        // test expects the tag "expired" instead.
        assertEquals("250 announcements", ((TextView) home.findViewById(R.id.audify_trial_counter)).getText().toString());
        assertEquals("trial", home.findViewById(R.id.audify_trial_counter).getTag());
    }

    @Test
    public void headsetSwitchNeedsNotificationAccessThenStoresAndNotifies() {
        HomeActivity home = launch();
        SwitchMaterial headset = home.findViewById(R.id.audify_headset_switch);
        // Without notification access the switch stays off, and a dialog fragment tagged with
        // AudifyDialogFragment's simple name is shown.
        press(headset);
        idle(1);
        assertFalse(headset.isChecked());
        assertNotNull(home.getSupportFragmentManager().findFragmentByTag(AudifyDialogFragment.class.getSimpleName()));

        // With access granted and headphones already connected, clicking the container turns
        // headset reading on, posts notification 100 and broadcasts the HEADPHONES_BOT action.
        grantNotificationAccess();
        prefs("headphones_connected", true);
        home.findViewById(R.id.audify_headset_container).performClick();
        assertTrue(headset.isChecked());
        assertTrue(prefs().getBoolean("audify_enabled", false));
        assertNotNull(shadowOf(notificationManager).getNotification(100));
        assertTrue(shadowOf(application).getBroadcastIntents().stream()
                .anyMatch(intent -> "in.miriren.audify.HEADPHONES_BOT".equals(intent.getAction())));

        // Pressing the switch itself turns reading off and cancels notification 100.
        press(headset);
        assertFalse(prefs().getBoolean("audify_enabled", true));
        assertNull(shadowOf(notificationManager).getNotification(100));
    }

    @Test
    public void speakerSwitchStoresAndSendsOrRemovesItsNotification() {
        grantNotificationAccess();
        HomeActivity home = launch();
        // The speaker row works the same way, with notification 101.
        home.findViewById(R.id.enable_on_speaker_container).performClick();
        assertTrue(prefs().getBoolean("audify_speaker_enabled", false));
        assertNotNull(shadowOf(notificationManager).getNotification(101));

        press(home.findViewById(R.id.enable_on_speaker_switch));
        assertFalse(prefs().getBoolean("audify_speaker_enabled", true));
        assertNull(shadowOf(notificationManager).getNotification(101));
    }

    @Test
    public void theBadgeCountsUpToTheTrialCountAndALeftScreenEndsItQuietly() {
        // Built without the launcher intent. After the looper idles, a
        // RefreshAudificationsBadgeEvent posted on the bus brings the counter up to "250
        // announcements".
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        TextView counter = controller.get().findViewById(R.id.audify_trial_counter);
        BusProvider.getInstance().post(new RefreshAudificationsBadgeEvent());
        idle(3);
        assertEquals("250 announcements", counter.getText().toString());

        // A refresh posted just before the screen is paused, stopped and destroyed must finish
        // without error after destruction.
        BusProvider.getInstance().post(new RefreshAudificationsBadgeEvent());
        controller.pause().stop().destroy();
        idle(3);
        assertTrue(controller.get().isDestroyed());
    }

    @Test
    public void anExpiredTrialTurnsBothSwitchesOffAndSaysSo() {
        grantNotificationAccess();
        // With a count of 0 the counter is tagged "expired". Even with audify_enabled stored as
        // true, both switches show off, and trying to enable the speaker only brings up the
        // expired toast.
        prefs("audify_audifications_count", 0, "audify_enabled", true);
        HomeActivity home = launch();
        TextView counter = home.findViewById(R.id.audify_trial_counter);
        assertEquals("expired", counter.getTag());

        home.findViewById(R.id.enable_on_speaker_container).performClick();
        assertFalse(((SwitchMaterial) home.findViewById(R.id.enable_on_speaker_switch)).isChecked());
        assertFalse(((SwitchMaterial) home.findViewById(R.id.audify_headset_switch)).isChecked());
        assertEquals(home.getString(R.string.audify_trial_expired_cant_use), ShadowToast.getTextOfLatestToast());

        // Tapping the expired counter opens BuyPremiumActivity for the audify_premium item. For a
        // premium user the same tap asks for audify_donate.
        counter.performClick();
        Intent buy = nextActivity(home);
        assertEquals(BuyPremiumActivity.class.getName(), buy.getComponent().getClassName());
        assertEquals("audify_premium", buy.getStringExtra("IN_APP_ITEM_TYPE"));
    }

    @Test
    public void aPremiumUserSeesUnlimitedWithoutTheBuyCardAndIsOfferedTheDonation() {
        // TestSupport.buy records the premium item as owned before launch, so the buy card is
        // hidden and the counter shows "Unlimited".
        TestSupport.buy("audify_premium");
        HomeActivity home = launch();
        assertEquals(View.GONE, home.findViewById(R.id.buy_premium_container).getVisibility());
        TextView counter = home.findViewById(R.id.audify_trial_counter);
        assertEquals("Unlimited", counter.getText().toString());
        counter.performClick();
        assertEquals("audify_donate", nextActivity(home).getStringExtra("IN_APP_ITEM_TYPE"));
    }

    @Test
    public void closedCardsStayClosedAndTheTroubleshootCardNeedsMissingAccess() {
        HomeActivity home = launch();
        // Without notification access the battery card is visible, and its button opens the system
        // battery optimisation settings. With no Play Store in the test, rate_app only shows a
        // toast.
        assertEquals(View.VISIBLE, home.findViewById(R.id.disable_battery_optimisation_audify_container).getVisibility());
        home.findViewById(R.id.more_info_battery_optimisation_button).performClick();
        assertEquals(android.provider.Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS, nextActivity(home).getAction());
        home.findViewById(R.id.rate_app).performClick();
        assertEquals(home.getString(R.string.google_play_not_installed), ShadowToast.getTextOfLatestToast());
        // The notification and rate cards are closed here. After access is granted, a relaunch
        // shows neither of them, nor the battery card.
        home.findViewById(R.id.notification_close).performClick();
        home.findViewById(R.id.rate_close).performClick();
        home.findViewById(R.id.buy_premium_container).performClick();
        assertEquals(BuyPremiumActivity.class.getName(), nextActivity(home).getComponent().getClassName());
        home.findViewById(R.id.manage_apps_container).performClick();
        assertEquals(AppFilterActivity.class.getName(), nextActivity(home).getComponent().getClassName());

        grantNotificationAccess();
        HomeActivity again = launch();
        assertEquals(View.GONE, again.findViewById(R.id.notification_audify_container).getVisibility());
        assertEquals(View.GONE, again.findViewById(R.id.rate_audify_container).getVisibility());
        assertEquals(View.GONE, again.findViewById(R.id.disable_battery_optimisation_audify_container).getVisibility());
    }

    @Test
    public void toolbarOpensSettingsAndLocateAfterTheLocationPermission() {
        HomeActivity home = launch();
        Menu menu = ((Toolbar) home.findViewById(R.id.home_fragment_toolbar)).getMenu();
        // performIdentifierAction runs the menu item as if it had been tapped.
        menu.performIdentifierAction(R.id.action_settings, 0);
        assertEquals(SettingsActivity.class.getName(), nextActivity(home).getComponent().getClassName());

        // Locate without location permission starts a permission request with code 1.
        menu.performIdentifierAction(R.id.action_audify_locate, 0);
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", nextActivity(home).getAction());
        assertEquals(1, shadowOf(home).getLastRequestedPermission().requestCode);

        shadowOf(application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // The grant results of 0 equal PackageManager.PERMISSION_GRANTED. Answering request 1 with
        // both granted opens AudifyLocateActivity.
        home.onRequestPermissionsResult(1, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION}, new int[]{0, 0});
        assertEquals(AudifyLocateActivity.class.getName(), nextActivity(home).getComponent().getClassName());
    }

    @Test
    public void recentAppsAreListedAndATapOpensThatAppsSettings() {
        installApp("com.example.chat", "Chat");
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        // With no recent notifications stored, the list is hidden.
        assertEquals(View.GONE, home.findViewById(R.id.recent_notifications).getVisibility());

        // A notification is read while the home screen is away; it shows on return.
        controller.pause();
        // The item is written while the screen is paused, so the list must pick it up on resume.
        // copyToRealmOrUpdate replaces any stored item with the same primary key instead of adding
        // a second one.
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(r -> r.copyToRealmOrUpdate(new RecentNotificationItem("2026-12-16 10:00:00.0", "com.example.chat", "Chat")));
        controller.resume();
        assertEquals(View.VISIBLE, home.findViewById(R.id.recent_notifications).getVisibility());
        RecyclerView recent = home.findViewById(R.id.recent_notifications_recycler);
        assertEquals(1, recent.getAdapter().getItemCount());

        // A RecyclerView creates no child views until it is measured and laid out, so without this
        // getChildAt(0) would return null.
        recent.measure(0, 0);
        recent.layout(0, 0, 500, 200);
        recent.getChildAt(0).performClick();
        Intent settings = nextActivity(home);
        assertEquals(AppSettingsActivity.class.getName(), settings.getComponent().getClassName());
        // The tapped row passes its package name to AppSettingsActivity under this extra.
        assertEquals("com.example.chat", settings.getStringExtra("PASS_PACKAGE_NAME_TO_APP_SETTINGS_ACTIVITY"));
    }

    @Test
    public void theTourRunsOnceInTutorialModeAndOutsideChangesShowOnTheSwitches() {
        grantNotificationAccess();
        // Launch consumes tutorial mode: the flag is reset to false and the tour opens on the bot
        // introduction. Tapping the tour advances it to the headset switch step.
        prefs("tutorial_mode", true);
        HomeActivity home = launch();
        assertFalse(prefs().getBoolean("tutorial_mode", true));
        MaterialIntroView tour = findIntro(home.getWindow().getDecorView());
        assertEquals(home.getString(R.string.introduce_audify_bot), tour.getInfoText().toString());
        tour.performClick();
        idle(1);
        assertEquals(home.getString(R.string.introduce_headset_switch), findIntro(home.getWindow().getDecorView()).getInfoText().toString());

        // Writing the speaker preference after launch, without any click, checks the switch, so
        // the screen follows preference changes made elsewhere.
        prefs("audify_speaker_enabled", true);
        assertTrue(((SwitchMaterial) home.findViewById(R.id.enable_on_speaker_switch)).isChecked());
    }

    /**
     * Depth-first search of the view tree for the first MaterialIntroView. Returns null when none
     * is attached.
     */
    private MaterialIntroView findIntro(View view) {
        if (view instanceof MaterialIntroView) {
            return (MaterialIntroView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                MaterialIntroView found = findIntro(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
