/*
 * A TextToSpeech shadow that builds on ShadowTextToSpeech. Its added callbacks are posted to the
 * main looper rather than run at once, so a test sees them only after it idles the looper.
 */
package in.miriren.audify.testing;

import android.os.Handler;
import android.os.Looper;
import android.speech.tts.TextToSpeech;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowTextToSpeech;

/**
 * Robolectric's engine speaks and reports progress, but never reports that it is ready and does
 * nothing for silences; this one does both, so AudifySpeaker runs as on a device. Everything
 * spoken is kept in heard, pauses as "|".
 */
@Implements(TextToSpeech.class)
public class ShadowSpeakingTextToSpeech extends ShadowTextToSpeech {

    /**
     * Static, so it outlives each test and its Application. TestSupport.newProcess clears it.
     */
    public static final List<String> heard = new ArrayList<>();

    @Implementation
    @Override
    protected int initTts() {
        // Posting onInit delivers it after the constructor returns, as a real engine does. It
        // fires only when the main looper runs.
        new Handler(Looper.getMainLooper()).post(() -> getOnInitListener().onInit(TextToSpeech.SUCCESS));
        // Still calls the base shadow so its own setup and bookkeeping are kept.
        return super.initTts();
    }

    @Implementation
    @Override
    protected int speak(CharSequence text, int queueMode, android.os.Bundle params, String utteranceId) {
        // Recorded before the base shadow handles the call, so the list keeps the order in which
        // text was spoken.
        heard.add(text.toString());
        return super.speak(text, queueMode, params, utteranceId);
    }

    @Implementation
    protected int playSilentUtterance(long durationInMs, int queueMode, String utteranceId) {
        heard.add("|");
        Handler handler = new Handler(Looper.getMainLooper());
        // onStart and onDone go out as two looper tasks, the second posted from the first, so done
        // always follows start. The silence is reported as successful without calling the base
        // shadow.
        handler.post(() -> {
            getUtteranceProgressListener().onStart(utteranceId);
            handler.post(() -> getUtteranceProgressListener().onDone(utteranceId));
        });
        return TextToSpeech.SUCCESS;
    }
}
