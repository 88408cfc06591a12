/*
 * Robolectric tests of the app filter screen against three installed packages: two ordinary apps,
 * with News already blocked in RealmManager, and one flagged as a system app. Each test builds the
 * activity and runs the list-loading service itself. It then reads rows and switches from the
 * laid-out RecyclerView and checks the block state in RealmManager.
 */
package in.miriren.audify.appfilter;

import static in.miriren.audify.testing.TestSupport.idle;
import static in.miriren.audify.testing.TestSupport.installApp;
import static in.miriren.audify.testing.TestSupport.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.view.Menu;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import in.miriren.audify.R;
import in.miriren.audify.appfilter.model.BlockedApp;
import in.miriren.audify.realm.RealmManager;
import in.miriren.audify.testing.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppFilterActivityTest {

    private Application application;
    private AppFilterActivity activity;

    @Before
    public void setUp() {
        application = TestSupport.newProcess();
        installApp("com.example.chat", "Chat");
        installApp("com.example.news", "News");
        // The dialer is built by hand so its ApplicationInfo can carry FLAG_SYSTEM; it is the one
        // row that appears only once system apps are enabled.
        PackageInfo system = new PackageInfo();
        system.packageName = "com.example.dialer";
        system.applicationInfo = new ApplicationInfo();
        system.applicationInfo.packageName = "com.example.dialer";
        system.applicationInfo.nonLocalizedLabel = "Dialer";
        system.applicationInfo.flags = ApplicationInfo.FLAG_SYSTEM;
        shadowOf(application.getPackageManager()).installPackage(system);
        RealmManager.INSTANCE.blockApp(new BlockedApp("com.example.news", "News"));
    }

    /**
     * The screen asks the service for the list; the system runs it.
     */
    private RecyclerView loadList() {
        // Robolectric records started services without running them, so the test takes the
        // recorded intent and runs the service itself. Each call consumes one recorded start, so
        // every loadList needs a fresh start from the screen.
        Intent load = shadowOf(application).getNextStartedService();
        assertEquals(LoadInstalledAppsIntentService.class.getName(), load.getComponent().getClassName());
        Robolectric.buildIntentService(LoadInstalledAppsIntentService.class, load).create().handleIntent();
        idle(1);
        RecyclerView list = activity.findViewById(R.id.app_filter_recycler);
        // Measuring and laying out makes the RecyclerView bind its rows; without it getChildAt
        // finds no children. The list is never scrolled, so child index matches adapter position.
        list.measure(0, 0);
        list.layout(0, 0, 600, 1200);
        return list;
    }

    private String name(RecyclerView list, int position) {
        return ((TextView) list.getChildAt(position).findViewById(R.id.app_name)).getText().toString();
    }

    private SwitchCompat toggle(RecyclerView list, int position) {
        return list.getChildAt(position).findViewById(R.id.app_toggle);
    }

    @Test
    public void readAloudAppsComeFirstAndATogglesBlocksOrUnblocks() {
        activity = Robolectric.buildActivity(AppFilterActivity.class).setup().get();
        RecyclerView list = loadList();
        // Two rows, not three, because the system dialer is left out while system apps are off.
        // Chat is not blocked, so it comes first with its switch on; the blocked News row follows
        // with its switch off.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Chat", name(list, 0));
        assertTrue(toggle(list, 0).isChecked());
        assertEquals("News", name(list, 1));
        assertFalse(toggle(list, 1).isChecked());

        // A click flips the block state in each direction: Chat becomes blocked and News is
        // unblocked.
        toggle(list, 0).performClick();
        assertTrue(RealmManager.INSTANCE.isBlockedApp(new BlockedApp("com.example.chat")));
        toggle(list, 1).performClick();
        assertFalse(RealmManager.INSTANCE.isBlockedApp(new BlockedApp("com.example.news")));
    }

    @Test
    public void theMenuShowsSystemAppsAndMutesOrReadsAll() {
        activity = Robolectric.buildActivity(AppFilterActivity.class).setup().get();
        loadList();
        Menu menu = ((Toolbar) activity.findViewById(R.id.appfilter_toolbar)).getMenu();
        // deselect_all blocks every listed app and select_all unblocks every one; the test checks
        // one app for each.
        menu.performIdentifierAction(R.id.deselect_all, 0);
        assertTrue(RealmManager.INSTANCE.isBlockedApp(new BlockedApp("com.example.chat")));
        menu.performIdentifierAction(R.id.select_all, 0);
        assertFalse(RealmManager.INSTANCE.isBlockedApp(new BlockedApp("com.example.news")));

        menu.performIdentifierAction(R.id.system_apps, 0);
        assertTrue(prefs().getBoolean("system_apps_enabled", false));
        // The system_apps action must start the load service again, or loadList fails its
        // assertion. The reloaded list includes the dialer, which makes three rows.
        RecyclerView list = loadList();
        assertEquals(3, list.getAdapter().getItemCount());
    }
}
