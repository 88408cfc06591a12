/*
 * Draws a home-screen widget whose toggle image mirrors the "audify_enabled" preference and flips
 * that preference when tapped. Every broadcast enters onReceive, which injects the preference and
 * purchase managers, lets the base class dispatch the standard widget events, toggles the state if
 * the "AUDIFY_WIDGET_TOGGLE" extra is true, then redraws every instance. onUpdate instead redraws
 * only the ids the system passes. Both paths build views with getViewsWithAudifyStatus and attach
 * the same tap intent, a broadcast back to this class carrying the toggle extra.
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

public class AudifyHeadphonesWidgetProvider extends AppWidgetProvider {

    @Inject PurchaseManager purchaseManager;
    @Inject SharedPreferenceManager sharedPreferenceManager;

    /**
     * Request code 0 with FLAG_UPDATE_CURRENT makes every instance share one PendingIntent. The
     * toggle extra is what tells onReceive to flip the state rather than only redraw.
     */
    private PendingIntent getOnClickPendingIntent(Context context) {

        Intent intent = new Intent(context, AudifyHeadphonesWidgetProvider.class);
        intent.setAction("in.miriren.audify.HEADPHONES_BOT");
        intent.putExtra("AUDIFY_WIDGET_TOGGLE", true);
        return PendingIntent.getBroadcast(context,
                0,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT |
                        PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * Picks one of four icons from two flags. For example, enabled with crown purchased gives
     * ic_ear_buds_crown_on, and disabled without it gives ic_ear_buds_off. The content description
     * depends only on the enabled flag. The passed views are changed in place and returned.
     */
    private RemoteViews getViewsWithAudifyStatus(Context context, RemoteViews remoteViews) {

        if (isAudifyHeadsetEnabled()) {

            if (isCrownUser()) {
                remoteViews.setImageViewResource(R.id.toggle,
                        R.drawable.ic_ear_buds_crown_on);
            } else {
                remoteViews.setImageViewResource(R.id.toggle,
                        R.drawable.ic_ear_buds_on);
            }

            remoteViews.setContentDescription(R.id.toggle, context.getString(R.string.widget_headphones_enabled));
        } else {

            if (isCrownUser()) {
                remoteViews.setImageViewResource(R.id.toggle,
                        R.drawable.ic_ear_buds_crown_off);
            } else {
                remoteViews.setImageViewResource(R.id.toggle,
                        R.drawable.ic_ear_buds_off);
            }

            remoteViews.setContentDescription(R.id.toggle, context.getString(R.string.widget_headphones_disabled));
        }

        return remoteViews;
    }

    private boolean isAudifyHeadsetEnabled() {
        return sharedPreferenceManager.getSharedPreference("audify_enabled", false);
    }

    private boolean isCrownUser() {
        return purchaseManager.isCrownPurchased();
    }

    /**
     * Turning off always succeeds and removes notification 100. Turning on needs notification
     * access. Without access only a toast appears, the preference stays false, and the redraw in
     * onReceive keeps the off icon.
     */
    private void toggleHeadphonesStatus(Context context) {
        NotificationUtil notificationUtil = NotificationUtil.getInstance(context);
        if (isAudifyHeadsetEnabled()) {
            sharedPreferenceManager.setSharedPreference("audify_enabled", false);
            notificationUtil.removeNotification(100);
        } else {
            if (NotificationService.isNotificationAccessEnabled(context)) {
                sharedPreferenceManager.setSharedPreference("audify_enabled", true);
                // The persistent notification is posted only while the headphones_connected
                // preference is true. Otherwise the preference is set but nothing is shown yet.
                if (sharedPreferenceManager.getSharedPreference("headphones_connected", false)) {
                    notificationUtil.sendAudifyOnHeadsetEnabledPersistentNotification(context.getString(R.string.headset));
                }
            } else {
                Toast.makeText(context, R.string.notification_access_needed, Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void trackEvent(String action, String label) {
        AudifyTracker.INSTANCE.sendEvent(action, label);
    }

    /**
     * Records one analytics event per call, even when several ids are removed at once.
     */
    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
        String action = "AUDIFY_SETTINGS";
        String label = "AUDIFY_HEADPHONES_WIDGET_REMOVED";
        trackEvent(action, label);
    }

    /**
     * The base class calls this only when the first instance of this widget is placed, so later
     * instances send no creation event.
     */
    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
        String action = "AUDIFY_SETTINGS";
        String label = "AUDIFY_HEADPHONES_WIDGET_CREATED";
        trackEvent(action, label);
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        // Must run before super.onReceive, because the base class may dispatch to onUpdate, which
        // reads both injected managers through getViewsWithAudifyStatus.
        AudifyApplication.getAppComponent().inject(this);
        super.onReceive(context, intent);
        Timber.d("OnReceive");

        // Broadcasts without the extra, such as system updates or the refresh from WidgetUtil,
        // read false here and only redraw.
        boolean shouldToggle = intent.getBooleanExtra("AUDIFY_WIDGET_TOGGLE", false);
        if (shouldToggle) {
            toggleHeadphonesStatus(context);

            String action = "AUDIFY_SETTINGS";
            String label = "AUDIFY_HEADPHONES_WIDGET_TOGGLED";
            trackEvent(action, label);
        }

        // Get all ids
        ComponentName thisWidget = new ComponentName(context,
                AudifyHeadphonesWidgetProvider.class);

        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        // All instances get the same views, so one updateAppWidget call covers them. The array may
        // be empty when no instance is placed.
        int[] allWidgetIds = appWidgetManager.getAppWidgetIds(thisWidget);

        RemoteViews remoteViews = getViewsWithAudifyStatus(context,
                new RemoteViews(context.getPackageName(),
                        R.layout.layout_audify_headphones_widget));

        remoteViews.setOnClickPendingIntent(R.id.layout_headphones_widget,
                getOnClickPendingIntent(context));

        appWidgetManager.updateAppWidget(allWidgetIds, remoteViews);
    }

    @Override
    public void onUpdate(Context context,
                         AppWidgetManager appWidgetManager,
                         int[] appWidgetIds) {

        Timber.d("App Widget Update");

        // Each id gets its own freshly built views, though their content is identical.
        for (int widgetId : appWidgetIds) {
            Timber.d("Widget Id - " + widgetId);
            RemoteViews remoteViews = getViewsWithAudifyStatus(context,
                    new RemoteViews(context.getPackageName(),
                            R.layout.layout_audify_headphones_widget));

            remoteViews.setOnClickPendingIntent(R.id.layout_headphones_widget,
                    getOnClickPendingIntent(context));

//            The appWidgetId is a unique integer assigned to the widget by the
//          * system. You must use this ID any time you update the widget,
//          * as shown below.
            appWidgetManager.updateAppWidget(widgetId, remoteViews);

        }
        super.onUpdate(context, appWidgetManager, appWidgetIds);
    }
}
