/*
 * Builds and posts the app's status notifications: a credit notice, speaker and headset on/off
 * states, a speaking alert with a stop button, two location notices and a sample. Each send method
 * first creates its channel on Android 8.0 and later, then fills a NotificationCompat builder.
 * Buttons get broadcast PendingIntents to AudifyBroadcastReceiver, taps mostly open HomeActivity,
 * and each notice is posted under a fixed id (100 headset, 101 speaker, 102 credit, 103 speaking,
 * 106 location). Shared preferences pick the headset variant and the privacy button, and whether
 * the ringer is muted or reset. removeNotification cancels by id, and for 100 and 101 it also
 * resets the ringer and refreshes a widget.
 */
package in.miriren.audify.notificationlistener;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import javax.inject.Inject;

import in.miriren.audify.R;
import in.miriren.audify.base.AudifyApplication;
import in.miriren.audify.broadcastreceivers.AudifyBroadcastReceiver;
import in.miriren.audify.home.HomeActivity;
import in.miriren.audify.util.SharedPreferenceManager;
import in.miriren.audify.widget.WidgetUtil;

public class NotificationUtil {
    /**
     * Context kept by the single shared instance; every channel, resource lookup, PendingIntent
     * and notify call goes through it.
     */
    private Context context;

    @Inject
    SharedPreferenceManager sharedPreferenceManager;

    @Inject
    RingerManager ringerManager;

    /**
     * Created lazily by getInstance and then reused, so it keeps the context passed on the first
     * call.
     */
    private static NotificationUtil notificationUtil;

    /**
     * The name serves as both channel id and visible channel name, so callers must pass the same
     * string to NotificationCompat.Builder. "General" and any unknown name get default importance.
     * The two enable channels get minimal importance and the announcement channel low importance,
     * and none of these three shows a launcher badge. Android keeps an existing channel's
     * importance when it is created again, so changes to these levels only reach installs that
     * lack the channel.
     */
    private void createNotificationChannelFor(String channelname) {
        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationChannel notificationChannel = null;
        switch (channelname) {
            case "General":
            default:
                notificationChannel = new NotificationChannel(channelname, channelname, NotificationManager.IMPORTANCE_DEFAULT);
                break;
            case "Enable on headset":
                notificationChannel = new NotificationChannel(channelname, channelname, NotificationManager.IMPORTANCE_MIN);
                notificationChannel.setShowBadge(false);
                break;
            case "Enable on speaker":
                notificationChannel = new NotificationChannel(channelname, channelname, NotificationManager.IMPORTANCE_MIN);
                notificationChannel.setShowBadge(false);
                break;
            case "Ongoing announcement":
                notificationChannel = new NotificationChannel(channelname, channelname, NotificationManager.IMPORTANCE_LOW);
                notificationChannel.setShowBadge(false);
                break;
        }

        // Creating a channel that already exists does not duplicate it, so each send method can
        // call this on every post.
        notificationManager.createNotificationChannel(notificationChannel);

    }

    /**
     * Fills sharedPreferenceManager and ringerManager from the app component; AudifyApplication's
     * component must already exist when the first instance is built.
     */
    public NotificationUtil(Context context) {
        AudifyApplication.getAppComponent().inject(this);
        this.context = context;
    }

    /**
     * Double-checked creation under the class lock: only the first call builds the instance, and
     * later calls return it and ignore their context argument.
     */
    public static NotificationUtil getInstance(Context context) {
        if (notificationUtil == null) {
            synchronized (NotificationUtil.class) {
                if (notificationUtil == null) {
                    notificationUtil = new NotificationUtil(context);
                }
            }
        }
        return notificationUtil;
    }

