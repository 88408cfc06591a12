/*
 * Links a paired Wear OS watch to the phone's two switches: the headphones preference
 * "audify_enabled" and the speaker preference "audify_speaker_enabled". An incoming message path
 * sets or clears one of them, posts or removes notification 100 or 101, refreshes the matching
 * widget and logs analytics; the "on" paths require notification-listener access. A "/status"
 * message only connects the GoogleApiClient, and the reply is sent from onConnected, so nothing
 * goes back unless that connection succeeds. sendMessage makes blocking Wearable calls on a new
 * thread, sends a two-byte state payload to every connected node and then disconnects the client.
 */
package in.miriren.audify.wear;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.wearable.MessageApi;
import com.google.android.gms.wearable.MessageEvent;
import com.google.android.gms.wearable.Node;
import com.google.android.gms.wearable.NodeApi;
import com.google.android.gms.wearable.Wearable;
import com.google.android.gms.wearable.WearableListenerService;

import javax.inject.Inject;

import in.miriren.audify.R;
import in.miriren.audify.analytics.AudifyTracker;
import in.miriren.audify.base.AudifyApplication;
import in.miriren.audify.notificationlistener.NotificationService;
import in.miriren.audify.notificationlistener.NotificationUtil;
import in.miriren.audify.util.SharedPreferenceManager;
import in.miriren.audify.widget.WidgetUtil;

