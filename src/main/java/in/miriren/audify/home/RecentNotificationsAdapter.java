/*
 * Adapts a list of RecentNotificationItem to a row of app icons. onCreateViewHolder inflates one
 * item layout per holder. onBindViewHolder looks up the installed app's icon by package name
 * through PackageManager and falls back to the bundled bot drawable. The list is kept by
 * reference, so changes to it appear only after the owner notifies the adapter.
 */
package in.miriren.audify.home;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import in.miriren.audify.R;
import in.miriren.audify.notificationlistener.RecentNotificationItem;

import java.util.List;

/**
 * Shows one app icon per record; HomeFragment handles the taps through ItemClickSupport.
 */
public class RecentNotificationsAdapter extends RecyclerView.Adapter<RecentNotificationsAdapter.ViewHolder> {

    /**
     * context supplies the PackageManager and the fallback drawable.
     */
    List<RecentNotificationItem> notifications;
    Context context;

    public RecentNotificationsAdapter(Context context, List<RecentNotificationItem> notifications) {
        this.context = context;
        this.notifications = notifications;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recent_notifications, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // getApplicationIcon throws NameNotFoundException when the package is no longer installed;
        // the bot drawable then stands in.
        PackageManager pm = context.getPackageManager();
        Drawable icon;
        try {
            icon = pm.getApplicationIcon(notifications.get(position).getPackageName());
        } catch(PackageManager.NameNotFoundException nameNotFoundException) {
            icon = ContextCompat.getDrawable(context, R.drawable.ic_audify_bot);
        }

        holder.appIcon.setImageDrawable(icon);
        // The app name becomes the icon's content description, which is what accessibility
        // services read aloud for it.
        holder.appIcon.setContentDescription(notifications.get(position).getAppname());
    }

    @Override
    public int getItemCount() {
        return notifications.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView appIcon;

        public ViewHolder(View v) {
            super(v);

            // The lookup happens once per holder rather than on every bind.
            appIcon = v.findViewById(R.id.icon);
            // The app settings screen takes the icon over under the same name.
            ViewCompat.setTransitionName(appIcon, "app_icon");
        }
    }
}