    /**
     * Ids 101 (speaker) and 100 (headset) reset the ringer mode and refresh the matching widget
     * before cancelling; this pairs with the muteRingerMode calls in the send methods. Any other
     * id, such as 102, 103 or 106, is only cancelled.
     */
    public void removeNotification(int id) {
        switch (id) {
            case 101:
                ringerManager.resetRingerMode(context);
                WidgetUtil.updateSpeakerWidget(context);
                break;
            case 100:
                ringerManager.resetRingerMode(context);
                WidgetUtil.updateHeadphonesWidget(context);
                break;
            default:
                break;
        }

        NotificationManagerCompat.from(context).cancel(id);
    }

    /**
     * Credit notice under id 102 on the General channel; it auto-cancels when tapped and opens
     * HomeActivity.
     */
    public void sendAudificationsCreditedNotification(int count) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannelFor("General");
        }
        String title = context.getString(R.string.audifications_credited);
        // The count is put directly in front of the resource text with no separator, so a count of
        // 3 gives "3" joined to that text; any space must come from the string resource.
        String content = String.valueOf(count) + context.getString(R.string.announcements_credited);

        // PRIORITY_MIN only governs below Android 8.0; from then on the General channel's default
        // importance decides how it shows.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "General")
                .setAutoCancel(true)
                .setPriority(Notification.PRIORITY_MIN)
                .setSmallIcon(R.drawable.ic_done_black_24dp)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher))
                .setContentTitle(title)
                .setContentText(content)
                .setColor(ContextCompat.getColor(context, R.color.colorPrimary))
                .extend(new NotificationCompat.WearableExtender().setBackground(BitmapFactory
                        .decodeResource(context.getResources(), R.drawable.wearable_notif_background)));

        Intent intent = new Intent(context, HomeActivity.class);

        // Request code 0 with no action makes every HomeActivity PendingIntent in this class but
        // the location ones (request code 106) the same one. FLAG_UPDATE_CURRENT puts in the
        // extras of the latest call, so the last extras set are what a tap delivers.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        builder.setContentIntent(pendingIntent);

        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
        notificationManager.notify(102, builder.build());

    }

    /**
     * True only when the stored mode is "1"; the default "-1" and every other value count as off.
     */
    private boolean isAutoMuteAlwaysEnabled() {
        String status = sharedPreferenceManager.getSharedPreference("auto_mute_mode_key", "-1");
        return "1".equalsIgnoreCase(status);
    }

    /**
     * Speaker-off notice under id 101, so it replaces the speaker-on notice that
     * sendAudifySpeakerNotification posts with the same id. With auto mute on, it resets the
     * ringer, the counterpart of the mute applied when speaker mode is shown as on.
     */
    public void sendAudifyEnableOnSpeakerNotification() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannelFor("Enable on speaker");
        }

        if (isAutoMuteAlwaysEnabled()) {
            ringerManager.resetRingerMode(context);
        }

        // Neither ongoing nor auto-cancel, so it can be swiped away but stays in place when
        // tapped.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "Enable on speaker")
                .setPriority(Notification.PRIORITY_MIN)
                .setSmallIcon(R.drawable.ic_pause_outline_black_24dp)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher))
                .setContentTitle(context.getString(R.string.audify_media_reader_off))
                .setContentText(context.getString(R.string.enable_audify_on_speaker_to_read_media_notifications))
                .setColor(ContextCompat.getColor(context, R.color.colorPrimary))
                .extend(new NotificationCompat.WearableExtender().setBackground(BitmapFactory
                        .decodeResource(context.getResources(), R.drawable.wearable_notif_background)));

        Intent intent = new Intent(context, AudifyBroadcastReceiver.class);
        intent.setAction("ACTION_ENABLE_AUDIFY_SPEAKER");

        // The broadcast PendingIntents in this class all use request code 0 but differ by action,
        // so each action is a separate PendingIntent. FLAG_CANCEL_CURRENT drops the earlier one
        // for the same action, so only the newest notification's button for that action works.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent,
                PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        builder.addAction(R.drawable.ic_done_black_24dp, context.getString(R.string.turn_on_audify_on_speaker), pendingIntent);

        // A HomeActivity intent with no action or extras, so it resolves to the same
        // request-code-0 PendingIntent as the other plain tap intents.
        Intent homeIntent = new Intent(context, HomeActivity.class);

        pendingIntent = PendingIntent.getActivity(context, 0, homeIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        builder.setContentIntent(pendingIntent);

        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
        notificationManager.notify(101, builder.build());
    }

    /**
     * Location failure notice under id 106; the permission-denied notice uses the same id, so
     * whichever is sent last replaces the other.
     */
    public void sendAudifyLocationNotSavedNotification() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannelFor("General");
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "General")
                .setPriority(Notification.PRIORITY_DEFAULT)
                .setAutoCancel(true)
                .setSmallIcon(R.drawable.ic_done_black_24dp)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher))
                .setContentTitle(context.getString(R.string.location_could_not_be_saved))
                .setContentText(context.getString(R.string.tap_here_and_try_again))
                .setColor(ContextCompat.getColor(context, R.color.colorPrimary))
                .extend(new NotificationCompat.WearableExtender().setBackground(BitmapFactory
                        .decodeResource(context.getResources(), R.drawable.wearable_notif_background)));

        Intent intent = new Intent(context, HomeActivity.class);
        // Sends id 106 to HomeActivity through a PendingIntent of its own, request code 106.
        intent.putExtra("EXTRA_NOTIFICATION_ID", 106);

        PendingIntent pendingIntent = PendingIntent.getActivity(context, 106, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        builder.setContentIntent(pendingIntent);

        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
        notificationManager.notify(106, builder.build());
    }

    /**
     * Same channel, layout, id and HomeActivity extra as the location-not-saved notice, with only
     * the texts changed. Both use request code 106 with matching intents, so they share one
     * PendingIntent.
     */
    public void sendAudifyLocationPermissionDeniedNotification() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannelFor("General");
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "General")
                .setPriority(Notification.PRIORITY_DEFAULT)
                .setAutoCancel(true)
                .setSmallIcon(R.drawable.ic_done_black_24dp)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher))
                .setContentTitle(context.getString(R.string.allow_audify_to_get_location))
                .setContentText(context.getString(R.string.location_permission_needed_text))
                .setColor(ContextCompat.getColor(context, R.color.colorPrimary))
                .extend(new NotificationCompat.WearableExtender().setBackground(BitmapFactory
                        .decodeResource(context.getResources(), R.drawable.wearable_notif_background)));

        Intent intent = new Intent(context, HomeActivity.class);
        intent.putExtra("EXTRA_NOTIFICATION_ID", 106);

        PendingIntent pendingIntent = PendingIntent.getActivity(context, 106, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        builder.setContentIntent(pendingIntent);

        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
        notificationManager.notify(106, builder.build());
    }

    /**
     * Headset notice under id 100. The audify_enabled preference picks the variant. When true, the
     * notice is ongoing, shows the zone as subtext, and offers a turn-off button plus one privacy
     * button. When false, it can be dismissed and offers a single enable button and no content
     * text. With auto mute on, the ringer is muted before building, whichever variant follows.
     */
    public void sendAudifyOnHeadsetEnabledPersistentNotification(String zoneName) {
        if (isAutoMuteAlwaysEnabled()) {
            ringerManager.muteRingerMode(context);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannelFor("Enable on headset");
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "Enable on headset")
                .setPriority(Notification.PRIORITY_MIN)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher))
                .setColor(ContextCompat.getColor(context, R.color.colorPrimary))
                .extend(new NotificationCompat.WearableExtender().setBackground(BitmapFactory
                        .decodeResource(context.getResources(), R.drawable.wearable_notif_background)));

        // An unset preference reads as false, so a fresh install gets the disabled variant.
        if (sharedPreferenceManager.getSharedPreference("audify_enabled", false)) {

            builder.setSmallIcon(R.drawable.ic_done_black_24dp);
            builder.setContentTitle(context.getString(R.string.audify_notifications_reader_on));
            builder.setContentText(context.getString(R.string.audify_notifications_reader_is_on));
            builder.setSubText(zoneName);

            Intent intent = new Intent(context, AudifyBroadcastReceiver.class);
            intent.setAction("ACTION_DISABLE_AUDIFY");

            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent,
                    PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);

            builder.addAction(R.drawable.ic_pause_outline_black_24dp, context.getString(R.string.turn_off_audify), pendingIntent);
            // Ongoing keeps it from being swiped away, so it is cleared by cancelling id 100,
            // which removeNotification does along with the ringer reset.
            builder.setOngoing(true);

            // The privacy button offers the opposite of the current mode: on gives a switch-off
            // action and off gives a switch-on action. These HDS actions are distinct
            // PendingIntents from the SKR ones in the speaker notice.
            boolean isPrivacyModeEnabled = sharedPreferenceManager.getSharedPreference("privacy_mode_key", false);

            if (isPrivacyModeEnabled) {
                // Reassigning intent and pendingIntent is harmless because the turn-off action
                // already holds its own PendingIntent.
                intent = new Intent(context, AudifyBroadcastReceiver.class);
                intent.setAction("ACTION_HDS_DISABLE_AUDIFY_PRIVACY_MODE");

                pendingIntent = PendingIntent.getBroadcast(context, 0, intent,
                        PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);

                builder.addAction(R.drawable.ic_eye_hidden, context.getString(R.string.switch_off_privacy_mode), pendingIntent);
            } else {
                intent = new Intent(context, AudifyBroadcastReceiver.class);
                intent.setAction("ACTION_HDS_ENABLE_AUDIFY_PRIVACY_MODE");

                pendingIntent = PendingIntent.getBroadcast(context, 0, intent,
                        PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);

                builder.addAction(R.drawable.ic_eye, context.getString(R.string.switch_on_privacy_mode), pendingIntent);
            }
        } else {
            builder.setSmallIcon(R.drawable.ic_pause_outline_black_24dp);
            builder.setContentTitle(context.getString(R.string.audify_notifications_reader_off));

            Intent intent = new Intent(context, AudifyBroadcastReceiver.class);
            intent.setAction("ACTION_ENABLE_AUDIFY");

            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent,
                    PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);

            builder.addAction(R.drawable.ic_done_black_24dp, context.getString(R.string.turn_on_audify_on_speaker), pendingIntent);
            builder.setOngoing(false);
        }

        // Declared after the if/else because each branch's intent and pendingIntent are scoped to
        // that branch.
        Intent intent = new Intent(context, HomeActivity.class);

        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        builder.setContentIntent(pendingIntent);

        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
        notificationManager.notify(100, builder.build());
    }

    /**
     * Speaker-on notice under id 101: always ongoing, with a turn-off button and a privacy button,
     * and, unlike the other notices, without a wearable background. With auto mute on, the ringer
     * is muted before anything is posted.
     */
    public void sendAudifySpeakerNotification(String zoneName) {

        if (isAutoMuteAlwaysEnabled()) {
            ringerManager.muteRingerMode(context);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannelFor("Enable on speaker");
        }
        // Refreshes the speaker widget before posting, mirroring the refresh
        // removeNotification(101) does when the notice is removed.
        WidgetUtil.updateSpeakerWidget(context);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "Enable on speaker")
                .setOngoing(true)
                .setPriority(Notification.PRIORITY_MIN)
                .setSmallIcon(R.drawable.ic_done_black_24dp)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher))
                .setContentTitle(context.getString(R.string.audify_speaker_media_reader_on))
                .setContentText(context.getString(R.string.enable_audify_on_speaker_to_read_media_notifications))
                .setSubText(zoneName)
                .setColor(ContextCompat.getColor(context, R.color.colorPrimary));

        Intent intent = new Intent(context, AudifyBroadcastReceiver.class);
        intent.setAction("ACTION_DISABLE_AUDIFY_SPEAKER");

        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent,
                PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        builder.addAction(R.drawable.ic_pause_outline_black_24dp, context.getString(R.string.turn_off_audify), pendingIntent);

        boolean isPrivacyModeEnabled = sharedPreferenceManager.getSharedPreference("privacy_mode_key", false);

        // Same opposite-of-current privacy button as the headset notice, but sent with SKR
        // actions.
        if (isPrivacyModeEnabled) {
            intent = new Intent(context, AudifyBroadcastReceiver.class);
            intent.setAction("ACTION_SKR_DISABLE_AUDIFY_PRIVACY_MODE");

            pendingIntent = PendingIntent.getBroadcast(context, 0, intent,
                    PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);

            builder.addAction(R.drawable.ic_eye_hidden, context.getString(R.string.switch_off_privacy_mode), pendingIntent);
        } else {
            intent = new Intent(context, AudifyBroadcastReceiver.class);
            intent.setAction("ACTION_SKR_ENABLE_AUDIFY_PRIVACY_MODE");

            pendingIntent = PendingIntent.getBroadcast(context, 0, intent,
                    PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);

            builder.addAction(R.drawable.ic_eye, context.getString(R.string.switch_on_privacy_mode), pendingIntent);
        }

        Intent homeIntent = new Intent(context, HomeActivity.class);

        pendingIntent = PendingIntent.getActivity(context, 0, homeIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        builder.setContentIntent(pendingIntent);

        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
        notificationManager.notify(101, builder.build());

    }

    /**
     * Speaking alert under id 103 on the low-importance "Ongoing announcement" channel;
     * PRIORITY_MAX only takes effect below Android 8.0. The stop button and the delete intent
     * share one broadcast PendingIntent carrying ACTION_STOP_TEXT_TO_SPEECH.
     */
    public void sendAudifySpeakingAlertNotification() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannelFor("Ongoing announcement");
        }

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "Ongoing announcement")
                .setPriority(Notification.PRIORITY_MAX)
                .setSmallIcon(R.drawable.ic_done_black_24dp)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_dialog_air_off))
                .setContentTitle(context.getString(R.string.audify_is_speaking))
                .setColor(ContextCompat.getColor(context, R.color.colorPrimary))
                .extend(new NotificationCompat.WearableExtender().setBackground(BitmapFactory
                        .decodeResource(context.getResources(), R.drawable.wearable_notif_background)));

        Intent intent = new Intent(context, AudifyBroadcastReceiver.class);
        intent.setAction("ACTION_STOP_TEXT_TO_SPEECH");

        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent,
                PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        builder.addAction(R.drawable.ic_close_circle_outline_black_24dp, context.getString(R.string.stop_audify), pendingIntent);

        // Dismissing the notification also stops the speech
        builder.setDeleteIntent(pendingIntent);

        // pendingIntent is reassigned below; the action and the delete intent keep the broadcast
        // PendingIntent they were already given.
        Intent homeIntent = new Intent(context, HomeActivity.class);

        pendingIntent = PendingIntent.getActivity(context, 0, homeIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        builder.setContentIntent(pendingIntent);

        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
        notificationManager.notify(103, builder.build());

    }

    /**
     * Posts a test notice under whatever id the caller passes, with no tap intent or buttons. The
     * id is not checked, so a value such as 101 replaces the notice of that id.
     */
    public void sendSampleNotification(int notificationIdToSend) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannelFor("General");
        }

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "General")
                .setAutoCancel(true)
                .setPriority(Notification.PRIORITY_MAX)
                .setSmallIcon(R.drawable.ic_done_black_24dp)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher))
                .setContentTitle(context.getString(R.string.hello_audifyer))
                .setContentText(context.getString(R.string.this_is_a_sample_notification))
                .setColor(ContextCompat.getColor(context, R.color.colorPrimary));

        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
        notificationManager.notify(notificationIdToSend, builder.build());
    }
}
