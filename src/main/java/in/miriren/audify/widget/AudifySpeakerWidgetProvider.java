/*
 * Draws a home-screen widget whose toggle image mirrors the "audify_speaker_enabled" preference
 * and flips it when tapped. onReceive handles every broadcast: it injects the preference and
 * purchase managers, lets the base class dispatch the standard widget events, toggles if the
 * "AUDIFY_WIDGET_TOGGLE" extra is true, and then redraws all instances. onUpdate redraws only the
 * ids the system passes. Both paths build views with getViewsWithAudifyStatus and attach a tap
 * broadcast that comes back to this class with the toggle extra.
 */
package in.miriren.audify.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;
import android.widget.Toast;

import javax.inject.Inject;

import in.miriren.audify.R;
import in.miriren.audify.analytics.AudifyTracker;
import in.miriren.audify.base.AudifyApplication;
import in.miriren.audify.notificationlistener.NotificationService;
import in.miriren.audify.notificationlistener.NotificationUtil;
import in.miriren.audify.purchase.PurchaseManager;
import in.miriren.audify.util.SharedPreferenceManager;

import timber.log.Timber;

public class AudifySpeakerWidgetProvider extends AppWidgetProvider {

    @Inject PurchaseManager purchaseManager;
    @Inject SharedPreferenceManager sharedPreferenceManager;

    /**
     * All instances share this one PendingIntent, because the request code is always 0 and
     * FLAG_UPDATE_CURRENT is set. The extra set on the intent is what makes onReceive toggle.
     */
    private PendingIntent getOnClickPendingIntent(Context context) {

        Intent intent = new Intent(context, AudifySpeakerWidgetProvider.class);
        intent.setAction("in.miriren.audify.SPEAKER_BOT");
        intent.putExtra("AUDIFY_WIDGET_TOGGLE", true);
        return PendingIntent.getBroadcast(context,
                0,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT |
                        PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * Chooses among four icons from the speaker flag and the crown purchase. For example, on
     * without the purchase gives ic_speaker_on, and off with it gives ic_speaker_crown_off. Only
     * the speaker flag affects the content description. The views passed in are modified and
     * returned.
     */
    private RemoteViews getViewsWithAudifyStatus(Context context, RemoteViews remoteViews) {

        if (isAudifySpeakerOn()) {

            if (isCrownUser()) {
                remoteViews.setImageViewResource(R.id.toggle,
                        R.drawable.ic_speaker_crown_on);
            } else {
                remoteViews.setImageViewResource(R.id.toggle,
                        R.drawable.ic_speaker_on);
            }

            remoteViews.setContentDescription(R.id.toggle, context.getString(R.string.widget_speaker_enabled));
        } else {

            if (isCrownUser()) {
                remoteViews.setImageViewResource(R.id.toggle,
                        R.drawable.ic_speaker_crown_off);
            } else {
                remoteViews.setImageViewResource(R.id.toggle,
                        R.drawable.ic_speaker_off);
            }

            remoteViews.setContentDescription(R.id.toggle, context.getString(R.string.widget_speaker_disabled));
        }

        return remoteViews;
    }

    private boolean isAudifySpeakerOn() {
        return sharedPreferenceManager.getSharedPreference("audify_speaker_enabled",
                false);
    }

    private boolean isCrownUser() {
        return purchaseManager.isCrownPurchased();
    }

    /**
     * Turning off always clears the preference and removes notification 101. Turning on needs
     * notification access. If access is missing, a toast is the only effect, so the widget stays
     * off after the redraw.
     */
    private void toggleSpeakerStatus(Context context) {
        NotificationUtil notificationUtil = NotificationUtil.getInstance(context);
        if (isAudifySpeakerOn()) {
            sharedPreferenceManager.setSharedPreference("audify_speaker_enabled",
                    false);
            notificationUtil.removeNotification(101);
        } else {
            if (NotificationService.isNotificationAccessEnabled(context)) {
                sharedPreferenceManager.setSharedPreference("audify_speaker_enabled",
                        true);
                // Unlike the headphones widget, the notification is posted as soon as the state is
                // turned on, with no check of a connection preference.
                notificationUtil.sendAudifySpeakerNotification(context.getString(R.string.headset));
            } else {
                Toast.makeText(context, R.string.notification_access_needed, Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void trackEvent(String action, String label) {
        AudifyTracker.INSTANCE.sendEvent(action, label);
    }

    /**
     * Sends a single analytics event per call, regardless of how many ids were removed.
     */
    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
        String action = "AUDIFY_SETTINGS";
        String label = "AUDIFY_SPEAKER_WIDGET_REMOVED";
        trackEvent(action, label);
    }

    /**
     * Runs only when the first instance is placed, so further instances add no creation event.
     */
    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
        String action = "AUDIFY_SETTINGS";
        String label = "AUDIFY_SPEAKER_WIDGET_CREATED";
        trackEvent(action, label);
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        // Has to precede super.onReceive, since the base class can dispatch to onUpdate, and
        // onUpdate reads both managers through getViewsWithAudifyStatus.
        AudifyApplication.getAppComponent().inject(this);
        super.onReceive(context, intent);
        Timber.d("OnReceive");

        // The refresh broadcast from WidgetUtil and the system update broadcasts carry no extra,
        // so they default to false and only redraw.
        boolean shouldToggle = intent.getBooleanExtra("AUDIFY_WIDGET_TOGGLE", false);
        if (shouldToggle) {
            toggleSpeakerStatus(context);

            String action = "AUDIFY_SETTINGS";
            String label = "AUDIFY_SPEAKER_WIDGET_TOGGLED";
            trackEvent(action, label);
        }

        // Get all ids
        ComponentName thisWidget = new ComponentName(context,
                AudifySpeakerWidgetProvider.class);

        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        // One shared set of views is pushed to every id in a single call. The array is empty when
        // no instance exists.
        int[] allWidgetIds = appWidgetManager.getAppWidgetIds(thisWidget);

        RemoteViews remoteViews = getViewsWithAudifyStatus(context,
                new RemoteViews(context.getPackageName(),
                        R.layout.layout_audify_speaker_widget));

        remoteViews.setOnClickPendingIntent(R.id.layout_speaker_widget,
                getOnClickPendingIntent(context));

        appWidgetManager.updateAppWidget(allWidgetIds, remoteViews);
    }

    @Override
    public void onUpdate(Context context,
                         AppWidgetManager appWidgetManager,
                         int[] appWidgetIds) {

        Timber.d("App Widget Update");

        // Builds a separate but identical set of views for each id passed in.
        for (int widgetId : appWidgetIds) {
            Timber.d("Widget Id - " + widgetId);
            RemoteViews remoteViews = getViewsWithAudifyStatus(context,
                    new RemoteViews(context.getPackageName(),
                            R.layout.layout_audify_speaker_widget));

            remoteViews.setOnClickPendingIntent(R.id.layout_speaker_widget,
                    getOnClickPendingIntent(context));

//            The appWidgetId is a unique integer assigned to the widget by the
//          * system. You must use this ID any time you update the widget,
//          * as shown below.
            appWidgetManager.updateAppWidget(widgetId, remoteViews);

        }
        super.onUpdate(context, appWidgetManager, appWidgetIds);
    }
}
