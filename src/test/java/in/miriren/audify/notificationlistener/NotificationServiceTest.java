/*
 * End-to-end Robolectric tests of NotificationService. Each test builds and binds the service,
 * feeds it StatusBarNotifications through onNotificationPosted and onNotificationRemoved, and lets
 * queued work run with idle. It then checks the pieces captured in
 * ShadowSpeakingTextToSpeech.heard and the mute_reason preference. The cases cover how the
 * sentence is built from app name, title, text and per-app settings in RealmManager; every mute
 * rule; ongoing, repeated and WhatsApp notifications; deferral during an app call; auto-dismiss
 * with ringer muting; and premium purchases bypassing the trial count. setUp installs a fake chat
 * app and enables the speaker, so a plain notification is read.
 */
package in.miriren.audify.notificationlistener;

import static in.miriren.audify.testing.TestSupport.audioManager;
import static in.miriren.audify.testing.TestSupport.idle;
import static in.miriren.audify.testing.TestSupport.installApp;
import static in.miriren.audify.testing.TestSupport.notification;
import static in.miriren.audify.testing.TestSupport.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.media.AudioManager;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import in.miriren.audify.appfilter.model.BlockedApp;
import in.miriren.audify.realm.RealmManager;
import in.miriren.audify.testing.ShadowSpeakingTextToSpeech;
import in.miriren.audify.testing.TestSupport;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAudioManager;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowSpeakingTextToSpeech.class)
public class NotificationServiceTest {

    /**
     * Package of the fake app installed with the label 'Chat', which is the name announced unless
     * a custom name is stored.
     */
    private static final String CHAT = "com.example.chat";
    private final List<String> heard = ShadowSpeakingTextToSpeech.heard;

    @Before
    public void setUp() {
        TestSupport.newProcess();
        installApp(CHAT, "Chat");
        prefs("audify_speaker_enabled", true);
    }

    private NotificationService startService() {
        return Robolectric.buildService(NotificationService.class).create().bind().get();
    }

    /**
     * Posts one notification to a fresh service and lets five idle units pass, so the whole
     * sentence has been spoken before the test reads heard.
     */
    private NotificationService post(StatusBarNotification notification) {
        NotificationService service = startService();
        service.onNotificationPosted(notification);
        idle(5);
        return service;
    }

    /**
     * The service records in mute_reason why it stayed silent; null means nothing was written.
     */
    private String muteReason() {
        return prefs().getString("mute_reason", null);
    }

    @Test
    public void readsAppNameTitleAndTextCutToTheStoredWordCount() {
        // Limits the text to two words: 'one two three four' becomes 'one two and more', while the
        // title and app name are spoken whole.
        RealmManager.INSTANCE.setWordsCount(CHAT, 2);

        post(notification(CHAT, 1, "Hello", "one two three four", false));

        assertEquals(Arrays.asList("|", "Chat says", "|", "Hello", "|", "one two and more"), heard);
        assertEquals("Chat - announced", muteReason());
        // One announcement must leave the trial counter at 249 and put the app at the head of the
        // recent-apps list.
        assertEquals(249, prefs().getInt("audify_audifications_count", 0));
        assertEquals(CHAT, RealmManager.INSTANCE.getUniqueRecentApps(5).get(0).getPackageName());
    }

    @Test
    public void customNameFilterWordsPrivacyAndSkipAppNameShapeTheSentence() {
        RealmManager.INSTANCE.setCustomAppName(CHAT, "Messenger");
        // The trailing space in 'secret ' matters: removing it from 'the secret plan' leaves 'the
        // plan' with a single space.
        RealmManager.INSTANCE.addWordToFilter(CHAT, "secret ");
        post(notification(CHAT, 1, "Ann", "the secret plan", false));
        assertEquals(Arrays.asList("|", "Messenger says", "|", "Ann", "|", "the plan"), heard);

        heard.clear();
        // Privacy mode drops the text and skip_app_name drops the 'says' piece, leaving only the
        // title.
        prefs("privacy_mode_key", true, "skip_app_name", true);
        post(notification(CHAT, 2, "Bob", "private words", false));
        assertEquals(Arrays.asList("|", "Bob"), heard);
    }

