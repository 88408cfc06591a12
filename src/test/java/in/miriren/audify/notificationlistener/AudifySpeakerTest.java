/*
 * Drives the AudifySpeaker taken from a created NotificationService, with every spoken piece
 * captured in ShadowSpeakingTextToSpeech.heard, and checks its effects on Robolectric's
 * AudioManager and NotificationManager. One test follows a message from play through audio focus,
 * lowered volume and the speaking notification back to the restored state. One follows a repeating
 * caller-id announcement and the ringer mode. One checks that shutdown and restart replace the
 * engine and drop queued text. setUp enables the speaker in preferences before the service is
 * built.
 */
package in.miriren.audify.notificationlistener;

import static in.miriren.audify.testing.TestSupport.audioManager;
import static in.miriren.audify.testing.TestSupport.idle;
import static in.miriren.audify.testing.TestSupport.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.media.AudioManager;
import android.os.Looper;
import android.speech.tts.TextToSpeech;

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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowTextToSpeech;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowSpeakingTextToSpeech.class)
public class AudifySpeakerTest {

    /**
     * Shared with the shadow, so every spoken piece lands in this list; tests clear it before a
     * phase whose speech they count.
     */
    private final List<String> heard = ShadowSpeakingTextToSpeech.heard;
    private AudifySpeaker speaker;
    private NotificationManager notificationManager;

    @Before
    public void setUp() {
        TestSupport.newProcess();
        prefs("audify_speaker_enabled", true);
        // The speaker as the app wires it: the one injected into the listener service.
        speaker = Robolectric.buildService(NotificationService.class).create().get().audifySpeaker;
        notificationManager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Test
    public void playSpeaksEachPieceAfterAPauseAtTheAnnouncementVolumeThenRestoresIt() {
        prefs("announcement_volume_key", "50");
        audioManager().setStreamVolume(AudioManager.STREAM_MUSIC, 10, 0);

        speaker.play("Chat says PAUSE_TOKEN Hello");
        // play posts its work to the main looper; running one task starts the message, so focus,
        // volume and notification 103 can be checked before any speech finishes.
        shadowOf(Looper.getMainLooper()).runOneTask();

        assertEquals(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK,
                shadowOf(audioManager()).getLastAudioFocusRequest().durationHint);
        // With the music stream at 10 and announcement_volume_key at 50, the stream is expected at
        // 5 while speaking.
        assertEquals(5, audioManager().getStreamVolume(AudioManager.STREAM_MUSIC));
        assertNotNull(shadowOf(notificationManager).getNotification(103));

        idle(5);
        // Each piece split at PAUSE_TOKEN is spoken on its own, with a '|' recorded before it for
        // the pause. Afterwards the volume is back to 10, notification 103 is gone and focus is
        // abandoned with the speaker as the listener.
        assertEquals(Arrays.asList("|", "Chat says", "|", "Hello"), heard);
        assertEquals(10, audioManager().getStreamVolume(AudioManager.STREAM_MUSIC));
        assertNull(shadowOf(notificationManager).getNotification(103));
        assertSame(speaker, shadowOf(audioManager()).getLastAbandonedAudioFocusListener());

        // Focus lost mid-message: no onDone follows, so the volume comes back at once.
        speaker.play("Again");
        shadowOf(Looper.getMainLooper()).runOneTask();
        assertEquals(5, audioManager().getStreamVolume(AudioManager.STREAM_MUSIC));
        speaker.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS);
        assertEquals(10, audioManager().getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    @Test
    public void callerIdRepeatsWhileTheCallRingsAndStopsWhenAnswered() {
        audioManager().setRingerMode(AudioManager.RINGER_MODE_NORMAL);
        prefs("on_going_call", true);

        speaker.playCallerIdAnnouncement("Ann");
        // Starting the announcement sets the ringer to silent straight away; idle(3) is long
        // enough for two repetitions of the name while on_going_call stays true.
        assertEquals(AudioManager.RINGER_MODE_SILENT, audioManager().getRingerMode());
        idle(3);
        assertEquals(Arrays.asList("Ann", "Ann"), heard);

        prefs("on_going_active_call", true);
        // on_going_active_call marks the call as answered; after stop, ten more idle units must
        // produce no speech and the ringer returns to the mode it had before the call.
        speaker.stopCallerIdAnnouncement();
        heard.clear();
        idle(10);
        assertEquals(Collections.emptyList(), heard);
        assertEquals(AudioManager.RINGER_MODE_NORMAL, audioManager().getRingerMode());

        // The user silences the phone before the next call: it stays silent after that call.
        audioManager().setRingerMode(AudioManager.RINGER_MODE_SILENT);
        speaker.playCallerIdAnnouncement("Bob");
        speaker.stopCallerIdAnnouncement();
        assertEquals(AudioManager.RINGER_MODE_SILENT, audioManager().getRingerMode());
    }

    @Test
    public void shutdownDropsTheEngineAndTheQueueAndRestartMakesANewOne() {
        TextToSpeech engine = ShadowTextToSpeech.getLastTextToSpeechInstance();
        // Text queued before shutdown; the empty play after restart must speak nothing, which
        // shows the queue was cleared along with the engine.
        speaker.addToMessageQueue("left over");

        speaker.shutdown();
        assertTrue(shadowOf(engine).isShutdown());
        speaker.restart();
        // restart builds a new TextToSpeech instance rather than reusing the one that was shut
        // down.
        assertNotSame(engine, ShadowTextToSpeech.getLastTextToSpeechInstance());
        speaker.play("");
        idle(5);
        assertEquals(Collections.emptyList(), heard);
    }
}
