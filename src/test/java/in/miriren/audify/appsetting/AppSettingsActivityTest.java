/*
 * Drives the per-app settings screen for one installed app and checks each change by what
 * NotificationService then speaks, as recorded by a shadow of the speech engine. Speaker reading
 * is switched on in preferences before the screen is built.
 */
package in.miriren.audify.appsetting;

import static in.miriren.audify.testing.TestSupport.idle;
import static in.miriren.audify.testing.TestSupport.installApp;
import static in.miriren.audify.testing.TestSupport.notification;
import static in.miriren.audify.testing.TestSupport.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import androidx.core.view.ViewCompat;

import in.miriren.audify.R;
import in.miriren.audify.notificationlistener.NotificationService;
import in.miriren.audify.testing.ShadowSpeakingTextToSpeech;
import in.miriren.audify.testing.TestSupport;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowSpeakingTextToSpeech.class)
public class AppSettingsActivityTest {

    private static final String CHAT = "com.example.chat";
    /**
     * This field aliases the shadow's static list, so clearing it here also clears what the shadow
     * fills.
     */
    private final List<String> heard = ShadowSpeakingTextToSpeech.heard;
    private AppSettingsActivity activity;

    @Before
    public void setUp() {
        TestSupport.newProcess();
        installApp(CHAT, "Chat");
        prefs("audify_speaker_enabled", true);
        activity = Robolectric.buildActivity(AppSettingsActivity.class,
                new Intent().putExtra("PASS_PACKAGE_NAME_TO_APP_SETTINGS_ACTIVITY", CHAT)).setup().get();
    }

    /**
     * Fills a field and presses its save or add button, the way a user applies one setting.
     */
    private void type(int field, String text, int button) {
        ((EditText) activity.findViewById(field)).setText(text);
        activity.findViewById(button).performClick();
    }

    /**
     * What the listener service then reads aloud for the app.
     */
    private List<String> heardFor(String title, String text, boolean ongoing, int id) {
        heard.clear();
        // Each check builds its own service and uses its own notification id, so no post shares an
        // id with an earlier one.
        NotificationService service = Robolectric.buildService(NotificationService.class).create().get();
        service.onNotificationPosted(notification(CHAT, id, title, text, ongoing));
        idle(5);
        return heard;
    }

    @Test
    public void theScreenShowsTheAppAndEachSettingReachesTheNextNotification() {
        assertEquals("Chat", ((androidx.appcompat.widget.Toolbar) activity.findViewById(R.id.app_setting_toolbar)).getTitle().toString());
        assertEquals("app_icon", ViewCompat.getTransitionName(activity.findViewById(R.id.app_icon)));
        // 40 is the word limit shown before any change.
        assertEquals("40", ((EditText) activity.findViewById(R.id.words_count)).getText().toString());

        type(R.id.custom_app_name, "Messenger", R.id.save_custom_app_name);
        type(R.id.words_count, "2", R.id.save_words_count);
        type(R.id.filter_word, "please", R.id.add_filter_word);
        // The spoken name is the custom one. The text has lost "please", been cut to the two-word
        // limit and had "and more" added.
        assertEquals(Arrays.asList("|", "Messenger says", "|", "Ann", "|", "call and more"),
                heardFor("Ann", "please call me back", false, 1));

        type(R.id.blacklist_word, "offer", R.id.add_blacklist_word);
        // A blacklisted word silences the whole post, so nothing at all is spoken.
        assertEquals(Collections.emptyList(), heardFor("Shop", "Big offer today", false, 2));
        ((android.view.ViewGroup) activity.findViewById(R.id.blacklist_words)).getChildAt(0).performClick();
        // Clicking the first entry in blacklist_words takes "offer" off the list, and the two-word
        // limit, still set, turns "Big offer today" into "Big offer and more".
        assertTrue(heardFor("Shop", "Big offer today", false, 3).contains("Big offer and more"));

        // Ongoing posts stay silent for this app until the persistent toggle is clicked.
        assertEquals(Collections.emptyList(), heardFor("Upload", "Sending", true, 4));
        activity.findViewById(R.id.persistent_notification_toggle).performClick();
        assertTrue(heardFor("Upload", "Sending", true, 5).contains("Sending"));

        android.view.View readAloud = activity.findViewById(R.id.app_setting_toggle);
        readAloud.setPressed(true);
        readAloud.performClick();
        assertEquals(Collections.emptyList(), heardFor("Ann", "hello", false, 6));
    }
}
