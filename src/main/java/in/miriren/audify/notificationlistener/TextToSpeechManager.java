/*
 * Queues spoken announcements and plays them through an Android TextToSpeech engine one fragment
 * at a time. Around each run it adjusts the music stream volume, audio focus, Bluetooth SCO
 * routing and a speaking notification. Text is split on the pause marker into fragments with
 * "silence" markers between them; startSpeech speaks the first item, and each onDone pulls the
 * next until the queue is empty, when those audio settings are undone. Incoming-call announcements
 * carry their own utterance id and repeat from onDone while a call is flagged as ongoing. The
 * engine is created by initialize, and text queued before onInit reports success is started from
 * onInit.
 */
package in.miriren.audify.notificationlistener;

import android.content.Context;
import android.media.AudioManager;
import android.os.Build;
import android.preference.PreferenceManager;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.text.TextUtils;

import in.miriren.audify.analytics.AudifyTracker;
import in.miriren.audify.base.BusProvider;
import in.miriren.audify.settings.event.TTSLocalUpdatedEvent;
import in.miriren.audify.util.SharedPreferenceManager;

import java.io.File;
import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Locale;
import java.util.Queue;

import timber.log.Timber;

@SuppressWarnings("deprecation")
public class TextToSpeechManager extends UtteranceProgressListener implements TextToSpeech.OnInitListener {

    /**
     * Static, so it is shared by every instance, and each constructor overwrites it.
     */
    private static Context appContext;

    /**
     * If the stream volume moved this many steps or more away from the announcement level during
     * speech, restoreStreamVolume keeps the user's level.
     */
    public static final int MAX_ALLOWED_RELATIVE_VOLUME_LEVEL_DIFFERENCE = 3;


    private NotificationUtil notificationUtil;
    private SharedPreferenceManager preferences;
    private AudioManager audioManager;

    private TextToSpeech tts;
    /**
     * Null until initialize runs, and setStream writes into it, so enableBluetoothSCO,
     * disableBluetoothSCO and addToSpeechQueue need initialize to have run first.
     */
    private HashMap<String, String> ttsParams;

    /**
     * Holds text fragments and "silence" markers; startSpeech and onDone take items from the
     * front, and stop, reset, onError and caller announcements clear it.
     */
    private Queue<String> speechQueue = new ArrayDeque<String>();
    /**
     * Replaced in onInit by the word for the engine's language from buildConnectorWord.
     */
    private String connectorWord = " says ";

    /**
     * Both values are zero when no volume change is active, which tells restoreStreamVolume there
     * is nothing to put back.
     */
    private int savedStreamVolume;
    private float announcementVolume;
    /**
     * Set by speakIncomingCallerAnnouncement; while it is non-empty and a call is ongoing, onDone
     * keeps repeating the announcement. stop and the end of the caller loop set it to "".
     */
    private String callerName;

    /**
     * Makes onStart lower the volume, request focus and post the notification once per run rather
     * than once per fragment; it is cleared wherever focus is abandoned.
     */
    private boolean audioFocusRequested = false;
    private RingerManager ringerManager;

    public TextToSpeechManager(Context context) {

        appContext = context;

        preferences = new SharedPreferenceManager(PreferenceManager.getDefaultSharedPreferences(appContext));

        audioFocusRequested = false;
        ringerManager = RingerManager.getInstance(appContext);
        audioManager = (AudioManager) appContext.getSystemService(Context.AUDIO_SERVICE);
        notificationUtil = NotificationUtil.getInstance(appContext);
    }