    @Test
    public void eachMuteRuleStopsSpeechAndSaysWhy() {
        // Each row holds the rule's label, the setup that should trigger it (null when the
        // notification itself does), and the expected mute_reason (null when the reason must stay
        // at its 'none' seed).
        List<Object[]> rules = Arrays.asList(
                new Object[]{"not running", (Runnable) () -> prefs("audify_speaker_enabled", false), null},
                new Object[]{"ongoing", null, null},
                new Object[]{"screen on", (Runnable) () -> prefs("screen_on", true, "audify_on_screen_enabled", false), "Muted: the screen is on"},
                new Object[]{"low priority", (Runnable) () -> prefs("high_priority", true), "Muted: low priority notification"},
                new Object[]{"silent ringer", (Runnable) () -> {
                    prefs("ringer_mode_enabled_key", true);
                    audioManager().setRingerMode(AudioManager.RINGER_MODE_VIBRATE);
                }, "Muted: the ringer is silent or on vibrate"},
                new Object[]{"trial", (Runnable) () -> prefs("audify_audifications_count", 0), "Muted: no free announcements left"},
                new Object[]{"blocked", (Runnable) () -> RealmManager.INSTANCE.blockApp(new BlockedApp(CHAT, "Chat")),
                        "Muted: the app is in the muted apps list"},
                new Object[]{"call", (Runnable) () -> prefs("on_going_call", true), "Muted: a call is in progress"},
                new Object[]{"no output", (Runnable) () -> {
                    prefs("audify_speaker_enabled", false, "audify_enabled", true, "headphones_connected", true);
                    ReflectionHelpers.setStaticField(ShadowAudioManager.class, "isBluetoothScoAvailableOffCall", false);
                }, "Muted: no headset connected"},
                new Object[]{"blacklisted", (Runnable) () -> RealmManager.INSTANCE.addToBlackListedWord(CHAT, "LOTTERY"),
                        "Muted: the notification has a muted word"});
        for (Object[] rule : rules) {
            // Clearing prefs and rerunning setUp gives every row a fresh start, so one rule's
            // settings cannot mute the next row's notification.
            prefs().edit().clear().commit();
            setUp();
            // A sentinel, so rows that expect no reason can check it was left untouched.
            prefs("mute_reason", "none");
            // Realm data is not part of the preferences cleared above, so the app blocked by the
            // 'blocked' row is unblocked here for the rows after it.
            RealmManager.INSTANCE.unBlockAllApps();
            if (rule[1] != null) {
                ((Runnable) rule[1]).run();
            }
            // Every row posts the same low-priority 'You won' / 'the lottery' notification,
            // ongoing only for the 'ongoing' row. Priority and the word LOTTERY therefore mute
            // only when a row's setup turns those checks on.
            StatusBarNotification posted = notification(CHAT, 7, "You won", "the lottery", "ongoing".equals(rule[0]));
            posted.getNotification().priority = Notification.PRIORITY_LOW;
            post(posted);
            assertEquals((String) rule[0], Arrays.asList(), heard);
            // The row label is the assertion message, naming the rule that failed.
            assertEquals((String) rule[0], rule[2] == null ? "none" : rule[2], muteReason());
        }
        // The loop resets only prefs and blocked apps, so the blacklisted word added by the last
        // row is removed here.
        RealmManager.INSTANCE.removeBlackListedWord(CHAT, "LOTTERY");
    }

    @Test
    public void onTheSpeakerItIsReadWithNoHeadsetConnected() {
        // Turns Bluetooth SCO off in the shadow so no headset route exists; with the speaker
        // enabled, the notification is still read.
        ReflectionHelpers.setStaticField(ShadowAudioManager.class, "isBluetoothScoAvailableOffCall", false);

        post(notification(CHAT, 1, "Hi", "there", false));

        assertTrue(heard.contains("there"));
    }

    @Test
    public void anOngoingNotificationStaysMutedThroughItsUpdatesUntilItIsRemoved() {
        NotificationService service = startService();
        // Updates to id 5 share one key; once it has been seen as ongoing, even a later
        // non-ongoing update stays silent.
        service.onNotificationPosted(notification(CHAT, 5, "Download", "10%", true));
        service.onNotificationPosted(notification(CHAT, 5, "Download", "50%", true));
        StatusBarNotification done = notification(CHAT, 5, "Download", "complete", false);
        service.onNotificationPosted(done);
        idle(5);
        assertEquals(Arrays.asList(), heard);

        // Removal ends the mute, so a new post with the same id is read.
        service.onNotificationRemoved(done);
        service.onNotificationPosted(notification(CHAT, 5, "Download", "again", false));
        idle(5);
        assertTrue(heard.contains("again"));
    }

    @Test
    public void systemAlertsOwnSpeakingNotificationAndRepeatsAreNotRead() {
        prefs("mute_reason", "none");
        NotificationService service = startService();
        // Notifications from the 'android' package are matched by their titles: the open Wi-Fi
        // alert is muted, and the low battery alert is muted once low_battery_alert_enabled is
        // false.
        service.onNotificationPosted(notification("android", 1, "Wi-Fi networks available", "Open network", false));
        assertEquals("Muted: open Wi-Fi alert", muteReason());
        prefs("low_battery_alert_enabled", false);
        service.onNotificationPosted(notification("android", 2, "Battery low", "15% left", false));
        assertEquals("Muted: low battery alert", muteReason());
        service.onNotificationPosted(notification("in.miriren.audify", 103, "Audify is speaking", "", false));

        StatusBarNotification first = notification(CHAT, 3, "Hi", "there", false);
        // The first copy is added to the active notifications before it is posted; the identical
        // second post must then produce no speech.
        shadowOf(service).addActiveNotification(first);
        service.onNotificationPosted(first);
        idle(5);
        heard.clear();
        service.onNotificationPosted(notification(CHAT, 3, "Hi", "there", false));
        idle(5);
        assertEquals(Arrays.asList(), heard);
    }

