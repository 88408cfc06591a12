/*
 * Checks that starting the Robolectric application leaves the injected managers set, reports no
 * premium purchase and sets night mode to follow the time of day. It also shows the Realm store
 * works by blocking an app, finding it blocked, and unblocking it.
 */
package in.miriren.audify.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatDelegate;

import in.miriren.audify.appfilter.model.BlockedApp;
import in.miriren.audify.realm.RealmManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AudifyApplicationTest {

    @Test
    public void startInjectsTheManagersAndOpensTheStore() {
        AudifyApplication application = (AudifyApplication) RuntimeEnvironment.getApplication();

        assertNotNull(application.sharedPreferenceManager);
        assertNotNull(application.firebaseManager);
        assertFalse(application.purchaseManager.isPremiumPurchased());
        assertEquals(AppCompatDelegate.MODE_NIGHT_AUTO_TIME, AppCompatDelegate.getDefaultNightMode());

        // The lookups use a BlockedApp built from the package name alone, so the block is found
        // without the label given when blocking.
        RealmManager.INSTANCE.blockApp(new BlockedApp("com.example.chat", "Chat"));
        assertTrue(RealmManager.INSTANCE.isBlockedApp(new BlockedApp("com.example.chat")));
        RealmManager.INSTANCE.unBlockApp(new BlockedApp("com.example.chat"));
        assertFalse(RealmManager.INSTANCE.isBlockedApp(new BlockedApp("com.example.chat")));
    }
}