    /**
     * Scales the current music volume by the stored percentage, which Integer.parseInt reads and
     * which throws if it is not numeric. Example: 40% of volume 10 gives 4.0, so the stream is set
     * to 4 and 10 is saved for restoring.
     */
    private void applyAnnouncementVolume(){
        int percentage = Integer.parseInt(preferences.getSharedPreference("announcement_volume_key", "100"));
        if(percentage != 100) {
            savedStreamVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            announcementVolume = ((float) percentage) / 100 * savedStreamVolume;
            // A result that truncates to 0, such as 40% of 2 giving 0.8, leaves the stream
            // unchanged so the announcement is not muted.
            if((int)announcementVolume > 0) {
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, (int) announcementVolume, 0);
            }
        }
        else {
            // At 100% nothing is changed, and the zeros keep restoreStreamVolume from acting.
            savedStreamVolume = 0;
            announcementVolume = 0;
        }

    }


    private boolean isCastConnected(){
        return preferences.getSharedPreference("cast_connected", false);
    }

    private void restoreStreamVolume() {

        //If applied announcement volume is not equal to 100% AND old volume is higher than 0,
        //then restore the old value. If the stream volume is changed manually during announcement
        //then don't apply the saved value

        int announcementVolumePercentage = Integer.parseInt(preferences.getSharedPreference("announcement_volume_key", "100"));
        if(announcementVolumePercentage != 100 && savedStreamVolume > 0 && announcementVolume > 0) {
            int currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            // Example: announcement level 4 and current 5 give a difference of 1, so the saved 10
            // is restored; a current level of 8 gives 4 and keeps the user's level.
            if(Math.abs(currentVolume - (int)announcementVolume) < MAX_ALLOWED_RELATIVE_VOLUME_LEVEL_DIFFERENCE) {
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, savedStreamVolume, 0);
            }
        }

        // Cleared in every case, so a later call cannot restore a stale level.
        savedStreamVolume = 0;
        announcementVolume = 0;
    }

    private boolean isOngoingCall(){
        return preferences.getSharedPreference("on_going_call", false);
    }

    /**
     * Example: "A PAUSE_TOKEN B" queues A, silence, B, silence; the trailing marker adds a 300 ms
     * pause before the run ends. Speech then starts at once if the engine is idle.
     */
    public void addSpeech(String speech) {
        String[] speechFragments = speech.split(" PAUSE_TOKEN ");
        for (String fragment : speechFragments) {
            speechQueue.add(fragment);
            //add 300ms silence between tokens
            speechQueue.add("silence");
        }
        startSpeech();
    }

    /**
     * Queues the same way but first routes audio through Bluetooth SCO on the voice-call stream,
     * and does not start speaking; startSpeech must be called afterwards.
     */
    public void addToSpeechQueue(String speech) {
        enableBluetoothSCO();
        String[] speechFragments = speech.split(" PAUSE_TOKEN ");
        for (String fragment : speechFragments) {
            speechQueue.add(fragment);
            //add 300ms silence between tokens
            speechQueue.add("silence");
        }
    }

    /**
     * Reverses enableBluetoothSCO and points later utterances back at the music stream by
     * rewriting ttsParams.
     */
    public void disableBluetoothSCO(){
        Timber.d("Disable Bluetooth SCO");
        audioManager.setMode(AudioManager.MODE_NORMAL);
        audioManager.setBluetoothScoOn(false);
        audioManager.stopBluetoothSco();
        setStream(AudioManager.STREAM_MUSIC);
    }

    public void enableBluetoothSCO(){
        Timber.d("Enable Bluetooth SCO");
        audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
        audioManager.setBluetoothScoOn(true);
        audioManager.startBluetoothSco();
        setStream(AudioManager.STREAM_VOICE_CALL);
    }

    public String getConnectorWord() {
        return connectorWord;
    }

    /**
     * Falls back to the default locale when no engine exists. On Lollipop and later it asks the
     * engine's default voice, and any exception, including one from a null voice, is logged and
     * the default is kept.
     */
    private Locale getTtsLocale() {
        Locale locale = Locale.getDefault();
        if (tts != null) {
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                try {
                    locale = tts.getDefaultVoice().getLocale();
                }
                catch(Exception e){
                    AudifyTracker.getInstance().logException(e);
                }
            }
            else{
                locale = tts.getLanguage();
            }

        }
        return locale;

    }

    /**
     * Maps the language code of the engine's locale to the word that joins sender and message; a
     * language not listed takes the default branch and gets the English word, and "nb" and "nn"
     * share one entry.
     */
    private String buildConnectorWord() {
        Locale locale = getTtsLocale();
        String localeString = "en";
        if(locale != null) {
            localeString = locale.getLanguage();
        }

        String connectorWord;
        switch(localeString){
            case "en":
            default:
                connectorWord = "says";
                break;
            case "hi":
                connectorWord = "कहते हैं";
                break;
            case "zh":
                connectorWord = "说";
                break;
            case "ar":
                connectorWord = "يقول";
                break;
            case "fr":
                connectorWord = "dit";
                break;
            case "it":
                connectorWord = "dice";
                break;
            case "de":
                connectorWord = "sagt";
                break;
            case "es":
                connectorWord = "dice";
                break;
            case "pt":
                connectorWord = "diz";
                break;
            case "ru":
                connectorWord = "говорит";
                break;
            case "ja":
                connectorWord = "言います";
                break;
            case "ko":
                connectorWord = "말한다";
                break;
            case "hu":
                connectorWord = "értesítést küldött";
                break;
            case "nb":
            case "nn":
                connectorWord = "forteller";
                break;
        }

        Timber.d(localeString);
        // Padded with spaces so callers can concatenate it between sender and text directly.
        return " " + connectorWord + " ";
    }

    public String getLocaleName() {
        // getTtsLocale may give null, as its callers above check; the default locale stands in.
        Locale locale = getTtsLocale();
        return (locale != null ? locale : Locale.getDefault()).getDisplayName();
    }

    public int getRingerMode() {
        return audioManager.getRingerMode();
    }

    /**
     * Engine creation is asynchronous: onInit runs later, and until then queued text waits. Fresh
     * params reset the stream to music, so a stream chosen earlier by setStream is lost, and they
     * give the regular utterance id that onStart and onDone use for normal announcements.
     */
    public void initialize() {
        ttsParams = new HashMap<String, String>();
        ttsParams.put(TextToSpeech.Engine.KEY_PARAM_STREAM, String.valueOf(AudioManager.STREAM_MUSIC));
        ttsParams.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, "AUDIFY_UTTERANCE_ID");
        tts = new TextToSpeech(appContext, this);
        tts.setOnUtteranceProgressListener(this);
    }

    public boolean isBluetoothA2DPOn() {
        Timber.d("isBluetoothA2DPOn - " + audioManager.isBluetoothA2dpOn());
        boolean isOn = audioManager.isBluetoothA2dpOn();
        return isOn;
    }

    public boolean isBluetoothSCOAvailableOffCall() {
        return audioManager.isBluetoothScoAvailableOffCall();
    }
 
    /**
     * Returns false whenever the device cannot use SCO outside a call, without asking whether SCO
     * is on.
     */
    public boolean isBluetoothSCOOn() {
        Timber.d("isSCOOn  - " + audioManager.isBluetoothScoAvailableOffCall());
        if(audioManager.isBluetoothScoAvailableOffCall()){
            boolean isOn = audioManager.isBluetoothScoOn();
            return isOn;
        }
        else
            return false;
    }

    public boolean isSpeaking() {
        return tts != null && tts.isSpeaking();
    }

    public boolean isWiredHeadsetConnected() {
        Timber.d("isWiredHeadsetOnReturned  - " + audioManager.isWiredHeadsetOn());
        return audioManager.isWiredHeadsetOn();
    }


    @Override
    public void onDone(String utteranceId) {

        // Caller path: while the "on_going_call" preference is true and a name is kept, the
        // announcement is spoken again, so it loops until the call ends or stop clears the name.
        // Otherwise it restores the ringer, removes notification 103, releases focus and clears
        // the queue and name.
        if(utteranceId.equalsIgnoreCase("AUDIFY_INCOMING_CALLER_UTTERANCE_ID"))
        {
            if (isOngoingCall() && !TextUtils.isEmpty(callerName)) {
                Timber.d("Caller ID Repeat");
                speakIncomingCallerAnnouncement(callerName);

            } else {
                Timber.d("Caller ID Stop");
                ringerManager.resetRingerMode();
                notificationUtil.removeNotification(103);
                audioManager.abandonAudioFocus(null);
                audioFocusRequested = false;
                speechQueue.clear();
                callerName = "";
            }
        }
        else {
            // An empty queue ends the run: volume, focus, the notification and, if still in
            // communication mode, SCO are undone.
            if (speechQueue.isEmpty()) {
                restoreStreamVolume();
                audioManager.abandonAudioFocus(null);
                audioFocusRequested = false;
                notificationUtil.removeNotification(103);
                if (audioManager.getMode() == AudioManager.MODE_IN_COMMUNICATION) {
                    disableBluetoothSCO();
                }
            } else {
                // Each finished utterance pulls exactly one item, so the queue plays in order; a
                // silence marker becomes a 300 ms silent utterance whose own onDone continues the
                // chain.
                String data = speechQueue.remove();
                if (data.equalsIgnoreCase("silence")) {
                    playSilence(300);
                } else speak(data, TextToSpeech.QUEUE_ADD, ttsParams);
            }
        }
    }

    @Override
    public void onError(String utteranceId) {
        // These steps run before reset; stop inside reset repeats them, and the second
        // restoreStreamVolume finds zeros and does nothing.
        audioManager.abandonAudioFocus(null);
        restoreStreamVolume();
        audioFocusRequested = false;
        notificationUtil.removeNotification(103);
        speechQueue.clear();
        reset();

        if(audioManager.getMode() == AudioManager.MODE_IN_COMMUNICATION){
            disableBluetoothSCO();
        }
    }

    @Override
    public void onError(String utteranceId, int errorCode) {
        // Sends the newer error callback through the same teardown.
        super.onError(utteranceId, errorCode);
        onError(utteranceId);
    }

    /**
     * On success, sets the connector word for the engine's language, posts the locale's display
     * name on the bus, and starts any text queued while the engine was starting.
     */
    @Override
    public void onInit(int status) {
        if (status != TextToSpeech.ERROR) {
            Locale locale = getTtsLocale();
            connectorWord = buildConnectorWord();
            if(locale != null){
                BusProvider.getInstance().post(new TTSLocalUpdatedEvent(locale.getDisplayName()));
            }
            startSpeech();
        }
    }

    @Override
    public void onStart(String utteranceId) {

        // For the caller announcement the ringer is muted so the speech can be heard; the
        // notification is skipped while casting.
        if(utteranceId.equalsIgnoreCase("AUDIFY_INCOMING_CALLER_UTTERANCE_ID"))
        {
            ringerManager.muteRingerMode();
            if(!isCastConnected()) {
                notificationUtil.sendAudifySpeakingAlertNotification();
            }
        }
        else{
           // Only the first regular utterance of a run applies the volume, requests transient
           // focus that lets others duck, and posts the notification.
           if(!audioFocusRequested) {
               applyAnnouncementVolume();
               audioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK);
               audioFocusRequested = true;
               if(!isCastConnected()) {
                   notificationUtil.sendAudifySpeakingAlertNotification();
               }
           }
        }
    }

    /**
     * Lollipop and later pass the regular utterance id directly, and older versions pass it inside
     * ttsParams, so either way onDone takes the regular path and continues the queue.
     */
    public void playSilence(int duration) {
        if(tts != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                tts.playSilentUtterance(duration, TextToSpeech.QUEUE_ADD, "AUDIFY_UTTERANCE_ID");
            } else {
                tts.playSilence(duration, TextToSpeech.QUEUE_ADD, ttsParams);
            }
        }
    }

    /**
     * The queue is cleared first so nothing from a failed run is replayed; stopAndShutdown then
     * releases the old engine before initialize builds a new one.
     */
    public void reset() {
        Timber.d("TextToSpeech re-initialized");
        speechQueue.clear();
        stopAndShutdown();
        initialize();
    }

    public void setStream(int streamType){
        ttsParams.put(TextToSpeech.Engine.KEY_PARAM_STREAM, String.valueOf(streamType));
    }

    /**
     * With no engine, the text is queued and an engine is created, and onInit then starts it
     * through startSpeech, so params passed here are not used. A failure code from the engine
     * resets it, which discards the queue.
     */
    public void speak(String textToSpeak, int queueMode, HashMap<String, String> params) {
        Timber.d("TTS : " + textToSpeak);
        if (tts == null) {
            speechQueue.add(textToSpeak);
            initialize();
        } else {
            int code = tts.speak(textToSpeak, queueMode, params);
            if(code != TextToSpeech.SUCCESS){
                Timber.d("TTS Result : Failure" + code);
                reset();
            }
            else {
                Timber.d("TTS Result : Success" + code);
            }
        }
    }

    /**
     * Uses its own params with the caller utterance id so onStart and onDone take the caller path;
     * QUEUE_FLUSH and clearing the queue drop any pending announcements. The spoken text is the
     * prefix, " . ", the name and " .".
     */
    public void speakIncomingCallerAnnouncement(String callerName){

        HashMap<String, String> callerTTSPrams = new HashMap<String, String>();
        callerTTSPrams.put(TextToSpeech.Engine.KEY_PARAM_STREAM, String.valueOf(AudioManager.STREAM_MUSIC));
        callerTTSPrams.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, "AUDIFY_INCOMING_CALLER_UTTERANCE_ID");
        speechQueue.clear();
        this.callerName = callerName;
        String incomingCallAlert = buildIncomingCallPrefix() + " . " + callerName + " .";
        speak(incomingCallAlert, TextToSpeech.QUEUE_FLUSH, callerTTSPrams);
    }

    /**
     * Same language mapping as buildConnectorWord, with the English phrase for unlisted languages
     * and a space-padded result.
     */
    private String buildIncomingCallPrefix() {
        Locale locale = getTtsLocale();
        String localeString = "en";
        if(locale != null) {
            localeString = locale.getLanguage();
        }

        String finalString;
        switch(localeString){
            case "en":
            default:
                finalString = "incoming call from";
                break;
            case "hi":
                finalString = "से आने वाली कॉल";
                break;
            case "zh":
                finalString = "从来电";
                break;
            case "ar":
                finalString = "مكالمة واردة من";
                break;
            case "fr":
                finalString = "Appel entrant de";
                break;
            case "it":
                finalString = "Chiamata in arrivo da";
                break;
            case "de":
                finalString = "Eingehender Anruf von";
                break;
            case "es":
                finalString = "Llamada entrante de";
                break;
            case "pt":
                finalString = "Recebendo chamada de";
                break;
            case "ru":
                finalString = "Входящий вызов от";
                break;
            case "ja":
                finalString = "からの着信";
                break;
            case "ko":
                finalString = "에서 수신 전화";
                break;
            case "hu":
                finalString = "beérkező hívás tőle";
                break;
            case "nb":
            case "nn":
                finalString = "innkommende anrop fra";
                break;
        }

        Timber.d(localeString);
        return " " + finalString + " ";
    }

    /**
     * Speaks only when the engine is idle and the queue is not empty; later items come from
     * onDone. With no engine it only creates one, and onInit calls back here.
     */
    public void startSpeech() {
        if (tts == null) {
            initialize();
        } else if (tts.isSpeaking() == false && speechQueue.isEmpty() == false) {

            String data = speechQueue.remove();
            // skip leading silence markers
            while (data.equalsIgnoreCase("silence") && !speechQueue.isEmpty()) {
                data = speechQueue.remove();
            }
            // An empty fragment is consumed without speaking, so no onDone follows from it.
            if (!TextUtils.isEmpty(data)) {
                speak(data, TextToSpeech.QUEUE_ADD, ttsParams);
            }
        }
    }

    /**
     * Stops the engine and releases volume, focus, SCO and the notification; clearing the name
     * ends any caller loop in onDone, and the engine stays alive for reuse.
     */
    public void stop() {
        Timber.d("ongoing call TTS Stop Called");
        if(tts != null) {
            tts.stop();
        }
        audioManager.abandonAudioFocus(null);
        restoreStreamVolume();
        audioFocusRequested = false;
        speechQueue.clear();
        callerName = "";

        if(audioManager.getMode() == AudioManager.MODE_IN_COMMUNICATION) {
            disableBluetoothSCO();
        }
        Timber.d("TTSQueue Size - " + speechQueue.size());
        notificationUtil.removeNotification(103);

    }

    /**
     * The engine is set to null only when shutdown does not throw; speak or startSpeech then
     * creates a new one.
     */
    public void stopAndShutdown() {
        stop();
        if (tts != null) {
            try{
                tts.shutdown();
                tts = null;
            }
            catch(Exception e){
                AudifyTracker.getInstance().logException(e);
            }
        }
    }

    /**
     * Pause markers become periods, and the file is named from the current time in milliseconds
     * inside the app cache directory. Only the bare file name is returned, and the engine must
     * already exist.
     */
    public String writeToCache(String speechText){
        speechText = speechText.replace(" PAUSE_TOKEN ", ".");
        Long tsLong = System.currentTimeMillis();

        String ts = tsLong.toString();
        String fileName = ts + ".wav";
        String utteranceId = "AUDIFY_UTTERANCE_ID";
        String cacheDirPath = appContext.getCacheDir() + "/" + fileName;
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            File f = new File(cacheDirPath);
            tts.synthesizeToFile(speechText, null, f, utteranceId);
        }
        else{
            tts.synthesizeToFile(speechText, null, cacheDirPath);
        }
        return fileName;
    }
}