    @Test
    public void inInterruptionsModeDoNotDisturbFiltersTheNotification() {
        // interruptions_mode turns on the Do Not Disturb check; mute_reason is seeded so the test
        // can see it overwritten.
        prefs("interruptions_mode", true, "mute_reason", "none");
        NotificationService service = startService();
        StatusBarNotification filtered = notification(CHAT, 1, "Hi", "there", false);
        // The system ranks the notification as not allowed through Do Not Disturb.
        NotificationListenerService.Ranking ranking = new NotificationListenerService.Ranking();
        // The ranking is tied to the notification by its key, and mMatchesInterruptionFilter false
        // marks it as blocked by Do Not Disturb.
        ReflectionHelpers.setField(ranking, "mKey", filtered.getKey());
        ReflectionHelpers.setField(ranking, "mMatchesInterruptionFilter", false);
        NotificationListenerService.RankingMap rankingMap = ReflectionHelpers.callConstructor(NotificationListenerService.RankingMap.class,
                ReflectionHelpers.ClassParameter.from(NotificationListenerService.Ranking[].class, new NotificationListenerService.Ranking[]{ranking}));
        // Replaces the shadow's ranking map, so the ranking the service looks up for this key is
        // the one built above.
        ReflectionHelpers.setField(shadowOf(service), "emptyRankingMap", rankingMap);

        service.onNotificationPosted(filtered);
        idle(5);
        assertEquals(Arrays.asList(), heard);
        assertEquals("Muted: Do Not Disturb filters this notification", muteReason());
    }

    @Test
    public void whatsAppRepeatsAndSummariesAreReadOnce() {
        installApp("com.whatsapp", "WhatsApp");
        NotificationService service = startService();
        service.onNotificationPosted(notification("com.whatsapp", 1, "Family (2 messages): Ann", "See you", false));
        idle(5);
        assertTrue(heard.contains("See you"));
        heard.clear();
        // The same group and text with only the message count changed from 2 to 3 counts as a
        // repeat, and the app's summary line is not read either.
        service.onNotificationPosted(notification("com.whatsapp", 2, "Family (3 messages): Ann", "See you", false));
        service.onNotificationPosted(notification("com.whatsapp", 3, "WhatsApp", "5 messages from 2 chats", false));
        idle(5);
        assertEquals(Arrays.asList(), heard);
    }

    @Test
    public void aMessageDuringAnAppCallIsReadWhenTheCallEnds() {
        installApp("com.whatsapp", "WhatsApp");
        NotificationService service = startService();
        StatusBarNotification call = notification("com.whatsapp", 9, "Ann", "Ongoing voice call", true);
        // An ongoing WhatsApp 'Ongoing voice call' among the active notifications counts as a call
        // in progress, so the chat message is held back.
        shadowOf(service).addActiveNotification(call);

        service.onNotificationPosted(notification(CHAT, 1, "Bob", "Are you there", false));
        idle(5);
        assertEquals(Arrays.asList(), heard);

        // The call is cancelled before onNotificationRemoved is delivered, so the active list no
        // longer holds it when the service checks whether the call has ended; the held message is
        // then read.
        service.cancelNotification(call.getKey());
        service.onNotificationRemoved(call);
        idle(5);
        assertTrue(heard.contains("Are you there"));
    }

    @Test
    public void autoDismissClearsAfterTenSecondsAndOnDemandMuteResetsTheRinger() {
        // auto_mute_mode_key 2 silences the ringer when a notification arrives, and
        // auto_dismiss_mode_key clears the notification later.
        prefs("auto_dismiss_mode_key", true, "auto_mute_mode_key", "2");
        audioManager().setRingerMode(AudioManager.RINGER_MODE_NORMAL);
        NotificationService service = startService();
        StatusBarNotification message = notification(CHAT, 1, "Hi", "there", false);
        // Added as active so there is a notification for auto-dismiss to clear.
        shadowOf(service).addActiveNotification(message);

        service.onNotificationPosted(message);
        assertEquals(AudioManager.RINGER_MODE_SILENT, audioManager().getRingerMode());
        // Eleven idle units pass the ten seconds named in the test, after which the ringer is back
        // to normal and no notification stays active.
        idle(11);
        assertEquals(AudioManager.RINGER_MODE_NORMAL, audioManager().getRingerMode());
        assertEquals(0, service.getActiveNotifications().length);
    }

    @Test
    public void aPremiumUserIsReadPastTheTrialCountWhichStays() {
        TestSupport.buy("audify_premium");
        // With the premium item bought, a zero trial count does not mute; the -1 default below
        // makes a missing key fail as well.
        prefs("audify_audifications_count", 0);

        post(notification(CHAT, 1, "Hi", "there", false));

        assertTrue(heard.contains("there"));
        assertEquals(0, prefs().getInt("audify_audifications_count", -1));
    }
}
