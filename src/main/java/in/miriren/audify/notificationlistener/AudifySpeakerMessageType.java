/*
 * Fixes the routing for each kind of speech: an utterance ID that the speaker's callbacks match
 * on, plus the audio stream. NOTIFICATION and CALLER_ID play on the music stream, and
 * BLUETOOTH_SCO plays on the voice-call stream. Each constant carries a param map for releases
 * before API 21, which includes its utterance ID, and a Bundle for later releases. The Bundle
 * holds only the stream, because the newer speak call takes the ID as a separate argument.
 */
package in.miriren.audify.notificationlistener;

import android.media.AudioManager;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;

import java.util.HashMap;

public enum AudifySpeakerMessageType {

    NOTIFICATION("1001",
            getNotificationParam(),
            getNotificationBundle()),
    CALLER_ID("1002",
            getCallerIdParam(),
            getCallerIdBundle()),
    BLUETOOTH_SCO("1003",
            getVoiceCallParam(),
            getVoiceCallBundle());

    /**
     * onStart and onDone compare incoming IDs against this; CALLER_ID's "1002" selects the ringer
     * and repeat handling.
     */
    public String utteranceId;
    public HashMap<String, String> param;
    public Bundle bundle;

    AudifySpeakerMessageType(String utteranceId, HashMap<String, String> param, Bundle bundle) {
        this.utteranceId = utteranceId;
        this.param = param;
        this.bundle = bundle;
    }

    /**
     * CALLER_ID and NOTIFICATION are built the same way and differ only in the ID kept in the
     * param map.
     */
    private static Bundle getCallerIdBundle() {
        Bundle bundle = new Bundle();
        bundle.putString(TextToSpeech.Engine.KEY_PARAM_STREAM, String.valueOf(AudioManager.STREAM_MUSIC));
        return bundle;
    }

    private static HashMap<String, String> getCallerIdParam() {
        HashMap<String, String> params = new HashMap<>();
        params.put(TextToSpeech.Engine.KEY_PARAM_STREAM, String.valueOf(AudioManager.STREAM_MUSIC));
        params.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, "1002");
        return params;
    }

    private static Bundle getNotificationBundle() {
        Bundle bundle = new Bundle();
        bundle.putString(TextToSpeech.Engine.KEY_PARAM_STREAM, String.valueOf(AudioManager.STREAM_MUSIC));
        return bundle;
    }

    private static HashMap<String, String> getNotificationParam() {
        HashMap<String, String> params = new HashMap<>();
        params.put(TextToSpeech.Engine.KEY_PARAM_STREAM, String.valueOf(AudioManager.STREAM_MUSIC));
        params.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, "1001");
        return params;
    }

    /**
     * The voice-call stream is what gets the audio to a Bluetooth SCO headset once communication
     * mode is on.
     */
    private static Bundle getVoiceCallBundle() {
        Bundle bundle = new Bundle();
        bundle.putString(TextToSpeech.Engine.KEY_PARAM_STREAM, String.valueOf(AudioManager.STREAM_VOICE_CALL));
        return bundle;
    }

    private static HashMap<String, String> getVoiceCallParam() {
        HashMap<String, String> params = new HashMap<>();
        params.put(TextToSpeech.Engine.KEY_PARAM_STREAM, String.valueOf(AudioManager.STREAM_VOICE_CALL));
        params.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, "1003");
        return params;
    }
}
