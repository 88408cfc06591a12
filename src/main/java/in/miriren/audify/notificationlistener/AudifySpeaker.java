/*
 * Speaks notification text and caller ID announcements through the Android text-to-speech engine,
 * which `start` creates and which reports back through `onInit` and the utterance callbacks.
 * `play` splits text into a queue with a pause before each piece. Each pass takes audio focus and
 * hands one item to the engine, and `onDone` pulls the next item until the queue is empty.
 * Bluetooth mono, announcement volume, ringer mode and the speaking notification are set around
 * each utterance and put back on done, error, focus loss or idle cleanup. Caller ID speech is a
 * repeating runnable that runs only while a call rings unanswered.
 */
package in.miriren.audify.notificationlistener;

import android.content.Context;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;

import in.miriren.audify.base.BusProvider;
import in.miriren.audify.settings.event.TTSLocalUpdatedEvent;
import in.miriren.audify.util.SharedPreferenceManager;

import java.io.File;
import java.util.ArrayDeque;
import java.util.Locale;
import java.util.Queue;

import timber.log.Timber;

public class AudifySpeaker extends UtteranceProgressListener implements TextToSpeech.OnInitListener,
        AudioManager.OnAudioFocusChangeListener {

    /**
     * Shared by every instance and bound to the looper of the thread that first loads the class;
     * all delayed retries, queue steps and caller ID repeats run on it.
     */
    private static final Handler handler = new Handler(Looper.myLooper());
    private final AudioManager audioManager;
    /**
     * Holds spoken pieces and "PAUSE_TOKEN" markers in order; the engine receives them one at a
     * time.
     */
    private final Queue<String> messageQueue = new ArrayDeque<>();
    private final Context context;
    private final NotificationUtil notificationUtil;
    private final SharedPreferenceManager sharedPreferenceManager;
    /**
     * The announcement volume set in onStart and the user's earlier stream volume; 0 in both means
     * there is nothing to restore.
     */
    private float preferredVolumeLevel;
    private Runnable callerIdAnnouncementRunnable;
    /**
     * The ringer mode seen when the current caller ID announcement began, restored by
     * stopCallerIdAnnouncement.
     */
    private int tempRingerMode;
    private Runnable removeSpeakingNotificationRunnable;
    private TextToSpeech textToSpeech;
    private int userVolumeLevel;

    public AudifySpeaker(
            Context context,
            AudioManager audioManager,
            NotificationUtil notificationUtil,
            SharedPreferenceManager sharedPreferenceManager) {
        this.context = context;
        this.audioManager = audioManager;
        this.notificationUtil = notificationUtil;
        this.sharedPreferenceManager = sharedPreferenceManager;
        start();
    }

    /**
     * Acts only in communication mode, so repeated calls do nothing until enableBluetoothMono sets
     * that mode again.
     */
    private void disableBluetoothMono() {
        if (audioManager.getMode() == AudioManager.MODE_IN_COMMUNICATION) {
            audioManager.setMode(AudioManager.MODE_NORMAL);
            audioManager.setBluetoothScoOn(false);
            audioManager.stopBluetoothSco();
            audioManager.abandonAudioFocus(this);
        }
    }

    /**
     * On failure the reason is stored under "mute_reason" and playback still goes on.
     */
    private void enableBluetoothMono() {
        try {
            audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
            audioManager.setBluetoothScoOn(true);
            audioManager.startBluetoothSco();
        } catch (Exception e) {
            Timber.e(e, "Error creating bluetooth mono");
            sharedPreferenceManager.setSharedPreference(
                    "mute_reason",
                    "Error in starting to Bluetooth mono.");
        }
    }

    private boolean gainAudioFocus() {
        // Ducking defaults to on, which lets other audio keep playing more quietly under the
        // announcement.
        int focusDuration = sharedPreferenceManager.getSharedPreference(
                "audio_ducking_key",
                true) ? AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK :
                AudioManager.AUDIOFOCUS_GAIN_TRANSIENT;
        return AudioManager.AUDIOFOCUS_REQUEST_GRANTED == audioManager.requestAudioFocus(
                this,
                AudioManager.STREAM_MUSIC,
                focusDuration);
    }

    /**
     * Chooses the voice-call stream over Bluetooth SCO only when the built-in speaker setting is
     * off, no wired headset is plugged in, and A2DP is off or mono is forced; SCO must also be
     * usable off call unless mono is forced. Any other case uses the notification stream.
     */
    private AudifySpeakerMessageType getAudifySpeakerMessageType() {
        boolean audifySpeakerEnabled = sharedPreferenceManager.getSharedPreference(
                "audify_speaker_enabled",
                false);
        boolean bluetoothMonoEnabled = sharedPreferenceManager.getSharedPreference(
                "bluetooth_mono",
                false);
        if (!audifySpeakerEnabled && !audioManager.isWiredHeadsetOn()
                && (!audioManager.isBluetoothA2dpOn() || bluetoothMonoEnabled)) {
            if (audioManager.isBluetoothScoAvailableOffCall() || bluetoothMonoEnabled) {
                return AudifySpeakerMessageType.BLUETOOTH_SCO;
            }
        }
        return AudifySpeakerMessageType.NOTIFICATION;
    }

    private boolean isAudifyCastEnabled() {
        return sharedPreferenceManager.getSharedPreference("cast_connected", false);
    }

    private boolean isOnGoingActiveCallTrue() {
        return sharedPreferenceManager.getSharedPreference("on_going_active_call", false);
    }

    private boolean isOnGoingCallTrue() {
        return sharedPreferenceManager.getSharedPreference("on_going_call", false);
    }

    /**
     * Saves the ringer mode in NotificationService statics so resetRingerMode can restore it; when
     * already silent, nothing is saved and the flag stays as it was.
     */
    private void muteRingerMode() {
        Timber.d("Mute RingerMode Called");
        if (audioManager.getRingerMode() != AudioManager.RINGER_MODE_SILENT) {
            Timber.d("Mute RingerMode Executed");
            NotificationService.autoMuteRingerModeEnabled = true;
            NotificationService.AUTO_MUTE_RINGER_MODE = audioManager.getRingerMode();
            audioManager.setRingerMode(AudioManager.RINGER_MODE_SILENT);
        }
    }

    /**
     * With no engine, one is started and this returns; onInit then calls back here. Focus is asked
     * for before the queue is checked, and one item is handed over per call; a pause marker
     * becomes 300 ms of silence.
     */
    private synchronized void playTopMessageFromQueue() {
        if (textToSpeech == null) {
            start();
            return;
        }

        if (gainAudioFocus() && !messageQueue.isEmpty()) {
            String pollMessage = messageQueue.poll();
            if ("PAUSE_TOKEN".equals(pollMessage)) {
                silenceCompat(300, getAudifySpeakerMessageType());
            } else {
                speakCompat(pollMessage, getAudifySpeakerMessageType());
            }
        }
    }

    private void playTopMessageFromRightChannel() {

        // Bluetooth SCO needs time to connect before speaking
        if (getAudifySpeakerMessageType().equals(AudifySpeakerMessageType.BLUETOOTH_SCO) && audioManager.getMode() != AudioManager.MODE_IN_COMMUNICATION) {
            enableBluetoothMono();
            handler.postDelayed(this::playTopMessageFromQueue, 2000);
        } else {
            playTopMessageFromQueue();
        }
    }

    /**
     * Restores the user's volume only if the stream is still within 2 steps of the set level; e.g.
     * user 10, preferred 6.0, stream now 7 gives a difference of 1 and the volume goes back to 10,
     * while a stream the user moved to 12 is left alone.
     */
    private synchronized void resetRelativeVolumeLevel() {

        if (Integer.parseInt(
                sharedPreferenceManager.getSharedPreference("announcement_volume_key", "100")) != 100
                && userVolumeLevel > 0
                && preferredVolumeLevel > 0.0f
                && (Math.abs(
                audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) - (int) preferredVolumeLevel)
                < 3)) {
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, userVolumeLevel, 0);
        }

        // Cleared either way, so a second call cannot restore an old value.
        userVolumeLevel = 0;
        preferredVolumeLevel = 0.0f;
    }

    /**
     * Does nothing unless muteRingerMode saved a mode; the flag is cleared so the mode is restored
     * only once.
     */
    private void resetRingerMode() {
        if (NotificationService.autoMuteRingerModeEnabled) {
            Timber.d("Reset RingerMode Executed");
            audioManager.setRingerMode(NotificationService.AUTO_MUTE_RINGER_MODE);
            NotificationService.autoMuteRingerModeEnabled = false;
        }
    }

    /**
     * Scales the current music volume by the percentage setting; e.g. 60 with a stream at 10 gives
     * 6.0, so the stream is set to 6. With the stream at 1 this gives 0.6, which truncates to 0,
     * and the volume is left unchanged.
     */
    private synchronized void setRelativeVolumeLevel() {
        int volumeLevel = Integer.parseInt(
                sharedPreferenceManager.getSharedPreference("announcement_volume_key", "100"));

        if (volumeLevel != 100) {
            userVolumeLevel = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            preferredVolumeLevel = userVolumeLevel * (volumeLevel / 100f);

            if ((int) preferredVolumeLevel > 0)
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,
                        (int) preferredVolumeLevel, 0);
        } else {
            userVolumeLevel = 0;
            preferredVolumeLevel = 0F;
        }
    }

    /**
     * QUEUE_ADD appends after whatever the engine is already playing instead of cutting it off.
     */
    private void silenceCompat(long durationInMs, AudifySpeakerMessageType audifySpeakerMessageType) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            textToSpeech.playSilentUtterance(durationInMs, TextToSpeech.QUEUE_ADD, audifySpeakerMessageType.utteranceId);
        } else {
            textToSpeech.playSilence(durationInMs, TextToSpeech.QUEUE_ADD, audifySpeakerMessageType.param);
        }
    }

    private void speakCompat(String text, AudifySpeakerMessageType audifySpeakerMessageType) {

        if (textToSpeech == null) {
            start();
            return;
        }

        // API 21 and later take the utterance ID as an argument; older releases read it from the
        // param map.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            textToSpeech.speak(text, TextToSpeech.QUEUE_ADD, audifySpeakerMessageType.bundle,
                    audifySpeakerMessageType.utteranceId);
        } else {
            textToSpeech.speak(text, TextToSpeech.QUEUE_ADD, audifySpeakerMessageType.param);
        }
    }

    /**
     * Stops current speech but keeps the queue. A null engine is caught here. No onDone follows,
     * so the user's volume is put back here.
     */
    private void stopTextToSpeech() {

        try {
            textToSpeech.stop();
        } catch (Exception e) {
            Timber.d(e, "Error stopping text to speech.");
        }
        resetRelativeVolumeLevel();

        notificationUtil.removeNotification(103);
        disableBluetoothMono();
    }

    /**
     * Only the file name is returned, so callers must resolve it against the cache directory. On
     * API 21 and later the job uses the NOTIFICATION ID, so its callbacks follow the same path as
     * a spoken notification.
     */
    private String writeCompat(String text) {
        String fileName = String.valueOf(System.currentTimeMillis()) + ".wav";
        String fileNamePath = context.getCacheDir() + "/" + fileName;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            File file = new File(fileNamePath);
            textToSpeech.synthesizeToFile(text, null, file,
                    AudifySpeakerMessageType.NOTIFICATION.utteranceId);
        } else {
            textToSpeech.synthesizeToFile(text, null, fileNamePath);
        }

        return fileName;
    }

    /**
     * Each non-blank piece is trimmed and preceded by a pause marker, and blank pieces are
     * dropped; e.g. "Hi PAUSE_TOKEN  PAUSE_TOKEN Bob" queues PAUSE_TOKEN, "Hi", PAUSE_TOKEN,
     * "Bob".
     */
    public synchronized void addToMessageQueue(String text) {
        Timber.d("Message : %s", text);
        String[] messageArrays = text.split("PAUSE_TOKEN");
        for (String message : messageArrays) {
            if (!message.trim().isEmpty()) {
                Timber.d("Message added to queue : %s", message.trim());
                messageQueue.add("PAUSE_TOKEN");
                messageQueue.add(message.trim());
            }
        }
    }

    /**
     * Any exception, such as one from the engine or its voice, falls back to the device default
     * locale.
     */
    public Locale getCurrentLocale() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                return textToSpeech.getDefaultVoice().getLocale();
            }
            return Locale.getDefault();
        } catch (Exception e) {
            return Locale.getDefault();
        }
    }

    @Override
    public void onAudioFocusChange(int focusChange) {

        // Gain and duckable loss resume the queue, and full or transient loss stops current speech
        // while the queued items wait for the next gain.
        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_GAIN:
                Timber.d("AudioFocus Gain");
                playTopMessageFromRightChannel();
                break;
            case AudioManager.AUDIOFOCUS_LOSS:
                Timber.d("AudioFocus Loss");
                stopTextToSpeech();
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                Timber.d("AudioFocus Loss Transient");
                stopTextToSpeech();
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                Timber.d("AudioFocus Loss Transient Can Duck");
                playTopMessageFromRightChannel();
                break;
            default:
        }
    }

    @Override
    public synchronized void onDone(String utteranceId) {
        Timber.d("TextToSpeech onDone Utterance Id - %s", utteranceId);
        resetRelativeVolumeLevel();

        // The caller ID text repeats 2000 ms later while the call still rings unanswered; once it
        // stops ringing, the ringer is restored.
        if (utteranceId.equals(AudifySpeakerMessageType.CALLER_ID.utteranceId)) {
            if (isOnGoingCallTrue() && !isOnGoingActiveCallTrue()) {
                handler.postDelayed(callerIdAnnouncementRunnable, 2000);
            } else resetRingerMode();
        } else {

            if (messageQueue.isEmpty()) {
                // With the queue empty, cleanup waits 1000 ms, which leaves room for a new message
                // to keep focus and the Bluetooth route.
                handler.postDelayed(removeSpeakingNotificationRunnable, 1000);
            } else {
                playTopMessageFromRightChannel();
            }
        }
    }

    @Override
    public void onError(String utteranceId) {
        Timber.d("TextToSpeech onError Utterance Id - %s", utteranceId);
        resetRelativeVolumeLevel();
        notificationUtil.removeNotification(103);
        disableBluetoothMono();
        audioManager.abandonAudioFocus(this);
    }

    @Override
    public void onInit(int status) {
        Timber.d("TextToSpeech initialised");
        Locale currentLocale = getCurrentLocale();
        if (currentLocale != null)
            BusProvider.getInstance()
                    .post(new TTSLocalUpdatedEvent(currentLocale.getDisplayName()));

        // Built here and not in the constructor; until the first onInit it is null.
        removeSpeakingNotificationRunnable = new Runnable() {
            @Override
            public void run() {

                // Retries every 1000 ms while the engine is still speaking, and releases once it
                // is idle or shut down.
                if (textToSpeech != null && textToSpeech.isSpeaking()) {
                    handler.postDelayed(this, 1000);
                } else {
                    resetRelativeVolumeLevel();
                    disableBluetoothMono();
                    notificationUtil.removeNotification(103);
                    audioManager.abandonAudioFocus(AudifySpeaker.this);
                }
            }
        };

        // A caller ID announcement waiting for this engine; it speaks only while the call rings.
        if (callerIdAnnouncementRunnable != null) {
            handler.post(callerIdAnnouncementRunnable);
        }
        // Plays anything queued while the engine was starting.
        playTopMessageFromQueue();
    }

    @Override
    public void onStart(String utteranceId) {
        Timber.d("TextToSpeech onStart Utterance Id - %s", utteranceId);
        // Runs for every utterance. The matching restore is in onDone, onError, stopTextToSpeech
        // and the idle cleanup.
        setRelativeVolumeLevel();
        // Caller ID speech silences the ringer, while other speech shows the speaking notification
        // unless casting is connected.
        if (utteranceId.equals(AudifySpeakerMessageType.CALLER_ID.utteranceId)) {
            muteRingerMode();
        } else {
            if (!isAudifyCastEnabled())
                notificationUtil.sendAudifySpeakingAlertNotification();
        }
    }

    /**
     * Only the first item is handed over here; onDone moves through the rest.
     */
    public void play(String text) {
        addToMessageQueue(text);
        playTopMessageFromRightChannel();
    }

    public void playCallerIdAnnouncement(final String text) {
        // The mode of this call is saved for stopCallerIdAnnouncement, and the ringer is silenced
        // unless it already is.
        tempRingerMode = audioManager.getRingerMode();
        if (tempRingerMode != AudioManager.RINGER_MODE_SILENT) {
            audioManager.setRingerMode(AudioManager.RINGER_MODE_SILENT);
        }

        callerIdAnnouncementRunnable = () -> {
            if (isOnGoingCallTrue() && !isOnGoingActiveCallTrue()) {
                speakCompat(text, AudifySpeakerMessageType.CALLER_ID);
            }
        };

        // Runs once now, or from onInit when a new engine has to be started first. onDone
        // reposts it while the call keeps ringing.
        if (textToSpeech == null) {
            start();
        } else {
            handler.post(callerIdAnnouncementRunnable);
        }
    }

    /**
     * Unlike a focus loss, this also drops every queued message.
     */
    public synchronized void resetMessages() {
        stopTextToSpeech();
        audioManager.abandonAudioFocus(this);
        messageQueue.clear();
        notificationUtil.removeNotification(103);
    }

    /**
     * Callers get a fresh engine, and the queue is empty once it is ready.
     */
    public void restart() {
        shutdown();
        start();
    }

    /**
     * Exceptions from stopping a missing or failed engine are logged, and the cleanup after them
     * still runs.
     */
    public synchronized void shutdown() {
        try {
            textToSpeech.stop();
            textToSpeech.shutdown();
        } catch (Exception e) {
            Timber.e(e, "Error in shutting down text to speech.");
        }

        audioManager.abandonAudioFocus(this);
        disableBluetoothMono();

        // A null engine makes the next play or caller ID call start a new one.
        textToSpeech = null;
        messageQueue.clear();
        notificationUtil.removeNotification(103);
    }

    /**
     * Engine setup is asynchronous, and onInit runs when it finishes. Speaking before then is not
     * guarded here.
     */
    public void start() {
        textToSpeech = new TextToSpeech(context, this);
        textToSpeech.setOnUtteranceProgressListener(this);
    }

    public void stopCallerIdAnnouncement() {
        // Restores the saved mode only if the ringer is still silent, so a mode the user picked
        // during the call is kept.
        if (audioManager.getRingerMode() == AudioManager.RINGER_MODE_SILENT)
            audioManager.setRingerMode(tempRingerMode);

        stopTextToSpeech();

        // Removing the callbacks stops the repeat that onDone scheduled.
        if (callerIdAnnouncementRunnable != null) {
            handler.removeCallbacks(callerIdAnnouncementRunnable);
        }
    }

    String writeToCache(String text) {
        // Only a marker with a space on each side becomes a sentence break; other markers are
        // written to the file as they are.
        return writeCompat(text.replace(" PAUSE_TOKEN ", "."));
    }
}
