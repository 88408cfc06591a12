/*
 * Robolectric tests of the notifications NotificationUtil posts and removes: the channel each id
 * uses, the buttons it carries and what those buttons send, and the side effects of removing one.
 * Button checks go through receiverActions, which reads every action's PendingIntent and requires
 * it to target AudifyBroadcastReceiver. setUp takes the application from TestSupport.newProcess()
 * and gets the NotificationUtil instance for it.
 */
package in.miriren.audify.notificationlistener;

import static in.miriren.audify.testing.TestSupport.audioManager;
import static in.miriren.audify.testing.TestSupport.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;

import in.miriren.audify.broadcastreceivers.AudifyBroadcastReceiver;
import in.miriren.audify.testing.TestSupport;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NotificationUtilTest {

    private Application application;
    private NotificationUtil notificationUtil;
    private NotificationManager notificationManager;

    @Before
    public void setUp() {
        application = TestSupport.newProcess();
        notificationUtil = NotificationUtil.getInstance(application);
        notificationManager = (NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * Collects each button's intent action, in order, for the given id, and fails if any button
     * targets a component other than AudifyBroadcastReceiver.
     */
    private List<String> receiverActions(int id) {
        List<String> actions = new ArrayList<>();
        Notification notification = shadowOf(notificationManager).getNotification(id);
        for (Notification.Action action : notification.actions) {
            Intent intent = shadowOf(action.actionIntent).getSavedIntent();
            assertEquals(AudifyBroadcastReceiver.class.getName(), intent.getComponent().getClassName());
            actions.add(intent.getAction());
        }
        return actions;
    }

    private String channel(int id) {
        return shadowOf(notificationManager).getNotification(id).getChannelId();
    }

    @Test
    public void eachNotificationGoesOnItsChannelWithItsButtons() {
        prefs("audify_enabled", true);
        notificationUtil.sendAudifyOnHeadsetEnabledPersistentNotification("Headset connected");
        // With audify_enabled true, the headset notification offers disabling and privacy mode;
        // with it false, it offers only enabling.
        assertEquals("Enable on headset", channel(100));
        assertEquals(List.of("ACTION_DISABLE_AUDIFY", "ACTION_HDS_ENABLE_AUDIFY_PRIVACY_MODE"), receiverActions(100));

        prefs("audify_enabled", false);
        notificationUtil.sendAudifyOnHeadsetEnabledPersistentNotification("");
        assertEquals(List.of("ACTION_ENABLE_AUDIFY"), receiverActions(100));

        // With privacy mode on, the speaker notification's second button disables privacy mode.
        prefs("privacy_mode_key", true);
        notificationUtil.sendAudifySpeakerNotification("Ready");
        assertEquals("Enable on speaker", channel(101));
        assertEquals(List.of("ACTION_DISABLE_AUDIFY_SPEAKER", "ACTION_SKR_DISABLE_AUDIFY_PRIVACY_MODE"), receiverActions(101));
        // Reposting id 101 replaces its buttons with a single enable action.
        notificationUtil.sendAudifyEnableOnSpeakerNotification();
        assertEquals(List.of("ACTION_ENABLE_AUDIFY_SPEAKER"), receiverActions(101));

        notificationUtil.sendAudifySpeakingAlertNotification();
        assertEquals("Ongoing announcement", channel(103));
        assertEquals(List.of("ACTION_STOP_TEXT_TO_SPEECH"), receiverActions(103));

        notificationUtil.sendAudificationsCreditedNotification(5);
        // The count passed in appears in the text: 5 gives '5 free announcements were added.'
        assertEquals("5 free announcements were added.",
                shadowOf(notificationManager).getNotification(102).extras.getString(Notification.EXTRA_TEXT));
        notificationUtil.sendAudifyLocationNotSavedNotification();
        // The location notification's tap intent carries its own id, 106, as
        // EXTRA_NOTIFICATION_ID.
        assertEquals(106, shadowOf(shadowOf(notificationManager).getNotification(106).contentIntent)
                .getSavedIntent().getIntExtra("EXTRA_NOTIFICATION_ID", -1));
        notificationUtil.sendSampleNotification(104);
        assertEquals("General", channel(104));
        // The speaker channel is created with minimum importance.
        assertEquals(NotificationManager.IMPORTANCE_MIN, notificationManager.getNotificationChannel("Enable on speaker").getImportance());
    }

    @Test
    public void removingTheHeadsetOrSpeakerNotificationResetsTheRingerAndRedrawsTheWidget() {
        audioManager().setRingerMode(AudioManager.RINGER_MODE_NORMAL);
        // auto_mute_mode_key 1 makes posting the speaker notification silence the ringer, which
        // removal must undo.
        prefs("auto_mute_mode_key", "1");
        notificationUtil.sendAudifySpeakerNotification("Ready");
        assertEquals(AudioManager.RINGER_MODE_SILENT, audioManager().getRingerMode());

        notificationUtil.removeNotification(101);

        assertNull(shadowOf(notificationManager).getNotification(101));
        // Removing 101 cancels it, sets the ringer back to normal and sends a broadcast with the
        // SPEAKER_BOT action.
        assertEquals(AudioManager.RINGER_MODE_NORMAL, audioManager().getRingerMode());
        List<Intent> broadcasts = shadowOf(application).getBroadcastIntents();
        assertTrue(broadcasts.stream().anyMatch(intent -> "in.miriren.audify.SPEAKER_BOT".equals(intent.getAction())));
    }
}
