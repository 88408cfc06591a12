/*
 * Runs a Quick Settings tile that flips the stored boolean preference "audify_speaker_enabled" and
 * keeps the tile's icon and label in step with it. onCreate must run first, because it injects the
 * preference manager and fetches the notification helper that the other callbacks use.
 * onStartListening only redraws the tile from the stored value. onClick inverts that value and
 * passes it through toggleSpeaker with isTileClicked set, which also saves it, posts or removes
 * notification 101 and logs an analytics event. Without notification-listener access a click opens
 * HomeActivity and shows a toast instead of toggling.
 */
package in.miriren.audify.tile;

import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.service.quicksettings.TileService;
import android.widget.Toast;

import javax.inject.Inject;

import in.miriren.audify.R;
import in.miriren.audify.analytics.AudifyTracker;
import in.miriren.audify.base.AudifyApplication;
import in.miriren.audify.home.HomeActivity;
import in.miriren.audify.notificationlistener.NotificationService;
import in.miriren.audify.notificationlistener.NotificationUtil;
import in.miriren.audify.util.SharedPreferenceManager;

@TargetApi(Build.VERSION_CODES.N)
public class AudifySpeakerTileService extends TileService {

    @Inject
    SharedPreferenceManager sharedPreferenceManager;
    private NotificationUtil notificationUtil;

    /**
     * Returns false when the key has never been written, so a new install starts with the tile
     * off.
     */
    private boolean isSpeakerEnabled() {
        return sharedPreferenceManager.getSharedPreference("audify_speaker_enabled", false);
    }

    /**
     * isSpeakerON picks the icon, label and content description; isTileClicked decides whether the
     * state is also saved and side effects fire, so a redraw from onStartListening changes nothing
     * stored.
     */
    private void toggleSpeaker(boolean isSpeakerON, boolean isTileClicked) {

        // getQsTile can be null outside the listening window, so a click arriving then is dropped
        // without changing the preference.
        if (super.getQsTile() == null)
            return;

        if (isSpeakerON) {

            super.getQsTile().setIcon(Icon.createWithResource(this, R.drawable.speaker_on));
            super.getQsTile().setLabel(getString(R.string.speaker_enabled));
            super.getQsTile().setContentDescription(getString(R.string.speaker_enabled));

            if (isTileClicked) {
                sharedPreferenceManager.setSharedPreference("audify_speaker_enabled", true);

                notificationUtil.sendAudifySpeakerNotification(getString(R.string.audify_speaker_enabled));
                AudifyTracker.INSTANCE.sendEvent("USER_CHOICE", "AUDIFY_SPEAKER_TILE_ENABLED");
            }

        } else {

            super.getQsTile().setIcon(Icon.createWithResource(this, R.drawable.speaker_off));

            super.getQsTile().setLabel(getString(R.string.speaker_disabled));
            super.getQsTile().setContentDescription(getString(R.string.speaker_disabled));

            if (isTileClicked) {

                sharedPreferenceManager.setSharedPreference("audify_speaker_enabled", false);
                // Notification id 101 is the same id AudifyWearService removes when the watch
                // turns the speaker off.
                notificationUtil.removeNotification(101);

                AudifyTracker.INSTANCE.sendEvent("USER_CHOICE", "AUDIFY_SPEAKER_TILE_DISABLED");
            }
        }

        // The icon and label setters only change the local Tile object, and updateTile pushes them
        // to the system UI; without it the tile would keep its old look.
        super.getQsTile().updateTile();
    }


    @Override
    public void onClick() {
        super.onClick();

        if (NotificationService.isNotificationAccessEnabled(getApplicationContext())) {
            // For example, with the stored value false this calls toggleSpeaker(true, true), which
            // shows speaker_on, saves true and posts the speaker notification.
            toggleSpeaker(!isSpeakerEnabled(), true);
        } else {

            Intent openDialog = new Intent(this, HomeActivity.class);
            // A service has no task of its own, so starting an activity from it needs
            // FLAG_ACTIVITY_NEW_TASK.
            openDialog.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(openDialog);

            Toast.makeText(getApplicationContext(), R.string.notification_permission_denied, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Injection has to happen before onStartListening or onClick read sharedPreferenceManager,
        // or those calls would hit a null field.
        AudifyApplication.getAppComponent().inject(this);
        notificationUtil = NotificationUtil.getInstance(this);
    }

    @Override
    public void onStartListening() {
        super.onStartListening();
        this.toggleSpeaker(isSpeakerEnabled(), false);
    }


    @Override
    public void onTileAdded() {
        super.onTileAdded();

        AudifyTracker.INSTANCE.sendEvent("USER_CHOICE", "AUDIFY_SPEAKER_TILE_ADDED");
    }

    @Override
    public void onTileRemoved() {
        super.onTileRemoved();

        AudifyTracker.INSTANCE.sendEvent("USER_CHOICE", "AUDIFY_SPEAKER_TILE_REMOVED");
    }
}