public class AudifyWearService extends WearableListenerService
        implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    private static final String TAG = AudifyWearService.class.getSimpleName();
    @Inject
    SharedPreferenceManager sharedPreferenceManager;
    private GoogleApiClient googleApiClient;
    private NotificationUtil notificationUtil;

    /**
     * Returns false when the key is unset; it decides whether "/headphones/on" posts the
     * persistent notification.
     */
    private boolean isHeadsetConnected() {
        return sharedPreferenceManager.getSharedPreference("headphones_connected", false);
    }

    /**
     * Each await() blocks until its result arrives, so the whole exchange runs on a fresh thread
     * instead of the thread that delivered the connection callback.
     */
    private void sendMessage(final String path, final boolean headphonesON, final boolean speakerON) {

        new Thread(new Runnable() {
            @Override
            public void run() {
                Log.d(TAG, "run: Thread started");

                // The local node result is awaited but not used.
                Wearable.NodeApi.getLocalNode(googleApiClient).await();

                NodeApi.GetConnectedNodesResult nodeList =
                        Wearable.NodeApi.getConnectedNodes(googleApiClient).await();

                if (nodeList.getNodes() != null) {
                    Log.d(TAG, "Number of nodes - " + nodeList.getNodes().size());
                } else {
                    Log.d(TAG, "Node is null");
                }
                // Byte 0 carries the headphones state and byte 1 the speaker state, 1 for on and 0
                // for off; for example, headphones on with speaker off sends {1, 0}.
                byte sync[] = {(byte) (headphonesON ? 1 : 0), (byte) (speakerON ? 1 : 0)};
                // One message goes to each connected node, and a failed send is only logged,
                // without a retry.
                for (Node node : nodeList.getNodes()) {
                    MessageApi.SendMessageResult result = Wearable.MessageApi.sendMessage(googleApiClient,
                            node.getId(), path, sync).await();
                    if (result.getStatus().isSuccess()) {
                        Log.d(TAG, "Message API Success");
                    } else {
                        Log.d(TAG, "Message API Failure");
                    }
                }
                // Disconnect only after every node has been messaged
                if (googleApiClient != null && googleApiClient.isConnected()) {
                    googleApiClient.disconnect();
                }
            }
        }).start();
    }

    private void setSharedPreference(String sharedPreference, boolean value) {
        sharedPreferenceManager.setSharedPreference(sharedPreference, value);
    }

    /**
     * Null or empty tags are skipped, so no analytics event is sent with a blank action.
     */
    private void trackAnalyticsTag(String analyticsTag) {
        if (!TextUtils.isEmpty(analyticsTag))
            AudifyTracker.INSTANCE.sendEvent("AUDIFY_SETTINGS", analyticsTag);
    }

    /**
     * Each flag is true only when listener access is granted and the stored preference is true;
     * with access revoked the watch receives {0, 0} whatever the preferences hold.
     */
    @Override
    public void onConnected(@Nullable Bundle bundle) {
        //Send the current status of services here
        sendMessage("/status",
                NotificationService.isNotificationAccessEnabled(getApplicationContext()) && sharedPreferenceManager.getSharedPreference("audify_enabled", false),
                NotificationService.isNotificationAccessEnabled(getApplicationContext()) && sharedPreferenceManager.getSharedPreference("audify_speaker_enabled", false));
    }

    /**
     * Suspension is ignored, so no status reply is sent for that attempt.
     */
    @Override
    public void onConnectionSuspended(int cause) {

    }

    /**
     * A failed connection is ignored too, so the watch gets no reply to its "/status" request.
     */
    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }

    @Override
    public void onCreate() {
        super.onCreate();

        AudifyApplication.getAppComponent().inject(this);
        notificationUtil = NotificationUtil.getInstance(getApplicationContext());

        // The client is only built here; it is connected only when a "/status" message arrives.
        googleApiClient = new GoogleApiClient.Builder(this)
                .addApi(Wearable.API)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .build();
    }

    @Override
    public void onMessageReceived(final MessageEvent messageEvent) {
        super.onMessageReceived(messageEvent);

        Log.d(TAG, "onMessageReceived: " + messageEvent.getPath());
        // Any path not matched below is ignored apart from the log line above.
        switch (messageEvent.getPath()) {

            case "/status":
                googleApiClient.connect();
                trackAnalyticsTag("AUDIFY_WEAR_STATUS_CHECK");
                break;

            case "/speaker/on":
                // Without listener access the preference stays unchanged and only a toast is
                // shown.
                if (NotificationService.isNotificationAccessEnabled(getApplicationContext())) {
                    setSharedPreference("audify_speaker_enabled", true);
                    String title = getString(R.string.audify_enabled);
                    notificationUtil.sendAudifySpeakerNotification(title);

                    WidgetUtil.updateSpeakerWidget(AudifyWearService.this);
                    trackAnalyticsTag("AUDIFY_WEAR_SPEAKER_ON");
                } else {
                    Toast.makeText(getApplicationContext(), R.string.notification_permission_denied, Toast.LENGTH_SHORT).show();
                }

                break;

            // The "off" paths skip the access check, so they always clear the preference, remove
            // the notification and refresh the widget.
            case "/speaker/off":
                setSharedPreference("audify_speaker_enabled", false);
                notificationUtil.removeNotification(101);

                WidgetUtil.updateSpeakerWidget(AudifyWearService.this);
                trackAnalyticsTag("AUDIFY_WEAR_SPEAKER_OFF");
                break;

            case "/headphones/on":
                if (NotificationService.isNotificationAccessEnabled(getApplicationContext())) {

                    setSharedPreference("audify_enabled", true);

                    // The preference is saved even when no headset is flagged, but the persistent
                    // notification only appears when "headphones_connected" is true.
                    if (isHeadsetConnected()) {
                        String title = getString(R.string.audify_enabled);
                        notificationUtil.sendAudifyOnHeadsetEnabledPersistentNotification(title);
                    }
                    WidgetUtil.updateHeadphonesWidget(AudifyWearService.this);
                    trackAnalyticsTag("AUDIFY_WEAR_HEADPHONES_ON");

                } else {
                    Toast.makeText(getApplicationContext(), R.string.notification_permission_denied, Toast.LENGTH_SHORT).show();
                }
                break;

            case "/headphones/off":
                setSharedPreference("audify_enabled", false);
                // Id 100 is the headphones notification, and the speaker path above clears id 101.
                notificationUtil.removeNotification(100);
                WidgetUtil.updateHeadphonesWidget(AudifyWearService.this);
                trackAnalyticsTag("AUDIFY_WEAR_HEADPHONES_OFF");
                break;
        }
    }
}
